/*
 * Lists PDF documents as tappable rows in the agenda detail screen. Each Url becomes one row built
 * on a speaker-style layout, with the fixed text "Document Available" and a PDF icon tinted with
 * the current theme colour. Tapping a row passes that URL to the presenter's openLink, so the
 * adapter only binds data and never opens anything itself.
 */
package com.prinonor.ievent_remastered.ui.main.agenda.detail.pdf

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.SpeakerTopBaseBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.Url
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.prinonor.ievent_remastered.ui.main.agenda.detail.AgendaDetailContract
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R

class AgendaDetailPdfDocsAdapter(
    pdfUrlList: MutableList<Url>,
    appExecutors: AppExecutors,
    presenter: AgendaDetailContract.Presenter,
    listener: RecyclerViewBaseAdapter.ItemSelectedListener<Url>?
) : RecyclerViewBaseAdapter<Url, AgendaDetailPdfDocsAdapter.ViewHolder>(
    pdfUrlList,
    listener,
    appExecutors
) {

    private val pdfUrls: MutableList<Url> = pdfUrlList
    private lateinit var layoutInflater: LayoutInflater
    private val appExecutors: AppExecutors = appExecutors
    private val presenter: AgendaDetailContract.Presenter = presenter

    class ViewHolder internal constructor(private val binding: SpeakerTopBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * counter and count are the row position and the total item count, and are used only to
         * detect the last row.
         */
        internal fun bindItems(pdfUrl: Url, presenter: AgendaDetailContract.Presenter, counter: Int, count: Int) {
            binding.tvSpeakerName.setText("Document Available")
            binding.imgSpeaker.setImageResource(R.drawable.pdf_icon)
            // With three URLs, count - 1 is 2, so only the row at position 2 loses its bottom
            // spacer.
            if (counter == count - 1) {
                binding.spaceBottom.visibility = View.GONE
            }
            // A theme must already be loaded: a null theme or a colour string that cannot be
            // parsed throws here. MULTIPLY blends the icon with that colour.
            binding.imgSpeaker.setColorFilter(
                Color.parseColor(ThemeManager.refreshTheme()!!.sectionSeprationSecondary),
                PorterDuff.Mode.MULTIPLY
            )
            // The listener captures this row's Url, so rebinding a recycled holder replaces it
            // with the new item's link.
            binding.root.setOnClickListener { presenter.openLink(pdfUrl.getUrl()) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            DataBindingUtil.inflate(
                this.layoutInflater,
                R.layout.speaker_names,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(
            this.pdfUrls[position],
            presenter,
            position,
            itemCount
        )
    }

    override fun getItemCount(): Int = this.pdfUrls.size
}
