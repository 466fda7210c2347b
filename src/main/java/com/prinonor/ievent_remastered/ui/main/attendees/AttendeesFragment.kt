/*
 * Shows a searchable attendee list in a RecyclerView and acts as the view half of a presenter
 * contract: setupViews attaches the fragment to mPresenter, which reports back through
 * showAttendees, showProgress, showError and the other view callbacks. The list received is kept
 * unfiltered in allAttendees, and each search edit or removal event builds a filtered copy and
 * submits it to the adapter. The fragment registers with eventBus in onCreateView and unregisters
 * in onDestroyView, handling RemoveAttendee events in between. The search field is made
 * unfocusable at start and becomes focusable only when tapped, so the keyboard opens only on user
 * action.
 */
package com.prinonor.ievent_remastered.ui.main.attendees

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.FragmentAttendeesBinding
import com.prinonor.ievent_remastered.events.RemoveAttendee
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.models.Attendee
import com.prinonor.ievent_remastered.models.AtttendeeGlobalSettings
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.auth.AuthActivity
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.MainActivity
import com.prinonor.ievent_remastered.ui.main.attendees.detail.AttendeesDetailFragment
import com.prinonor.ievent_remastered.util.Util
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AttendeesFragment : BaseFragment(), AttendeesContract.View {
    /**
     * Must be assigned before onCreateView, because setupViews calls attachView on it and
     * setupRecyclerView passes it to the adapter; reading an unset lateinit throws.
     */
    lateinit var mPresenter: AttendeesContract.Presenter
    lateinit var appExecutors: AppExecutors
    /**
     * Must be set before the view is created, since onCreateView registers on it.
     */
    lateinit var eventBus: EventBus
    private lateinit var binding: FragmentAttendeesBinding
    /**
     * Holds "1" when opened from login; setupViews shows the back toolbar only for that value, and
     * the adapter also receives it.
     */
    private var openFromLogin: String? = null
    private var attendee: Attendee? = null
    /**
     * Read only when setupRecyclerView builds an adapter, so a change made after that is not seen
     * by the existing adapter.
     */
    private var companyListActive = false
    private var viewCache: HashMap<Int, View>? = null
    private var adapter: AttendeesAdapter? = null
    /**
     * These are instance properties rather than constants, which is why newInstance reads the key
     * from a new fragment; newInstance writes only this key.
     */
    val openFromLoginKey = "is_open_from_login_or_chat"
    val attendeeIdKey = "open_from_chat_and attendee_id"
    companion object {
        fun newInstance(openFromLogin: Boolean): AttendeesFragment {
            val fragment = AttendeesFragment()
            val args = Bundle()
            args.putBoolean(fragment.openFromLoginKey, openFromLogin)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Example: for the companies list, an activation time whose date part equals today's clears
     * the flag and any other date sets it; "Full Contact" always clears it, and any other list
     * name leaves the previous value unchanged.
     */
    override fun showGlobalSettings(globalSettings: AtttendeeGlobalSettings) {
        val scheduleActivation = globalSettings.attendees!!.scheduleActivation
        // keep only the date part, before the first space
        val myScheduleActivation = scheduleActivation!!.substring(0, globalSettings.attendees!!.scheduleActivation!!.indexOf(' '))
        val calendar = Calendar.getInstance()
        val time = calendar.time
        println("Current time => $time")
        // Formatted in the default time zone, so the comparison is against the device's local date
        // in yyyy-MM-dd form.
        val dateFormats = SimpleDateFormat("yyyy-MM-dd").format(time)
        if (globalSettings.attendees!!.currentActiveList.equals("companies", ignoreCase = true) && myScheduleActivation == dateFormats) {
            companyListActive = false
        }
        if (globalSettings.attendees!!.currentActiveList.equals("companies", ignoreCase = true) && myScheduleActivation != dateFormats) {
            companyListActive = true
        }
        if (globalSettings.attendees!!.currentActiveList.equals("Full Contact", ignoreCase = true)) {
            companyListActive = false
        }
    }

    /**
     * The message is only shown as a long toast.
     */
    override fun showTitle(message: String) {
        Toast.makeText(mBaseActivity, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Returns the attendee read from the arguments in onCreate, or null when none was passed.
     */
    override fun getSelectedAttendee(): Attendee? {
        return attendee
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // The factory stores a Boolean under this key; a true flag is read as "1" so the
            // toolbar branch in setupViews is shown.
            openFromLogin = args.getString(openFromLoginKey) ?: if (args.getBoolean(openFromLoginKey)) "1" else null
            // Null when the key is absent, as with any fragment built by newInstance.
            attendee = args.getParcelable(attendeeIdKey)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before setupViews, since every view access there goes through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendees, container, false)
        eventBus.register(this)
        setupViews()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Focus is switched off on each start so returning to the screen does not reopen the
        // keyboard; the click listener turns it back on.
        binding.etSearch.isFocusableInTouchMode = false
        binding.etSearch.isFocusable = false
    }

    override fun setupViews() {
        var theme = ThemeManager.refreshTheme()
        // Falls back to a fixed grey hint when no theme is available yet.
        binding.etSearch.setHintTextColor(Color.parseColor(theme?.sectionSeprationSecondary ?: "#EBEBEB"))
        // The nullable equals is false for null, so a missing flag keeps the toolbar hidden.
        if (openFromLogin.equals("1")) {
            binding.toolbar.root.visibility = View.VISIBLE
            binding.toolbar.toolbarTitle.text = "Attendees"
            // Lets the activity handle back first, then starts the auth screen.
            binding.toolbar.backButton.setOnClickListener {
                mBaseActivity.handleBackPress()
                val intent = Intent(mBaseActivity, AuthActivity::class.java)
                startActivity(intent)
            }
        }

        // Pans the window instead of resizing it when the keyboard opens.
        mBaseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        theme = ThemeManager.refreshTheme()
        if (theme == null) {
            // retry until the theme is available
            val handler = Handler()
            val delay = 300L
            // First check after 300 ms, then every 500 ms until a theme exists; applyThemeColors
            // runs on each pass but paints only once a theme is present.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    applyThemeColors()
                    val themeInner = ThemeManager.refreshTheme()
                    if (themeInner == null) {
                        handler.postDelayed(this, 500)
                    } else {
                        handler.removeCallbacks(null)
                    }
                }
            }, delay)
        } else {
            applyThemeColors()
        }
        binding.etSearch.isFocusableInTouchMode = false
        binding.etSearch.isFocusable = false
        EventTracker.trackScreen(AnalyticsEvents.eventCategory, AnalyticsEvents.eventPropAttendees)
        // Views and theme are prepared before attaching, so callbacks such as showAttendees find
        // the binding ready; listeners are installed last.
        mPresenter.attachView(this)
        setupListeners()
    }

    /**
     * Each colour comes from a fresh refreshTheme call; the search text colour is set twice, so
     * textColorSecondary is the one that stays, and the cast requires the search view background
     * to be a GradientDrawable.
     */
    fun applyThemeColors() {
        if (ThemeManager.refreshTheme() != null) {
            binding.tvCancel.setTextColor(Color.parseColor(ThemeManager.refreshTheme()!!.primaryColor))
            binding.etSearch.setTextColor(Color.parseColor(ThemeManager.refreshTheme()!!.textColorPrimary))
            val drawable = binding.searchView.background as GradientDrawable
            drawable.setStroke(1, Color.parseColor(ThemeManager.refreshTheme()!!.mainBgColor))
            drawable.setColor(Color.parseColor(ThemeManager.refreshTheme()!!.mainBgColor))
            binding.etSearch.setTextColor(Color.parseColor(ThemeManager.refreshTheme()!!.textColorSecondary))
        }
    }

    override fun setupListeners() {
        binding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { view, b -> }
        // Tapping is the only path that makes the field focusable; it also shows the keyboard and
        // the Cancel button.
        binding.etSearch.setOnClickListener {
            binding.etSearch.isFocusableInTouchMode = true
            binding.etSearch.isFocusable = true
            binding.etSearch.isPressed = true
            binding.etSearch.isCursorVisible = true
            binding.etSearch.requestFocus()
            val imm = mBaseActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
            binding.tvCancel.visibility = View.VISIBLE
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // INVISIBLE rather than GONE keeps the cross's space in the layout.
                if (s.isNotEmpty()) binding.imgCross.setVisibility(View.VISIBLE) else binding.imgCross.setVisibility(View.INVISIBLE)
            }

            override fun afterTextChanged(s: Editable) {
                // Runs after every edit, including the clears done by Cancel and the cross, which
                // bring back the full list.
                filterAttendees(s.toString())
            }
        })
        // Hides the retry panel and asks the presenter to load again.
        binding.retry.retryButton.setOnClickListener { v ->
            binding.retry.root.visibility = View.GONE
            mPresenter.start()
        }
        // Undoes the tap handler: clears text, hides the keyboard and makes the field unfocusable
        // again.
        binding.tvCancel.setOnClickListener { v ->
            binding.etSearch.text.clear()
            Util.hideKeyboard(mBaseActivity)
            binding.etSearch.isFocusableInTouchMode = false
            binding.etSearch.isFocusable = false
            binding.tvCancel.visibility = View.GONE
        }
        binding.imgCross.setOnClickListener { v ->
            binding.etSearch.text.clear()
            binding.imgCross.visibility = View.INVISIBLE
        }
    }

    override fun refreshAttendees() {
        // Refreshing restarts MainActivity rather than reloading in place.
        MainActivity.start(mBaseActivity, null)
    }

    /**
     * Master list set by showAttendees and trimmed by removal events; filtering only reads it.
     */
    private var allAttendees = emptyList<Attendee>()

    /**
     * An empty query passes every attendee; otherwise it is a lowercase substring test on company,
     * on "first last", or on last name. Example: query "da la" matches Ada Lane through "ada
     * lane".
     */
    private fun filterAttendees(query: String) {
        val filteredList = mutableListOf<Attendee>()
        allAttendees.forEach { attendee ->
            if (query.isNotEmpty()) {
                val lowercaseQuery = query.lowercase(Locale.getDefault())
                val firstName = attendee.firstName?.lowercase(Locale.getDefault())
                val lastName = attendee.lastName?.lowercase(Locale.getDefault())
                val companyName = attendee.companyName?.lowercase(Locale.getDefault()) ?: ""
                val fullName = "$firstName $lastName"

                if (companyName.contains(lowercaseQuery) ||
                    fullName.contains(lowercaseQuery) ||
                    lastName?.contains(lowercaseQuery) == true) {
                    filteredList.add(attendee)
                }
            } else {
                filteredList.add(attendee)
            }
        }
        // Nothing happens while the adapter is null, so filtering before the first list arrives
        // has no effect.
        adapter?.submitList(filteredList)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.pb.visibility = View.VISIBLE
        } else {
            binding.pb.visibility = View.GONE
        }
    }

    /**
     * Returns network availability, not whether the list is empty.
     */
    override fun isEmpty(): Boolean {
        return Util.isNetworkAvailable(mBaseActivity)
    }

    override fun clearAttendees() {
        // Only shows the no-record view; the adapter's contents are left as they are.
        binding.noRecordFound.visibility = View.VISIBLE
    }

    override fun showError(message: String) {
        Toast.makeText(mBaseActivity, message, Toast.LENGTH_SHORT).show()
        // The retry panel stays visible until its button is pressed.
        binding.retry.root.visibility = View.VISIBLE
    }

    /**
     * Each call builds a new adapter from the whole list, so search text already typed is not
     * applied until the next edit.
     */
    override fun showAttendees(attendeeList: List<Attendee>) {
        allAttendees = attendeeList
        setupRecyclerView(attendeeList)
    }

    override fun isActive(): Boolean {
        // onMessageEvent uses this to skip updates while the fragment is not added.
        return isAdded
    }

    override fun showAttendeeDetail(attendee: Attendee?) {
        // Search focus is dropped before the detail screen is added over the list.
        binding.etSearch.isFocusableInTouchMode = false
        binding.etSearch.isFocusable = false
        EventTracker.trackClick(AnalyticsEvents.eventCategory, AnalyticsEvents.eventActionAttendeesClicked)
        // add fragmentAttendeeDetail
        FragmentNavigator.addFragmentWithAnimation(mBaseActivity as FragmentActivity,
                AttendeesDetailFragment.newInstance(attendee, false),
                R.id.fullframeLayout,
                true, "attendeesDetail", R.anim.in_from_right_fast, R.anim.out_to_right_fast, R.anim.in_from_left_fast, R.anim.out_to_right_fast, false)

    }

    override fun showAttendee(attendee: Attendee?, isAnonymous: Boolean?) {
        // Same transaction as showAttendeeDetail, but passes isAnonymous through and tracks no
        // click.
        FragmentNavigator.addFragmentWithAnimation(mBaseActivity as FragmentActivity,
                AttendeesDetailFragment.newInstance(attendee, isAnonymous),
                R.id.fullframeLayout,
                true, "attendeesDetail", R.anim.in_from_right_fast, R.anim.out_to_right_fast, R.anim.in_from_left_fast, R.anim.out_to_right_fast, false)

    }

    fun setupRecyclerView(attendeeList: List<Attendee>) {
        // The adapter gets a mutable copy of the list, the presenter, companyListActive as it is
        // now and the login flag.
        adapter = AttendeesAdapter(mBaseActivity, attendeeList.toMutableList(), appExecutors,
                mPresenter, companyListActive, null, openFromLogin)
        binding.rvAttendees.layoutManager = LinearLayoutManager(mBaseActivity, RecyclerView.VERTICAL, false)
        binding.rvAttendees.adapter = adapter
    }

    override fun getDeviceId(): String {
        return Util.getAndroidId(mBaseActivity)
    }

    override fun onDestroyView() {
        // Pairs with the registration in onCreateView.
        eventBus.unregister(this)
        super.onDestroyView()
        clearViewCache()
    }

    @Subscribe
    fun onMessageEvent(removeAttendee: RemoveAttendee) {
        val list = mutableListOf<Attendee>().apply {
            // Copies the full unfiltered list, so the removal never shrinks allAttendees to a
            // filtered subset.
            addAll(allAttendees)
        }
        // If the event has no email every entry is kept here, and only attendeeId decides below.
        var updatedList = removeAttendee.email?.let { email ->
            list.filter { attendee -> attendee.email != email }
        } ?: list
        updatedList = updatedList.filter { attendee -> removeAttendee.attendeeId == null || attendee.attendeeId != removeAttendee.attendeeId }
        // When the fragment is not added the event is dropped, and allAttendees keeps the entry.
        if (isActive()) {
            allAttendees = updatedList  // Update our master list
            // Re-applying the current query keeps the visible list in line with the search box.
            filterAttendees(binding.etSearch.text.toString())  // Update the displayed list
        }
    }

    fun clearViewCache(){
        // Does nothing when the map is null.
        viewCache?.clear()
    }
}
