/*
 * Checks the informational sections of MainActivity: sponsors and their detail and websites, hotel
 * contact actions, the welcome page, the venue map with pins and callouts, and web pages opened
 * from the auth and main screens. Drawer entries are opened by their menu title. A section's list
 * lands in R.id.frameLayout, while details and web pages land in R.id.fullframeLayout. Each test
 * starts its own activity through TestApp and waits with TestApp.waitUntil for data loaded in the
 * background before reading views.
 */
package com.prinonor.ievent_remastered.info

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.prinonor.ievent_remastered.AppTestRunner
import com.prinonor.ievent_remastered.TestApp
import com.prinonor.ievent_remastered.models.PinsItem
import com.prinonor.ievent_remastered.ui.auth.login.LoginFragment
import com.prinonor.ievent_remastered.ui.main.MainActivity
import com.prinonor.ievent_remastered.ui.main.hotelInfo.HotelInfoFragment
import com.prinonor.ievent_remastered.ui.main.map.MapFragment
import com.prinonor.ievent_remastered.ui.main.map.SampleCallout
import com.prinonor.ievent_remastered.ui.main.sponsors.SponsorsFragment
import com.prinonor.ievent_remastered.ui.main.sponsors.detail.SponsorsDetailFragment
import com.prinonor.ievent_remastered.ui.main.webView.WebViewFragment
import com.prinonor.ievent_remastered.ui.main.welcome.WelcomeFragment
import com.vip.americas2020.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(AppTestRunner::class)
class InfoJobsTest {

    /**
     * Finds the first menu item with this exact title and runs its action. first throws
     * NoSuchElementException when no entry has that title.
     */
    private fun open(main: MainActivity, title: String) {
        val menu = main.findViewById<NavigationView>(R.id.navigationView).menu
        menu.performIdentifierAction((0 until menu.size()).map { menu.getItem(it) }.first { it.title == title }.itemId, 0)
    }

    private fun section(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.frameLayout)

    private fun full(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.fullframeLayout)

    /**
     * Fails when the id is missing under root, so callers read only views the waits have already
     * confirmed.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun children(group: ViewGroup) = (0 until group.childCount).map { group.getChildAt(it) }

    /**
     * Walks the tree depth-first and collects each TextView's text, e.g. every label inside a map
     * callout.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) children(view).flatMap { texts(it) } else listOfNotNull((view as? TextView)?.text?.toString())

    private fun rows(rv: RecyclerView): List<View> {
        // Idling the main looper first lets pending binding and layout finish. Every position must
        // then have a holder, or the !! throws.
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** Each category shown on the sponsors screen, as "heading: sponsor, sponsor". */
    private fun sponsorsShown(main: MainActivity): List<String> {
        // Waits only for the adapter to be attached. The category rows and their nested sponsor
        // lists are read after that.
        TestApp.waitUntil("the sponsors") {
            (section(main) as? SponsorsFragment)?.view?.findViewById<RecyclerView>(R.id.rv_sponsors)?.adapter != null
        }
        // Each category row holds its own nested sponsor list, giving strings like "Gold: A, B" in
        // the order shown on screen.
        return rows(section(main)!!.requireView().findViewById(R.id.rv_sponsors)).map { row ->
            text(row, R.id.tv_session_name) + ": " +
                rows(row.findViewById(R.id.rv_sponsor_item)).joinToString { text(it, R.id.sponsor_name) }
        }
    }

    private fun webPage(main: MainActivity): WebView {
        TestApp.waitUntil("the web page") { full(main) is WebViewFragment && full(main)!!.view != null }
        return full(main)!!.requireView().findViewById(R.id.webview)
    }

    @Test
    fun j27_sponsorsByCategory() {
        val main = TestApp.startMain()
        open(main, "Sponsors")
        val categories = listOf("Gold: Northwind Traders, Contoso Labs", "Silver: Fabrikam Cloud")
        assertEquals(categories, sponsorsShown(main))
        // With the backend down, leaving for the hotel section and coming back makes the sponsors
        // screen load again. The categories must then be the same as before.
        TestApp.backendDown {
            open(main, "Hotel Info")
            TestApp.waitUntil("the hotel section") { section(main) is HotelInfoFragment }
            open(main, "Sponsors")
            assertEquals(categories, sponsorsShown(main))
        }
    }

    @Test
    fun j28_sponsorDetailAndWebsites() {
        val main = TestApp.startMain()
        open(main, "Sponsors")
        sponsorsShown(main)
        // Index 0 is the first category; its first sponsor row is tapped to open the detail.
        val gold = rows(section(main)!!.requireView().findViewById(R.id.rv_sponsors))[0]
        rows(gold.findViewById(R.id.rv_sponsor_item))[0].performClick()
        TestApp.waitUntil("the sponsor detail") {
            (full(main) as? SponsorsDetailFragment)?.view?.findViewById<RecyclerView>(R.id.rv_sponsor_website)?.adapter != null
        }
        val detail = full(main)!!.requireView()
        assertEquals("About Northwind Traders", text(detail, R.id.tv_sponsor_about))
        assertEquals("Port automation and trade software.", text(detail, R.id.tv_sponsor_desc))
        val websites = rows(detail.findViewById(R.id.rv_sponsor_website))
        assertEquals(listOf("https://northwind.example.com", "https://careers.northwind.example.com"),
            websites.map { text(it, R.id.tv_website_address) })
        // Tapping the second website opens it inside WebViewFragment instead of leaving the app.
        websites[1].performClick()
        assertEquals("https://careers.northwind.example.com", shadowOf(webPage(main)).lastLoadedUrl)
    }

    @Test
    fun j29_hotelInformation() {
        val main = TestApp.startMain()
        open(main, "Hotel Info")
        TestApp.waitUntil("the hotel") { section(main)?.view?.let { text(it, R.id.tv_hotel_name) } == "Hotel Cais" }
        val hotel = section(main)!!.requireView()
        assertEquals("+351 210 000 900", text(hotel, R.id.hotel_list_header_contact_phone))
        // CALL_PHONE is granted before the tap, so confirming the dialog starts an ACTION_CALL to
        // the shown number.
        shadowOf(main.application).grantPermissions(Manifest.permission.CALL_PHONE)
        hotel.findViewById<View>(R.id.hotel_list_header_contact_detail).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The call intent is started on the main looper, so it is idled before reading the started
        // activity.
        shadowOf(Looper.getMainLooper()).idle()
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+351 210 000 900", call.data.toString())
        hotel.findViewById<View>(R.id.hotel_list_header_email_detail).performClick()
        // The email action starts a chooser, which wraps the real intent in EXTRA_INTENT.
        val email = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("stay@hotelcais.example.com"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        hotel.findViewById<View>(R.id.hotel_list_header_website_detail).performClick()
        assertEquals("https://hotelcais.example.com", shadowOf(webPage(main)).lastLoadedUrl)
        // Back removes the web page from the full frame, so the next tap on the hotel view opens a
        // fresh page.
        main.handleBackPress()
        TestApp.waitUntil("the hotel again") { full(main) == null }
        hotel.findViewById<View>(R.id.hotel_list_header_location_detail).performClick()
        // The location action builds a maps query from the hotel's latitude and longitude as
        // "q=lat,lng".
        assertEquals("https://maps.google.com/maps?q=38.7066,-9.1447", shadowOf(webPage(main)).lastLoadedUrl)
    }

    @Test
    fun j30_welcomePage() {
        val main = TestApp.startMain()
        TestApp.waitUntil("the welcome text") {
            (section(main) as? WelcomeFragment)?.view?.let { text(it, R.id.event_name) } == "Welcome to Harbour Tech Summit 2026"
        }
        assertEquals("Two days of talks, workshops and panels. Check the agenda, meet the speakers and tell us what you think in the polls.",
            text(section(main)!!.requireView(), R.id.event_designation))
        // The welcome image is checked only through the request log, which must record a GET for
        // its path.
        TestApp.waitUntil("the welcome image") { TestApp.backend.requests().contains("GET /client/data/42/welcome.png") }
    }

    @Test
    fun j31_venueMapWithPins() {
        val main = TestApp.startMain()
        open(main, "Venue Map")
        TestApp.waitUntil("the map") { (section(main) as? MapFragment)?.view?.findViewById<Spinner>(R.id.spinner1)?.adapter != null }
        val map = section(main) as MapFragment
        // Re-read on each call: the names of tile-view children tagged with a PinsItem, one marker
        // per pin.
        val markers = { children(map.currentTileView()).mapNotNull { (it.tag as? PinsItem)?.name } }
        assertEquals(listOf("Main Hall", "Room A", "Room B", "Expo Floor"), markers())
        // Waits until the map image is wider than it is tall, i.e. the served image has replaced
        // the square placeholder.
        TestApp.waitUntil("the map image (the stand-in's, not the square placeholder)") {
            (map.currentTileView().getChildAt(0) as ImageView).drawable.let { it.intrinsicWidth > it.intrinsicHeight } }
        val spinner = map.requireView().findViewById<Spinner>(R.id.spinner1)
        // The spinner puts "All locations" first and then lists pin names alphabetically, unlike
        // the marker order.
        assertEquals(listOf("All locations", "Expo Floor", "Main Hall", "Room A", "Room B"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        // as on a device: the choice reaches the listener with the row's view, once laid out
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // The property is cleared in finally, so only this selection uses real spinner dispatch
        // and later tests keep the default.
        try { spinner.setSelection(3) } finally { System.clearProperty("robolectric.useRealSpinnerSelection") }
        TestApp.waitUntil("the callout") { children(map.currentTileView()).any { it is SampleCallout } }
        assertEquals(listOf("Room A"), texts(children(map.currentTileView()).first { it is SampleCallout }))
        // The callout is added next to the markers, so all four pins stay on the map.
        assertEquals(4, markers().size)
    }

    @Test
    fun j32_webPagesInTheApp() {
        val auth = TestApp.startAuth()
        auth.findViewById<View>(R.id.tv_privacy_policy).performClick()
        TestApp.waitUntil("the privacy page") { auth.supportFragmentManager.findFragmentById(R.id.container) is WebViewFragment }
        val privacy = auth.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        // Opened from the auth screen, the web page hides its toolbar. Opened from the main screen
        // it shows one with the section title.
        assertEquals(View.GONE, privacy.findViewById<View>(R.id.toolbar).visibility)
        assertEquals("http://www.appmaker.example/privacy.html", shadowOf(privacy.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // Back from the privacy page returns the auth container to LoginFragment.
        auth.onBackPressed()
        TestApp.waitUntil("the login screen") { auth.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment }
        auth.findViewById<View>(R.id.tv_skip_sign_in).performClick()
        // Skipping sign-in starts MainActivity, which nextMain returns for the rest of the test.
        val main = TestApp.nextMain(auth)
        open(main, "Hotel Info")
        TestApp.waitUntil("the hotel") { section(main)?.view?.let { text(it, R.id.tv_hotel_name) } == "Hotel Cais" }
        section(main)!!.requireView().findViewById<View>(R.id.hotel_list_header_website_detail).performClick()
        webPage(main)
        val page = full(main)!!.requireView()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.toolbar).visibility)
        assertEquals("Hotel Info", text(page, R.id.toolbar_title))
        // The toolbar's back button closes the page, emptying the full frame again.
        page.findViewById<View>(R.id.back_btn).performClick()
        TestApp.waitUntil("the hotel again") { full(main) == null }
    }
}
