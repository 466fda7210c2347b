package com.prinonor.ievent_remastered.agenda

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.internal.FacebookInitProvider
import com.google.android.material.navigation.NavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.prinonor.ievent_remastered.AppTestRunner
import com.prinonor.ievent_remastered.TestApp
import com.prinonor.ievent_remastered.ui.main.MainActivity
import com.prinonor.ievent_remastered.ui.main.agenda.AgendaFragment
import com.prinonor.ievent_remastered.ui.main.agenda.detail.AgendaDetailFragment
import com.prinonor.ievent_remastered.ui.main.agenda.detail.agenda_view_speaker_detail.AgendaViewSpeakerFragment
import com.prinonor.ievent_remastered.ui.main.agenda.detail.ask_question.AskQuestionFragment
import com.prinonor.ievent_remastered.ui.main.agenda.detail.pdf.PDFViewerFragment
import com.prinonor.ievent_remastered.ui.main.bookmark.BookmarksFragment
import com.prinonor.ievent_remastered.ui.main.map.MapFragment
import com.vip.americas2020.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.UUID

@RunWith(AppTestRunner::class)
class AgendaJobsTest {

    /**
     * Set in the constructor, which JUnit runs before each test method, so the property holds
     * before any activity inflates a spinner.
     */
    init {
        // spinners select as on a device: the listener hears of it after layout, with the row's view
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    /**
     * Spinner1 picks the session type and spinner2 the day, both by position: type position 2
     * gives the workshops, position 3 the panels, and day position 1 the second day.
     */
    @Test
    fun j10_agendaByDayAndType() {
        val (_, agenda) = openAgenda()
        assertEquals(listOf("Opening Keynote: Ports of the Future", "Hands-on: Sensor Networks at Sea",
            "Panel: Greener Shipping"), sessionNames(agenda))
        // With real spinner selection the listener fires only after layout, so the wait's call to
        // sessionNames, which lays out again, is what lets the filter take effect.
        agenda.requireView().findViewById<Spinner>(R.id.spinner1).setSelection(2)
        TestApp.waitUntil("the Workshops filter") { sessionNames(agenda) == listOf("Hands-on: Sensor Networks at Sea") }
        agenda.requireView().findViewById<Spinner>(R.id.spinner2).setSelection(1)
        TestApp.waitUntil("the second day's workshops") { sessionNames(agenda) == listOf("Data Pipelines for Logistics") }
        agenda.requireView().findViewById<Spinner>(R.id.spinner1).setSelection(3)
        // sessionRows returns an empty list when the outer list is hidden, so the test waits on
        // the no-record view to tell an empty day from rows not yet drawn.
        TestApp.waitUntil("no panels on the second day") { agenda.requireView().findViewById<View>(R.id.no_record_found).isShown }
        assertEquals(emptyList<String>(), sessionNames(agenda))
    }

    @Test
    fun j11_sessionDetail() {
        val (main, detail) = openSession("Opening Keynote: Ports of the Future")
        val view = detail.requireView()
        assertEquals("Opening Keynote: Ports of the Future", text(view, R.id.tv_agenda_name))
        assertEquals("Main Hall", text(view, R.id.tv_location))
        // Newer date formatting puts a narrow no-break space (U+202F) before AM/PM; turning it
        // into a plain space lets the expected string match either way.
        assertEquals("Tuesday, Sep 15, 2026, 09:00 AM - 10:00 AM", text(view, R.id.tv_time).replace('\u202F', ' '))
        // The speaker list gets rows only when laid out, so each poll lays out again; texts
        // collects every TextView, and the row joins name, title and company with commas.
        TestApp.waitUntil("the speaker row") { layout(main); texts(view).contains("Maya Lindqvist, Chief Technology Officer, Northwind Traders") }
        // Counts the adapter's items rather than attached children, so the one document is seen
        // whether or not its row has been laid out.
        assertEquals(1, view.findViewById<RecyclerView>(R.id.rv_docs).adapter!!.itemCount)
    }

    @Test
    fun j12_sessionRoomOnMap() {
        // Tapping the location opens the map in the full-screen frame, and the wait also checks
        // that the room name appears in its views.
        val (main, detail) = openSession("Hands-on: Sensor Networks at Sea")
        detail.requireView().findViewById<View>(R.id.tv_location).performClick()
        TestApp.waitUntil("the room on the map") { overlay(main) is MapFragment && texts(overlay(main)!!.requireView()).contains("Room A") }
    }

    @Test
    fun j13_bookmarkPersists() {
        val (main, detail) = openSession("Panel: Greener Shipping")
        val icon = detail.requireView().findViewById<android.widget.ImageView>(R.id.ic_bookmark)
        // The icon's colour filter before the tap is kept so the wait can see it replaced; the
        // test requires a filter to exist beforehand.
        val off = icon.colorFilter
        assertTrue(icon.isShown && icon.drawable != null && off != null)
        icon.performClick()
        TestApp.waitUntil("the bookmark, shown on its icon") { detail.bookmarked && icon.colorFilter != off }
        detail.requireView().findViewById<View>(R.id.back_btn).performClick()
        TestApp.waitUntil("the agenda again") { overlay(main) == null }
        val back = System.currentTimeMillis()
        // The gap is measured in real time, while each waitUntil step also moves the looper's
        // clock on by 20 ms.
        TestApp.waitUntil("a second (the rows refuse a second tap within one)") { System.currentTimeMillis() - back > 1000 }
        // Passing main makes openSession reuse the agenda already shown, so the new detail
        // fragment must read the bookmark back from storage rather than from the first one.
        val again = openSession("Panel: Greener Shipping", main).second
        TestApp.waitUntil("the stored bookmark") { again.bookmarked }
    }

    @Test
    fun j14_bookmarksList() {
        val (main, detail) = openSession("Hands-on: Sensor Networks at Sea")
        detail.requireView().findViewById<View>(R.id.ic_bookmark).performClick()
        TestApp.waitUntil("the bookmark") { detail.bookmarked }
        detail.requireView().findViewById<View>(R.id.back_btn).performClick()
        TestApp.waitUntil("the agenda again") { overlay(main) == null }
        val bookmarks = openSection(main, "Bookmarks") { it is BookmarksFragment }
        TestApp.waitUntil("the bookmarked session") { texts(bookmarks.requireView()).contains("Hands-on: Sensor Networks at Sea") }
        val rv = bookmarks.requireView().findViewById<RecyclerView>(R.id.rv_agenda)
        assertEquals(1, rv.adapter!!.itemCount)
        // The row exists as a child only after a layout pass, so getChildAt(0) would return null
        // without it.
        layout(main)
        rv.getChildAt(0).performClick()
        TestApp.waitUntil("the bookmarked session") { (overlay(main) as? AgendaDetailFragment)?.bookmarked == true }
        val again = overlay(main) as AgendaDetailFragment
        again.requireView().findViewById<View>(R.id.ic_bookmark).performClick()
        TestApp.waitUntil("the bookmark removed") { !again.bookmarked }
        again.requireView().findViewById<View>(R.id.back_btn).performClick()
        // rv is the view found before the removal; the wait needs both the empty-list message and
        // that view no longer shown.
        TestApp.waitUntil("the message alone") { text(bookmarks.requireView(), R.id.no_record_found) == "No bookmarks available" && !rv.isShown }
    }

    @Test
    fun j15_askQuestion() {
        val ask = openAskQuestion()
        // A random suffix makes the message unique, so the query below matches this test's
        // document alone.
        val message = "Will the slides be shared? " + UUID.randomUUID()
        ask.requireView().findViewById<EditText>(R.id.et_message).setText(message)
        ask.requireView().findViewById<View>(R.id.btn_submit).performClick()
        TestApp.waitUntil("the question posted") { ShadowToast.getTextOfLatestToast() == "Question posted successfully" }
        // The query runs after the toast; its task completes asynchronously, and waitUntil keeps
        // the main looper running until it does.
        val task = FirebaseFirestore.getInstance().collection("AskQuestion").whereEqualTo("message", message).get()
        TestApp.waitUntil("the stored question") { task.isComplete }
        val stored = (task.result as QuerySnapshot).documents.single()
        // The keynote's session id and the event id come from the backend's event data, passed
        // through the detail to the question form.
        assertEquals("201", stored.get("session_id"))
        assertEquals("42", stored.get("event_id"))
    }

    @Test
    fun j15_emptyQuestionIsRefused() {
        val ask = openAskQuestion()
        ask.requireView().findViewById<View>(R.id.btn_submit).performClick()
        // Read straight after the click without waiting, so the refusal toast is shown
        // synchronously.
        assertEquals("please enter your message", ShadowToast.getTextOfLatestToast())
        // Two seconds of looper time let any delayed work run; the form must still be attached
        // afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(ask.isAdded)
        // No document with an empty message may have been stored by the refused submit.
        assertTrue(FirebaseFirestore.getInstance().collection("AskQuestion").whereEqualTo("message", "").get().let { TestApp.waitUntil("the query") { it.isComplete }; it.result!!.isEmpty })
    }

    @Test
    fun j16_sessionPdf() {
        val (main, detail) = openSession("Opening Keynote: Ports of the Future")
        val docs = detail.requireView().findViewById<RecyclerView>(R.id.rv_docs)
        // openSession has already laid the detail out, so the first document row has a view holder
        // to click.
        docs.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestApp.waitUntil("the PDF viewer") { overlay(main) is PDFViewerFragment }
        val web = overlay(main)!!.requireView().findViewById<WebView>(R.id.webView)
        // The PDF's address is percent-encoded into the url parameter of the Google Docs viewer
        // address the WebView loads.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https%3A%2F%2Fsummit.example.org%2Fdocs%2Fopening-keynote.pdf",
            shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun j17_sessionSpeakerProfile() {
        val (main, detail) = openSession("Opening Keynote: Ports of the Future")
        detail.requireView().findViewById<RecyclerView>(R.id.rv_speakers).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestApp.waitUntil("the speaker's profile") { (overlay(main) as? AgendaViewSpeakerFragment)?.view?.let { text(it, R.id.speaker_name) } == "Maya Lindqvist" }
        val view = overlay(main)!!.requireView()
        assertEquals("Chief Technology Officer", text(view, R.id.speaker_designation))
        assertEquals("Maya leads the port automation programme at Northwind.", text(view, R.id.speaker_desc))
    }

    @Test
    fun j18_shareOnLinkedIn() {
        // day = 1 selects the second day on the day spinner before the row is looked for.
        val (main, detail) = openSession("Data Pipelines for Logistics", day = 1)
        // Counting shares first lets the checks below look only at the share this test adds.
        val before = TestApp.backend.linkedInShares().size
        detail.requireView().findViewById<View>(R.id.tv_linkedin).performClick()
        // Plays the LinkedIn sign-in the tap started and hands its result back to main, as the
        // host would.
        TestApp.linkedInSignIn(main)
        TestApp.waitUntil("the share posted") { ShadowToast.getTextOfLatestToast() == "Post share successfully!" }
        val share = (TestApp.backend.linkedInShares() as List<*>)[before].toString()
        assertTrue(share.contains("\"owner\":\"urn:li:person:mK3pQ9xZ\"") && share.contains("Data Pipelines for Logistics"))
        detail.requireView().findViewById<View>(R.id.tv_linkedin).performClick()
        // A second tap must be refused with this toast, and the share count must grow by exactly
        // one.
        TestApp.waitUntil("the second answer") { ShadowToast.getTextOfLatestToast() == "Post already shared!" }
        assertEquals(before + 1, TestApp.backend.linkedInShares().size)
    }

    @Test
    fun j18_shareOnFacebook() {
        // the host's part: the SDK's init provider runs at process start, as on a device
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET)
        // The permission is granted and the provider run before the session opens, so the SDK is
        // set up when the share is tapped.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.vip.americas2020.FacebookInitProvider")
        val (main, detail) = openSession("Opening Keynote: Ports of the Future")
        detail.requireView().findViewById<View>(R.id.tv_fb).performClick()
        val started = shadowOf(main).nextStartedActivity
        // Only the started activity is checked; nothing is shared further.
        assertEquals("com.facebook.FacebookActivity", started.component!!.className)
    }

    @Test
    fun j18_shareOnTwitter() {
        // Tapping Twitter starts a VIEW intent whose text is the session name, two line breaks and
        // the share link, form-encoded (+ for spaces, %0A for each newline).
        val (main, detail) = openSession("Opening Keynote: Ports of the Future")
        detail.requireView().findViewById<View>(R.id.tv_twitter).performClick()
        val tweet = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tweet.action)
        assertEquals("https://twitter.com/intent/tweet?text=Opening+Keynote%3A+Ports+of+the+Future%0A%0Ahttps%3A%2F%2Fsummit.example.org%2Fshare",
            tweet.dataString)
    }

    /**
     * Finds the drawer item by exact title (first throws if none matches), runs its action as a
     * tap would, and waits until isIt accepts the main frame's fragment, which is then returned.
     */
    private fun openSection(main: MainActivity, title: String, isIt: (Fragment?) -> Boolean): Fragment {
        val menu = main.findViewById<NavigationView>(R.id.navigationView).menu
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == title }
        menu.performIdentifierAction(item.itemId, 0)
        TestApp.waitUntil(title) { isIt(main.supportFragmentManager.findFragmentById(R.id.frameLayout)) }
        return main.supportFragmentManager.findFragmentById(R.id.frameLayout)!!
    }

    /**
     * With no activity given, a new app is started as a guest; the wait needs at least one session
     * row before returning.
     */
    private fun openAgenda(main: MainActivity = TestApp.startMain()): Pair<MainActivity, AgendaFragment> {
        val agenda = openSection(main, "Agenda") { it is AgendaFragment } as AgendaFragment
        TestApp.waitUntil("the agenda") { sessionNames(agenda).isNotEmpty() }
        return main to agenda
    }

    /**
     * With main null a new app is started; otherwise the agenda must be the fragment in the main
     * frame, or the cast fails. day above 0 selects that day's position first.
     */
    private fun openSession(name: String, main: MainActivity? = null, day: Int = 0): Pair<MainActivity, AgendaDetailFragment> {
        val (m, agenda) = if (main == null) openAgenda() else main to main.supportFragmentManager.findFragmentById(R.id.frameLayout) as AgendaFragment
        if (day > 0) {
            agenda.requireView().findViewById<Spinner>(R.id.spinner2).setSelection(day)
            TestApp.waitUntil("the day") { sessionNames(agenda).contains(name) }
        }
        // first throws when no laid-out row carries the name.
        sessionRows(agenda).first { text(it, R.id.tv_agenda_name) == name }.performClick()
        // Waits until the full-screen frame holds a detail fragment showing this session's name,
        // since an earlier detail may still be there.
        TestApp.waitUntil("the session") { (overlay(m) as? AgendaDetailFragment)?.view?.let { text(it, R.id.tv_agenda_name) == name } == true }
        // Laying out once more gives the detail's lists their rows before callers click them.
        layout(m)
        return m to overlay(m) as AgendaDetailFragment
    }

    private fun openAskQuestion(): AskQuestionFragment {
        val (main, detail) = openSession("Opening Keynote: Ports of the Future")
        detail.requireView().findViewById<View>(R.id.btn_ask_question).performClick()
        TestApp.waitUntil("the question form") { overlay(main) is AskQuestionFragment }
        return overlay(main) as AskQuestionFragment
    }

    /**
     * The full-screen frame holds the detail screens over the section; null when none shows.
     */
    private fun overlay(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fullframeLayout)

    /**
     * Forces a measure and layout pass at a fixed 1080×1920 so RecyclerViews bind and attach the
     * rows that fit; rows beyond that height are never created for the helpers to read.
     */
    private fun layout(main: MainActivity) {
        val root = main.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** The session rows the agenda shows: each day group's own list of sessions. */
    private fun sessionRows(agenda: AgendaFragment): List<View> {
        layout(agenda.requireActivity() as MainActivity)
        val groups = agenda.requireView().findViewById<RecyclerView>(R.id.rv_agenda)
        // A hidden outer list yields no rows, as when the no-record message shows instead.
        if (groups.visibility != View.VISIBLE) return emptyList()
        // The inner list reuses the id rv_agenda, so it is looked up from each group row; from the
        // fragment's view the lookup would return the outer list first.
        return (0 until groups.childCount).flatMap { i ->
            val inner = groups.getChildAt(i).findViewById<RecyclerView>(R.id.rv_agenda)
            (0 until inner.childCount).map { inner.getChildAt(it) }
        }
    }

    private fun sessionNames(agenda: AgendaFragment) = sessionRows(agenda).map { text(it, R.id.tv_agenda_name) }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Walks the tree depth first; buttons and edit fields are TextViews and count, while other
     * leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
