/*
 * Binds each GroupContactsItem to a contact_item row showing name, position, phone and email, and
 * turns taps on the phone and email areas into presenter calls. The list passed in is kept as
 * contacts, which both row binding and the item count read. The same list, the optional listener
 * and the executors also go to RecyclerViewBaseAdapter.
 */
package com.prinonor.ievent_remastered.ui.main.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.ContactDetailsBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.GroupContactsItem
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.vip.americas2020.R

class ContactListAdapter(contactsList:List<GroupContactsItem>, appExecutors: AppExecutors, private val presenter: ContactContract.Presenter, listener: RecyclerViewBaseAdapter.ItemSelectedListener<GroupContactsItem>?) : RecyclerViewBaseAdapter<GroupContactsItem, ContactListAdapter.ViewHolder>(contactsList, listener, appExecutors) {
    /**
     * Stores the parent's inflater in layoutInflater first, so the lateinit field is set from the
     * first created row onward.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ContactDetailsBinding>(layoutInflater, R.layout.contact_item, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(contacts[position], presenter, position, itemCount)
    }

    override fun getItemCount() = contacts.size
    class ViewHolder(private val binding: ContactDetailsBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * A null or blank phone or email shows Not Available and hides that field's arrow. When
         * both are missing, both fields get the placeholder in one step.
         */
        fun bindItems(contact: GroupContactsItem, presenter: ContactContract.Presenter, position: Int, count: Int) {
            binding.tvContactName.text = contact.name
            binding.tvContactDesignation.text = contact.position
            if(contact.phone.isNullOrBlank() && contact.email.isNullOrBlank()) {
                binding.tvPhone.text = "Not Available"
                binding.tvEmail.text = "Not Available"
                binding.imgNextArrowPhone.visibility = View.GONE
                binding.imgNextArrowEmail.visibility = View.GONE
            } else {
                if(contact.phone.isNullOrBlank()) {
                    binding.tvPhone.text = "Not Available"
                    binding.imgNextArrowPhone.visibility = View.GONE
                }else {
                    binding.tvPhone.text = contact.phone

                }
                if(contact.email.isNullOrBlank()) {
                    binding.tvEmail.text = "Not Available"
                    binding.imgNextArrowEmail.visibility = View.GONE
                }else {
                    binding.tvEmail.text = contact.email
                }
            }


            // Taps are forwarded only when the field has a value, so tapping a Not Available field
            // does nothing.
            binding.phoneLayout.setOnClickListener {
                if(!contact.phone.isNullOrBlank()) {
                    presenter.makeCall(contact)
                }
            }

            binding.emailLayout.setOnClickListener {
                if(!contact.email.isNullOrBlank()) {
                    presenter.sendEmail(contact)
                }
            }


            // Separator views appear on every row except the last. With a count of 3, positions 0
            // and 1 show them and position 2 does not, and a list with a single row never shows
            // them.
            if((count > 1) && (position < count-1)){
                binding.spaceAfterView.visibility = View.VISIBLE
                binding.viewAfterSpeaker.visibility = View.VISIBLE
            }
        }
    }

    private lateinit var layoutInflater: LayoutInflater
    private val contacts : List<GroupContactsItem> = contactsList
    private val appExecutors = appExecutors
}
