package com.prinonor.ievent_remastered

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.prinonor.ievent_remastered.backend.EventBackend
import com.prinonor.ievent_remastered.ui.auth.AuthActivity
import com.prinonor.ievent_remastered.ui.auth.login.LoginFragment
import com.prinonor.ievent_remastered.ui.auth.splash.linkedin.LinkedInActivity
import com.prinonor.ievent_remastered.ui.main.MainActivity
import com.vip.americas2020.R
import org.greenrobot.eventbus.EventBus
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.UUID

/**
 * Runs a test in Robolectric with the backend stand-in started before the application is created
 * (the app reads its settings then), and shared by the sandboxes.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /**
     * Touching backend here starts it in the runner, before any application exists, so the system
     * properties are set before the app reads them.
     */
    init {
        TestApp.backend
        // The device's VM: Retrofit then hands its callbacks to the main thread, as on Android
        System.setProperty("java.vm.name", "Dalvik")
    }

    /**
     * The backend package is left out of the instrumented classes, so every sandbox sees the same
     * EventBackend and its current instance instead of starting its own.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("com.prinonor.ievent_remastered.backend").build()
}

/**
 * Shared set-up of the job tests and the start: the backend stand-in, the settings that point the
 * app at it, and the host's part (running the main looper, starting the activities the app asks for).
 */
object TestApp {

    /**
     * host() writes this to ANDROID_ID. Tests compare the uploaded udid fields against it.
     */
    const val DEVICE_ID = "a1b2c3d4e5f60718"

    /** The backend stand-in; a new one is started (and the settings pointed at it) when none runs. */
    val backend: EventBackend
        get() = EventBackend.current ?: EventBackend.start().also {
            // The properties are set only when a new backend starts, so they always name the one
            // that is running.
            System.setProperty("ievent.portalUrl", EventBackend.portalUrl())
            System.setProperty("ievent.functionsUrl", EventBackend.functionsUrl())
            System.setProperty("ievent.linkedInApiUrl", EventBackend.linkedInApiUrl())
            System.setProperty("ievent.linkedInOauthUrl", EventBackend.linkedInOauthUrl())
            System.setProperty("ievent.imageBaseUrl", EventBackend.imageBaseUrl())
        }

    /** Runs [block] with the backend stand-in down, then starts a new one on the same port. */
    fun backendDown(block: () -> Unit) {
        // Once this one is down, the getter read in finally starts a fresh backend, even when
        // block throws.
        backend.stop()
        try { block() } finally { backend }
    }

    /**
     * The host's part for a new application: the backend stand-in, an event bus of its own, the
     * device id a device has, a validated connected network (WorkManager's CONNECTED constraint
     * waits for one), and WorkManager, whose androidx.startup provider Robolectric does not run,
     * in the default process.
     */
    fun host() {
        // Makes sure a backend runs before the application makes any request.
        backend
        // a new process: the screens an earlier one left behind no longer get its events
        val bus = EventBus.getDefault()
        (EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>)
            .keys.toList().forEach { bus.unregister(it) }
        val app = RuntimeEnvironment.getApplication()
        val resolver = app.contentResolver
        // A fixed id, so registrations and uploads carry a udid the tests know.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        // a device reads this moved setting through Settings.System too
        Settings.System.putString(resolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // Names the package as the default process, so WorkManager treats this process as the one
        // that schedules work.
        val configuration = Configuration.Builder().setDefaultProcessName(app.packageName).build()
        // The delegate replaces any earlier instance, so each host() call binds WorkManager to the
        // current application.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
    }

    /**
     * Runs the main looper, its clock keeping pace with real time, so that background work can
     * post back and delayed work comes due, until [done] holds.
     */
    fun waitUntil(what: String, timeoutMs: Long = 20000, done: () -> Boolean) {
        // The timeout is wall-clock time. Each pass advances the looper clock 20 ms and sleeps 20
        // ms so real threads progress. With 20000 ms that is at most about 500 passes.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // done is checked after idling, so work already due runs before the first check.
            if (done()) return
            // The deadline is checked after done, so a condition met on the last pass still
            // succeeds.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Starts the launcher, AuthActivity, and runs the splash until the login screen shows. */
    fun startAuth(): AuthActivity {
        host()
        // setup() runs create, start and resume. The splash then moves on only while waitUntil
        // runs the looper.
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        waitUntil("the login screen") { auth.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment }
        return auth
    }

    /** The MainActivity that [activity] asked to start, as the host starts it. */
    fun nextMain(activity: AuthActivity): MainActivity {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the next read sees the following
        // start, or null.
        waitUntil("MainActivity to be started") { next = shadowOf(activity).nextStartedActivity; next != null }
        return openMain(next!!)
    }

    /** The start, then "Skip sign in" on the login screen, as a guest does. */
    fun startMain(): MainActivity {
        val auth = startAuth()
        auth.findViewById<View>(R.id.tv_skip_sign_in).performClick()
        return nextMain(auth)
    }

    fun openMain(intent: Intent): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Returns once any fragment fills frameLayout. Which section comes first is up to the app.
        waitUntil("the first section") { main.supportFragmentManager.findFragmentById(R.id.frameLayout) != null }
        return main
    }

    /**
     * The LinkedIn sign-in [caller] started: LinkedInActivity, its page redirecting with a code and
     * the state it sent, and its result handed back to [caller], as the host does.
     */
    fun linkedInSignIn(caller: Activity) {
        val login = shadowOf(caller).nextStartedActivity
        check(login.component?.className == LinkedInActivity::class.java.name) { "started $login" }
        val linkedIn = Robolectric.buildActivity(LinkedInActivity::class.java, login).setup().get()
        val web = linkedIn.findViewById<WebView>(R.id.main_activity_web_view)
        // The loaded URL carries redirect_uri and state. State is sent back unchanged, and the
        // code is random on each call.
        val sent = Uri.parse(shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, sent.getQueryParameter("redirect_uri") +
            "?code=" + UUID.randomUUID() + "&state=" + sent.getQueryParameter("state"))
        waitUntil("LinkedInActivity's result") { linkedIn.isFinishing }
        // Delivers the result as the host would; without it caller never learns that
        // LinkedInActivity finished.
        shadowOf(caller).receiveResult(login, shadowOf(linkedIn).resultCode, shadowOf(linkedIn).resultIntent)
    }
}
