/*
 * Binds attendee rows for a list that shows either people or their companies. When showCompany is
 * true, a row shows the company image and name and hides the separate company line. Otherwise it
 * shows the person's picture and name. Images are loaded through LastModifiedCache with a
 * placeholder, and taps go to the presenter along a path chosen by whether a session id was
 * supplied.
 */
package com.prinonor.ievent_remastered.ui.main.attendees

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.AttendeesItemBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.Attendee
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.vip.americas2020.R
import com.prinonor.ievent_remastered.config.AppConfig.imageBaseUrl

/**
 * A non-null sessionId switches every row to the session click handler.
 */
class AttendeesAdapter(private val activity: BaseActivity, attendeeList: MutableList<Attendee>, appExecutors: AppExecutors,
                       presenter: AttendeesContract.Presenter, private val showCompany: Boolean, listener: RecyclerViewBaseAdapter.ItemSelectedListener<Attendee>?,
                       private val sessionId: String?) : RecyclerViewBaseAdapter<Attendee, AttendeesAdapter.ViewHolder>(attendeeList, listener, appExecutors) {

    private var attendees: MutableList<Attendee>? = null
    private lateinit var layoutInflater: LayoutInflater
    private val appExecutors: AppExecutors
    private val presenter: AttendeesContract.Presenter

    class ViewHolder internal constructor(private val binding: AttendeesItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * attendee is nullable in the signature but is dereferenced with !! at once, so a null
         * entry throws.
         */
        internal fun bindItems(activity: BaseActivity, attendee: Attendee?, presenter: AttendeesContract.Presenter, sessionId: String?, showCompany: Boolean) {
            val bookmarkImage: String?
            val attendeeName: String?
            if (showCompany) {
                // In company mode, companyImage and companyName must be non-null; a null value
                // throws NullPointerException before anything is bound.
                bookmarkImage = attendee!!.companyImage!!
                attendeeName = attendee.companyName!!
                // The company already appears as the main name, so the extra company line is
                // hidden.
                binding.tvAttendeeCompany.visibility = View.GONE
            } else {
                // In person mode, pictureUrl and name must be non-null in the same way.
                bookmarkImage = attendee!!.pictureUrl!!
                attendeeName = attendee.name!!
            }
            binding.tvAttendeeName.text = attendeeName
            binding.tvAttendeeDesignation.text = attendee?.headline
            binding.tvAttendeeCompany.text = attendee?.companyName
            // Skips the image load when the file name is empty and shows the placeholder instead.
            if (!TextUtils.isEmpty(bookmarkImage)) LastModifiedCache.loadImage(activity, imageBaseUrl("http://files.example/client/data/42/") + bookmarkImage, binding.imgAttendee, R.drawable.invite_placeholder, R.drawable.invite_placeholder)
            else binding.imgAttendee.setImageResource(R.drawable.invite_placeholder)


            // With a session id, every row, person or company, calls onSessionAttendeeClick with
            // the attendee's id and the session.
            if (sessionId != null) {
                binding.rootLayout.setOnClickListener { presenter.onSessionAttendeeClick(attendee!!.attendeeId, sessionId, attendee!!) }
            } else {
                binding.rootLayout.setOnClickListener {
                    // Without a session id, company rows ignore taps and only person rows open the
                    // attendee.
                    if (!showCompany) {
                        presenter.onAttendeeClick(attendee!!)
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(DataBindingUtil.inflate(this.layoutInflater, R.layout.attendees_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the base class items rather than the attendees field, so binding and getItemCount
        // use the same list.
        holder.bindItems(activity, items[position], presenter, sessionId, showCompany)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * appExecutors and presenter are vals declared without initializers, so they must be assigned
     * here.
     */
    init {
        this.attendees = attendeeList
        this.appExecutors = appExecutors
        this.presenter = presenter
    }
}
