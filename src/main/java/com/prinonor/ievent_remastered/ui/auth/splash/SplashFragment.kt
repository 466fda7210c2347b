/*
 * Runs a splash screen that a presenter fills with a theme, images and navigation commands, and
 * holds back every move to the next screen until the splash image has been shown long enough.
 * showSplashData preloads the cover and splash images through LastModifiedCache and raises the
 * ready flag once the display time has passed or a load has failed. navigateToLogin, showLoading,
 * showOfflineMessage and the dialog in hideErrorDialog each poll that flag on a Handler every 200
 * ms before acting. The theme, cover URL and cover signature gathered along the way are shared
 * state that is handed on to the login screen.
 */
package com.prinonor.ievent_remastered.ui.auth.splash

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.prinonor.ievent_remastered.databinding.GifSplashBaseBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.ThemeManager
import com.prinonor.ievent_remastered.models.Advertisements
import com.prinonor.ievent_remastered.models.AppImagesResponse
import com.prinonor.ievent_remastered.models.AppInterfaceResponse
import com.prinonor.ievent_remastered.models.AttendessOpenFrom
import com.prinonor.ievent_remastered.models.Theme
import com.prinonor.ievent_remastered.database.tuples.AuthImagesTuple
import com.prinonor.ievent_remastered.ui.auth.AuthActivity
import com.prinonor.ievent_remastered.ui.auth.login.LoginFragment
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.MainActivity
import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesFragment
import com.vip.americas2020.R
import java.util.UUID
import javax.inject.Inject

class SplashFragment : BaseFragment(), SplashContract.View {
    /**
     * Starts false and is also reset to false when a splash image begins loading, so a poller
     * waits until the hold timer or a failed load sets it true. If that never happens, the pollers
     * keep rescheduling themselves.
     */
    private var ready = false
    lateinit var attendees: AttendeesFragment
    private lateinit var theme: Theme
    private lateinit var binding: GifSplashBaseBinding

    @Inject
    lateinit var attendeeFragment: AttendeesFragment

    @Inject
    lateinit var presenter: SplashContract.Presenter
    lateinit var appInterfaceResponse: AppInterfaceResponse

    @Inject
    lateinit var loginFragment: LoginFragment

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var appTheme: ThemeManager

    /**
     * Passed to the login screen as its cover image and set even when null, so the login screen
     * can receive a null cover.
     */
    private var androidCoverUrl: String? = null
    /**
     * Set only when the cover preload succeeds, so it may still be null when navigation reads it.
     */
    private var imageLastModified: String? = null

    private val TAG3 = SplashFragment::class.java.simpleName


    override val appVersion: Int
        get() = 9

    companion object {
    }

    fun isReady(): Boolean {
        return ready
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    override fun getDeviceId(): String {
        return AppUtils.getAndroidId(mBaseActivity)
    }

    /**
     * Only refreshes the theme through ThemeManager; no navigation starts here.
     */
    override fun finishSplash() {
        appTheme.refreshTheme()
    }

    /**
     * Warms the image cache for each URL so later screens can load from it. A null list is
     * skipped, and the cast requires the list to hold strings.
     */
    override fun showAppImages(imagesResponse: AppImagesResponse) {
        if (imagesResponse.data != null) {
            for (url in imagesResponse.data!! as MutableList<String>) {
                LastModifiedCache.preload(mBaseActivity, url)
            }
        }
    }

    override fun showSplashData(
        data: AuthImagesTuple,
        animate: Boolean,
        duration: Int?
    ) {
        // The cover preload below only records the signature. Its failure is ignored and never
        // affects ready.
        androidCoverUrl = data.coverUrls?.android
        data.coverUrls?.android?.let {
            LastModifiedCache.preload(mBaseActivity, it, object : LastModifiedCache.LoadCallback {
                override fun onSuccess(imageLastModified: String) {
                    this@SplashFragment.imageLastModified = imageLastModified
                }

                override fun onFailure() {

                }

            })
        }

        // A null or empty splash URL skips the wait entirely, and ready is raised at once in the
        // else branch.
        if (data.splashUrl != null && !TextUtils.isEmpty(data.splashUrl)) {
            setReady(false)
            LastModifiedCache.preload(
                mBaseActivity,
                data.splashUrl!!,
                object : LastModifiedCache.LoadCallback {
                    override fun onSuccess(imageLastModified: String) {
                        // Loads the splash image using the last-modified value from the preload,
                        // with splash_image as the fallback drawable for both placeholder and
                        // error.
                        LastModifiedCache.loadImageWithSignature(
                            mBaseActivity,
                            data.splashUrl ?: "",
                            imageLastModified,
                            binding.splashImage,
                            R.drawable.splash_image,
                            R.drawable.splash_image,
                            object : LastModifiedCache.LoadCallback {
                                override fun onSuccess(url: String) {
                                    // duration must be non-null here. Its value in seconds drives
                                    // both the progress animation and the hold timer.
                                    animateProgress(duration!!.toLong())

                                    if (duration!!.toLong() > 0) {

                                    }
                                    // Keeps the splash image on screen for the configured number of seconds
                                    val splashTimer = Handler()
                                    // Example: with a duration of 3, ready becomes true 3 × 1000 =
                                    // 3000 ms after the image is shown.
                                    splashTimer.postDelayed({ setReady(true) }, duration.toLong() * 1000)
                                }

                                // A failed display still releases the waiting pollers instead of
                                // leaving the splash stuck.
                                override fun onFailure() {
                                    setReady(true)
                                }

                            })
                    }

                    override fun onFailure() {
                        // If the preload fails, ready is raised at once so the waiting
                        // navigation pollers are not held back.
                        setReady(true)

                    }

                })

        } else {
            setReady(true)
        }

    }


    /**
     * Each call creates a new random token and uses the device id as the user id, then hands the
     * record to the presenter to send.
     */
    fun sendImpression() {

        val token = UUID.randomUUID().toString()
        val userId = AppUtils.getAndroidId(mBaseActivity)

        val data = Advertisements(token, "42", "ad", "android", userId, "impression", "261")

        presenter.showAdvertisements(data)
    }

    override fun showMessage(message: String) {
        Toast.makeText(mBaseActivity, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Despite its name, this method shows a confirmation dialog once the splash is ready. It
     * requires the host to be an AuthActivity because of the cast. Confirm opens the attendees
     * screen, and Cancel goes through navigateToLogin, which polls again.
     */
    override fun hideErrorDialog() {

        // Polls until the splash is ready and the activity is active before asking
        val handler = Handler()
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (isReady()) {
                    if ((mBaseActivity as AuthActivity).isActive()) {
                        val builder = AlertDialog.Builder(mBaseActivity)
                            .setTitle("Alert!")
                            .setMessage(getString(R.string.alert_attendee))
                            .setPositiveButton(
                                "Confirm"
                            ) { _, _ -> showAttendees() }
                            .setNegativeButton(
                                "Cancel"
                            ) { _, _ -> navigateToLogin() }.setCancelable(false).create()
                        // Together with setCancelable(false), this means neither the back key nor
                        // an outside touch closes the dialog, so one of the two buttons must be
                        // chosen.
                        builder.setCanceledOnTouchOutside(false)
                        // Button colours are set in the show listener because the buttons only
                        // exist after show. theme is lateinit, so applyTheme or showAppInterface
                        // must have set it first, or reading it throws.
                        builder.setOnShowListener {
                            builder.getButton(AlertDialog.BUTTON_POSITIVE)
                                .setTextColor(Color.parseColor(theme.primaryColor))
                            builder.getButton(AlertDialog.BUTTON_NEGATIVE)
                                .setTextColor(Color.parseColor(theme.textColorPrimary))
                        }
                        builder.show()
                    } else {
                        handler.postDelayed(this, 200)
                    }
                } else {
                    handler.postDelayed(this, 200)
                }
            }
        }, 200)

    }

    /**
     * Marks the attendees screen as opened from login and swaps it into R.id.container, reusing
     * the injected instance.
     */
    private fun showAttendees() {

        val bundle = Bundle()
        bundle.putString(attendeeFragment.openFromLoginKey, AttendessOpenFrom.LOGIN.value)
        attendeeFragment.arguments = bundle

        FragmentNavigator.replaceFragment(
            mBaseActivity as FragmentActivity?,
            attendeeFragment,
            R.id.container,
            false,
            false
        )
    }

    /**
     * The stored theme is replaced only when the response carries one; otherwise any earlier theme
     * stays.
     */
    override fun showAppInterface(appInterfaceData: AppInterfaceResponse) {
        appInterfaceResponse = appInterfaceData
        appInterfaceData.theme?.let { theme = it }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding must exist before attachView and start, because view methods the presenter
        // may call read binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)

        presenter.attachView(this)

        setupViews()
        presenter.start()

        return binding.root
    }

    /**
     * The included layout also holds the retry button, so hiding the layout hides that button too.
     */
    override fun setProgressVisible(visible: Boolean) {
        if (visible)
            binding.includedLayout.root.visibility = View.VISIBLE
        else
            binding.includedLayout.root.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupViews() {

        // Runs on every view creation, so one screen-tracking event and one impression are sent
        // each time the view is built.
        EventTracker.trackScreen(AnalyticsEvents.screenName(), AnalyticsEvents.categoryName())
        sendImpression()
        setupListeners()
    }

    /**
     * The progress fill is a rounded rectangle whose eight values give x and y radii of 5 for all
     * four corners. The ClipDrawable reveals it from the left as the progress level grows.
     */
    override fun applyTheme(theme: Theme) {

        this@SplashFragment.theme = theme

        val progressBar = binding.progressBar

        val radius = floatArrayOf(5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f)
        val r = RoundRectShape(radius, null, null)
        val shape = ShapeDrawable(r)
        shape.paint.color = Color.parseColor(theme.secondaryColor)
        val drawable = ClipDrawable(
            shape,
            Gravity.LEFT,
            ClipDrawable.HORIZONTAL
        )
        progressBar.progressDrawable = drawable
        progressBar.background = resources.getDrawable(android.R.drawable.progress_horizontal, null)

    }

    /**
     * Ticks 11 times in all: the counter allows a reschedule while it is 10 or less. Progress
     * rises by 10 from 20. Long division truncates, so for a duration of 3 the first tick fires
     * after 0 ms and later ticks every 0 + 300 ms. That adds up to 3000 ms. For a duration of 20,
     * the first tick comes after 200 ms and later ticks every 2300 ms.
     */
    fun animateProgress(duration: Long) {

        var progress = 10
        var counter = 1
        val handler = Handler()
        val progressBar = binding.progressBar
        progressBar.visibility = View.VISIBLE
        handler.postDelayed(object : Runnable {
            override fun run() {
                progress += 10
                binding.progressBar.progress = progress
                if (counter <= 10) {
                    handler.postDelayed(this, duration / 10 * 1000 + 300)
                }
                counter++
            }
        }, duration / 10 * 100)
    }

    /**
     * Despite its name, this method starts MainActivity once the splash is ready, passing on this
     * fragment's arguments.
     */
    override fun navigateToLogin() {

        val handler = Handler()
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (isReady()) {
                    if (this@SplashFragment.arguments != null) {
                        MainActivity.start(mBaseActivity, this@SplashFragment.arguments)
                    } else {
                        MainActivity.start(mBaseActivity, null)
                    }
                } else {
                    handler.postDelayed(this, 200)
                }
            }
        }, 200)
    }


    /**
     * The result depends only on whether arguments were supplied to this fragment.
     */
    override fun isNetworkAvailable(): Boolean {
        return this.arguments != null
    }


    override fun setupListeners() {

        // Retry simply reruns the presenter's start sequence.
        binding.includedLayout.retryButton.setOnClickListener {
            presenter.start()

        }
    }


    /**
     * Hands the cover URL, cover signature and theme to the injected login fragment. The first
     * check comes after 1000 ms, then every 200 ms until ready.
     */
    override fun showLoading() {
        val handler = Handler()
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (isReady()) {
                    val bundle = Bundle()
                    bundle.putString(loginFragment.coverImageKey, androidCoverUrl)
                    bundle.putString(loginFragment.coverSignatureKey, imageLastModified)
                    bundle.putParcelable(loginFragment.themeKey, theme)
                    loginFragment.arguments = bundle
                    FragmentNavigator.replaceFragment(
                        mBaseActivity as FragmentActivity?,
                        loginFragment,
                        R.id.container,
                        false,
                        false
                    )
                } else {
                    handler.postDelayed(this, 200)
                }
            }
        }, 1000)

    }




    /**
     * Same hand-off as showLoading, plus closeScreenKey set to true for the login screen.
     */
    override fun showOfflineMessage() {

        val handler = Handler()
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (isReady()) {
                    val bundle = Bundle()
                    bundle.putString(loginFragment.coverImageKey, androidCoverUrl)
                    bundle.putString(loginFragment.coverSignatureKey, imageLastModified)
                    bundle.putParcelable(loginFragment.themeKey, theme)
                    bundle.putBoolean(loginFragment.closeScreenKey, true)
                    loginFragment.arguments = bundle
                    FragmentNavigator.replaceFragment(
                        mBaseActivity as FragmentActivity?,
                        loginFragment,
                        R.id.container,
                        false,
                        false
                    )
                } else {
                    handler.postDelayed(this, 200)
                }
            }
        }, 1000)

    }

    /**
     * True only while the fragment is attached to its activity.
     */
    override fun isActive() = isAdded


    /**
     * Shows a blocking update prompt: Close app finishes the activity, and nothing else dismisses
     * it.
     */
    override fun navigateToHome() {

        val builder = AlertDialog.Builder(mBaseActivity)
            .setTitle("New version available")
            .setMessage("Please update the app to the new version.")
            .setPositiveButton("Update", null)
            .setNegativeButton(
                "Close app"
            ) { _, _ -> mBaseActivity.finish() }.setCancelable(false).create()
        // Setting the click listener on the positive button after show replaces the dialog's own
        // handler. As a result, tapping Update opens the store page without closing the prompt.
        builder.setOnShowListener {
            val button = builder.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener { openMarketPage("com.vip.americas2020") }
        }
        builder.setCanceledOnTouchOutside(false)
        builder.show()
    }

    /**
     * Tries the market: scheme first. If starting it throws, for example when no app handles it,
     * the same package is opened on the Play Store web page.
     */
    private fun openMarketPage(packageName: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=$packageName")
            startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            startActivity(intent)
        }
    }

}
