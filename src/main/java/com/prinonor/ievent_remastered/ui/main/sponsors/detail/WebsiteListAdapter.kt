/*
 * Shows a sponsor's website strings as rows of the website_item layout. The list is kept in
 * websites, and both item count and binding read it. Each row shows the item's heading. A tap that
 * ClickThrottle allows asks the presenter to show that heading as a website and records a website
 * click for the sponsor detail screen. The same list, listener and executors are also handed to
 * the base adapter's constructor.
 */
package com.prinonor.ievent_remastered.ui.main.sponsors.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.WebsiteCardBaseBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.MyCustomStringModel
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.prinonor.ievent_remastered.util.ClickThrottle
import com.vip.americas2020.R

class WebsiteListAdapter
    (
    websitesList: List<MyCustomStringModel>,
    private val appExecutors: AppExecutors,
    private val presenter: SponsorsDetailContract.Presenter,
    private val context: BaseActivity,
    listener: RecyclerViewBaseAdapter.ItemSelectedListener<MyCustomStringModel>?
) : RecyclerViewBaseAdapter<MyCustomStringModel, RecyclerView.ViewHolder>(websitesList, listener, appExecutors) {

    private lateinit var layoutInflater: LayoutInflater
    private var websites: List<MyCustomStringModel> = websitesList

    public override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createWebsiteViewHolder(viewGroup, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createWebsiteViewHolder is the only way holders are made here,
        // and it always returns this ViewHolder type.
        bindViewHolder(holder as ViewHolder, position)
    }

    fun createWebsiteViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater is taken again from each parent's context every time a holder is created.
        layoutInflater = LayoutInflater.from(parent.context)
        // The website_item layout must generate a WebsiteCardBaseBinding, or this cast throws a
        // ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.website_item,
            parent,
            false
        ) as WebsiteCardBaseBinding
        return ViewHolder(binding)
    }

    fun bindViewHolder(holder: ViewHolder, position: Int) {
        val website = websites[position]
        if (website != null) {
            holder.bindItems(website, presenter, appExecutors, context)
        }
    }

    override fun getItemCount(): Int {
        return websites.size
    }

    class ViewHolder(private var binding: WebsiteCardBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is set again on every bind, so a recycled row always opens the item
         * it currently shows.
         */
        fun bindItems(item: MyCustomStringModel, presenter: SponsorsDetailContract.Presenter, appExecutors: AppExecutors, context: BaseActivity) {
            with (binding) {
                val website = tvWebsiteAddress
                website.text = item.heading
                binding.root.setOnClickListener {
                    // Only taps for which ClickThrottle.tryClick returns true open the website and
                    // are tracked. Others are dropped.
                    if (ClickThrottle.tryClick(it)) {
                        // The heading is both the text shown on the row and the address sent to
                        // the presenter.
                        presenter.showWebsite(item.heading)
                        EventTracker.trackScreen(AnalyticsEvents.sponsorDetailScreen(), AnalyticsEvents.websiteClicked())
                    }
                }
            }
        }

    }


}
