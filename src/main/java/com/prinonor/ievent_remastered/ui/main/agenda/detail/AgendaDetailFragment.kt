/*
 * Shows the detail screen for one agenda session and acts as the view half of an
 * AgendaDetailContract presenter. Arguments from newInstance are read in onCreate. onCreateView
 * inflates the layout, locks the drawer, registers on the event bus, then runs setupToolbar and
 * setupViews. setupViews attaches the presenter, then binds the session directly, or waits for
 * onSessionLoaded when opened from a speaker. Presenter callbacks drive the bookmark tint,
 * progress, errors and navigation to the map, speaker, PDF and ask-question screens. The session
 * field is shared by the click handlers and must be bound before they run.
 */
package com.prinonor.ievent_remastered.ui.main.agenda.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinonor.ievent_remastered.config.AppConfig
import com.prinonor.ievent_remastered.databinding.AgendaDetailBaseBinding
import com.prinonor.ievent_remastered.events.IOBackPressed
import com.prinonor.ievent_remastered.events.LoginDialogEvent
import com.prinonor.ievent_remastered.events.RefreshBookmarsList
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.models.AgendaSessionsItem
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.SpeakersItem
import com.prinonor.ievent_remastered.models.Url
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.auth.splash.linkedin.LinkedInActivity
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.DrawerLocker
import com.prinonor.ievent_remastered.ui.main.LoginDialog
import com.prinonor.ievent_remastered.ui.main.MainActivity
import com.prinonor.ievent_remastered.ui.main.agenda.detail.agenda_view_speaker_detail.AgendaViewSpeakerFragment
import com.prinonor.ievent_remastered.ui.main.agenda.detail.ask_question.AskQuestionFragment
import com.prinonor.ievent_remastered.ui.main.agenda.detail.pdf.AgendaDetailPdfDocsAdapter
import com.prinonor.ievent_remastered.ui.main.agenda.detail.pdf.PDFViewerFragment
import com.prinonor.ievent_remastered.ui.main.map.MapFragment
import com.prinonor.ievent_remastered.util.AppPreferences
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.UUID

class AgendaDetailFragment : BaseFragment(), IOBackPressed, AgendaDetailContract.View {

    /**
     * Dismissed from getMessage whenever a LoginDialogEvent arrives; the two branches differ only
     * in whether sign-in starts.
     */
    private val loginDialog: LoginDialog = LoginDialog()
    /**
     * appExecutors, mPresenter and eventBus are not assigned in this class; they must be set
     * before onCreateView, or the first access throws UninitializedPropertyAccessException.
     */
    lateinit var appExecutors: AppExecutors
    private var pdfDocsAdapter: AgendaDetailPdfDocsAdapter? = null
    private var speakersAdapter: AgendaDetailAdapter? = null
    lateinit var mPresenter: AgendaDetailContract.Presenter
    lateinit var eventBus: EventBus
    private lateinit var binding: AgendaDetailBaseBinding
    /**
     * Null until bound when opened from a speaker; every handler that uses session!! throws if it
     * runs before onSessionLoaded.
     */
    private var session: AgendaSessionsItem? = null
    var toolbarTitle: String=""
    var sessionId: String=""
    var fromSpeaker : Boolean = false
    /**
     * Assigned only by showEmptyState, so the bookmark click toggles whatever value the presenter
     * last reported there.
     */
    var bookmarked : Boolean = false


    companion object {
        /**
         * Stores all four values under fixed keys; onCreate reads them back with !!, so a fragment
         * built without this factory crashes on creation.
         */
        fun newInstance(toolbarTitle: String, sessionId: String, session: AgendaSessionsItem?, fromSpeaker: Boolean): AgendaDetailFragment {
            val fragment = AgendaDetailFragment()
            val args = Bundle()
            args.putParcelable("ARG_SESSION", session)
            args.putString("ARG_SESSION_ID", sessionId)
            args.putBoolean("ARG_FROM_SPEAKER", fromSpeaker)
            args.putString("ARG_TOOLBAR_TITLE", toolbarTitle)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionId = arguments?.getString("ARG_SESSION_ID")!!
        fromSpeaker = arguments?.getBoolean("ARG_FROM_SPEAKER")!!
        toolbarTitle = arguments?.getString("ARG_TOOLBAR_TITLE")!!
        // From a speaker the session is not passed, so it stays null here and is delivered later
        // through onSessionLoaded.
        if (!fromSpeaker)
            session = arguments?.getParcelable<AgendaSessionsItem>("ARG_SESSION")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The binding must exist before setupToolbar and setupViews, which both read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_agenda_detail, container, false)
        (activity as DrawerLocker).setDrawerLocked(true)
        // Registration lasts the view's lifetime and is undone in onDestroyView, so each register
        // has a matching unregister.
        eventBus.register(this)
        setupToolbar()
        setupViews()
        return binding.root
    }

    /**
     * true tints the bookmark icon with the theme's primary colour; false tints it with the
     * secondary text colour.
     */
    override fun setRefreshing(status: Boolean) {
        if (status) {
            binding.toolbar.icBookmark.setColorFilter(Color.parseColor(ThemeManager.refreshTheme()?.primaryColor), PorterDuff.Mode.SRC_ATOP)
        } else {
            binding.toolbar.icBookmark.setColorFilter(Color.parseColor(ThemeManager.refreshTheme()?.textColorSecondary), PorterDuff.Mode.SRC_ATOP)
        }
    }



    /**
     * Reports the login state from AppUtils rather than any per-session flag.
     */
    override fun isFavorite(): Boolean {
        return AppUtils.isLoggedIn(mBaseActivity)
    }

    /**
     * Starts the LinkedIn sign-in activity for a result when a network is available, otherwise
     * shows the network dialog; the result comes back in onActivityResult.
     */
    override fun hideLoading() {
        if (AppUtils.isNetworkConnected(mBaseActivity)) {
            startActivityForResult(Intent(mBaseActivity, LinkedInActivity::class.java), AppConfig.requestCode)
        } else {
            showNetworkErrorDialog()
        }
    }

    override fun launchIntent(browserIntent: Intent) {
        startActivity(browserIntent)
    }

    fun shareTweet(tweetIntent: Intent) {
        startActivity(tweetIntent)
    }

    fun setupToolbar() {
        binding.toolbar.toolbarTitle.text = toolbarTitle
        binding.toolbar.icBookmark.visibility = View.VISIBLE
        val mainActivity = mBaseActivity as? MainActivity
        // The icon is shown only when isOffline() returns true, overriding the VISIBLE set two
        // lines above.
        binding.toolbar.icBookmark.visibility = if (!(mainActivity as MainActivity).isOffline()) View.GONE else View.VISIBLE
        binding.toolbar.icBookmark.setOnClickListener {
            EventTracker.trackClick(AnalyticsEvents.SCREEN_NAME, AnalyticsEvents.BOOKMARK_CLICK)
            // Sends the inverse of the last reported state, e.g. bookmarked false sends true.
            updateBookmark(!bookmarked)
        }
        binding.toolbar.backButton.setOnClickListener {
            mBaseActivity.handleBackPress()
            EventTracker.trackClick(AnalyticsEvents.SCREEN_NAME, AnalyticsEvents.CLOSE_CLICK)
            // Posted after the back press so other screens can reload their bookmark lists;
            // onBackPressed posts the same event.
            eventBus.post(RefreshBookmarsList())
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only the sign-in request started in hideLoading, and only when it returns data.
        if (requestCode == AppConfig.requestCode && data != null) {
            if (resultCode == Activity.RESULT_OK && data.extras != null) {
                val accessToken = data.extras?.getString(AppConfig.linkedInAccessTokenKey)
                val expiresIn = data.extras?.getInt(AppConfig.linkedInExpiresInKey)
                val preferences = AppPreferences.getInstance(mBaseActivity)
                accessToken?.let { preferences.putString(AppConfig.accessTokenKey, it) }
                // Bundle.getInt yields 0 when the key is missing, so expiresIn is stored even if
                // the activity did not send it.
                expiresIn?.let { preferences.putInt(AppConfig.expiresInKey, it) }

                retryAfterLogin()
            }
        }
    }

    private fun retryAfterLogin() {
        mPresenter.refresh()
    }

    /**
     * true shows the progress bar and hides the ask-question button; false reverses both, and
     * bindSession calls it with false once content is ready.
     */
    override fun showBookmarked(status : Boolean){
        if (status) {
            binding.btnAskQuestion.visibility = View.GONE
            binding.pb.visibility = View.VISIBLE
        } else {
            binding.btnAskQuestion.visibility = View.VISIBLE
            binding.pb.visibility = View.GONE
        }
    }

    override fun showLoading() {
        binding.noRecordFound.visibility = View.VISIBLE
    }

    /**
     * Lets the presenter check, via isAdded, that the fragment is still attached before it calls
     * back.
     */
    override fun isActive(): Boolean {
        return isAdded
    }

    override fun showError(message: String) {
        Toast.makeText(mBaseActivity, message, Toast.LENGTH_SHORT).show()
        // Reveals the error layout, whose retry button hides it again and re-requests the session.
        binding.errorLayout.root.visibility = View.VISIBLE
    }

    override fun showToast2(message: String) {
        Toast.makeText(mBaseActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called when a session arrives later, mainly on the fromSpeaker path, and binds it like the
     * direct path does.
     */
    override fun onSessionLoaded(agendaSession: AgendaSessionsItem) {
        session = agendaSession
        bindSession(agendaSession)
    }

    override fun setupViews() {
        binding.btnAskQuestion.setTextColor(Color.parseColor(ThemeManager.refreshTheme()?.textColorBg))
        // Assumes the button background is a GradientDrawable; any other drawable makes this cast
        // throw.
        val shape = binding.btnAskQuestion.background as GradientDrawable
        shape.setStroke(1, Color.parseColor(ThemeManager.refreshTheme()?.primaryColor))
        shape.setColor(Color.parseColor(ThemeManager.refreshTheme()?.primaryColor))
        EventTracker.trackScreen(AnalyticsEvents.SCREEN_NAME, AnalyticsEvents.SCREEN_VIEW)
        // The view must be attached before the presenter calls below, which may call back into
        // this fragment.
        mPresenter.attachView(this)
        session?.let { mPresenter.openSession(it) }
        mPresenter.openPhone(sessionId)
        setupListeners()
        if (!fromSpeaker)
            // Non-null here because onCreate read it with !! for this case.
            bindSession(session!!)
        else {
            // Shows progress until the delayed request below leads to onSessionLoaded or
            // showError.
            showBookmarked(true)
            // Runs openEmail(sessionId) 400 ms later on the main thread; the same call is used by
            // the retry button.
            Handler().postDelayed({
                mPresenter.openEmail(sessionId)
            }, 400)
        }
        val category = "agenda_v"
        val id = UUID.randomUUID().toString()
        val eventId = "42"
        val deviceType = "android"
        val deviceId = AppUtils.getAndroidId(mBaseActivity)
        // Uses category "general" with a fresh random id per screen view; sendAnalytics uses
        // "event" for share clicks.
        val analytics = Analytics(id, eventId, "general", deviceType, deviceId, category)
        mPresenter.trackAnalytics(analytics)
    }

    /**
     * Fills every section from the session and hides the parts with no data; it also stores the
     * session, so later clicks use it.
     */
    private fun bindSession(session: AgendaSessionsItem) {
        showBookmarked(false)
        binding.mainLayout.visibility=View.VISIBLE
        // Hides the description group for a null or empty description, e.g. "" hides it while " "
        // keeps it.
        if(session.description==null || session.description!!.isEmpty()){
            binding.groupForDesc.visibility=View.GONE
        }
        this.session = session
        val st = AppUtils.formatDate(this.session?.dateFrom, "yyyy-MM-dd HH:mm:ss", "hh:mm a")
        val et = AppUtils.formatDate(this.session?.dateTo, "yyyy-MM-dd HH:mm:ss", "hh:mm a")
        val formatedStringDate = AppUtils.formatDate(this.session?.dateFrom, "yyyy-MM-dd HH:mm:ss", "EEEE, MMM d, yyyy,")
        binding.tvAgendaName.text = this@AgendaDetailFragment.session?.name
        binding.tvDesc.text = this@AgendaDetailFragment.session?.description
        // map, speakers and pdfUrl must be non-null here; each size check uses !! and throws on
        // null.
        if(this@AgendaDetailFragment.session?.map?.size!!>0){
            // Only the first map entry is shown, and it is also the one passed to MapFragment on
            // location click.
            binding.tvLocation.text = this@AgendaDetailFragment.session?.map?.get(0)?.name
        }
        else{
            // With no map, the location row and its spacer are hidden, so the location click
            // listener cannot be reached.
            binding.spaceAfterTimePlace.visibility=View.GONE
            binding.tvLocation.visibility=View.GONE
            binding.imgLocation.visibility=View.GONE
            binding.imgNextArrow.visibility=View.GONE
        }
        // With the given patterns, a session from 09:00:00 to 10:30:00 ends with "09:00 AM - 10:30
        // AM" after the weekday and date part.
        binding.tvTime.text = "$formatedStringDate $st - $et"
        if (this.session?.speakers?.size!! > 0) {
            val speakers = this.session?.speakers
            // The adapter gets the presenter, so speaker taps are expected to come back through
            // showSpeaker.
            speakersAdapter = speakers?.let { AgendaDetailAdapter(mBaseActivity, it, fromSpeaker, appExecutors, mPresenter, null) }
            binding.rvSpeakers.layoutManager = LinearLayoutManager(mBaseActivity, LinearLayoutManager.VERTICAL, false)
            binding.rvSpeakers.adapter = speakersAdapter
        }
        else {
            binding.groupForSpeaker.visibility=View.GONE
        }

        if (this.session?.pdfUrl?.size!! > 0) {
            // Wraps each string in a Url, so two PDF links give a list of two Url items; the index
            // is ignored.
            val list = session.pdfUrl.mapIndexed { _, url -> Url(url) }.toMutableList()
            pdfDocsAdapter = AgendaDetailPdfDocsAdapter(list, appExecutors, mPresenter, null)
            binding.rvDocs.layoutManager = LinearLayoutManager(mBaseActivity, LinearLayoutManager.VERTICAL, false)
            binding.rvDocs.adapter = pdfDocsAdapter
        }
        else {
            binding.groupForPdf.visibility=View.GONE
        }

    }

    override fun setupListeners() {
        // Hides the error layout before re-requesting, so a later failure shows it again through
        // showError.
        binding.errorLayout.retryButton.setOnClickListener {
            binding.errorLayout.root.visibility = View.GONE
            mPresenter.openEmail(sessionId)
        }
        binding.tvFb.setOnClickListener {
            EventTracker.trackClick(AnalyticsEvents.SCREEN_NAME, AnalyticsEvents.FACEBOOK_SHARE)
            if (AppUtils.isNetworkConnected(mBaseActivity)) {
                // Calls the presenter's addToCalendar for the bound session when a network is
                // available.
                mPresenter.addToCalendar(mBaseActivity,session!!)
            } else {
                showNetworkErrorDialog()
            }

        }

        binding.tvLinkedin.setOnClickListener {
            EventTracker.trackClick(AnalyticsEvents.SCREEN_NAME, AnalyticsEvents.LINKEDIN_SHARE)
            sendAnalytics("linkedin_share")
            // Passes the session to the presenter's shareSession after logging the
            // "linkedin_share" analytics category.
            mPresenter.shareSession(mBaseActivity,session!!)
        }
        binding.tvTwitter.setOnClickListener {
            EventTracker.trackClick(AnalyticsEvents.SCREEN_NAME, AnalyticsEvents.TWITTER_SHARE)
            sendAnalytics("twitter_share")
            // Calls the presenter's removeFromCalendar after logging the "twitter_share" analytics
            // category.
            mPresenter.removeFromCalendar(mBaseActivity,session!!)
        }

        binding.tvLocation.setOnClickListener {
            EventTracker.trackClick(AnalyticsEvents.SCREEN_NAME, AnalyticsEvents.LOCATION_CLICK)
            FragmentNavigator.replaceFragmentWithAnimation(
                mBaseActivity,
                MapFragment.newInstance(toolbarTitle, fromSpeaker, true, session!!.map[0]),
                R.id.fullframeLayout,
                true,
                "map",
                R.anim.in_from_right_fast,
                R.anim.out_to_right_fast,
                R.anim.in_from_left_fast,
                R.anim.out_to_right_fast,
                false)
        }

        binding.btnAskQuestion.setOnClickListener {
            EventTracker.trackClick(AnalyticsEvents.SCREEN_NAME, AnalyticsEvents.ASK_QUESTION)
            FragmentNavigator.replaceFragmentWithAnimation(
                mBaseActivity,
                AskQuestionFragment.newInstance(session!!),
                R.id.fullframeLayout, true, "askQuestion",
                R.anim.in_from_right_fast,
                R.anim.out_to_right_fast,
                R.anim.in_from_left_fast,
                R.anim.out_to_right_fast,
                false)
        }

    }

    /**
     * Builds one record per click with a fresh UUID, a fixed eventId and this device's Android id,
     * then hands it to the presenter.
     */
    private fun sendAnalytics(category: String) {
        val id = UUID.randomUUID().toString()
        val eventId = "42"
        val deviceType = "android"
        val deviceId = AppUtils.getAndroidId(mBaseActivity)
        val analytics = Analytics(id, eventId, "event", deviceType, deviceId, category)
        mPresenter.trackAnalytics(analytics)
    }

    private fun showNetworkErrorDialog() {
        val builder = AlertDialog.Builder(mBaseActivity)
        builder.setTitle("Network Not Available")
        builder.setMessage(R.string.no_internet_connection)
        builder.setPositiveButton("Ok") { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun updateBookmark(status : Boolean){
        // Does nothing if no session is bound yet, e.g. the fromSpeaker path before
        // onSessionLoaded.
        mPresenter.setSessionBookmarked(status, session ?: return)
    }

    /**
     * Opens the speaker screen in the full-frame container and adds it to the back stack.
     */
    override fun showSpeaker(speaker: SpeakersItem) {
        EventTracker.trackClick(AnalyticsEvents.SCREEN_NAME, AnalyticsEvents.SPEAKER_CLICK)
        FragmentNavigator.replaceFragmentWithAnimation(
            mBaseActivity,
            AgendaViewSpeakerFragment.newInstance(toolbarTitle, speaker),
            R.id.fullframeLayout,
            true,
            "agendaViewSpeaker",
            R.anim.in_from_right_fast,
            R.anim.out_to_right_fast,
            R.anim.in_from_left_fast,
            R.anim.out_to_right_fast,
            false)
    }

    /**
     * Despite its name, this opens the given URL in the PDF viewer screen.
     */
    override fun showMessage(pdfUrl: String) {
        EventTracker.trackClick(AnalyticsEvents.SCREEN_NAME, AnalyticsEvents.PDF_CLICK)
        FragmentNavigator.replaceFragmentWithAnimation(
            mBaseActivity,
            PDFViewerFragment.newInstance(pdfUrl),
            R.id.fullframeLayout,
            true,
            "PDFViewer",
            R.anim.in_from_right_fast,
            R.anim.out_to_right_fast,
            R.anim.in_from_left_fast,
            R.anim.out_to_right_fast,
            false)
    }

    override fun onDestroyView() {
        (activity as DrawerLocker).setDrawerLocked(false)
        super.onDestroyView()
        // Stops event delivery once the view is gone, so getMessage never touches a destroyed
        // binding.
        eventBus.unregister(this)
    }

    override fun onBackPressed(): Boolean {
        eventBus.post(RefreshBookmarsList())
        // Returns false, leaving the back navigation itself to the caller after the refresh event
        // is posted.
        return false
    }

    /**
     * Throws if called before a session is bound.
     */
    override fun getSession() = session!!

    override fun showEmptyState(status: Boolean) {
        bookmarked = status
    }

    /**
     * Runs when a LoginDialogEvent is posted while registered; a clicked item dismisses the dialog
     * and starts sign-in through hideLoading.
     */
    @Subscribe
    fun getMessage(event: LoginDialogEvent) {
        showBookmarked(false)
        if (event.isItemClicked) {
            loginDialog.dismiss()
            hideLoading()
        } else {
            loginDialog.dismiss()
        }
    }
}
