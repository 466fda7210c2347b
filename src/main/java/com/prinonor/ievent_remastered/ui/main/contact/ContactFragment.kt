/*
 * Shows grouped contacts and lets the user call or email one, as the view half of the contact
 * screen. mPresenter and appExecutors are lateinit and must be set before the view is created,
 * because onCreateView runs setupViews, which attaches this view and starts loading. Contacts
 * arrive through showContacts, which builds the section adapter. A call goes through a confirm
 * dialog, then a CALL_PHONE request via EasyPermissions, and the result callbacks dial mContact,
 * the contact saved when the dialog opened.
 */
package com.prinonor.ievent_remastered.ui.main.contact

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.ContactListBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.Contacts
import com.prinonor.ievent_remastered.models.GroupContactsItem
import com.prinonor.ievent_remastered.models.Theme
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R
import pub.devrel.easypermissions.EasyPermissions
import java.util.UUID

class ContactFragment : BaseFragment(), ContactContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Dials the contact saved by makeAPhoneCall; mContact must already be set, or the lateinit
     * access throws.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if(requestCode == callPermissionRequestCode) {
            callContact(mContact)
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //ask again unless the permission has been permanently denied
            requestCallPermission(requestCode)
        }
    }

    private val permissions = arrayOf(android.Manifest.permission.CALL_PHONE)
    /**
     * Request code shared by the permission request and onActivityResult; both paths dial only
     * when the incoming code matches it.
     */
    private val callPermissionRequestCode: Int = 1

    /**
     * EasyPermissions shows the rationale string when needed and reports back, with the same
     * request code, through onPermissionsGranted or onPermissionsDenied, via the forwarding in
     * onRequestPermissionsResult.
     */
    fun requestCallPermission(requestCode: Int) {
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.rationale_ask),
            requestCode,
            android.Manifest.permission.CALL_PHONE
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //pass the grant result on to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Dials mContact only when the result carries the call request code together with RESULT_OK;
     * any other code or result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == callPermissionRequestCode && resultCode == Activity.RESULT_OK) {
            callContact(mContact)
        }
    }

    /**
     * Builds an ACTION_SEND intent addressed to the item's email, with fixed subject and body
     * text, restricted to the com.google.android.gm package and wrapped in a chooser.
     */
    private fun sendMail(item: GroupContactsItem) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(item.email))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject text here...")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Body of the content here...")
        emailIntent.type = "text/html"
        emailIntent.`package` = "com.google.android.gm"
        startActivity(Intent.createChooser(emailIntent, "Send mail"))


    }

    /**
     * ACTION_CALL places the call directly, without a dialer screen, which is why the flow reaches
     * this only through the permission and activity result callbacks.
     */
    private fun callContact(item: GroupContactsItem) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:${item.phone}")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Logs the tap, remembers the contact and opens the mail chooser; unlike calling, this path
     * asks for no permission.
     */
    override fun sendEmailTo(contact: GroupContactsItem) {
        EventTracker.trackClick(
            AnalyticsEvents.contactScreen,
            AnalyticsEvents.contactEmail
        )
        mContact = contact
        sendMail(contact)
    }

    private lateinit var binding: ContactListBinding
    /**
     * The contact most recently chosen for a call or an email; the result callbacks read it later
     * to dial.
     */
    lateinit var mContact : GroupContactsItem
    override fun showNoRecordFound() {
        binding.noRecordFound.visibility = View.VISIBLE
    }

    /**
     * Returns a fragment with an empty argument bundle; the caller still has to set mPresenter and
     * appExecutors before the view is created.
     */
    companion object {
        fun newInstance(): ContactFragment {
            val fragment = ContactFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments

    }

    lateinit var mPresenter: ContactContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false)
        setupViews()
        return binding.root
    }

    override fun setupViews() {
        EventTracker.trackScreen(
            AnalyticsEvents.contactScreen,
            AnalyticsEvents.contactView
        )
        setupListeners()
        mPresenter.attachView(this)
        mPresenter.loadContacts()
    }

    /**
     * Retry hides the error panel that showError revealed, shows the toolbar border again and
     * reloads the contacts.
     */
    override fun setupListeners() {
        binding.err.retryButton.setOnClickListener {
            binding.err.root.visibility = View.GONE
            binding.toolbarBottomBorder.visibility = View.VISIBLE
            mPresenter.loadContacts()

        }
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.toolbarBottomBorder.visibility = View.VISIBLE
            binding.pb.visibility = View.VISIBLE
        } else {
            binding.toolbarBottomBorder.visibility = View.GONE
            binding.pb.visibility = View.GONE
        }
    }

    override fun isNetworkAvailable(): Boolean {
        return AppUtils.isNetworkAvailable(requireContext())
    }

    /**
     * Saves the contact before the dialog opens so that the permission callbacks can dial it. The
     * dialog shows the number, and CALL starts the permission request rather than dialing.
     */
    override fun makeAPhoneCall(contact: GroupContactsItem) {

        EventTracker.trackClick(
            AnalyticsEvents.contactScreen,
            AnalyticsEvents.contactCall
        )
        mContact = contact
        val callDialog = android.app.AlertDialog.Builder(this.requireContext()).create()
        callDialog.setMessage(contact.phone)
        callDialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE, "CALL") { dialog2, which ->
            requestCallPermission(callPermissionRequestCode)
        }

        callDialog.setButton(android.app.AlertDialog.BUTTON_NEGATIVE, "CANCEL") { dialog, which ->  callDialog.dismiss()}

        // Once the dialog is shown, CALL takes the theme's primaryColor and CANCEL its
        // textColorPrimary, each only when ThemeManager.refreshTheme() returns a theme.
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        callDialog.setOnShowListener() {
            if (ThemeManager.refreshTheme() != null) {
                val theme: Theme? = ThemeManager.refreshTheme()
                callDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(Color.parseColor(theme!!.primaryColor))
            }
            if (ThemeManager.refreshTheme() != null) {
                val theme2: Theme? = ThemeManager.refreshTheme()
                callDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(Color.parseColor(theme2!!.textColorPrimary))
            }
        }
        callDialog.show()
    }

    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        binding.err.root.visibility = View.VISIBLE
    }

    /**
     * Each call creates a new ContactSectionAdapter and layout manager, replacing earlier ones.
     * The adapter gets the presenter so that row taps reach it, and no item listener.
     */
    fun setupAdapter(contactList: List<Contacts>) {
        sectionAdapter = ContactSectionAdapter(contactList, appExecutors, mPresenter, null)
        binding.rvContacts.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvContacts.adapter = sectionAdapter
    }

    /**
     * After the list is set up, an Analytics record carrying a fresh random id and this device's
     * Android id is passed to the presenter.
     */
    override fun showContacts(contactList: List<Contacts>) {
        setupAdapter(contactList)

        val model: Analytics = Analytics(
            UUID.randomUUID().toString(), "42", "general",
            "android", AppUtils.getAndroidId(this.requireContext()),"agenda_v"
        )
        mPresenter.sendAnalytics(model)
    }

    /**
     * Reports whether the fragment is still attached; ChatPresenter's send callbacks use the same
     * check to skip updating a detached view.
     */
    override fun isActive(): Boolean {
        return isAdded
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var sectionAdapter: ContactSectionAdapter? = null
    lateinit var appExecutors: AppExecutors
}
