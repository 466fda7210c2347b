/*
 * Drives the people screens of MainActivity: speakers and advisory board, the attendee list and
 * its search, attendee and organiser contact details, and chat requests and messages stored in
 * Firestore. Screens are reached as a user reaches them, by firing drawer menu items by id and
 * tapping rows; list sections appear in frameLayout, while detail and chat screens appear in
 * fullframeLayout. Loading is asynchronous, so each step waits through TestApp.waitUntil for a
 * fragment or list to fill before acting on it. The chat tests first store an access token and a
 * verified profile for attendee 101, then write the other party's side of a request straight into
 * Firestore.
 */
package com.prinonor.ievent_remastered.people

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.prinonor.ievent_remastered.AppTestRunner
import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.TestApp
import com.prinonor.ievent_remastered.config.AppConfig
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.repo.user.UserRepository
import com.prinonor.ievent_remastered.ui.main.chat.ChatFragment
import com.prinonor.ievent_remastered.util.AppPreferences
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.shadows.ShadowToast
import com.prinonor.ievent_remastered.ui.main.MainActivity
import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesFragment
import com.prinonor.ievent_remastered.ui.main.attendees.detail.AttendeesDetailFragment
import com.prinonor.ievent_remastered.ui.main.contact.ContactFragment
import com.prinonor.ievent_remastered.ui.main.speakers.SpeakersList.SpeakersFragment
import com.prinonor.ievent_remastered.ui.main.speakers.detail.SpeakerDetailFragment
import com.prinonor.ievent_remastered.ui.main.speakers.speakers_advisory.SpeakersAdvisoryFragment
import com.vip.americas2020.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The people jobs J19-J26: speakers, attendees, chat and the organiser contacts. */
@RunWith(AppTestRunner::class)
class PeopleJobsTest {

    /**
     * Collects the text of every TextView under v, depth first in child order, so assertions can
     * find a string anywhere in a row or screen; views that are neither add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the drawer section [id] the way the user does and waits for [T] with a filled list. */
    private inline fun <reified T : Fragment> open(main: MainActivity, id: Int, list: Int): Pair<T, RecyclerView> {
        // Fires the menu item with this id as the drawer would, without opening the drawer.
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(id, 0)
        lateinit var rv: RecyclerView
        TestApp.waitUntil("section $id") {
            val f = main.supportFragmentManager.findFragmentById(R.id.frameLayout)
            // Captures the list as a side effect while checking its count; a missing view or
            // adapter counts as zero, which keeps the wait going.
            f is T && f.view?.findViewById<RecyclerView>(list)?.also { rv = it }?.adapter?.itemCount ?: 0 > 0
        }
        // Gives the list a size so the rows can be looked up afterwards.
        rv.layout(0, 0, 1080, 1920)
        // The fragment is read again from the container, cast to T, and paired with its list.
        return main.supportFragmentManager.findFragmentById(R.id.frameLayout) as T to rv
    }

    /** The screen [T] once shown in the full-screen frame. */
    private inline fun <reified T : Fragment> full(main: MainActivity): T {
        // Waits until the fragment in fullframeLayout is a T with a view; the simple name of T
        // labels the wait.
        TestApp.waitUntil(T::class.java.simpleName) { (main.supportFragmentManager.findFragmentById(R.id.fullframeLayout) as? T)?.view != null }
        return main.supportFragmentManager.findFragmentById(R.id.fullframeLayout) as T
    }

    /** CALL in the phone dialog, with the call permission granted. */
    private fun pressCall() {
        // Granted before the press, since the ACTION_CALL intent checked afterwards needs
        // CALL_PHONE.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs pending main-looper work so the started activity is recorded before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(rv: RecyclerView, i: Int): View {
        // Lays the list out 5000 px tall so the view holder at position i exists; the !! fails the
        // test if row i still has none.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Pages of the advisory screen are child fragments told apart by their ARG_TYPE argument; the
     * tests use "0" for speakers and "1" for the advisory board.
     */
    private fun speakersPage(advisory: SpeakersAdvisoryFragment, type: String): RecyclerView {
        lateinit var rv: RecyclerView
        TestApp.waitUntil("speakers page $type") {
            val page = advisory.childFragmentManager.fragments.filterIsInstance<SpeakersFragment>()
                .firstOrNull { it.arguments?.getString("ARG_TYPE") == type }
            page?.view?.findViewById<RecyclerView>(R.id.rv_speakers)?.also { rv = it }?.adapter?.itemCount ?: 0 > 0
        }
        // Gives the page's list a size so rows can be looked up.
        rv.layout(0, 0, 1080, 5000)
        return rv
    }

    @Test
    fun j19_speakersAndAdvisoryBoard() {
        val main = TestApp.startMain()
        // Menu id 1 opens the speakers section; the wait checks only the fragment type, because
        // the lists live in child pages.
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(1, 0)
        TestApp.waitUntil("speakers") { main.supportFragmentManager.findFragmentById(R.id.frameLayout) is SpeakersAdvisoryFragment }
        val advisory = main.supportFragmentManager.findFragmentById(R.id.frameLayout) as SpeakersAdvisoryFragment
        val speakers = speakersPage(advisory, "0")
        assertEquals(3, speakers.adapter!!.itemCount)
        assertTrue(texts(row(speakers, 0)).contains("Maya Lindqvist"))
        // The request for the speaker's large picture shows the row's image was loaded from
        // TestApp.backend.
        TestApp.waitUntil("the speaker's picture") { TestApp.backend.requests().contains("GET /client/data/42/speaker_1_large.png") }
        val pager = advisory.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager)
        assertEquals(0, pager.currentItem)
        // The board page is waited for before the tabs are switched, so it is already filled when
        // checked.
        val board = speakersPage(advisory, "1")
        // Checks a tab's label, clicks it and returns the pager's page index after the click.
        val tap = { id: Int, label: String -> advisory.requireView().findViewById<TextView>(id).run { assertEquals(label, text.toString()); performClick(); pager.currentItem } }
        assertEquals(1, tap(R.id.btn_advisoryBoard, "Advisory board"))
        assertEquals(0, tap(R.id.btn_speakers, "Speakers"))
        assertEquals(2, board.adapter!!.itemCount)
        assertTrue(texts(row(board, 0)).contains("Henrik Vos"))
    }

    @Test
    fun j20_speakerDetailWithSessions() {
        val main = TestApp.startMain()
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(1, 0)
        TestApp.waitUntil("speakers") { main.supportFragmentManager.findFragmentById(R.id.frameLayout) is SpeakersAdvisoryFragment }
        val advisory = main.supportFragmentManager.findFragmentById(R.id.frameLayout) as SpeakersAdvisoryFragment
        // The tap goes to the speaker image, not the whole row.
        row(speakersPage(advisory, "0"), 0).findViewById<View>(R.id.img_speaker).performClick()
        val detail = full<SpeakerDetailFragment>(main)
        val shown = texts(detail.requireView())
        // The collected texts are the failure message, so a miss prints everything on the screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Maya Lindqvist", "Chief Technology Officer", "Northwind Traders")))
        val sessions = detail.requireView().findViewById<RecyclerView>(R.id.rv_agenda)
        assertTrue(texts(row(sessions, 0)).contains("Opening Keynote: Ports of the Future"))
    }

    @Test
    fun j21_attendeesAndSearchWithoutMatch() {
        val main = TestApp.startMain()
        // Menu id 6 opens the attendee list, which holds three rows.
        val (attendees, rv) = open<AttendeesFragment>(main, 6, R.id.rv_attendees)
        assertEquals(3, rv.adapter!!.itemCount)
        val search = attendees.requireView().findViewById<EditText>(R.id.et_search)
        search.setText("okafor")
        // Filtering runs asynchronously, so the count is polled; "okafor" matches one of the three
        // rows.
        TestApp.waitUntil("one match") { rv.adapter!!.itemCount == 1 }
        // The clear-search cross must be shown and drawn once text is entered.
        assertTrue(attendees.requireView().findViewById<android.widget.ImageView>(R.id.img_cross).let { it.isShown && it.drawable != null })
        assertTrue(texts(row(rv, 0)).contains("Sam Okafor"))
        search.setText("zzz nobody")
        TestApp.waitUntil("no match") { rv.adapter!!.itemCount == 0 }
    }

    @Test
    fun j22_attendeeDetailCallAndEmail() {
        val main = TestApp.startMain()
        val detail = openAttendee(main, "Dana Reyes")
        // The phone row opens a confirmation dialog, which pressCall accepts.
        detail.requireView().findViewById<View>(R.id.view_for_phone).performClick()
        pressCall()
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The number keeps its spaces in the tel: URI.
        assertEquals("tel:+351 210 000 101", call.data.toString())
        detail.requireView().findViewById<View>(R.id.view_for_email).performClick()
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does, so the
        // checks read the inner intent.
        val mail = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("dana.reyes@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
    }

    @Test
    fun j26_organiserContactsCallAndEmail() {
        val main = TestApp.startMain()
        // Menu id 10 opens the organiser contacts: two group rows, each with its own nested list
        // of contacts.
        val (_, rv) = open<ContactFragment>(main, 10, R.id.rv_contacts)
        assertEquals(2, rv.adapter!!.itemCount)
        val group = row(rv, 0)
        assertTrue(texts(group).containsAll(listOf("Event Organisers", "Lena Costa")))
        // The nested list inside the first group row; row() lays it out the same way as the outer
        // list.
        val contacts = group.findViewById<RecyclerView>(R.id.rv_contacts)
        row(contacts, 0).findViewById<View>(R.id.view_for_phone).performClick()
        pressCall()
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+351 210 000 001", call.data.toString())
        // The email of the group's second contact is checked, not the first.
        row(contacts, 1).findViewById<View>(R.id.view_for_email).performClick()
        val mail = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("rui.almeida@summit.example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
    }

    /**
     * Path users/{user}/threadRefs/{other}: the record one user keeps of a chat with another.
     */
    private fun ref(user: Int, other: Int) =
        FirebaseFirestore.getInstance().collection("users").document("$user").collection("threadRefs").document("$other")

    /**
     * Reads the task's result directly, so the document must already be available when this is
     * called.
     */
    private fun status(user: Int, other: Int) = ref(user, other).get().result.get("status")

    /** The other party's side of a request between 101 and [other], as its app writes it. */
    private fun request(other: Int, status: String, mine: String, thread: String) {
        // Marks the other user as set up before the two references are written.
        FirebaseFirestore.getInstance().collection("users").document("$other").set(mapOf("isSetup" to true))
        // Both references share one thread id and name the other party as sender; mine is 101's
        // side. For example, request(103, "sent", "received", t) means 103 has sent a request that
        // 101 has received.
        ref(other, 101).set(mapOf("status" to status, "threadId" to thread, "senderId" to "$other", "eventId" to "42"))
        ref(101, other).set(mapOf("status" to mine, "threadId" to thread, "senderId" to "$other", "eventId" to "42"))
    }

    /**
     * Dana (attendee 101) signed in with LinkedIn and verified opens the attendee [name] and taps
     * the chat button.
     */
    private fun chatWith(name: String): MainActivity {
        // Signs in first, so the chat button acts for attendee 101 instead of asking for sign-in.
        val main = signIn()
        openAttendee(main, name).requireView().findViewById<View>(R.id.btn_chat).performClick()
        return main
    }

    private fun signIn(): MainActivity {
        val main = TestApp.startMain()
        val app = main.application as IEventApp
        // The access token comes from TestApp.backend and is stored under the key the app reads.
        AppPreferences.getInstance(app).putString(AppConfig.accessTokenKey, TestApp.backend.issueAccessToken())
        var saved = false
        // saveUser reports completion through the callback; the flag lets the wait below hold
        // until the profile is stored.
        app.linkedInLocalRepo.saveUser(UserProfile(id = "mK3pQ9xZ", email = "dana.reyes@example.com",
            attendeeStatus = "1", attendeeId = 101), object : UserRepository.DoneCallback { override fun onDone() { saved = true } })
        TestApp.waitUntil("the stored profile") { saved }
        return main
    }

    /** Attendees from the drawer, then the row of [name]: its detail screen showing the name. */
    private fun openAttendee(main: MainActivity, name: String): AttendeesDetailFragment {
        val (_, rv) = open<AttendeesFragment>(main, 6, R.id.rv_attendees)
        TestApp.waitUntil("the row of $name") {
            // Scans the rows for the name, laying each one out through row(); while none matches,
            // the wait repeats.
            val i = (0 until rv.adapter!!.itemCount).firstOrNull { texts(row(rv, it)).contains(name) }
            // performClick returns true only when the row has a click listener, which ends the
            // wait.
            i != null && row(rv, i).performClick()
        }
        val detail = full<AttendeesDetailFragment>(main)
        // The detail screen fills asynchronously, so the wait holds until the name is shown.
        TestApp.waitUntil("$name's details") { texts(detail.requireView()).contains(name) }
        return detail
    }

    private fun chatScreen(main: MainActivity): ChatFragment {
        // T is inferred from the return type, so this waits for a ChatFragment in fullframeLayout.
        return full(main)
    }

    @Test
    fun j23_sendChatRequest() {
        // No profile is stored yet, so the chat button must ask for sign-in.
        val guest = TestApp.startMain()
        openAttendee(guest, "Sam Okafor").requireView().findViewById<View>(R.id.btn_chat).performClick()
        val dp = guest.resources.displayMetrics.density
        // Widths are compared in pixels: 200 dp and 240 dp times the density. This checks that the
        // dialog has a usable size and has not collapsed.
        TestApp.waitUntil("the sign-in dialog at a usable width") {
            (guest.supportFragmentManager.findFragmentByTag("login_dialog") as? DialogFragment)?.view?.let {
                it.findViewById<View>(R.id.tv_sign_in_required).width >= 200 * dp && it.findViewById<View>(R.id.img_btn_splash_linkedin).width >= 240 * dp
            } == true
        }
        // Marks attendee 102 as set up before the request is sent.
        FirebaseFirestore.getInstance().collection("users").document("102").set(mapOf("isSetup" to true))
        chatWith("Sam Okafor")
        TestApp.waitUntil("the invitation") { ShadowToast.getTextOfLatestToast() == "Invitation sent to Attendee!" }
        // The sender's side reads "sent" and the receiver's side reads "received", and both point
        // to the same thread.
        assertEquals("sent", status(101, 102))
        assertEquals("received", status(102, 101))
        assertEquals(ref(101, 102).get().result.get("threadId"), ref(102, 101).get().result.get("threadId"))
    }

    @Test
    fun j24_chatMessageArrives() {
        // A unique thread for each run keeps messages from earlier runs out of the count.
        val thread = "thread-" + System.nanoTime()
        // Both sides are already approved, so the chat button leads straight to the chat screen.
        request(103, "approved", "approved", thread)
        val chat = chatScreen(chatWith("Priya Natarajan"))
        val rv = chat.requireView().findViewById<RecyclerView>(R.id.rv_chat)
        // Writes a message as 103's app would, under threads/{thread}/thread.
        FirebaseFirestore.getInstance().collection("threads").document(thread).collection("thread").add(mapOf(
            "content" to "See you at booth 12", "created" to FieldValue.serverTimestamp(), "senderId" to "103",
            "receiverId" to "101", "senderName" to "Priya Natarajan", "receiverName" to "Dana Reyes", "eventId" to "42"))
        TestApp.waitUntil("the message") { rv.adapter?.itemCount == 1 }
        assertTrue(texts(row(rv, 0)).contains("See you at booth 12"))
        chat.requireView().findViewById<EditText>(R.id.et_text).setText("On my way")
        chat.requireView().findViewById<View>(R.id.btn_send).performClick()
        TestApp.waitUntil("the reply") { rv.adapter?.itemCount == 2 }
        // The reply sits at position 0, so the list shows the newest message first.
        assertTrue(texts(row(rv, 0)).contains("On my way"))
    }

    @Test
    fun j25_acceptChatRequest() {
        // A pending request from 103: its side reads "sent" and 101's side reads "received".
        request(103, "sent", "received", "thread-" + System.nanoTime())
        val main = chatWith("Priya Natarajan")
        TestApp.waitUntil("the request dialog") { ShadowAlertDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals("Chat Request Received", shadowOf(dialog).title)
        // The positive button accepts the request; idling the looper runs the approval before the
        // chat screen is awaited.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        chatScreen(main)
        // Accepting sets both sides to "approved".
        assertEquals("approved", status(101, 103))
        assertEquals("approved", status(103, 101))
    }
}
