/*
 * Shows one row per map pin with the pin's name. Tapping the name hands that pin to the presenter,
 * and MapPresenter then asks the view to show the pin's details.
 */
package com.prinonor.ievent_remastered.ui.main.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.LocationItemBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.PinsItem
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.vip.americas2020.R

class MapAdapter (private var pinsList : List<PinsItem>,
                  private val appExecutors: AppExecutors,
                  private val presenter: MapContract.Presenter,
                  listener: RecyclerViewBaseAdapter.ItemSelectedListener<PinsItem>?)
    : RecyclerViewBaseAdapter<PinsItem,
        MapAdapter.ViewHolder>(pinsList,listener,appExecutors) {

    /**
     * Reassigned from the parent's context each time a holder is created.
     */
    private lateinit var layoutInflater : LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val binding: LocationItemBinding =  DataBindingUtil.inflate(layoutInflater, R.layout.map_item, parent, false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Takes the pin from this adapter's own pinsList, which getItemCount also sizes
            // against.
            holder.bind(pinsList[position],presenter,position,itemCount)
    }

    override fun getItemCount(): Int {
        return pinsList.size
    }

    class ViewHolder(private val binding : LocationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(location : PinsItem, presenter: MapContract.Presenter, position: Int, size : Int){
            binding.tvLocationName.text = location.name
            // The listener sits on the name TextView, not the whole row, so only taps on the name
            // reach the presenter. Rebinding a recycled holder replaces the captured pin.
            binding.tvLocationName.setOnClickListener { presenter.onPinSelected(location) }
        }
    }

}
