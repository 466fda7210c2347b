/*
 * Shows the phone's contacts that have an email address, lets the user search and check them, and
 * hands the checked addresses to the presenter as an invite request. The READ_CONTACTS permission
 * is requested once the view is built; a grant starts a contacts query on the disk executor, and
 * the result comes back to the main thread to be deduplicated and shown. originalFullList is the
 * shared state behind every action. Search filters from it, check changes are written into it by
 * contact id, and the send button reads the checked entries from it.
 */
package com.prinonor.ievent_remastered.ui.main.invite

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.Contacts
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.prinonor.ievent_remastered.databinding.SearchBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.PhoneContacts
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R

import javax.inject.Inject

import pub.devrel.easypermissions.EasyPermissions

/**
 * Serves as the presenter's view and as the EasyPermissions callback target, so permission results
 * and presenter calls both come back here.
 */
class InviteFragment : BaseFragment(), InviteContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Attached to this fragment in setupViews and also passed to the adapter, which can call it
     * directly.
     */
    @Inject
    lateinit var mPresenter: InviteContract.Presenter

    /**
     * diskIO runs the contacts queries, and mainThread runs every binding update that follows
     * them.
     */
    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Filled from the arguments bundle in onCreate; newInstance puts no keys in it, so both stay
     * null when the fragment is created that way.
     */
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: SearchBinding
    private lateinit var adapter: PhoneContactsAdapter
    /**
     * Master list of deduplicated contacts and their checked state; filterContacts, updateContact
     * and the send click all read it.
     */
    private var originalFullList: MutableList<PhoneContacts> = mutableListOf()
    /**
     * One code shared by the permission request, both permission callbacks and onActivityResult,
     * so each of them can tell its own request apart.
     */
    private val permissionRequestCode = 1

    /**
     * Reports whether the fragment is currently attached to its activity.
     */
    override fun isActive(): Boolean {
        return isAdded
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_invite, container, false
        )
        // requestContactsPermission runs last because a grant leads to readContactsFromPhone,
        // which needs binding and, through displayContacts, the adapter.
        setupViews()
        setupListeners()
        setupRecyclerView()

        requestContactsPermission(permissionRequestCode)
        return binding.root
    }

    private fun requestContactsPermission(requestCode: Int) {
        // If permission is already held, EasyPermissions goes straight to onPermissionsGranted;
        // otherwise it asks the system, showing the given string as a rationale when needed.
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.dummy_event_name),
            requestCode, Manifest.permission.READ_CONTACTS
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == permissionRequestCode) {
            readContactsFromPhone()
        }
    }

    /**
     * A plain denial asks again with the same code, so the user is asked repeatedly until they
     * grant or permanently deny; only a permanent denial shows the message.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == permissionRequestCode) {
                showPermissionDenied()
            }
        } else {
            requestContactsPermission(requestCode)
        }
    }

    private fun showPermissionDenied() {
        binding.noRecordFound.visibility = View.VISIBLE
        binding.noRecordFound.text = "Permission denied"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A RESULT_OK activity result carrying the permission code also reloads the contacts.
        if (requestCode == permissionRequestCode && resultCode == Activity.RESULT_OK) {
            readContactsFromPhone()
        }
    }

    /**
     * The fetched contacts come first, followed by whatever adapter.newList already holds; for
     * example, 3 fetched plus 2 held submits 5 rows.
     */
    private fun displayContacts(list: List<PhoneContacts>) {
        binding.pb.visibility = View.GONE

        binding.noRecordFound.visibility = View.GONE

        val allContacts: MutableList<PhoneContacts> = mutableListOf()
        allContacts.addAll(list)
        allContacts.addAll(adapter.newList)
        adapter.submitList(allContacts)
    }

    private fun setupRecyclerView() {
        // Starts with an empty list; rows arrive later through submitList.
        adapter = PhoneContactsAdapter(
            mutableListOf(),
            appExecutors,
            mPresenter,
            mBaseActivity,
            null
        )
        binding.rvInvite.layoutManager = LinearLayoutManager(
            mBaseActivity, LinearLayoutManager.VERTICAL, false
        )
        binding.rvInvite.adapter = adapter
    }

    /**
     * Shows the progress bar at once, then builds contactList off the main thread and hands it
     * back when done.
     */
    private fun readContactsFromPhone() {
        binding.noRecordFound.visibility = View.GONE
        binding.pb.visibility = View.VISIBLE

        val contactList: MutableList<PhoneContacts> = mutableListOf()

        // ContentResolver queries can be slow, so they run on diskIO; every binding change inside
        // is posted to mainThread.
        appExecutors.diskIO.execute {
            val cr = mBaseActivity.contentResolver
            val cur = cr.query(
                Contacts.CONTENT_URI, null, null, null, null
            )

            if (cur.count > 0) {
                while (cur.moveToNext()) {
                    val id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID))

                    // Runs one Email query per contact, using the contact id as the selection
                    // argument.
                    val emailCur = cr.query(
                        Email.CONTENT_URI,
                        null,
                        Email.CONTACT_ID + " = ?",
                        arrayOf(id), null
                    )

                    // One row per email address of the contact
                    while (emailCur.moveToNext()) {
                        val name =
                            emailCur.getString(emailCur.getColumnIndex(Email.DISPLAY_NAME_PRIMARY))
                        val emailAddress: String? =
                            emailCur.getString(emailCur.getColumnIndex(Email.DATA1))
                        val imageUri: String? =
                            emailCur.getString(emailCur.getColumnIndex(Email.PHOTO_THUMBNAIL_URI))

                        // Rows without an address are skipped; a contact with several addresses
                        // adds one entry per address, all sharing the same id.
                        if (emailAddress != null) {
                            contactList.add(
                                PhoneContacts(
                                    id,
                                    name,
                                    emailAddress, imageUri
                                )
                            )
                        }

                    }
                    emailCur.close()
                }
            } else {
                appExecutors.mainThread.execute {
                    binding.pb.visibility = View.GONE

                    // Show empty view
                    binding.noRecordFound.visibility = View.VISIBLE
                    binding.noRecordFound.text = "No contact found"
                }
            }

            // distinctBy keeps the first entry for each id; a contact with two addresses keeps
            // only the one whose row came first.
            appExecutors.mainThread.execute {
                originalFullList = contactList
                // Keep a single entry per contact id
                originalFullList = originalFullList.distinctBy { it.id } as MutableList<PhoneContacts>
                displayContacts(originalFullList)
            }
        }
    }

    /**
     * Matches the query case-insensitively against email or name. An empty query, or one with no
     * matches such as "zz", submits originalFullList itself.
     */
    private fun filterContacts(query: String) {
        var resultList: MutableList<PhoneContacts> = mutableListOf()

        if (query.isEmpty()) {
            resultList = originalFullList
        } else {
            resultList = mutableListOf()

            // Filtering reads originalFullList, so each keystroke matches against every contact;
            // clearing the query restores originalFullList.
            for (row in originalFullList) {
                if (row.email?.contains(query, true)!! ||
                    row.name.contains(query, true)
                ) {
                    resultList.add(row)
                }
            }

            // Nothing matched: show the full list again
            if (resultList.size <= 0) {
                resultList = originalFullList
            }
        }
        adapter.submitList(resultList)
    }

    /**
     * Lets the presenter toggle the progress bar, for example while invites are being sent.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) binding.pb.visibility = View.VISIBLE
        else binding.pb.visibility = View.GONE
    }

    /**
     * position indexes adapter.newList. Copies that list, replaces the item at position with a
     * copy whose flag is flipped, writes the same copy into originalFullList by id, and counts the
     * checked entries there. Example: 3 contacts with one checked; checking a second gives counter
     * 2. Unchecking one of those two then counts only the other, so counter is 1.
     */
    override fun updateContact(position: Int, isChecked: Boolean) {
        val allContacts: MutableList<PhoneContacts> = mutableListOf()
        allContacts.addAll(adapter.newList)

        // Number of checked contacts in the full list after the change
        var counter = 0

        for (i in allContacts.withIndex()) {
            if (i.index == position) {
                if (isChecked && !i.value.isChecked) {
                    // The flag is set on a copy, so the instance the adapter already holds is left
                    // unchanged until the new list is submitted.
                    var modified: PhoneContacts = i.value.copy()
                    modified.isChecked = true
                    allContacts[i.index] = modified

                    // Writing into originalFullList by id keeps the checked state through later
                    // filtering and makes it visible to the send button.
                    for (n in originalFullList.withIndex()) {
                        if (n.value.id == modified.id) {
                            // Update Original list
                            originalFullList[n.index] = modified
                            counter++
                        } else {
                            if (n.value.isChecked) counter++
                        }
                    }
                } else if (i.value.isChecked) {
                    val modifiedElement: PhoneContacts = i.value.copy()
                    modifiedElement.isChecked = false

                    allContacts[i.index] = modifiedElement

                    for (n in originalFullList.withIndex()) {
                        if (n.value.id == modifiedElement.id) {
                            // Update Original list
                            originalFullList[n.index] = modifiedElement
                        } else {
                            if (n.value.isChecked) counter++
                        }
                    }
                }
            }
        }
        updateCountUi(counter)

        adapter.submitList(allContacts)
    }

    /**
     * With zero selected, the count, the send button and its wrapper all disappear, so sending
     * needs at least one checked contact.
     */
    private fun updateCountUi(counter: Int) {
        if (counter > 0) {
            binding.tvCount.visibility = View.VISIBLE
            binding.btnSend.visibility = View.VISIBLE
            binding.tvCount.text = "$counter connection(s) selected"

            binding.bottomWrapper.visibility = View.VISIBLE
        } else {
            binding.tvCount.visibility = View.GONE
            binding.btnSend.visibility = View.GONE
            binding.bottomWrapper.visibility = View.GONE
        }
    }

    /**
     * View Methods
     */

    override fun setupViews() {
        EventTracker.trackScreen(AnalyticsEvents.inviteScreen(), AnalyticsEvents.inviteScreenView())
        // Moves focus away from the search field, so tvCancel starts hidden through the focus
        // listener.
        binding.divider.requestFocus()
        applyTheme()
        // Must run before setupRecyclerView, which hands mPresenter to the adapter.
        mPresenter.attachView(this)
    }

    /**
     * Color.parseColor throws IllegalArgumentException on an unparseable value, and the casts fail
     * unless both backgrounds are GradientDrawables. etSearch is coloured twice, and the later
     * textColorSecondary wins.
     */
    private fun applyTheme() {
        if (ThemeManager.refreshTheme() != null) {
            binding.tvCancel.setTextColor(
                Color.parseColor(
                    ThemeManager.refreshTheme()!!.primaryColor
                )
            )
            binding.etSearch.setTextColor(
                Color.parseColor(
                    ThemeManager.refreshTheme()!!.textColorPrimary
                )
            )

            var gdmessageContainerLayout = binding.footerLayout.background as GradientDrawable
            gdmessageContainerLayout.setStroke(
                1,
                Color.parseColor(ThemeManager.refreshTheme()!!.mainBgColor)
            )
            gdmessageContainerLayout.setColor(Color.parseColor(ThemeManager.refreshTheme()!!.mainBgColor))

            var gdBtSendLayout = binding.btnSend.background as GradientDrawable
            gdBtSendLayout.setStroke(
                1,
                Color.parseColor(ThemeManager.refreshTheme()!!.primaryColor)
            )
            gdBtSendLayout.setColor(Color.parseColor(ThemeManager.refreshTheme()!!.primaryColor))
            binding.etSearch.setTextColor(
                Color.parseColor(ThemeManager.refreshTheme()!!.textColorSecondary)
            )
        }
    }

    override fun setupListeners() {
        // Checked entries come from originalFullList rather than the adapter, so contacts hidden
        // by the current search are still sent.
        binding.btnSend.setOnClickListener {
            // Send request here

            EventTracker.trackScreen(AnalyticsEvents.inviteScreen(), AnalyticsEvents.inviteSendClick())
            var commaSeparatedEmails = StringBuilder()

            originalFullList.forEach {
                if (it.isChecked) commaSeparatedEmails.append(it.email.toString()).append(",")
            }

            val map = HashMap<String, Any>()
            // Strip the trailing comma
            map["emails"] = commaSeparatedEmails.toString().dropLast(1)
            map["event_id"] = "42"
            mPresenter.sendInvites(map)
        }

        // The cancel label is visible only while the search field has focus.
        binding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.tvCancel.visibility = View.VISIBLE
            } else {
                binding.tvCancel.visibility = View.GONE
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(s: CharSequence, letter: Int, start: Int, count: Int) {
                if (s.isNotEmpty()) {
                    // INVISIBLE, rather than GONE, keeps the cross's space in the layout when the
                    // field is empty.
                    binding.imgCross.visibility = View.VISIBLE
                } else {
                    binding.imgCross.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, letter: Int, start: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Runs on every edit, including the clears done by the cancel and cross buttons,
                // so clearing the field restores the full list.
                filterContacts(s.toString())
            }
        })

        // Clears the query, which refilters to the full list, then hides the keyboard and moves
        // focus away so the cancel label goes too.
        binding.tvCancel.setOnClickListener {
            binding.etSearch.text.clear()
            AppUtils.hideKeyboard(mBaseActivity)
            binding.divider.requestFocus()
            binding.tvCancel.visibility = View.GONE
        }

        binding.imgCross.setOnClickListener {
            binding.etSearch.text.clear()
            binding.imgCross.visibility = View.INVISIBLE
        }
    }

    override fun showSuccess() {
    }

    override fun showError(message: String) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Attaches an empty arguments bundle, so onCreate finds no param1 or param2.
         */
        fun newInstance(): InviteFragment {
            val fragment = InviteFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
