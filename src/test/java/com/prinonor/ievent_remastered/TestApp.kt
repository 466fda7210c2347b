package com.prinonor.ievent_remastered

import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.prinonor.ievent_remastered.backend.EventBackend
import com.prinonor.ievent_remastered.ui.auth.AuthActivity
import com.prinonor.ievent_remastered.ui.main.MainActivity
import com.vip.americas2020.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Shared set-up of the job tests and the start: the backend stand-in, the settings that point the
 * app at it, and the host's part (running the main looper, starting the activities the app asks for).
 */
object TestApp {

    val backend: EventBackend by lazy {
        EventBackend.start().also {
            System.setProperty("ievent.portalUrl", EventBackend.portalUrl())
            System.setProperty("ievent.functionsUrl", EventBackend.functionsUrl())
            System.setProperty("ievent.linkedInApiUrl", EventBackend.linkedInApiUrl())
            System.setProperty("ievent.linkedInOauthUrl", EventBackend.linkedInOauthUrl())
            System.setProperty("ievent.imageBaseUrl", EventBackend.imageBaseUrl())
        }
    }

    /**
     * The host's part for a new application: the backend stand-in and WorkManager, whose
     * androidx.startup provider Robolectric does not run.
     */
    fun host() {
        backend
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
            WorkManagerTaskExecutor(configuration.taskExecutor), true))
    }

    /** Runs the main looper, so that background work can post back, until [done] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Starts the launcher, AuthActivity, and then the MainActivity it asks for. */
    fun startMain(): MainActivity {
        host()
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        var next: Intent? = null
        waitUntil("MainActivity to be started") { next = shadowOf(auth).nextStartedActivity; next != null }
        return openMain(next!!)
    }

    fun openMain(intent: Intent): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil("the first section") { main.supportFragmentManager.findFragmentById(R.id.frameLayout) != null }
        return main
    }
}
