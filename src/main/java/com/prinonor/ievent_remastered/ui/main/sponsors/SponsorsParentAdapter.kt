/*
 * Lists sponsor categories, one row each, with the category's name as a heading above a nested
 * two-column grid of that category's sponsors. The fragment creates this adapter with the
 * presenter and the activity. Each bind builds a new SponsorsChildAdapter for the row's category,
 * so click handling still reaches the same presenter. Items are read from its own categories
 * reference, and getItemCount reports that list's size.
 */
package com.prinonor.ievent_remastered.ui.main.sponsors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.SessionSponsorsBaseBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.SponsorCategoryItem
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.vip.americas2020.R

class SponsorsParentAdapter(sponsorsList: List<SponsorCategoryItem>, appExecutors: AppExecutors, private val presenter: SponsorsContract.Presenter, private val context: BaseActivity, listener: RecyclerViewBaseAdapter.ItemSelectedListener<SponsorCategoryItem>?)
    : RecyclerViewBaseAdapter<SponsorCategoryItem, RecyclerView.ViewHolder>(sponsorsList, listener, appExecutors) {

    private var categories: List<SponsorCategoryItem> = sponsorsList

    private lateinit var layoutInflater: LayoutInflater
    /**
     * Kept as a field so that bindItem can pass it into each nested child adapter.
     */
    private val appExecutors = appExecutors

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
        // The cast holds because inflateViewHolder is the only place holders are created.
        bindItem(holder as ViewHolder, position)
    }

    internal fun inflateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        layoutInflater = LayoutInflater.from(parent.context)
        // The sponsor_heading_item layout is inflated with attachToRoot false, leaving attachment
        // to RecyclerView.
        val viewDataBinding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.sponsor_heading_item, parent, false)
        val binding = viewDataBinding as SessionSponsorsBaseBinding
        return ViewHolder(binding)

    }

    internal fun bindItem(holder: ViewHolder, position: Int){
        val item = categories[position]
        item?.let { holder.bind(item, presenter, appExecutors, context) }
    }


    /**
     *
     * [RecyclerView.Adapter.getItemCount]
     */
    override fun getItemCount(): Int {
        return categories.size
    }


    class ViewHolder(private var binding: SessionSponsorsBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Replaced on every bind of a category that has sponsors; it is never read back after
         * that.
         */
        lateinit var adapter: SponsorsChildAdapter

        fun bind(sponsorItem: SponsorCategoryItem, presenter: SponsorsContract.Presenter, appExecutors: AppExecutors, context: BaseActivity) {

            // The heading is set for every category, including one with no sponsors.
            binding.sessionName.text = sponsorItem.name

            val sponsors = sponsorItem.sponsors

            // A null sponsor list counts as size 0. Only a non-empty list gets a new child adapter
            // and layout manager; otherwise the nested RecyclerView is left as it was.
            if (sponsors?.size ?: 0 > 0){
                adapter = SponsorsChildAdapter(sponsorItem.sponsors!!, sponsorItem, appExecutors, presenter, context, null)
                // The two-column span matches the even and odd margin split that the child adapter
                // applies.
                binding.rvSponsorItem.layoutManager = GridLayoutManager(context, 2)
                binding.rvSponsorItem.adapter = adapter
            }
        }

    }

}
