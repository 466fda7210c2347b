package com.prinonor.ievent_remastered.ui.main.sponsors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.SponsorItemBaseBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.SponsorCategoryItem
import com.prinonor.ievent_remastered.models.SponsorsItem
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.prinonor.ievent_remastered.util.ClickThrottle
import com.vip.americas2020.R

/**
 * Lists one category's sponsors as cards; every card shows the same category name and routes
 * clicks to the presenter.
 */
class SponsorsChildAdapter(sponsorsList: List<SponsorsItem>, private val sponsorCategory: SponsorCategoryItem, private val appExecutors: AppExecutors, private val presenter: SponsorsContract.Presenter, private val context: BaseActivity, listener:
RecyclerViewBaseAdapter.ItemSelectedListener<SponsorsItem>?) : RecyclerViewBaseAdapter<SponsorsItem, RecyclerView.ViewHolder>(sponsorsList, listener, appExecutors) {

    private var sponsors: List<SponsorsItem> = sponsorsList
    private lateinit var layoutInflater: LayoutInflater

    /**
     *
     * [RecyclerView.Adapter.onCreateViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    /**
     *
     * @param holder the viewholder that will bind widgets
     * @param position integer value of the position that this viewholder will be placed in
     *
     *
     * [RecyclerView.Adapter.onBindViewHolder]
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ViewHolder, position)
    }

    internal fun inflateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        // The inflater is taken from the parent's context each time a holder is created, so the
        // row follows that context's theme.
        layoutInflater = LayoutInflater.from(parent.context)
        val viewDataBinding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.sponsor_item, parent, false)
        val binding = viewDataBinding as SponsorItemBaseBinding
        return SponsorsChildAdapter.ViewHolder(binding)
    }

    internal fun bindItem(holder: ViewHolder, position: Int){
        // Indexes the list given at construction; a position past its size throws.
        val item = sponsors[position]
        item?.let { holder.bindItems(item, position, sponsorCategory, presenter, context) }
    }


    /**
     *
     * [RecyclerView.Adapter.getItemCount]
     */
    override fun getItemCount(): Int {
        return sponsors.size
    }

    class ViewHolder(private var binding: SponsorItemBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(sponsorItem: SponsorsItem, position: Int, sponsorCategoryItem: SponsorCategoryItem, presenter: SponsorsContract.Presenter, context: BaseActivity) {
            // Two-column grid: even positions are the left column and get a right margin, odd ones
            // the right column and get a left margin, leaving a 20-pixel gap between columns.
            if (position % 2 == 0){
                // The cast fails unless this adapter sits in a RecyclerView whose layout manager
                // is a GridLayoutManager.
                val params = binding.root.layoutParams as GridLayoutManager.LayoutParams
                (params).rightMargin  = 10
                // Assigning the params back makes the view request a new layout with the changed
                // margin.
                binding.root.layoutParams = params
            } else {
                val params = binding.root.layoutParams as GridLayoutManager.LayoutParams
                (params).leftMargin  = 10
                binding.root.layoutParams = params
            }

            binding.sponsorName.text = sponsorItem.name
            binding.sponsorCategory.text = sponsorCategoryItem.name

            // The same placeholder is used while the image loads and when it fails to load.
            LastModifiedCache.loadImage(context, sponsorItem.largeLogoName, binding.imgSponsor, R.drawable.client_logo_placeholder_small, R.drawable.client_logo_placeholder_small)
            binding.root.setOnClickListener {
                // Repeated taps on the same view are dropped, so the presenter does not open the
                // detail twice.
                if (ClickThrottle.tryClick(it)) {
                    presenter.onSponsorClicked(sponsorItem)
                }
            }
        }

    }
}
