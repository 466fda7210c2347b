/*
 * Shows a list of Speakers in a RecyclerView, giving the first row a large top layout and every
 * later row a compact item layout. getItemViewType returns 0 for position 0 and 1 for any other
 * position. onCreateViewHolder inflates the data-binding layout that matches that type, and
 * onBindViewHolder passes the row to that holder's bindItems. Each holder fills in the text fields
 * and then loads the speaker image through LastModifiedCache. Tapping the image goes through
 * ClickThrottle before the presenter is asked to open the speaker's detail.
 */
package com.prinonor.ievent_remastered.ui.main.speakers.speakers_advisory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.SpeakerDetailBindingBase
import com.prinonor.ievent_remastered.databinding.SpeakerItemBindingBase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.Speakers
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.prinonor.ievent_remastered.ui.main.speakers.SpeakersList.SpeakersContract
import com.prinonor.ievent_remastered.util.ClickThrottle
import com.vip.americas2020.R
import com.prinonor.ievent_remastered.config.AppConfig.imageBaseUrl

/**
 * The list, listener and executors go to RecyclerViewBaseAdapter, which holds the items read here;
 * activity and presenter are kept so each bind can pass them to its holder.
 */
class SpeakersAdvisoryAdapter(
        private val activity: BaseActivity,
        speakersList: List<Speakers>,
        private val appExecutors: AppExecutors,
        private val presenter: SpeakersContract.Presenter,
        listener : RecyclerViewBaseAdapter.ItemSelectedListener<Speakers>?
) : RecyclerViewBaseAdapter<Speakers, RecyclerView.ViewHolder>(speakersList, listener, appExecutors) {

    /**
     * This is reassigned on every onCreateViewHolder call from the parent's context, so it is
     * never read before the first view holder is created.
     */
    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        // Type 0 comes only from position 0 (see getItemViewType), so exactly one row uses the top
        // layout and its SpeakerDetailBindingBase.
        return if (viewType == 0) {
            val view: SpeakerDetailBindingBase = DataBindingUtil.inflate(layoutInflater, R.layout.speaker_item_top, parent, false)
            ViewHolderTopItem(view)
        } else {
            val view: SpeakerItemBindingBase = DataBindingUtil.inflate(layoutInflater, R.layout.speaker_item, parent, false)
            ViewHolder(view)
        }
    }

    /**
     * The holder's runtime class picks the bind method, so the type chosen in onCreateViewHolder
     * decides how the row is filled.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderTopItem -> holder.bindItems(activity, items[position], presenter, position)
            is ViewHolder -> holder.bindItems(activity, items[position], presenter, position)
        }
    }

    override fun getItemCount() = items.size

    /**
     * Position 0 maps to type 0 and every other position maps to 1; for example, position 3 gives
     * 1 and inflates speaker_item.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    /**
     * Holder for the compact rows, which getItemViewType sends to every position except 0.
     */
    internal class ViewHolder(private val binding: SpeakerItemBindingBase) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bindItems(context: BaseActivity, advisory: Speakers?, presenter: SpeakersContract.Presenter, position: Int) {

            with(binding) {

                speakerName.text = advisory?.name
                speakerDesignation.text = advisory?.title

                // The company shows only when it is present and the position is 0. This holder is
                // bound only at nonzero positions, so here the company label ends up GONE.
                if (advisory?.companyName != null && position == 0){

                    speakerCompany.visibility = View.VISIBLE
                    speakerCompany.text = advisory?.companyName

                }else{
                    speakerCompany.visibility = View.GONE


                }

                // These are lambdas rather than values, so the URL and placeholder are rebuilt on
                // each call. Position 0 picks largeImage and the large placeholder; any other
                // position picks smallImage and the small one.
                val getImageUrl: () -> String = {
                    if (position == 0) {
                        imageBaseUrl("http://media.example/client/data/42/") + advisory?.largeImage
                    } else {
                        imageBaseUrl("http://media.example/client/data/42/") + advisory?.smallImage
                    }
                }
                val getPlaceholderRes: () -> Int = {
                    if (position == 0) {
                        R.drawable.speaker_place_holder_large
                    } else {
                        R.drawable.speaker_place_holder_small
                    }
                }

                // Use the cached last-modified signature when known, otherwise load and remember it
                val imageView = imgSpeaker
                // The cache is keyed by the full image URL. A hit passes the stored last-modified
                // string as the load signature; a miss loads without it.
                if (LastModifiedCache.getCache()?.getIfPresent(getImageUrl()) != null) {
                    LastModifiedCache.loadImageWithSignature(context, getImageUrl(), LastModifiedCache.getCache()?.getIfPresent(getImageUrl()), imageView, getPlaceholderRes(), getPlaceholderRes())
                } else {
                    LastModifiedCache.loadImage(context, getImageUrl(), imageView, getPlaceholderRes(), getPlaceholderRes(), object : LastModifiedCache.LoadCallback {
                        override fun onSuccess(imageLastModified: String) {
                            // The last-modified value is stored only on success, so a later bind
                            // of the same URL takes the signature branch.
                            LastModifiedCache.getCache()?.put(getImageUrl(), imageLastModified)
                        }

                        // On failure nothing is cached, so the next bind tries the plain load
                        // again.
                        override fun onFailure() {

                        }
                    })
                }
                imgSpeaker.setOnClickListener {
                    // The detail opens only when tryClick accepts this view's click.
                    if (ClickThrottle.tryClick(it)) {

                        presenter.openSpeakerDetail(advisory!!)

                    }
                }
            }
        }
    }

    /**
     * Holder for the single top row at position 0, bound with the large image and its placeholder.
     */
    internal class ViewHolderTopItem(private val binding: SpeakerDetailBindingBase) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bindItems(context: BaseActivity, advisory: Speakers?, presenter: SpeakersContract.Presenter, position: Int) {
            with(binding) {
                // Clears the recycled image to transparent before the new load starts.
                imgSpeaker.setImageResource(android.R.color.transparent)

                speakerName.text = advisory?.name

                speakerDesignation.text = advisory?.title


                if (advisory?.companyName != null && position == 0){

                    speakerCompany.visibility = View.VISIBLE
                    speakerCompany.text = advisory?.companyName

                }else{
                    speakerCompany.visibility = View.GONE


                }

                val getImageUrl: () -> String = {
                    if (position == 0) {
                        imageBaseUrl("http://media.example/client/data/42/") + advisory?.largeImage
                    } else {
                        imageBaseUrl("http://media.example/client/data/42/") + advisory?.smallImage
                    }
                }
                val getPlaceholderRes: () -> Int = {
                    if (position == 0) {
                        R.drawable.speaker_place_holder_large
                    } else {
                        R.drawable.speaker_place_holder_small
                    }
                }

                // Use the cached last-modified signature when known, otherwise load and remember it
                val imageView = imgSpeaker
                if (LastModifiedCache.getCache()?.getIfPresent(getImageUrl()) != null) {
                    LastModifiedCache.loadImageWithSignature(context, getImageUrl(), LastModifiedCache.getCache()?.getIfPresent(getImageUrl()), imageView, getPlaceholderRes(), getPlaceholderRes())
                } else {
                    LastModifiedCache.loadImage(context, getImageUrl(), imageView, getPlaceholderRes(), getPlaceholderRes(), object : LastModifiedCache.LoadCallback {
                        override fun onSuccess(imageLastModified: String) {
                            LastModifiedCache.getCache()?.put(getImageUrl(), imageLastModified)
                        }

                        override fun onFailure() {

                        }
                    })
                }
                imgSpeaker.setOnClickListener {
                    if (ClickThrottle.tryClick(it)) {

                        // An advisor value of "0" logs the advisor-click event and any other value
                        // logs the speaker-click event, both under the current screen, before the
                        // detail opens.
                        if (advisory!!.advisor.equals("0")) {
                            EventTracker.trackClick(AnalyticsEvents.getScreen(), AnalyticsEvents.getAdvisorClick())
                        } else {
                            EventTracker.trackClick(AnalyticsEvents.getScreen(), AnalyticsEvents.getSpeakerClick())
                        }
                        presenter.openSpeakerDetail(advisory)
                    }
                }


            }

        }
    }

}
