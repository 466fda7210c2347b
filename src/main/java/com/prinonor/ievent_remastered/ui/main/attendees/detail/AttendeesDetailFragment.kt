package com.prinonor.ievent_remastered.ui.main.attendees.detail

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.prinonor.ievent_remastered.config.AppConfig
import com.prinonor.ievent_remastered.databinding.FragmentAttendeesDetailBinding
import com.prinonor.ievent_remastered.events.LoginDialogEvent
import com.prinonor.ievent_remastered.events.RemoveAttendee
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.Attendee
import com.prinonor.ievent_remastered.models.AttendessOpenFrom
import com.prinonor.ievent_remastered.models.ChatHelperModel
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.auth.splash.linkedin.LinkedInActivity
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.DrawerLocker
import com.prinonor.ievent_remastered.ui.main.LoginDialog
import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesFragment
import com.prinonor.ievent_remastered.ui.main.chat.ChatFragment
import com.prinonor.ievent_remastered.util.AppPreferences
import com.prinonor.ievent_remastered.util.ThemeManager
import com.prinonor.ievent_remastered.util.Util
import com.google.firebase.firestore.FirebaseFirestore
import com.vip.americas2020.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pub.devrel.easypermissions.EasyPermissions
import javax.inject.Inject

class AttendeesDetailFragment: BaseFragment(), AttendeeDetailContract.View, EasyPermissions.PermissionCallbacks {

    @Inject lateinit var mPresenter: AttendeeDetailContract.Presenter
    @Inject lateinit var fireStoreInstance: FirebaseFirestore
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var attendeeFragment: AttendeesFragment

    private lateinit var binding: FragmentAttendeesDetailBinding
    private lateinit var attendee: Attendee
    private var chatClicked: Boolean? = false

    private var callPermissions = arrayOf(Manifest.permission.CALL_PHONE)
    private val callRequestCode = 1

    private val loginDialog = LoginDialog()

    override fun showCannotInviteSelf() {
        mBaseActivity.handleBackPress()
    }

    override val udid: String get() {
        return Util.getAndroidId(mBaseActivity)
    }

    override fun showAttendee(integer: Int?, s: String?) {
        eventBus.post(RemoveAttendee(integer, s))
    }

    override fun showChat(nameTable: MutableMap<String, String>) {
        val dialog = AlertDialog.Builder(mBaseActivity)
                .setTitle("Chat Request Received")
                .setMessage(getString(R.string.chat_req_received))
                .setPositiveButton("Yes") { _, _ -> approveAttendee(nameTable)}
                .setNegativeButton("No") { _, _ -> }
                .setCancelable(false)
                .create()

        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener {
            ThemeManager.currentTheme?.let { dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(it.primaryColor)) }
            ThemeManager.currentTheme?.let { dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(it.textColorPrimary)) }
        }
        dialog.show()
    }

    private fun approveAttendee(chat: MutableMap<String, String>) {
        // The presenter receives the same map it was shown with, now marked "approved". The map is
        // modified in place.
        chat["status"] = "approved"
        mPresenter.registerUsers(chat)
    }

    override fun showChatExists(map: Map<String, String>) {

        val model = ChatHelperModel(
                attendeeeId = map["attendee_id"],
                userId = map["user_id"],
                documentId = map["document_id"],
                userAvatar = map["user_avatar"],
                attendeeAvatar = map["attendee_avatar"],
                attendeeName = map["attendee_name"],
                userName = map["user_name"])

        val chatFragment = ChatFragment.newInstance(model)

        // The chat is added on top of the full-screen container with state loss allowed, so it can
        // be committed even after the activity has saved its state.
        FragmentNavigator.addFragment(
                mBaseActivity,
                chatFragment,
                R.id.fullframeLayout,
                true,
                false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments

        if (bundle != null) {
            // The attendee argument must be present. newInstance accepts a null attendee, but the
            // !! here throws when the fragment is created. If arguments are null, attendee stays
            // uninitialised and the first access in setupViews or populateAttendeeInfo fails.
            attendee = bundle.getParcelable(ARG_ATTENDEE)!!
            chatClicked = bundle.getBoolean(ARG_CHAT_CLICKED)
        }
    }


    /**
     * Registering with the event bus here is paired with unregistering in onDestroyView, so
     * LoginDialogEvent is delivered only while the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendees_detail, container, false)

        (activity as DrawerLocker).setDrawerLocked(true)
        eventBus.register(this)
        setupToolbar()
        setupViews()

        return binding.root
    }

    override fun setupViews() {
        // ThemeManager.currentTheme must be set before this view is built. The !! throws
        // otherwise, and every colour string must parse with Color.parseColor.
        binding.imgChat.setColorFilter(Color.parseColor(ThemeManager.currentTheme!!.textColorBg), PorterDuff.Mode.MULTIPLY)
        binding.text.setTextColor(Color.parseColor(ThemeManager.currentTheme!!.textColorBg))

        binding.btnChat.background.let {
            // The button background must be a GradientDrawable, or the cast throws. The stroke and
            // fill use the same primary colour, so the outline is not visible as a separate edge.
            val bgShape = it as GradientDrawable
            bgShape.setStroke(1, Color.parseColor(ThemeManager.currentTheme!!.primaryColor))
            bgShape.setColor(Color.parseColor(ThemeManager.currentTheme!!.primaryColor))
        }

        EventTracker.trackScreen(AnalyticsEvents.attendeeDetailScreen(), AnalyticsEvents.screenView())
        mPresenter.attachView(this)
        mPresenter.start()
        setupListeners()
        populateAttendeeInfo()
    }

    override fun setLoading(isVisible: Boolean) {
        if(isVisible) {
            binding.pb.visibility = View.VISIBLE

        } else {
            // INVISIBLE keeps the bar's space in the layout, so hiding it does not shift
            // surrounding views.
            binding.pb.visibility = View.INVISIBLE
        }
    }

    override fun showLoggedOut() {
        loginDialog.show(mBaseActivity.supportFragmentManager, "login_dialog")
    }

    fun startLinkedInLogin() {

        if(Util.isNetworkConnected(mBaseActivity)) {

            val intent = Intent(mBaseActivity, LinkedInActivity::class.java)
            startActivityForResult(intent, AppConfig.requestCode)

        } else {
            showNetworkError()
        }
    }

    private fun showNetworkError() {

        val builder = AlertDialog.Builder(mBaseActivity)

        builder.setTitle("Network Not Available")
        builder.setMessage(R.string.no_internet_connection)
        builder.setPositiveButton("Ok") { dialog: DialogInterface, _: Int -> dialog.dismiss() }

        val dialog = builder.create()
        dialog.show()
    }

    private fun refreshPresenter() {
        mPresenter.loadProfile()
    }

    override fun showMessage(message: String) {
        Toast.makeText(mBaseActivity, message, Toast.LENGTH_LONG).show()
    }

    override fun showNotAnAttendee() {

        val builder = AlertDialog.Builder(mBaseActivity)
                .setTitle("Alert!")
                .setMessage(getString(R.string.alert_attendee))
                .setPositiveButton("Confirm") { _, _-> showAttendeesFragment()}
                .setNegativeButton("Cancel") { _, _-> }
                .setCancelable(false)

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener {
            ThemeManager.currentTheme?.let { dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(it.primaryColor)) }
            ThemeManager.currentTheme?.let { dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(it.textColorPrimary)) }
        }

        dialog.show()
    }

    private fun showAttendeesFragment() {

        // The back stack is cleared before the attendees list replaces the main container, so back
        // does not return to this detail screen. The injected fragment instance is reused and its
        // arguments are overwritten on each call.
        FragmentNavigator.clearBackStack(mBaseActivity)

        val bundle = Bundle()
        bundle.putString(attendeeFragment.openFromLoginKey, AttendessOpenFrom.CHAT.value)
        bundle.putParcelable(attendeeFragment.attendeeIdKey, attendee)

        attendeeFragment.arguments = bundle

        FragmentNavigator.replaceFragment(
                mBaseActivity,
                attendeeFragment,
                R.id.frameLayout,
                false,
                false)
    }

    override fun showProfile(user: UserProfile) {
        mPresenter.inviteAttendee(fireStoreInstance, user, attendee)
    }

    /**
     * The presenter can use this to skip view updates once the fragment is detached.
     */
    override fun isActive(): Boolean = isAdded

    fun setupToolbar() {
        binding.toolbar.toolbarTitle.text = "Info"
        binding.toolbar.backButton.setOnClickListener {
            mBaseActivity.handleBackPress()
            EventTracker.trackClick(AnalyticsEvents.attendeeDetailScreen(), AnalyticsEvents.backClicked())
        }
    }

    private fun populateAttendeeInfo() {

        // The email group is hidden for "yes" in any letter case. Phone and address remain shown.
        if("yes".equals(attendee.private, true)) {
            binding.groupForEmail.visibility = View.GONE
        }

        // attendee.name must not be null, or the !! below throws. Each space-separated word is
        // capitalised and rejoined; for example "jane  doe" becomes "Jane  Doe", with an inner
        // empty word keeping the double space and trim removing only the outer spaces.
        val splittedName = attendee.name?.split(" ")
        var name = ""
        splittedName!!.forEach {
            name += it.capitalize() + " "
        }

        name = name.trim()

        binding.tvAttendeeName.text = name
        binding.tvAttendeeDesignation.text = attendee.headline
        binding.tvAttendeeCompany.text = attendee.companyName

        // When phone, email and address are all blank, every row shows the placeholder. The else
        // branch below gives the same result per field, apart from the location arrow, which is
        // never hidden.
        if(attendee.phone.isNullOrBlank() && attendee.email.isNullOrBlank() && attendee.address.isNullOrBlank()) {
            binding.tvAttendeePhone.text = "Not Available"
            binding.tvAttendeeEmail.text = "Not Available"
            binding.tvAttendeeLocation.text = "Not Available"

            binding.imgNextArrowPhone.visibility = View.GONE
            binding.imgNextArrowEmail.visibility = View.GONE
        } else {
            if(attendee.phone.isNullOrBlank()) {
                binding.tvAttendeePhone.text = "Not Available"
                binding.imgNextArrowPhone.visibility = View.GONE
            } else {
                binding.tvAttendeePhone.text = attendee.phone
            }

            if(attendee.email.isNullOrBlank()) {
                binding.tvAttendeeEmail.text = "Not Available"
                binding.imgNextArrowEmail.visibility = View.GONE
            } else {
                binding.tvAttendeeEmail.text = attendee.email
            }

            if(attendee.address.isNullOrBlank()) {
                binding.tvAttendeeLocation.text = "Not Available"
            } else {
                binding.tvAttendeeLocation.text = attendee.address
            }

        }

        if(attendee.description.isNullOrBlank()) {
            binding.groupForDesc.visibility = View.GONE
        } else {
            binding.tvDesc.text = attendee.description
        }

        binding.agendaItem.tvSessionName.text = "address & contact info"

        binding.text.text = "Chat with ${name}"

        // pictureUrl is appended as-is, so a null value yields the literal text "null" in the path
        // and the placeholder is shown.
        LastModifiedCache.loadImage(mBaseActivity, "http://media.example/client/data/42/${attendee.pictureUrl}", binding.imgAttendee,
                R.drawable.invite_placeholder, R.drawable.invite_placeholder)
    }

    override fun setupListeners() {
        binding.viewForPhone.setOnClickListener {
            EventTracker.trackClick(AnalyticsEvents.attendeeDetailScreen(), AnalyticsEvents.phoneClicked())
            val dialog = AlertDialog.Builder(mBaseActivity).create()
            dialog.setMessage(attendee.phone)

            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "CALL") { _, _ ->
                requestCallPermission(callRequestCode)
            }

            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "CANCEL") { _, _ ->
                dialog.dismiss()
            }

            dialog.setOnShowListener {
                ThemeManager.currentTheme?.let { dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(it.primaryColor)) }
                ThemeManager.currentTheme?.let { dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(it.textColorPrimary)) }
            }

            // The phone dialog opens only when the label is not "Not Available", which
            // populateAttendeeInfo sets for a null or blank phone. The check compares the
            // displayed text, so renaming that placeholder in one place and not the other changes
            // which clicks open the dialog.
            if (binding.tvAttendeePhone.text != "Not Available") {
                dialog.show()
            }
        }

        binding.viewForEmail.setOnClickListener {
            // As with the phone row, email is gated on the displayed placeholder text rather than
            // on attendee.email itself, so both literals must stay in step.
            if(binding.tvAttendeeEmail.text != "Not Available") {
                EventTracker.trackClick(AnalyticsEvents.attendeeDetailScreen(), AnalyticsEvents.emailClicked())
                composeEmail()
            }
        }

        binding.btnChat.setOnClickListener {
            mPresenter.checkLinkedInLogin()
        }

        // chatClicked is non-null here, since it starts as false and onCreate only assigns a
        // primitive Boolean from the arguments. When true, the chat button is clicked
        // programmatically, so the presenter's checkLinkedInLogin runs exactly as if the user had tapped
        // it. setupListeners must run after the presenter is attached and started in setupViews
        // for this to work.
        if(chatClicked!!) {
            EventTracker.trackClick(AnalyticsEvents.attendeeDetailScreen(), AnalyticsEvents.chatClicked())
            binding.btnChat.performClick()
        }
    }

    private fun composeEmail() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(attendee.email))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject text here...")
        intent.putExtra(Intent.EXTRA_TEXT, "Body of the content here...")
        intent.type = "text/html"
        // The intent is restricted to one mail app package. The chooser then lists only that app,
        // and startActivity can fail if it is not installed.
        intent.`package` = "com.google.android.gm"
        startActivity(Intent.createChooser(intent, "Send mail"))
    }

    private fun callAttendee() {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:${attendee.phone}")
        // NEW_TASK starts the dialer outside this activity's task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    fun requestCallPermission(requestCode: Int) {
        EasyPermissions.requestPermissions(this, getString(R.string.dummy_event_name), requestCode, Manifest.permission.CALL_PHONE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

        when(requestCode) {
            callRequestCode -> {
                callAttendee()
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

        // A denied call permission is asked for again at once unless it was permanently denied.
        // This repeats for as long as the user declines without choosing "don't ask again".
        if(!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            requestCallPermission(requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // callRequestCode is also matched here, so a RESULT_OK delivered for code 1 places the
            // call without a permission check. AppConfig.requestCode must differ from 1, otherwise
            // the first branch of this when would take the LinkedIn result.
            callRequestCode -> {
                if (resultCode == Activity.RESULT_OK) {
                    callAttendee()
                }
            }

            AppConfig.requestCode -> {
                if (resultCode == Activity.RESULT_OK) {

                    // The token and expiry are stored only when present. The refresh runs whenever
                    // extras exist, with the progress bar shown until the presenter reports back.
                    if (data != null && data.extras != null) {
                        val accessToken = data.extras?.getString(AppConfig.linkedInAccessTokenKey)
                        // getInt returns 0 when the key is absent, so expiresIn is null only when
                        // extras is null, and a missing expiry is stored as 0.
                        val expiresIn = data.extras?.getInt(AppConfig.linkedInExpiresInKey)

                        val pref = AppPreferences.getInstance(mBaseActivity)

                        if(accessToken != null) {
                            pref.putString(AppConfig.accessTokenKey, accessToken)
                        }

                        if(expiresIn != null) {
                            pref.putInt(AppConfig.expiresInKey, expiresIn)
                        }

                        Toast.makeText(mBaseActivity, "Login Successfully!", Toast.LENGTH_LONG).show()
                        setLoading(true)
                        refreshPresenter()
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        (activity as DrawerLocker).setDrawerLocked(false)
        eventBus.unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    fun getMessage(event: LoginDialogEvent) {
        setLoading(false)

        // The login dialog is dismissed in both cases. Only a click on the item starts the
        // LinkedIn flow, which first requires a network connection.
        if(event.isItemClicked) {
            loginDialog.dismissDialog()
            startLinkedInLogin()
        } else {
            loginDialog.dismissDialog()
        }
    }

    companion object {
        private const val ARG_ATTENDEE = "ARG_ATTENDEE"
        private const val ARG_CHAT_CLICKED = "ARG_CHAT_CLICKED"

        /**
         * chatClicked must be non-null, or the !! throws. An attendee is required by onCreate even
         * though the parameter is nullable.
         */
        fun newInstance(attendee: Attendee?, chatClicked: Boolean?): AttendeesDetailFragment {

            val fragment = AttendeesDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_ATTENDEE, attendee)
            bundle.putBoolean(ARG_CHAT_CLICKED, chatClicked!!)
            fragment.arguments = bundle
            return fragment
        }
    }

}
