/*
 * Shows one row per agenda, using the agenda_group_item layout, with the agenda name as a heading
 * above a nested vertical list of its sessions. Each bind builds a new AgendaListAdapter for that
 * agenda's sessions and sets it on the row's inner RecyclerView. The same presenter and executors
 * are passed along, so session taps in every section reach one presenter.
 */
package com.prinonor.ievent_remastered.ui.main.agenda

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.AgendaListBaseBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.Agenda
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.vip.americas2020.R

class AgendaSectionAdapter(
        private val context: BaseActivity,
        private var agendaList: List<Agenda>,
        private val appExecutors3: AppExecutors,
        private val presenter: BaseAgendaContract.Presenter,
        listener: RecyclerViewBaseAdapter.ItemSelectedListener<Agenda>?) :
        RecyclerViewBaseAdapter<Agenda, AgendaSectionAdapter.ViewHolder>(agendaList, listener, appExecutors3) {

    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)

        val binding: AgendaListBaseBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.agenda_group_item, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindAgenda(context, items[position], presenter, appExecutors3)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(private var binding: AgendaListBaseBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bindAgenda(context: BaseActivity,
                       agenda: Agenda,
                       presenter: BaseAgendaContract.Presenter,
                       appExecutors: AppExecutors) {

            // Capitalize every word of the agenda name
            val agendaName: String = agenda.name!!.split(" ").toMutableList().fold("") { aggregate, element ->
                "$aggregate${element.capitalize()} "
            }.trim()

            // The name above comes from agenda.name!!, which throws if the name is null. The fold
            // appends each word and a space, and trim drops the final space, so "day one" becomes
            // "Day One". A double space survives, because split yields an empty word between the
            // two spaces.
            binding.agendaItem.tvSessionName.text = agendaName

            val agendaAdapter = AgendaListAdapter(
                    context,
                    agenda.sessions,
                    appExecutors,
                    presenter,
                    null)

            // A new adapter and LinearLayoutManager are set on every bind, so a recycled row does
            // not keep the previous agenda's sessions.
            binding.rvAgenda.setHasFixedSize(true)

            binding.rvAgenda.layoutManager = LinearLayoutManager(binding.root.context,
                                                                 LinearLayoutManager.VERTICAL,
                                                                 false)

            binding.rvAgenda.adapter = agendaAdapter
        }
    }
}
