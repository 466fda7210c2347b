/*
 * Runs the event app's main screen: a drawer whose entries come from the presenter through
 * showMenuItems, a toolbar, and frame containers into which FragmentNavigator places section
 * fragments. Push intents, read at launch in setupViews or later in onNewIntent, are routed by
 * their "type" extra to the chat, notification list, poll, survey or default section. EventBus
 * events drive the page-over and bottom banner ad cycles, notification dialogs and badge
 * refreshes; the activity registers in onCreate and unregisters in onDestroy. Toolbar title and
 * checked drawer item are saved in onSaveInstanceState and restored by the first showSection call
 * after recreation, while theme colors are applied once ThemeManager has a theme.
 */
package com.prinonor.ievent_remastered.ui.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import com.prinonor.ievent_remastered.databinding.MainActivityBindingBase
import com.prinonor.ievent_remastered.events.AlertDialogEvent
import com.prinonor.ievent_remastered.events.BannerDialogEvent
import com.prinonor.ievent_remastered.events.CloseBannerAdEvent
import com.prinonor.ievent_remastered.events.CountIncreaseEvent
import com.prinonor.ievent_remastered.events.IOBackPressed
import com.prinonor.ievent_remastered.events.NotificationEvent
import com.prinonor.ievent_remastered.events.RemoveSurveyStartedFragment
import com.prinonor.ievent_remastered.events.ShouldShowBottomBannerEvent
import com.prinonor.ievent_remastered.events.ShowPageOverEvent
import com.prinonor.ievent_remastered.fcm.MyFirebaseMessagingService
import com.prinonor.ievent_remastered.config.AppConfig
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.Advertisements
import com.prinonor.ievent_remastered.models.AlertDialogType
import com.prinonor.ievent_remastered.models.ChatHelperModel
import com.prinonor.ievent_remastered.models.DataItem
import com.prinonor.ievent_remastered.models.MenuItem
import com.prinonor.ievent_remastered.models.NewNotifModel
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.repo.workers.ConfigSyncWorker
import com.prinonor.ievent_remastered.repo.workers.UserSyncWorker
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.main.agenda.AgendaFragment
import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesFragment
import com.prinonor.ievent_remastered.ui.main.bookmark.BookmarksFragment
import com.prinonor.ievent_remastered.ui.main.chat.ChatFragment
import com.prinonor.ievent_remastered.ui.main.contact.ContactFragment
import com.prinonor.ievent_remastered.ui.main.dialog.GeneralDialog
import com.prinonor.ievent_remastered.ui.main.hotelInfo.HotelInfoFragment
import com.prinonor.ievent_remastered.ui.main.invite.InviteFragment
import com.prinonor.ievent_remastered.ui.main.map.MapFragment
import com.prinonor.ievent_remastered.ui.main.notification.NotificationFragment
import com.prinonor.ievent_remastered.ui.main.speakers.speakers_advisory.SpeakersAdvisoryFragment
import com.prinonor.ievent_remastered.ui.main.sponsors.SponsorsFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.PollsFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.questions.QuestionsFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.SurveyFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.questions.SurveyQuestionFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.surveyStarted.SurveyStartedFragment
import com.prinonor.ievent_remastered.ui.main.webView.WebViewFragment
import com.prinonor.ievent_remastered.ui.main.welcome.WelcomeFragment
import com.prinonor.ievent_remastered.util.BannerManager
import com.prinonor.ievent_remastered.util.Logger
import com.prinonor.ievent_remastered.util.ThemeManager
import com.prinonor.ievent_remastered.util.Util
import com.google.android.material.navigation.NavigationView
import com.vip.americas2020.R
import java.lang.ref.WeakReference
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as the MainContract.View; mPresenter, appAds, eventBus and appTheme are lateinit, so they
 * must already be assigned when onCreate reaches eventBus.register and setupViews, or the first
 * access throws.
 */
class MainActivity : BaseActivity(), DrawerLocker, MainContract.View {
    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; any method touching binding before
     * that point throws.
     */
    lateinit var binding: MainActivityBindingBase

    /**
     * Created in setupDrawerToggle during setupViews; applyTheme dereferences it with !!, so theme
     * application must only run after setupViews.
     */
    private var toggle: ActionBarDrawerToggle? = null
    /**
     * Position in the drawer list of the last item whose name contains "Speaker"; showMenuItems
     * writes it and nothing in this class reads it.
     */
    private var speakersIndex: Int = 0
    /**
     * Drawer position used by openPoll to check the poll entry; it stays 0 when no item name
     * starts with "Poll", so the first entry is checked instead.
     */
    var pollIndex: Int = 0
        private set
    /**
     * Drawer position checked by setLoading; it stays 0 when no item name starts with "Sur".
     */
    var surveyIndex: Int = 0
        private set
    /**
     * The one notification dialog currently showing; while it is non-null showNotificationDialog
     * returns early, so every button and cancel path resets it to null.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Held weakly so the activity does not keep a dismissed dialog alive; used to dismiss the
     * previous page-over dialog before a new one and again in onDestroy.
     */
    private var generalDialogRef: WeakReference<GeneralDialog>? = null
    /**
     * Id of the first drawer item, captured in showMenuItems; ADMIN pushes and onBackPressed fall
     * back to this section.
     */
    private var defaultItemId: Int = 0
    private var offline: Boolean = false
    /**
     * Null until a section is shown; onSaveInstanceState stores it only when non-null.
     */
    private var currentNavItem: Int? = null
    private var currentToolbarTitle: String? = null
    /**
     * Bundle passed to onCreate; showSection consumes it once and then clears it, so only the
     * first section request after recreation restores title and checked item instead of adding a
     * fragment.
     */
    private var savedState: Bundle? = null

    /**
     * Posts the delayed request for the next page-over ad, while bannerHandler posts the next
     * bottom banner request; onDestroy clears both so no delayed runnable touches a destroyed
     * activity.
     */
    private val pageOverHandler = Handler()
    private val bannerHandler = Handler()

    /**
     * Latest list from the presenter, kept so onCreateOptionsMenu can rebuild the options menu
     * from it.
     */
    private var menuItems: List<MenuItem> = emptyList()
    lateinit var speakersFragment: SpeakersAdvisoryFragment

    /**
     * Titles start empty and are filled from matching drawer names in showMenuItems; pollTitle and
     * surveyTitle are also passed to NotificationFragment and used as toolbar titles when a push
     * opens a poll or survey.
     */
    private var speakersTitle: String? = ""
    var pollTitle: String = ""
        private set
    var surveyTitle: String = ""
        private set
    private var defaultTitle: String? = ""
    /**
     * Filled by the attendance registration callbacks, from the user profile or the Android ID
     * fallback, and passed along by showMessage.
     */
    var attendeeId: String = ""
    /**
     * Set before loadSurvey so the fragments setLoading creates 1.5 s later open this survey.
     */
    var surveyId: String = ""


    lateinit var mPresenter: MainContract.Presenter

    lateinit var appAds: BannerManager
    lateinit var eventBus: EventBus
    lateinit var appTheme: ThemeManager

    companion object {
        private val TAG: String = MainActivity::class.java.simpleName
        /**
         * Launches MainActivity with the caller's extras, if any; CLEAR_TOP with SINGLE_TOP makes
         * an existing instance on top receive the intent through onNewIntent instead of a new one
         * being created, and the calling activity is finished.
         */
        fun start(activity: BaseActivity, bundle: Bundle?) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.apply {
                bundle?.let {
                    putExtras(bundle)
                }
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            activity.startActivity(intent)
            activity.finish()
        }
        /**
         * Kept in the companion so other classes can ask whether the screen is visible without a
         * reference; true from onCreate or onResume until onPause.
         */
        private var isResumed = false
        fun isActivityVisible() = isResumed
    }

    /**
     * Device Android ID, used as the attendee id when no user profile can be loaded.
     */
    override val searchQuery: String
        get() = Util.getAndroidId(this)

    /**
     * Theme and server time zone are put back from the bundle before super.onCreate and
     * setContentView, so everything built during creation sees restored values; a bundle without
     * "APP_THEME" sets the theme to null, which the refresh below then reloads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        savedInstanceState?.let {
            ThemeManager.currentTheme = savedInstanceState.getParcelable("APP_THEME")
            // Keeps the current time zone when the bundle has none.
            AppConfig.timeZone = savedInstanceState.getString("SERVER_TIME_ZONE")
                ?: AppConfig.timeZone
        }
        super.onCreate(savedInstanceState)
        eventBus.register(this)
        // Marks the screen visible from creation, not only from onResume.
        Companion.isResumed = true

        // Asks for a theme only when none is known; setCustomTheme later applies it once it
        // arrives.
        if(ThemeManager.currentTheme == null) {
            appTheme.refreshTheme()
        }
        // Binding must exist before setupViews and setupListeners, which both use it; setupViews
        // also creates the toggle.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setupViews()
        setupListeners()
    }

    override fun onPause() {
        super.onPause()
        Companion.isResumed = false
    }

    /**
     * Does nothing while no theme is loaded; every color comes from a theme string through
     * Color.parseColor, which throws IllegalArgumentException on a malformed value, and toggle
     * must already exist.
     */
    fun applyTheme() {
        if (ThemeManager.currentTheme != null) {
            val currentTheme = ThemeManager.currentTheme!!
            binding.toolbarTitle.setTextColor(Color.parseColor(currentTheme.textColorPrimary))
            val currentTheme2 =
                    toggle!!.drawerArrowDrawable
            currentTheme2.setColor(Color.parseColor(currentTheme.primaryColor))
            findViewById<NavigationView>(R.id.navigationView).setBackgroundColor(Color.parseColor(
                currentTheme.navigationBgColor))
            findViewById<DrawerLayout>(R.id.drawerLayout).setBackgroundColor(Color.parseColor(currentTheme.navigationBgColor))
            binding.tvCount.setTextColor(Color.parseColor(currentTheme.textColorBg))
            binding.imgNotification.setColorFilter(Color.parseColor(currentTheme.primaryColor),
                PorterDuff.Mode.MULTIPLY)
            binding.imgCount.setColorFilter(Color.parseColor(currentTheme.secondaryColor),
                PorterDuff.Mode.MULTIPLY)
            // Checked drawer items get secondaryColor and all others textColorPrimary; the checked
            // state is listed first because the first matching state wins.
            val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked))
            val colors = intArrayOf(
                    Color.parseColor(currentTheme.secondaryColor),
                    Color.parseColor(currentTheme.textColorPrimary))
            val myList = ColorStateList(states, colors)
            findViewById<NavigationView>(R.id.navigationView).itemTextColor =
                    myList
            findViewById<NavigationView>(R.id.navigationView).itemIconTintList =
                    myList
            // Drawer item background must be a LayerDrawable with outer, middle and inner
            // GradientDrawable layers, or these casts throw ClassCastException.
            val lt = findViewById<NavigationView>(R.id.navigationView).itemBackground as LayerDrawable
            val outerShape =
                lt.findDrawableByLayerId(R.id.outer) as GradientDrawable
            val middleShape =
                lt.findDrawableByLayerId(R.id.middle) as GradientDrawable
            val innerShape = lt.findDrawableByLayerId(R.id.inner) as GradientDrawable
            outerShape.setColor(Color.parseColor(currentTheme.navigationBgColor))
            middleShape.setColor(Color.parseColor(currentTheme.sectionSeprationSecondary))
            innerShape.setColor(Color.parseColor(currentTheme.navigationBgColor))
            // Menu icon tinted with primaryColor becomes the toolbar indicator, since
            // setupDrawerToggle disabled the default drawer indicator.
            val drawable = ResourcesCompat.getDrawable(this.resources, R.drawable.menu_icon1, this.theme)!!
            drawable.setColorFilter(
                Color.parseColor(currentTheme.primaryColor),
                PorterDuff.Mode.MULTIPLY
            )
            toggle!!.setHomeAsUpIndicator(drawable)
            // Toolbar navigation clicks toggle the drawer: close when open, open otherwise.
            toggle!!.setToolbarNavigationClickListener(View.OnClickListener {
                if (findViewById<DrawerLayout>(R.id.drawerLayout)
                    .isDrawerOpen(8388611)) {
                    findViewById<DrawerLayout>(R.id.drawerLayout)
                        .closeDrawer(8388611)
                } else {
                    findViewById<DrawerLayout>(R.id.drawerLayout)
                        .openDrawer(8388611)
                }
            })
        }
    }

    /**
     * While no theme is loaded, a retry loop first tries after 300 ms and then every 500 ms until
     * currentTheme is set, each try calling applyTheme, which is a no-op while it is null.
     * Example: theme arrives at 1.1 s, tries run at 0.3, 0.8 and 1.3 s, and colors appear at 1.3
     * s.
     */
    fun setCustomTheme() {
        if(ThemeManager.currentTheme == null) {
            val handler = Handler()
            // Keeps retrying until the theme has been loaded
            val myRunnable = object : Runnable {
                override fun run() {
                    applyTheme()
                    if (ThemeManager.currentTheme == null) {
                        handler.postDelayed(this, 500)
                    }
                    else {
                        handler.removeCallbacks(null)
                    }
                }
            }
            handler.postDelayed(myRunnable, 300)
        }
        else {
            applyTheme()
        }
    }

    /**
     * Navigation clicks hide the soft keyboard before opening the drawer; the bell opens
     * NotificationFragment in the full-screen container under the tag "notification", passing the
     * poll and survey titles.
     */
    override fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            Util.hideKeyboard(this@MainActivity)
            binding.drawerLayout.openDrawer(binding.navigationView)
        }
        binding.imgNotification.setOnClickListener {
            FragmentNavigator.addFragmentWithAnimation(
                    this,
                    NotificationFragment.newInstance(pollTitle, surveyTitle),
                    R.id.fullframeLayout, true, "notification", R.anim.in_from_right_fast,
                    R.anim.out_to_right_fast, R.anim.in_from_left_fast, R.anim.out_to_right_fast,
                    false)
        }
    }

    /**
     * Unregisters from the bus first so no event reaches the activity during teardown;
     * dismissAllowingStateLoss is used because instance state may already be saved when onDestroy
     * runs.
     */
    override fun onDestroy() {
        eventBus.unregister(this)
        generalDialogRef?.get()?.let {
            if(it.isAdded) {
                it.dismissAllowingStateLoss()
            }
            generalDialogRef?.clear()
        }
        pageOverHandler.removeCallbacksAndMessages(null)
        bannerHandler.removeCallbacksAndMessages(null)

        // Drops the context reference kept by Samsung's clipboard manager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.MANUFACTURER == "samsung")
        {
            // Uses reflection to null the manager's private mContext field; any failure, such as a
            // missing class or field, is swallowed and teardown continues.
            try {
                val clazz = Class.forName("com.samsung.android.content.clipboard.SemClipboardManager")
                val service = this.getSystemService(clazz) as Any
                val declaredField = service.javaClass.getDeclaredField("mContext")
                declaredField.isAccessible = true
                declaredField[service] = null
            }
            catch (e: Exception) {
            }
        }
        super.onDestroy()
    }

    /**
     * Drawer indicator is disabled so the tinted icon set in applyTheme is shown instead;
     * syncState aligns the toggle with the drawer's current state.
     */
    private fun setupDrawerToggle() {
        toggle = ActionBarDrawerToggle(
                this,
                findViewById(R.id.drawerLayout),
                binding.toolbar,
                R.string.drawerOpen,
                R.string.drawerClose)
        findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(toggle!!)
        toggle?.setDrawerIndicatorEnabled(false)
        toggle?.syncState()
    }

    /**
     * Each entry is added to group 0 with its numeric menuId as item id, so a null name or a
     * non-numeric menuId throws. Name matching: "Speaker" anywhere, "Poll" or "Sur" as prefix,
     * with later matches overwriting earlier ones. Example: names ["Welcome", "Polls", "Survey"]
     * give pollIndex 1 and surveyIndex 2.
     */
    override fun showMenuItems(menuItemList: List<MenuItem>) {
        setCustomTheme()
        menuItems = menuItemList
        var item: MenuItem

        var navigationViewMenu = binding.navigationView.menu

        var i = 0
        while (i < menuItemList.size) {
            item = menuItemList[i]
            val menuItem = navigationViewMenu.add(0, item.menuId!!.toInt(), 0, item.name)

            if (item.name!!.contains("Speaker")) {
                speakersIndex = i;
                speakersTitle = item.name!!
            }
            if (item.name!!.startsWith("Poll")) {
                pollIndex = i;
                pollTitle = item.name!!
            }
            if (item.name!!.startsWith("Sur")) {
                surveyIndex = i;
                surveyTitle = item.name!!
            }
            // Icons are picked by menuId; ids outside "1" to "13" get no icon.
            when (item.menuId) {
                "1" -> menuItem.setIcon(R.drawable.speakers_menu)
                "2" -> menuItem.setIcon(R.drawable.agenda_calendar)
                "3" -> menuItem.setIcon(R.drawable.sponsors_menu)
                "4" -> menuItem.setIcon(R.drawable.hotel_menu)
                "5" -> menuItem.setIcon(R.drawable.map_menu)
                "6" -> menuItem.setIcon(R.drawable.attendees_menu)
                "7" -> menuItem.setIcon(R.drawable.newsfeed_menu)
                "8" -> menuItem.setIcon(R.drawable.bookmarks_menu)
                "9" -> menuItem.setIcon(R.drawable.welcome_menu)
                "10" -> menuItem.setIcon(R.drawable.contact_menu)
                "11" -> menuItem.setIcon(R.drawable.polling_menu)
                "12" -> menuItem.setIcon(R.drawable.survay_menu)
                "13" -> menuItem.setIcon(R.drawable.invite_menu)
            }
            i++
        }
        // Group 0 is made exclusively checkable so one entry is checked at a time; the first entry
        // is checked and remembered as the default section.
        binding.navigationView.menu.setGroupCheckable(0, true, true)
        // getItem(0) throws IndexOutOfBoundsException when the list is empty.
        binding.navigationView.menu.getItem(0).isChecked = true
        defaultItemId = binding.navigationView.menu.getItem(0).itemId
        defaultTitle = binding.navigationView.menu.getItem(0).title.toString()
        // When the intent carries a push "type", the push handler picks the screen, so the default
        // section is not added on top of it.
        if(!hasNotificationExtras()) {
            showSection(defaultItemId, defaultTitle!!)
        }

    }

    /**
     * Shows the given message as a short toast.
     */
    override fun showTitle(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun isActive() = !isFinishing && !isDestroyed

    /**
     * Rebuilds the options menu from menuItems on every call; returning true makes it shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.clear()
        for (menuItem in menuItems) {
            menu.add(0, menuItem.menuId!!.toInt(), 0, menuItem.name)
        }
        return true
    }

    /**
     * setIntent comes first so handlePushIntent, showMessage and hasNotificationExtras read the
     * new extras rather than the launching ones.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handlePushIntent()
    }

    /**
     * True only when extras exist and contain "type"; with no extras it returns false.
     */
    private fun hasNotificationExtras(): Boolean {
        if (intent.extras != null && (intent.extras == null || intent.extras!!.containsKey("type"))) {
            return true
        }
        return false
    }

    /**
     * Builds a notification model from the current intent's type and the given id, then forwards
     * it with the current attendeeId.
     */
    override fun showMessage(nId: String) {
        val notifModel = NewNotifModel()
        notifModel.type = intent.getStringExtra("type")
        notifModel.documentId = nId
        postNotifModel(notifModel, attendeeId)
    }

    /**
     * Dispatches on the intent's "type" extra. Chat pushes wait for the user profile, open the
     * chat with the sender's details and report the notification to the presenter; a profile error
     * does nothing. Types matching no branch leave the current screen as is.
     */
    private fun handlePushIntent() {
        val type = intent.getStringExtra("type")
        if (type == MyFirebaseMessagingService.NotificationType.CHAT_MESSAGE.value
                || type == MyFirebaseMessagingService.NotificationType.CHAT_REQUEST_APPROVED.value) {
            mPresenter.loadUserProfile(object : MainContract.UserCallback {
                override fun onUserLoaded(user: UserProfile) {
                    val model = ChatHelperModel(intent.getStringExtra("attendeeId"), user.attendeeId.toString(), intent.getStringExtra("documentId"), intent.getStringExtra("userAvatar"), intent.getStringExtra("attendeeAvatar"), intent.getStringExtra("attendeeName"), intent.getStringExtra("userName"))
                    openChat(model)
                    val notifModel = NewNotifModel()
                    notifModel.type = intent.getStringExtra("type")
                    notifModel.senderId = intent.getStringExtra("attendeeId")
                    notifModel.documentId = intent.getStringExtra("notificationId")
                    postNotifModel(notifModel, user.attendeeId.toString())
                }

                override fun onUserError() {
                    return
                }
            })
        } else if (type == MyFirebaseMessagingService.NotificationType.CHAT_REQUEST_RECEIVED.value
                || type == MyFirebaseMessagingService.NotificationType.CHAT_REQUEST_REJECTED.value) {
            // Chat request received or rejected opens the notification list in the full-screen
            // container.
            FragmentNavigator.addFragment(
                    this, NotificationFragment.newInstance(pollTitle, surveyTitle), R.id.fullframeLayout,
                    true, false)
        } else if (type == MyFirebaseMessagingService.NotificationType.POLL.value) {

            // Poll pushes show the progress bar, which openPoll hides after 1.5 s; attendance is
            // registered meanwhile, and a missing "pollId" extra throws.
            binding.pb.visibility = View.VISIBLE
            openPoll(intent.getStringExtra("pollId")!!)
            registerPollAttendance(intent.getStringExtra("pollId")!!)

        } else if (type == MyFirebaseMessagingService.NotificationType.SURVEY.value) {
            binding.pb.visibility = View.VISIBLE
            // surveyId is stored before loadSurvey because setLoading reads it when the presenter
            // answers.
            surveyId = intent.getStringExtra("surveyId")!!
            loadSurvey(intent.getStringExtra("surveyId")!!)
            registerSurveyAttendance(intent.getStringExtra("surveyId")!!)
        } else if (type == MyFirebaseMessagingService.NotificationType.ADMIN.value) {
            binding.pb.visibility = View.VISIBLE

            // ADMIN pushes show the default section; if showMenuItems has not run yet,
            // defaultItemId is 0, which matches no section branch, so only the title and
            // currentNavItem change.
            showSection(defaultItemId, defaultTitle!!)

        }
    }

    /**
     * Falls back to the Android ID when the profile cannot be loaded; either way the presenter
     * receives the survey id under the key "surveyId" with that attendee id.
     */
    private fun registerSurveyAttendance(id: String) {
        mPresenter.loadUserProfile(object : MainContract.UserCallback {
            override fun onUserError() {
                attendeeId = searchQuery
                mPresenter.searchEvents(id, "surveyId", attendeeId)
            }

            override fun onUserLoaded(user: UserProfile) {
                attendeeId = user.attendeeId.toString()
                mPresenter.searchEvents(id, "surveyId", attendeeId)
            }
        })
    }

    /**
     * Same flow as survey registration, with the key "pollId".
     */
    private fun registerPollAttendance(id: String) {
        mPresenter.loadUserProfile(object : MainContract.UserCallback {
            override fun onUserError() {
                attendeeId = searchQuery
                mPresenter.searchEvents(id, "pollId", attendeeId)
            }

            override fun onUserLoaded(user: UserProfile) {
                attendeeId = user.attendeeId.toString()
                mPresenter.searchEvents(id, "pollId", attendeeId)
            }
        })
    }

    private fun postNotifModel(model: NewNotifModel, s: String) {
        mPresenter.showNotifications(model, s)
    }

    /**
     * Opens the chat over everything in the full-screen container.
     */
    fun openChat(chatModel: ChatHelperModel) {
        FragmentNavigator.addFragment(
                this, ChatFragment.newInstance(chatModel), R.id.fullframeLayout,
            true, false)
    }

    /**
     * After 1.5 s hides progress, checks the poll drawer entry when the menu has items, puts the
     * poll list in the main frame and the poll's questions in the full-screen container on top.
     */
    private fun openPoll(pollId: String) {
        Handler().postDelayed({
            binding.pb.visibility = View.GONE
            if(binding.navigationView.menu.size() > 0) {
                binding.navigationView.menu.getItem(pollIndex).isChecked = true
            }
            binding.toolbarTitle.text = pollTitle
            FragmentNavigator.addFragment(this, PollsFragment.newInstance(pollTitle), R.id.frameLayout,
                    true, false)
            FragmentNavigator.replaceFragment(
                    this, QuestionsFragment.newInstance(pollId, null, 0, pollTitle, false), R.id.fullframeLayout,
                true, false)
        }, 1500)
    }

    /**
     * Both branches run after 1.5 s, hide progress, check the survey entry and put the survey list
     * in the main frame; getItem(surveyIndex) throws if the menu is empty by then. true opens
     * SurveyStartedFragment under the back stack name "surveyStarted", which
     * RemoveSurveyStartedFragment pops later; false opens SurveyQuestionFragment in
     * fullframeChatLayout.
     */
    override fun setLoading(openSurvey: Boolean) {
        if (openSurvey) {
            Handler().postDelayed({

                binding.pb.visibility = View.GONE
                binding.navigationView.menu.getItem(surveyIndex).isChecked = true
                binding.toolbarTitle.text = surveyTitle
                FragmentNavigator.addFragment(
                        this, SurveyFragment.newInstance(surveyTitle), R.id.frameLayout,
                    true, false)
                FragmentNavigator.addFragmentWithAnimation(this, SurveyStartedFragment.newInstance(surveyId, null, 0, surveyTitle, false, false),
                    R.id.fullframeLayout,
                    true,
                    "surveyStarted",
                    R.anim.in_from_right_fast,
                    R.anim.out_to_right_fast,
                    R.anim.in_from_left_fast,
                    R.anim.out_to_right_fast,
                    false)

            }, 1500)
        } else {
            Handler().postDelayed({
                binding.pb.visibility = View.GONE
                binding.navigationView.menu.getItem(surveyIndex).isChecked = true
                binding.toolbarTitle.text = surveyTitle
                FragmentNavigator.addFragment(
                        this,
                        SurveyFragment.newInstance(surveyTitle), R.id.frameLayout, true, false)
                FragmentNavigator.addFragment(
                        this,
                        SurveyQuestionFragment.newInstance(surveyId, null, 0, surveyTitle, false, false),
                    R.id.fullframeChatLayout
                ,
                    true,
                    false)
            }, 1500)
        }
    }

    /**
     * Hands the survey id to the presenter's loadMenu.
     */
    private fun loadSurvey(s: String) {
        mPresenter.loadMenu(s)
    }

    /**
     * Presenter is attached before push handling because every push branch calls mPresenter.
     */
    override fun setupViews() {
        // For new notification
        binding.imgNotification.visibility = View.VISIBLE
        binding.imgCount.visibility = View.VISIBLE
        binding.tvCount.visibility = View.VISIBLE
        mPresenter.attachView(this)
        mPresenter.attachActivity(this)

        // Skips push handling when the activity is reopened from the recent apps list, so an old
        // push intent does not open its screen again.
        if((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            if (hasNotificationExtras()) {
                handlePushIntent()
            }
        }
        // Hides the progress bar after 500 ms; push branches that show it again hide it in their
        // own 1.5 s runnables.
        this.runOnUiThread {
            Handler().postDelayed({ binding.pb.visibility = View.GONE }, 500)
        }
        mPresenter.loadData()
        setupDrawerToggle()
        // Starts both ad cycles with rank -1 and index 0: loadBanner takes (rank, index) while
        // showAd takes (index, rank), so loadBanner(-1, 0) and showAd(0, -1) send the same pair.
        loadBanner(-1, 0)
        showAd(0, -1)
        val toolbar = binding.toolbar
        // When the main frame already shows the chosen section's fragment, only the drawer closes;
        // otherwise showSection adds it. Id 13 is always shown again, and 7 or unknown ids only
        // get checked.
        findViewById<NavigationView>(R.id.navigationView)
                .setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener {
                    override fun onNavigationItemSelected(menuItem: android.view.MenuItem): Boolean {
                        val currentFragment = supportFragmentManager.findFragmentById(R.id.frameLayout)
                        when (menuItem.itemId) {
                            1 -> if (currentFragment is SpeakersAdvisoryFragment) {
                                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                            } else {
                                showSection(menuItem.itemId, menuItem.title.toString())
                            }
                            2 -> if (currentFragment is AgendaFragment) {
                                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                            } else {
                                showSection(menuItem.itemId, menuItem.title.toString())
                            }
                            3 -> if (currentFragment is SponsorsFragment) {
                                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                            } else {
                                showSection(menuItem.itemId, menuItem.title.toString())
                            }
                            4 -> if (currentFragment is HotelInfoFragment) {
                                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                            } else {
                                showSection(menuItem.itemId, menuItem.title.toString())
                            }
                            5 -> if (currentFragment is MapFragment) {
                                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                            } else {
                                showSection(menuItem.itemId, menuItem.title.toString())
                            }
                            6 -> if (currentFragment is AttendeesFragment) {
                                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                            } else {
                                showSection(menuItem.itemId, menuItem.title.toString())
                            }
                            8 -> if (currentFragment is BookmarksFragment) {
                                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                            } else {
                                showSection(menuItem.itemId, menuItem.title.toString())
                            }
                            9 -> if (currentFragment is WelcomeFragment) {
                                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                            } else {
                                showSection(menuItem.itemId, menuItem.title.toString())
                            }
                            10 -> if (currentFragment is ContactFragment) {
                                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                            } else {
                                showSection(menuItem.itemId, menuItem.title.toString())
                            }
                            11 -> if (currentFragment is PollsFragment) {
                                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                            } else {
                                showSection(menuItem.itemId, menuItem.title.toString())
                            }
                            12 -> if (currentFragment is SurveyFragment) {
                                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                            } else {
                                showSection(menuItem.itemId, menuItem.title.toString())
                            }
                            13 -> showSection(menuItem.itemId, menuItem.title.toString())
                            else -> {}
                        }
                        // Runs for every id, so the tapped entry is checked and the drawer closed
                        // in all cases.
                        menuItem.isChecked = true
                        findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawers()
                        return true
                    }
                })
    }

    /**
     * Normal path logs the menu click, sets the toolbar title and adds the section fragment to the
     * main frame; ids 7 and unknown ones add nothing. After recreation it adds no fragment and
     * only restores title and checked item, then clears savedState.
     */
    private fun showSection(i: Int, title: String) {
        binding.pb.visibility = View.GONE
        if (savedState == null) {
            currentToolbarTitle = title
            currentNavItem = i
            when (i) {
                1 -> {
                    EventTracker.trackClick(AnalyticsEvents.menuCategory, AnalyticsEvents.speakersMenu)
                    binding.toolbarTitle.text = title
                    FragmentNavigator.addFragment(
                            this, SpeakersAdvisoryFragment.newInstance(title), R.id.frameLayout,
                        true, false)
                }
                2 -> {
                    EventTracker.trackClick(AnalyticsEvents.menuCategory, AnalyticsEvents.agendaMenu)
                    binding.toolbarTitle.text = title
                    FragmentNavigator.addFragment(
                            this, AgendaFragment.newInstance(title), R.id.frameLayout, true, false)
                }
                3 -> {
                    EventTracker.trackClick(AnalyticsEvents.menuCategory, AnalyticsEvents.sponsorsMenu)
                    binding.toolbarTitle.text = title
                    FragmentNavigator.addFragment(
                            this, SponsorsFragment.newInstance(title), R.id.frameLayout,
                        true, false)
                }
                4 -> {
                    EventTracker.trackClick(AnalyticsEvents.menuCategory, AnalyticsEvents.hotelInfoMenu)
                    binding.toolbarTitle.text = title
                    FragmentNavigator.addFragment(
                            this, HotelInfoFragment.newInstance(title), R.id.frameLayout,
                        true, false)
                }
                5 -> {
                    EventTracker.trackClick(AnalyticsEvents.menuCategory, AnalyticsEvents.mapMenu)
                    binding.toolbarTitle.text = title
                    FragmentNavigator.addFragment(
                            this, MapFragment.newInstance(title, false, false, null), R.id.frameLayout,
                        true, false)
                }
                6 -> {
                    EventTracker.trackClick(AnalyticsEvents.menuCategory, AnalyticsEvents.attendeesMenu)
                    binding.toolbarTitle.text = title
                    FragmentNavigator.addFragment(this, AttendeesFragment.newInstance(false), R.id.frameLayout,
                            true, false)
                }
                8 -> {
                    EventTracker.trackClick(AnalyticsEvents.menuCategory, AnalyticsEvents.bookmarksMenu)
                    binding.toolbarTitle.text = title
                    FragmentNavigator.addFragment(
                            this, BookmarksFragment.newInstance(title), R.id.frameLayout,
                        false, false)
                }
                9 -> {
                    EventTracker.trackClick(AnalyticsEvents.menuCategory, AnalyticsEvents.welcomeMenu)
                    binding.toolbarTitle.text = title
                    FragmentNavigator.addFragment(
                            this, WelcomeFragment.newInstance(), R.id.frameLayout,
                        true, false)
                }
                10 -> {
                    EventTracker.trackClick(AnalyticsEvents.menuCategory, AnalyticsEvents.contactMenu)
                    binding.toolbarTitle.text = title
                    FragmentNavigator.addFragment(this, ContactFragment.newInstance(), R.id.frameLayout,
                            true, false)
                }
                11 -> {
                    EventTracker.trackClick(AnalyticsEvents.menuCategory, AnalyticsEvents.pollsMenu)
                    binding.toolbarTitle.text = title
                    FragmentNavigator.addFragment(this, PollsFragment.newInstance(title), R.id.frameLayout,
                            true, false)
                }
                12 -> {
                    EventTracker.trackClick(AnalyticsEvents.menuCategory, AnalyticsEvents.surveyMenu)
                    binding.toolbarTitle.text = title
                    FragmentNavigator.addFragment(this, SurveyFragment.newInstance(title), R.id.frameLayout,
                            true, false)
                }
                13 -> {
                    EventTracker.trackClick(AnalyticsEvents.menuCategory, AnalyticsEvents.inviteMenu)
                    binding.toolbarTitle.text = title
                    FragmentNavigator.addFragment(this, InviteFragment.newInstance(), R.id.frameLayout,
                        false, false)
                }
            }
        } else {
            // Reads the keys written by onSaveInstanceState.
            val savedToolbarTitle = savedState?.getString("CURRENT_TOOLBAR_TITLE")
            binding.toolbarTitle.text = "$savedToolbarTitle"
            currentToolbarTitle = "$savedToolbarTitle"
            // getInt returns 0 when the key is missing; findItem(0) then finds nothing unless an
            // item has id 0, and the checked item stays unchanged.
            val savedNavItem = savedState?.getInt("CURRENT_NAV_ITEM")
            val navigationView =
                    findViewById<NavigationView>(R.id.navigationView)
            val savedNavItemMenu =
                    navigationView.menu.findItem(
                            savedNavItem!!)
            if (savedNavItemMenu != null) {
                savedNavItemMenu.isChecked = true
                currentNavItem = savedNavItem
            }
            savedState = null
        }
    }

    /**
     * Requests the next bottom banner; note the (index, rank) parameter order.
     */
    private fun showAd(index: Int, rank: Int) {
        appAds.requestBanner(rank, index)
    }

    /**
     * Requests the next page-over ad; note the (rank, index) parameter order.
     */
    private fun loadBanner(rank: Int, index: Int) {
        appAds.requestOverpage(rank, index)
    }

    /**
     * Runs only when the item has an image: loads it with the logo as placeholder and error image,
     * makes a tap open the ad, and schedules the next banner request. Example: delaySeconds "15"
     * gives 15 * 1000 = 15000 ms; a non-numeric value throws NumberFormatException.
     */
    private fun scheduleBannerAd(item: DataItem?, rank: Int, index: Int, delaySeconds: String) {
        val imageName = item?.imageName
        if (imageName != null) {
            EventTracker.trackClick(AnalyticsEvents.bannerAdCategory, AnalyticsEvents.bannerAdShown)
            LastModifiedCache.loadImage(this@MainActivity.parentContext(), imageName, binding.imgBannerAd,
                    R.drawable.ievent_logo_horizontal, R.drawable.ievent_logo_horizontal)
            binding.imgBannerAd.setOnClickListener {
                EventTracker.trackClick(AnalyticsEvents.bannerAdCategory, AnalyticsEvents.bannerAdClicked)
                openAdItem(item)
            }
            bannerHandler.postDelayed({ showAd(index, rank) }, delaySeconds.toLong() * 1000)
        }
    }

    /**
     * Each call gets a fresh UUID as impression id and the Android ID as device id, then goes to
     * the presenter.
     */
    private fun trackAd(adId: String?, action: String) {
        val impressionId = UUID.randomUUID().toString()
        val guid = Util.getAndroidId(this)
        val eventModel = Advertisements(impressionId, "42", "ad", "android", guid, action, adId)
        mPresenter.showAdvertisements(eventModel)
    }

    /**
     * Records an impression and a click before opening the ad link in a web view, titled with the
     * checked drawer entry.
     */
    private fun openAdItem(item: DataItem?) {
        trackAd(item?.id, "impression")
        trackAd(item?.id, "click")
        FragmentNavigator.addFragment(
                this, item?.link?.let {
            WebViewFragment.newInstance(it, getCheckedItemTitle(binding.navigationView),
                isFromHotelMap = false,
                isFromHotelWebsite = false,
                isOpenBannerAd = true,
                isFromSponsorWebsite = true) }, R.id.fullframeLayout, true,
            false)
    }

    /**
     * Scans positions 0 to 15 and stops at the first exception, such as passing the end of the
     * menu; returns the first checked title, or "" when none is checked.
     */
    fun getCheckedItemTitle(navigationView: NavigationView): String {
        var result = ""
        for (i in 0..15) {
            try {
                val item = navigationView.menu.getItem(i)
                if (item.isChecked) {
                    return item.title.toString()
                }
            } catch (ex: Exception) {
                break
            }
        }
        return result
    }

    /**
     * Schedules both sync workers on every resume, reloads the theme if it is missing, and
     * reattaches the view before starting the presenter.
     */
    override fun onResume() {
        super.onResume()
        Companion.isResumed = true
        UserSyncWorker().schedule()
        ConfigSyncWorker().schedule()
        if(ThemeManager.currentTheme == null) {
            appTheme.refreshTheme()
        }
        mPresenter.attachView(this)
        mPresenter.start()
    }

    override fun onRestart() {
        Log.i(TAG, "onRestarted()")
        super.onRestart()
    }

    /**
     * Writes the keys that onCreate and showSection read back after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("CURRENT_TOOLBAR_TITLE", currentToolbarTitle)
        currentNavItem?.let { outState.putInt("CURRENT_NAV_ITEM", it) }
        ThemeManager.currentTheme?.let { outState.putParcelable("APP_THEME", it) }
        outState.putString("SERVER_TIME_ZONE", AppConfig.timeZone)
    }

    override fun onRestoreInstanceState(bundle: Bundle) {
        super.onRestoreInstanceState(bundle)
    }

    /**
     * Locks the drawer closed, or unlocks it.
     */
    override fun setDrawerLocked(shouldLockClosed: Boolean) {
        if (shouldLockClosed) {
            findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(
                DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    /**
     * Maps a section id to its fragment's simple class name; 7 and unknown ids fall back to the
     * speakers name. onBackPressed compares it with the main frame fragment's toString.
     */
    private fun getFragmentName(i: Int): String {
        return when (i) {
            1 -> SpeakersAdvisoryFragment::class.java.simpleName
            2 -> AgendaFragment::class.java.simpleName
            3 -> SponsorsFragment::class.java.simpleName
            4 -> HotelInfoFragment::class.java.simpleName
            5 -> MapFragment::class.java.simpleName
            6 -> AttendeesFragment::class.java.simpleName
            8 -> BookmarksFragment::class.java.simpleName
            9 -> WelcomeFragment::class.java.simpleName
            10 -> ContactFragment::class.java.simpleName
            11 -> PollsFragment::class.java.simpleName
            12 -> SurveyFragment::class.java.simpleName
            13 -> InviteFragment::class.java.simpleName
            else -> SpeakersAdvisoryFragment::class.java.simpleName
        }
    }

    /**
     * Always answers that no rationale should be shown.
     */
    override fun shouldShowRequestPermissionRationale(permission: String) = false
    /**
     * Writes the number into the tvCount badge.
     */
    override fun showErrorCode(i: Int) {
        binding.tvCount.text = "$i"
    }

    /**
     * Stored inverted, so isOffline is true after setRefreshing(false).
     */
    override fun setRefreshing(online: Boolean) {
        offline = !online
    }

    fun isOffline(): Boolean {
        return offline
    }

    /**
     * Handles only page-over events: waits timeBeforeNextAd seconds, truncated to whole seconds,
     * then requests the next page-over with the previous rank and index.
     */
    @Subscribe
    fun getMessage(event: AlertDialogEvent) {
        if(event.type == AlertDialogType.PAGEOVER_DIALOG) {
            event.timeBeforeNextAd?.let {
                pageOverHandler.postDelayed({
                    loadBanner(
                        event.previousAdRank,
                        event.previousAdIndex
                    )
                },
                    it.toLong() * 1000)
            }
        }
    }

    /**
     * Ignored when no delay is given; otherwise the banner is shown and its follow-up scheduled.
     */
    @Subscribe
    fun showBannerAd(event: BannerDialogEvent) {
        event.timeBeforeNextAd?.let {
            scheduleBannerAd(
                event.item,
                event.previousAdRank,
                event.previousAdIndex,
                it
            )
        }
    }

    /**
     * Preloads the ad image; on failure it calls itself again at once with no limit. On success it
     * shows the dialog and posts the delay for the next ad: whole seconds of duration plus
     * timeBeforeNextAd. Example: duration 8.7 and timeBeforeNextAd "5" give 8 + 5 = 13.0, so
     * getMessage waits 13000 ms.
     */
    @Subscribe
    fun showPageOver(event: ShowPageOverEvent) {
        LastModifiedCache.preload(this, event.item!!.imageName,
            object : LastModifiedCache.LoadCallback {
                override fun onFailure() {
                    showPageOver(event)
                }

                override fun onSuccess(imageLastModified: String) {
                    event.imageLastModifiedTime = imageLastModified
                    showPageOverDialog(event)

                    val totalTime = event.item!!.duration?.toDouble()?.toLong()
                        ?.toDouble()?.plus(event.timeBeforeNextAd!!.toDouble())

                    eventBus.post(event.item?.let {
                        AlertDialogEvent(it, AlertDialogType.PAGEOVER_DIALOG,
                        event.previousAdRank, event.previousAdIndex, totalTime)
                    })
                }
            })
    }

    /**
     * Shows nothing while the activity is finishing, destroyed or paused; showPageOver still posts
     * the follow-up event, so the ad cycle keeps running. Any earlier page-over dialog is
     * dismissed before the new one.
     */
    private fun showPageOverDialog(event: ShowPageOverEvent) {
        if (isActive() && !isPaused) {
            generalDialogRef?.get()?.let {
                if(it.isAdded) {
                    it.dismiss()
                }
            }
            val generalDialog = GeneralDialog()
            val bundle = Bundle()
            bundle.putString(generalDialog.dialogTypeKey, AlertDialogType.PAGEOVER_DIALOG.value)
            bundle.putParcelable(generalDialog.pageOverAdKey, event)
            generalDialog.arguments = bundle
            generalDialog.show(supportFragmentManager, "page_over_dialog")
            generalDialogRef = WeakReference(generalDialog)
        }
    }

    /**
     * Hides the bottom banner; onBackPressed shows it again when leaving a full-screen fragment.
     */
    @Subscribe
    fun closeBannerAdEvent(event: CloseBannerAdEvent) {
        binding.bannerAdFrame.visibility = View.GONE
    }

    @Subscribe
    fun shouldShowBannerEvent(event: ShouldShowBottomBannerEvent) {
        if(event.shouldShowBanner) {
            binding.bannerAdFrame.visibility = View.VISIBLE
        }
        else {
            binding.bannerAdFrame.visibility = View.GONE
        }
    }

    /**
     * Only one dialog at a time. Survey and poll notifications get "LATER" and "LET'S DO IT", and
     * the latter opens them as a push would; every path that closes it resets alertDialog.
     * runOnUiThread lets events posted from other threads build the dialog.
     */
    private fun showNotificationDialog(event: NotificationEvent) {
        try {
            runOnUiThread {
                if (alertDialog != null) {
                    return@runOnUiThread
                }
                alertDialog = AlertDialog.Builder(this@MainActivity).create()
                alertDialog?.setMessage(event.message)
                val negativeButton = if(event.type == "survey" || event.type == "poll")
                    "LATER"
                else
                    "OK"
                alertDialog?.setButton(AlertDialog.BUTTON_NEGATIVE, negativeButton, { dialog, which ->
                    alertDialog?.dismiss()
                    alertDialog = null
                })
                if (event.type == "survey" || event.type == "poll") {
                    alertDialog?.setButton(AlertDialog.BUTTON_POSITIVE, "LET'S DO IT", { dialog, which ->
                        if(event.type == "poll") {
                            openPoll(event.pollId!!)
                            registerPollAttendance(event.pollId!!)
                        } else {
                            surveyId = event.surveyId!!
                            loadSurvey(event.surveyId!!)
                            registerSurveyAttendance(event.surveyId!!)
                        }
                        alertDialog = null
                    })
                }
                alertDialog?.setTitle(event.title)
                alertDialog?.setCancelable(true)
                alertDialog?.setOnCancelListener { alertDialog = null }
                // Buttons exist only once the dialog is shown, so they are colored here, and only
                // when a theme is loaded.
                alertDialog?.setOnShowListener(DialogInterface.OnShowListener {
                    val dialog = alertDialog
                    if (ThemeManager.currentTheme != null && dialog != null) {
                        val posButton =
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        posButton?.setTextColor(Color.parseColor(
                            ThemeManager.currentTheme!!.primaryColor))

                    }
                    if (ThemeManager.currentTheme != null && dialog != null) {
                        val negButton =
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        negButton?.setTextColor(Color.parseColor(
                            ThemeManager.currentTheme!!.textColorPrimary))
                    }
                })
                alertDialog?.show()
            }
        } catch (e: Exception) {
            Log.d("notification", e.toString())
        }
    }

    /**
     * Skips the dialog while NotificationFragment is resumed.
     */
    @Subscribe
    fun onMessageEvent(eventNotification: NotificationEvent) {
        if(!NotificationFragment.isResumed) {
            showNotificationDialog(eventNotification)
        }
    }

    /**
     * Pops the back stack entry named "surveyStarted" that setLoading added.
     */
    @Subscribe
    fun onMessageEvent(event: RemoveSurveyStartedFragment) {
        supportFragmentManager.popBackStack("surveyStarted", 1);
    }

    /**
     * Re-runs mPresenter.start(), the same call onResume makes.
     */
    @Subscribe
    fun onMessageEvent(eventCountIncreaseNotification: CountIncreaseEvent) {
        mPresenter.start()
    }

    /**
     * A full-screen fragment is told first when it implements IOBackPressed, then popped normally
     * with the banner shown again. Otherwise the drawer is closed; if the main frame shows the
     * default section's fragment the activity finishes, else the back stack is cleared and the
     * default section shown. With an empty menu getItem(0) throws, the exception is logged and
     * nothing else happens.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fullframeLayout)
        if (currentFragment != null) {
            if (currentFragment is IOBackPressed) {
                (currentFragment as IOBackPressed).onBackPressed()
            }
            binding.bannerAdFrame.visibility = View.VISIBLE
            super.onBackPressed()
        } else {
            try {
                var name = binding.navigationView.menu.getItem(0).title.toString()
                val id = binding.navigationView.menu.getItem(0).itemId
                if (findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerVisible(Gravity.LEFT)) {
                    findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.LEFT)
                }
                val currentFragment1 =
                        supportFragmentManager.findFragmentById(R.id.frameLayout)
                val defaultFragmentName = getFragmentName(id)
                if (currentFragment1 != null && currentFragment1.toString()
                                .contains(defaultFragmentName)) {
                    setIntent(null)
                    finish()
                } else {
                    binding.navigationView.menu.getItem(0).isChecked = true
                    FragmentNavigator.clearBackStack(this)
                    showSection(id, name)
                }
            } catch (ex: IndexOutOfBoundsException) {
                Logger.debug(TAG, "onBackPressed()-> $ex")
            }
        }
    }
}
