/*
 * Runs the LinkedIn sign-in from the auth screen and checks where the app goes next and what
 * profile Room holds. Each test sets the email TestApp.backend will return for LinkedIn, presses
 * the splash LinkedIn button, completes the sign-in and then waits for the outcome. The stored
 * attendee status tells the cases apart: "1" for a verified attendee and "2" for a pending one.
 * Tests that switch to another email put the default one back in a finally block, so later tests
 * start from the verified account whatever the assertions did.
 */
package com.prinonor.ievent_remastered.login

import android.app.AlertDialog
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.AppTestRunner
import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.TestApp
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.ui.auth.AuthActivity
import com.prinonor.ievent_remastered.ui.main.MainActivity
import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesFragment
import com.vip.americas2020.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

@RunWith(AppTestRunner::class)
class LoginJobsTest {

    /**
     * A getter, so the application is looked up again on every access instead of being captured
     * when the test object is built.
     */
    private val app get() = RuntimeEnvironment.getApplication() as IEventApp

    /** The stored profile, read off the main thread as the app reads Room. */
    private fun profile(): UserProfile? =
        Executors.newSingleThreadExecutor().submit<UserProfile?> { app.appDatabase.userProfileDao().getUserProfile() }.get()

    /** The login screen, its LinkedIn button and the LinkedIn sign-in. */
    private fun linkedInLogin(email: String): AuthActivity {
        // Must be set before the auth screen starts, so the sign-in that follows answers with this
        // address.
        TestApp.backend.setLinkedInEmail(email)
        val auth = TestApp.startAuth()
        val button = auth.findViewById<android.widget.ImageView>(R.id.img_btn_splash_linkedin)
        // Requires the button to be both shown and drawn with an image, so the click below lands
        // on a visible control.
        assertTrue(button.isShown && button.drawable != null)
        button.performClick()
        // Completes the LinkedIn flow the click started; each caller then waits for its own
        // outcome.
        TestApp.linkedInSignIn(auth)
        return auth
    }

    @Test
    fun j03_linkedInLogInStoresTheProfileAndOpensMain() {
        val auth = linkedInLogin("dana.reyes@example.com")
        // The screen that follows the auth screen for a verified attendee must be MainActivity.
        assertEquals(MainActivity::class.java, TestApp.nextMain(auth).javaClass)
        // The profile is written to Room asynchronously, so the test polls for status "1" instead
        // of reading once.
        TestApp.waitUntil("the verified profile in Room") { profile()?.attendeeStatus == "1" }
        val user = profile()!!
        // Joins the four fields into one string, so a single assertion shows every mismatch at
        // once.
        assertEquals("Dana Reyes dana.reyes@example.com 101",
            "${user.localizedFirstName} ${user.localizedLastName} ${user.email} ${user.attendeeId}")
        // a later launch checks the stored log-in and goes on to MainActivity
        TestApp.nextMain(Robolectric.buildActivity(AuthActivity::class.java).setup().get())
        // The relaunch must leave the verified status "1" in place.
        TestApp.waitUntil("the verified profile again") { profile()?.attendeeStatus == "1" }
    }

    @Test
    fun j03_withoutNetworkTheLinkedInButtonAlerts() {
        val auth = TestApp.startAuth()
        // A null active network makes the connectivity check see no network before the button is
        // pressed.
        shadowOf(auth.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        auth.findViewById<View>(R.id.img_btn_splash_linkedin).performClick()
        assertEquals("Network Not Available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        // No activity starts, so the alert is the only result of the press.
        assertNull(shadowOf(auth).nextStartedActivity)
    }

    @Test
    fun j05_unverifiedAttendeeIsStoredPending() {
        try {
            val auth = linkedInLogin("sam.okafor@example.com")
            // This email is answered as an attendee awaiting verification, and the toast is the
            // first visible sign of that path.
            TestApp.waitUntil("the pending toast") { ShadowToast.getTextOfLatestToast() == "Please check your email for verification" }
            TestApp.nextMain(auth)
            // Status "2" marks the pending profile.
            TestApp.waitUntil("the pending profile in Room") { profile()?.attendeeStatus == "2" }
        } finally {
            // Restores the default email even when an assertion above fails.
            TestApp.backend.setLinkedInEmail("dana.reyes@example.com")
        }
    }

    @Test
    fun j06_notAnAttendeeClaimsAnAttendeeFromTheList() {
        try {
            val auth = linkedInLogin("nobody.login@example.com")
            // An email that matches no attendee leads to an alert instead of MainActivity.
            TestApp.waitUntil("the not-an-attendee alert") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            val alert = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals(auth.getString(R.string.alert_attendee), shadowOf(alert).message.toString())
            // The positive button shows the attendee list inside the auth screen's container.
            alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            lateinit var rv: RecyclerView
            TestApp.waitUntil("the attendees") {
                val list = auth.supportFragmentManager.findFragmentById(R.id.container) as? AttendeesFragment
                // Until the fragment and its view exist, the lambda returns false and the wait
                // keeps polling.
                rv = list?.view?.findViewById(R.id.rv_attendees) ?: return@waitUntil false
                (rv.adapter?.itemCount ?: 0) > 0
            }
            // Number of logins recorded before the tap; the claim is the first entry after it.
            val before = TestApp.backend.logins().size
            // The list has no size under test, so it is measured and laid out 1080 by 5000 to
            // create view holders for its first rows.
            rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
            rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            TestApp.waitUntil("the claim toast") { ShadowToast.getTextOfLatestToast() == "Please check your email for verification link" }
            val claim = TestApp.backend.logins()[before]
            // The claim pairs the signed-in email with the name on the tapped first row.
            assertEquals("nobody.login@example.com Dana Reyes", "${claim["email"]} ${claim["name"]}")
            // A claimed attendee is stored as pending, status "2".
            TestApp.waitUntil("the pending profile in Room") { profile()?.attendeeStatus == "2" }
        } finally {
            TestApp.backend.setLinkedInEmail("dana.reyes@example.com")
        }
    }
}
