/*
 * Shows the speakers of an agenda item as RecyclerView rows, each with one text line built from
 * name, title and company, plus a thumbnail. The adapter inflates each row with data binding and
 * passes the speaker, presenter and click flag to the ViewHolder. The ViewHolder fills the text,
 * then picks one of two image views by how many lines the text wraps to, and sends row taps to
 * presenter.openSpeaker. The image is placed twice: once at bind time, while lineCount is still 0,
 * and again after the first layout pass, once the real line count is known.
 */
package com.prinonor.ievent_remastered.ui.main.agenda.detail

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.SpeakerTopBaseBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.SpeakersItem
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R
import com.prinonor.ievent_remastered.config.AppConfig.imageBaseUrl

/**
 * The same list goes to the base adapter and is read here directly for the item count and binding;
 * the listener is only handed to the base class.
 */
class AgendaDetailAdapter (private val context: BaseActivity, private val agendaSpeakersList : List<SpeakersItem>,
                           private val clickDisabled: Boolean, private val appExecutors: AppExecutors, private val presenter: AgendaDetailContract.Presenter,
                           listener: RecyclerViewBaseAdapter.ItemSelectedListener<SpeakersItem>?
) : RecyclerViewBaseAdapter<SpeakersItem, RecyclerView.ViewHolder>(agendaSpeakersList, listener, appExecutors) {

    /**
     * Set again from the parent's context on every onCreateViewHolder call; being lateinit, it
     * must not be read before the first row is created.
     */
    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createSpeakerViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createSpeakerViewHolder makes every holder; viewType is ignored,
        // so there is one row type.
        bindItem(holder as ViewHolder, position)
    }


    //inflates a speaker row
    fun createSpeakerViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<SpeakerTopBaseBinding>(layoutInflater, R.layout.speaker_names, parent, false)
        return ViewHolder(binding)
    }

    //binds the speaker at the given position
    fun bindItem(holder: ViewHolder, position: Int) {
        holder.bindItems(context, agendaSpeakersList.get(position), presenter,clickDisabled,position,itemCount)
    }

    override fun getItemCount(): Int {
        return agendaSpeakersList.size
    }

    //holds the binding of a single speaker row
    class ViewHolder(val binding: SpeakerTopBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(context: BaseActivity, speakersItem: SpeakersItem, presenter: AgendaDetailContract.Presenter,
                      clickDisabled: Boolean,position: Int,size: Int) {


            // The four checks cover every blank/non-blank pair exactly once, so the text is always
            // set. For example, name N, blank title and company C gives "N, C".
            if(speakersItem.title.isNullOrBlank() && speakersItem.companyName.isNullOrBlank()){
                binding.tvSpeakerName.text= speakersItem.name
            }

            if(speakersItem.title.isNullOrBlank() && !speakersItem.companyName.isNullOrBlank()){
                binding.tvSpeakerName.text= speakersItem.name+", "+speakersItem.companyName
            }
            if(!speakersItem.title.isNullOrBlank() && speakersItem.companyName.isNullOrBlank()){
                binding.tvSpeakerName.text= speakersItem.name+", "+speakersItem.title
            }
            if(!speakersItem.title.isNullOrBlank() && !speakersItem.companyName.isNullOrBlank()){
                binding.tvSpeakerName.text= speakersItem.name+", "+speakersItem.title+", "+speakersItem.companyName
            }

            // INVISIBLE keeps the arrow's space, so the text width matches rows where the arrow
            // shows.
            if(clickDisabled){

                binding.imgNextArrow.visibility=View.INVISIBLE
            }


            var lastposition: Int
            lastposition=size;
            lastposition=lastposition-1;


            var tvSpeakerHeight: Int = binding.tvSpeakerName.getMeasuredHeight()
            var SpeakerIMG: Int = binding.imgSpeakerTop.getMeasuredHeight()

            // line count of the speaker name, known only once the text is laid out
            var lineCount: Int = 0

            // The posted block runs only after this bind returns, so the image choice made later
            // in this call still sees 0.
            binding.tvSpeakerName.post {
                lineCount = binding.tvSpeakerName.getLineCount()
            }


            // names longer than two lines show the image at the top instead of beside the text
            fun ImageLoad() {
                // The address is the configured base plus the speaker's thumbImage value.
                val speakersImageURL = imageBaseUrl("http://media-host.example/client/data/42/") + speakersItem.thumbImage
                val error = R.drawable.speakers_menu
                // A recycled view may still carry the theme tint set by loadImageOnly; clearing it
                // stops a real photo from being multiplied by that colour.
                binding.imgSpeakerTop.clearColorFilter()
                binding.imgSpeaker.clearColorFilter()

                // For example, 3 lines puts the photo in the top view, while 1 or 2 lines put it
                // in the side view. Only one view stays visible.
                if (lineCount>2) {
                    binding.imgSpeakerTop.visibility= View.VISIBLE
                    binding.imgSpeaker.visibility= View.GONE
                    // The same fallback drawable is passed for both of the last two arguments.
                    LastModifiedCache.loadImage(
                        context,
                        speakersImageURL,
                        binding.imgSpeakerTop,
                        error,
                        error
                    )
                } else {
                    binding.imgSpeakerTop.visibility= View.GONE
                    binding.imgSpeaker.visibility= View.VISIBLE
                    LastModifiedCache.loadImage(
                        context,
                        speakersImageURL,
                        binding.imgSpeaker,
                        error,
                        error
                    )
                }
            }


            fun loadImageOnly() {

                // With no thumbnail the row shows the default speaker drawable and tints it with
                // the theme colour; the !! fails if refreshTheme returns null.
                if (lineCount>2) {
                    binding.imgSpeakerTop.setImageResource(R.drawable.speakers_menu)
                    binding.imgSpeakerTop.setColorFilter(
                        Color.parseColor(ThemeManager.refreshTheme()!!.sectionSeprationSecondary),
                        PorterDuff.Mode.MULTIPLY
                    )
                    binding.imgSpeakerTop.visibility=View.VISIBLE
                    binding.imgSpeaker.visibility=View.GONE
                } else {
                    binding.imgSpeaker.setImageResource(R.drawable.speakers_menu)
                    binding.imgSpeaker.setColorFilter(
                        Color.parseColor(ThemeManager.refreshTheme()!!.sectionSeprationSecondary),
                        PorterDuff.Mode.MULTIPLY
                    )
                    binding.imgSpeakerTop.visibility=View.GONE
                    binding.imgSpeaker.visibility=View.VISIBLE
                }

            }

            // At this point lineCount is still 0, so either path fills the side image first. The
            // layout listener below corrects the placement.
            if (speakersItem!!.thumbImage.isNullOrEmpty()) {
                loadImageOnly()

            } else {

                ImageLoad()
            }



            // Each bind adds a listener that removes itself on its first callback, so it runs
            // once. It then reads the laid-out line count and repeats the same thumbnail check,
            // which moves the image to the top view when the text wraps past two lines.
            binding!!.tvSpeakerName.getViewTreeObserver()
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {

                        binding!!.tvSpeakerName.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this)
                        lineCount = binding!!.tvSpeakerName.getLineCount()

                        if (!speakersItem!!.thumbImage.isNullOrEmpty()) {
                            ImageLoad()
                        } else {
                            loadImageOnly()
                        }
                    }
                })



            // This replaces any listener from an earlier bind of the same row. clickDisabled is
            // checked at tap time, so disabled rows ignore taps.
            binding.root.setOnClickListener {
                if(clickDisabled==false){

                    presenter.openSpeaker(speakersItem)
                }

            }
        }
    }

}
