/*
 * Binds a list of phone contacts into RecyclerView rows that show name, email, photo and a tick
 * for checked contacts. A row tap does not change the item itself. It sends the row position and
 * the inverted checked flag to the presenter, which passes them back to the view through
 * updateContact, so the view decides how the list refreshes.
 */
package com.prinonor.ievent_remastered.ui.main.invite

import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.AttendeeListItemBindingBase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.PhoneContacts
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.vip.americas2020.R

class PhoneContactsAdapter(private val contacts: List<PhoneContacts>,
                           private val appExecutors: AppExecutors,
                           private val presenter: InviteContract.Presenter,
                           private val context: BaseActivity,
                           listener: RecyclerViewBaseAdapter.ItemSelectedListener<PhoneContacts>?)
    : RecyclerViewBaseAdapter<PhoneContacts,
        PhoneContactsAdapter.ViewHolder>(contacts,listener,appExecutors) {

    /**
     * Reassigned from the parent's context on each onCreateViewHolder, so it is only usable after
     * the first holder has been created.
     */
    private lateinit var layoutInflater : LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val binding: AttendeeListItemBindingBase = DataBindingUtil.inflate(layoutInflater, R.layout.invite_item, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads from the base adapter's items; a null entry skips bind, so a recycled row keeps
        // whatever it showed last.
        val contact = items[position]
        if (contact != null) {

            holder.bind(contact,presenter,appExecutors,context)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    /// holds the binding of a single contact row
    class ViewHolder(private val binding: AttendeeListItemBindingBase) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PhoneContacts, mPresenter: InviteContract.Presenter, appExecutors: AppExecutors, context : BaseActivity){

            //check to see if the contact has been marked as checked
            if (item.isChecked) {
                //show the tick icon
                binding.icTick.visibility = View.VISIBLE
            }else{
                // Both branches must set visibility because a recycled holder still carries the
                // previous contact's tick state.
                binding.icTick.visibility = View.GONE
            }

            binding.name.text = item.name
            binding.companyName.text = item.email
            if (item.photo != null){
                // Parses the stored photo string as a URI and decodes it through the activity's
                // content resolver while the row is being bound.
                val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver,Uri.parse(item.photo))
                binding.attendeeImage.setImageBitmap(bitmap)
            }else{
                binding.attendeeImage.setImageResource(R.drawable.invite_placeholder)
            }

            //Tracking
            binding.root.setOnClickListener {
                // Logs the click, then reads adapterPosition at click time rather than at bind
                // time. It sends the opposite of the current flag, so an unchecked contact
                // produces true.
                EventTracker.trackScreen(AnalyticsEvents.inviteScreen(), AnalyticsEvents.inviteContactClicked())

                //notify the presenter a contact was selected
                mPresenter.updateSelection(adapterPosition,!item.isChecked)
            }


        }

    }

}
