/*
 * Adapter for a list of contact groups. Each row is inflated from the contact_group_item layout,
 * shows the group heading and holds its own vertical RecyclerView. That nested list gets a
 * ContactListAdapter built from the group's contacts, the presenter and the executors. The outer
 * adapter passes the presenter and executors down to every row when it binds it, and the nested
 * adapter gets no selection listener. Row count and binding both read the constructor's
 * contactsList, so positions index straight into it.
 */
package com.prinonor.ievent_remastered.ui.main.contact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.AgendaListBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.Contacts
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.vip.americas2020.R

class ContactSectionAdapter(
    private val contactsList: List<Contacts>,
    private val appExecutors: AppExecutors,
    private val presenter: ContactContract.Presenter,
    listener: RecyclerViewBaseAdapter.ItemSelectedListener<Contacts>?
) : RecyclerViewBaseAdapter<Contacts, RecyclerView.ViewHolder>(contactsList, listener, appExecutors) {
    private lateinit var layoutInflater: LayoutInflater
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createSectionViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createSectionViewHolder is the only holder factory here, and it
        // returns this file's ViewHolder for every viewType.
        bindContacts(holder as ViewHolder, position)
    }

    fun createSectionViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AgendaListBinding>(
            layoutInflater,
            R.layout.contact_group_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun bindContacts(holder: ViewHolder, position: Int) {
        holder.bind(contactsList[position], presenter, appExecutors)
    }

    override fun getItemCount(): Int {
        return contactsList.size
    }

    public class ViewHolder(private var binding: AgendaListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            contact: Contacts,
            presenter: ContactContract.Presenter,
            appExecutors: AppExecutors
        ) {
            binding.agendaItemSession.tvSessionName.text = contact.groupHeading
            // A new nested adapter is built on each bind, so a recycled row swaps out the previous
            // group's adapter instead of updating it.
            val adapter =
                ContactListAdapter(contact.groupContacts, appExecutors, presenter, null)
            binding.rvContacts.setHasFixedSize(true)
            binding.rvContacts.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            binding.rvContacts.adapter = adapter
        }
    }

}
