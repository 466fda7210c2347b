/*
 * Binds agenda sessions into rows of the agenda_item layout, each showing a time range, the
 * session name, comma-joined speaker names and one image. Rows are inflated as
 * SpeakerItemBaseBinding and filled by ViewHolder.bindItems, which reads the session at the bound
 * position from the base adapter's items. A row tap, if ClickThrottle accepts it, goes to the
 * shared presenter's onSessionClicked. Because holders are recycled, every bind sets both the
 * image and the visibility of the speaker names.
 */
package com.prinonor.ievent_remastered.ui.main.agenda

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.SpeakerItemBaseBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.AgendaSessionsItem
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.ClickThrottle
import com.vip.americas2020.R
import com.prinonor.ievent_remastered.config.AppConfig.imageBaseUrl

/**
 * The context is used for image loading and the presenter receives session clicks. The list,
 * listener and executors go to the base adapter. AgendaSectionAdapter builds one of these per
 * section, with a null listener.
 */
class AgendaListAdapter(
        private val context: BaseActivity,
        private val agendaSessionList: List<AgendaSessionsItem>,
        private val appExecutors2: AppExecutors,
        private val presenter: BaseAgendaContract.Presenter,
        listener: RecyclerViewBaseAdapter.ItemSelectedListener<AgendaSessionsItem>?)
    : RecyclerViewBaseAdapter<AgendaSessionsItem, AgendaListAdapter.ViewHolder>(agendaSessionList, listener
                                                                                , appExecutors2) {

    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater is taken from the parent each time a holder is created, so inflation uses
        // the context of the RecyclerView that actually hosts the rows.
        layoutInflater = LayoutInflater.from(parent.context)

        val binding: SpeakerItemBaseBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.agenda_item, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(context, items[position], presenter)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(private var binding: SpeakerItemBaseBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bindItems(context: BaseActivity,
                      item: AgendaSessionsItem,
                      presenter: BaseAgendaContract.Presenter) {

            // Both times are reformatted from the stored date-time pattern to a 12-hour pattern
            // with an AM/PM marker, then joined as "from - to".
            val fromTime = AppUtils.formatDate(item.dateFrom,
                                               "yyyy-MM-dd HH:mm:ss",
                                               "hh:mm a")

            val toTime = AppUtils.formatDate(item.dateTo,
                                             "yyyy-MM-dd HH:mm:ss",
                                             "hh:mm a")

            binding.tvAgendaTime.text = "$fromTime - $toTime"
            binding.tvAgendaName.text = item.name

            // Builds the speaker names with ", " between them and none after the last one.
            // Speakers Ann and Bo give "Ann, Bo", a single speaker gives just that name, and an
            // empty list gives an empty string.
            var i = 0
            var nameString = ""

            for (speaker in item.speakers) {
                nameString += speaker.name

                if (i < item.speakers.size - 1) {
                    nameString += ", "
                }

                i++
            }

            binding.tvSpeakersName.text = nameString

            binding.rootLayout.setOnClickListener {
                // Only taps that ClickThrottle.tryClick accepts reach the presenter.
                if (ClickThrottle.tryClick(it)) {
                    presenter.onSessionClicked(item)
                }
            }


            // Only the first speaker's thumbImage is loaded, appended to the result of
            // imageBaseUrl. The speaker drawable is passed for both drawable arguments of
            // loadImage.
            if (item.speakers.size > 0) {
                binding.tvSpeakersName.visibility = View.VISIBLE

                val imageUrl = imageBaseUrl("http://events.example/client/data/42/") + item.speakers[0].thumbImage

                LastModifiedCache.loadImage(context,
                                            imageUrl,
                                            binding.imgSpeaker,
                                            R.drawable.speaker,
                                            R.drawable.speaker)
            } else {

                // With no speakers and no icon, no image load starts, so the placeholder is shown
                // instead of the previous row's image.
                if (!TextUtils.isEmpty(item.icon)) {
                    // A session without speakers but with an icon builds its image URL from the
                    // icon in the same way.
                    val imageUrl = imageBaseUrl("http://events.example/client/data/42/") + item.icon

                    LastModifiedCache.loadImage(context,
                                                imageUrl,
                                                binding.imgSpeaker,
                                                R.drawable.speaker,
                                                R.drawable.speaker)
                } else {
                    binding.imgSpeaker.setImageResource(R.drawable.speaker)
                }

                // INVISIBLE rather than GONE keeps the row height steady. A session with speakers
                // sets the names visible again.
                binding.tvSpeakersName.visibility = View.INVISIBLE
            }
        }
    }
}
