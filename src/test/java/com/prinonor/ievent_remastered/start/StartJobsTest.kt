/*
 * Robolectric tests of the app start flow against TestApp's fake backend. They cover loading and
 * storing the event config, the offline retry, silent Firebase sign-in, skipping sign-in, the
 * privacy page, the server-driven drawer menu and the Firestore unread badge. TestApp helpers
 * start the activities, take the backend down for the length of a backendDown block, and poll with
 * waitUntil because results arrive asynchronously. The offline half of the first test relies on
 * the config stored by its own online launch.
 */
package com.prinonor.ievent_remastered.start

import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.prinonor.ievent_remastered.AppTestRunner
import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.TestApp
import com.prinonor.ievent_remastered.config.AppConfig
import com.prinonor.ievent_remastered.database.tuples.AuthImagesTuple
import com.prinonor.ievent_remastered.di.AppModule
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.Theme
import com.prinonor.ievent_remastered.repo.general.AppRemoteDataSource
import com.prinonor.ievent_remastered.ui.auth.AuthActivity
import com.prinonor.ievent_remastered.ui.auth.login.LoginFragment
import com.prinonor.ievent_remastered.ui.main.MainActivity
import com.prinonor.ievent_remastered.ui.main.webView.WebViewFragment
import com.prinonor.ievent_remastered.ui.main.welcome.WelcomeFragment
import com.vip.americas2020.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class StartJobsTest {

    /**
     * Casts whatever fragment sits in the container. It throws ClassCastException while the splash
     * or any other fragment is showing, so call it only once login is up.
     */
    private fun login(auth: AuthActivity) = auth.supportFragmentManager.findFragmentById(R.id.container) as LoginFragment

    @Test
    fun j01_launchLoadsTheEventConfigAndKeepsItForOfflineStarts() {
        // Counting existing splash requests first keeps the +1 assertion true whatever earlier
        // tests sent.
        val before = TestApp.backend.requests().count { it.contains("event/get-splash") }
        val auth = TestApp.startAuth()
        assertEquals(before + 1, TestApp.backend.requests().count { it.contains("event/get-splash") })
        assertEquals("Europe/Lisbon", AppConfig.timeZone)
        assertEquals("#0B5FA5", login(auth).arguments!!.getParcelable<Theme>("app_Theme")!!.primaryColor)

        // With the backend down, a fresh AuthActivity must still reach login and the same primary
        // colour from the config stored by the launch above.
        TestApp.backendDown {
            val again = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
            TestApp.waitUntil("the login screen from the stored config") {
                again.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment
            }
            assertEquals("#0B5FA5", login(again).arguments!!.getParcelable<Theme>("app_Theme")!!.primaryColor)
        }
    }

    @Test
    fun j01_withoutBackendOrStoredConfigTheSplashOffersRetry() {
        TestApp.host()
        TestApp.backendDown {
            val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
            val retry = auth.findViewById<View>(R.id.btn_retry)
            TestApp.waitUntil("the retry button") { retry.isShown }
            // The retry button alone is not enough; with nothing stored, login must not have been
            // shown either.
            assertTrue(auth.supportFragmentManager.findFragmentById(R.id.container) !is LoginFragment)
        }
    }

    @Test
    fun j01_withNothingStoredTheSplashHearsNoTheme() {
        val app = RuntimeEnvironment.getApplication() as IEventApp
        val heard = mutableListOf<AuthImagesTuple?>()
        // Builds a repository straight from AppModule with a new AppExecutors instead of the app
        // graph, then asks for the stored auth images.
        AppModule().provideNetworkBackedRepository(app, AppExecutors(), app.appDatabase, app.networkHandler)
            .fetchDatabase(object : AppRemoteDataSource.DatabaseCallback {
                override fun onResult(authImages: AuthImagesTuple?) { heard += authImages }
            })
        // The 3000 is passed as waitUntil's limit. single() also fails if the callback fired more
        // than once, and the one answer must be null.
        TestApp.waitUntil("the stored theme's answer", 3000) { heard.isNotEmpty() }
        assertNull(heard.single())
    }

    @Test
    fun j02_startSignsInToFirebaseSilently() {
        // Signing out first ensures any current user afterwards was created by the start flow.
        FirebaseAuth.getInstance().signOut()
        TestApp.startAuth()
        assertNotNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun j04_skipSignInOpensTheMainScreen() {
        val auth = TestApp.startAuth()
        auth.findViewById<View>(R.id.tv_skip_sign_in).performClick()
        // The shadow records the started intent rather than launching it. openMain then builds
        // MainActivity from that intent.
        val next = shadowOf(auth).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(auth.isFinishing)
        val main = TestApp.openMain(next)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frameLayout) is WelcomeFragment)
    }

    @Test
    fun j07_privacyPolicyOpensInTheWebView() {
        val auth = TestApp.startAuth()
        auth.findViewById<View>(R.id.tv_privacy_policy).performClick()
        TestApp.waitUntil("the web view") { auth.supportFragmentManager.findFragmentById(R.id.container) is WebViewFragment }
        val page = auth.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        // The privacy link loads the policy URL into the WebView, and the fragment hides its own
        // toolbar.
        assertEquals("http://www.appmaker.example/privacy.html", shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertEquals(View.GONE, page.findViewById<View>(R.id.toolbar).visibility)
    }

    @Test
    fun j08_drawerToolbarAndThemeComeFromTheServerMenu() {
        val main = TestApp.startMain()
        val menu = main.findViewById<NavigationView>(R.id.navigationView).menu
        // Titles and their order follow the menu served by the fake backend. The first item is
        // checked, titles the toolbar and shows WelcomeFragment.
        assertEquals(listOf("Welcome", "Agenda", "Speakers", "Sponsors", "Hotel Info", "Venue Map", "Attendees",
            "Bookmarks", "Contact Us", "Polls", "Surveys", "Invite", "News Feed"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertTrue(menu.getItem(0).isChecked)
        val title = main.findViewById<TextView>(R.id.toolbar_title)
        assertEquals("Welcome", title.text.toString())
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frameLayout) is WelcomeFragment)
        // The toolbar colour changes only once the theme arrives asynchronously, hence the
        // polling.
        TestApp.waitUntil("the theme") { title.currentTextColor == Color.parseColor("#1F2933") }
    }

    @Test
    fun j09_bellShowsTheUnreadCountFromFirestore() {
        // The count document is keyed by the test device id and written before MainActivity
        // starts. It is then changed to 7 to check that the badge follows later updates.
        val count = FirebaseFirestore.getInstance().collection("NotificationCount").document(TestApp.DEVICE_ID)
        count.set(mapOf("count" to 3L))
        val main = TestApp.startMain()
        val badge = main.findViewById<TextView>(R.id.tv_count)
        TestApp.waitUntil("the count 3") { badge.text.toString() == "3" }
        // Both the bell and the count background must be visible and have a drawable.
        for (id in listOf(R.id.img_notification, R.id.img_count)) assertTrue(main.findViewById<android.widget.ImageView>(id).let { it.isShown && it.drawable != null })
        count.set(mapOf("count" to 7L))
        TestApp.waitUntil("the count 7") { badge.text.toString() == "7" }
    }
}
