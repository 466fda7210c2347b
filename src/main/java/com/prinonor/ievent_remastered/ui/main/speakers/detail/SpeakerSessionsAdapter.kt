/*
 * Binds each session to a row of speaker_detail_item showing its name, a from-to time and its
 * location name, and passes a tapped session to the listener. Rows come from items in
 * RecyclerViewBaseAdapter, which submitList replaces on the main thread, so the count and the
 * bound rows stay in step.
 */
package com.prinonor.ievent_remastered.ui.main.speakers.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.AgendaItemBindingBase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.SessionsItem
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.prinonor.ievent_remastered.util.AppUtils
import com.vip.americas2020.R

/**
 * Lists a speaker's sessions: name, "from - to" time and location; a tap goes to the listener.
 */
class SpeakerSessionsAdapter(
        sessions: List<SessionsItem>,
        appExecutors: AppExecutors,
        listener: RecyclerViewBaseAdapter.ItemSelectedListener<SessionsItem>
) : RecyclerViewBaseAdapter<SessionsItem, SpeakerSessionsAdapter.ViewHolder>(sessions, listener, appExecutors) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated unattached because RecyclerView adds it to the parent itself.
        val binding: AgendaItemBindingBase = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.speaker_detail_item, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bindItems(item)
        // The click listener is set again on every bind, so a recycled holder reports its current
        // session; with a null listener a tap does nothing.
        holder.itemView.setOnClickListener { listener?.onItemSelected(item) }
    }

    override fun getItemCount() = items.size

    class ViewHolder(private val binding: AgendaItemBindingBase) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(session: SessionsItem) {
            // The patterns read a 24-hour date-time and write a 12-hour time with a marker, for
            // example 14:30:00 shown as 02:30 PM.
            val fromTime = AppUtils.formatDate(session.dateFrom, "yyyy-MM-dd HH:mm:ss", "hh:mm a")
            val toTime = AppUtils.formatDate(session.dateTo, "yyyy-MM-dd HH:mm:ss", "hh:mm a")
            binding.nameText.text = session.name
            binding.timeText.text = "$fromTime - $toTime"
            binding.timeLocationText.text = session.locationName
        }
    }
}
