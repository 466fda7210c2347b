/*
 * Drives MainActivity under Robolectric through the notification inbox, push alerts, polls,
 * surveys and contact invitations, then checks the screen, what TestApp.backend recorded and what
 * the Room database kept. Tests run in name order, and each first clears recorded answers through
 * forgetAnswers. Most helpers read the fragment in a frame and force a layout so that view holders
 * exist. Asynchronous results are awaited with TestApp.waitUntil rather than read at once.
 * Firestore and Room reads go through io, which runs them on a separate thread and blocks until
 * they return.
 */
package com.prinonor.ievent_remastered.engage

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.AppTestRunner
import com.prinonor.ievent_remastered.TestApp
import com.prinonor.ievent_remastered.fcm.MyFirebaseMessagingService
import com.prinonor.ievent_remastered.models.FirstName
import com.prinonor.ievent_remastered.models.PresentedBy
import com.prinonor.ievent_remastered.models.ProfilePicture
import com.prinonor.ievent_remastered.models.Survey
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.ui.main.MainActivity
import com.prinonor.ievent_remastered.ui.main.invite.InviteFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.OptionsAdapter
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.PollsFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.questions.QuestionsFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.SurveyFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.questions.SurveyQuestionFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.surveyStarted.SurveyStartedFragment
import com.vip.americas2020.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** J33-J41: notifications, polls, surveys and invitations, from the start against the stand-ins. */
@RunWith(AppTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the lists first, then the jobs that answer what they list
class EngageJobsTest {

    // other test classes answer polls and surveys as this device too
    @Before
    fun seededPollsAndSurveys() = TestApp.backend.forgetAnswers()

    /**
     * Each test assigns this from TestApp.startMain() before calling any helper, and every helper
     * reads it, so using a helper earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    /**
     * The cast gives the tests appDatabase, the Room database the app itself writes, so a test can
     * seed rows or read back what was kept.
     */
    private val app get() = RuntimeEnvironment.getApplication() as IEventApp
    /**
     * Each device has its own notifications subcollection under its DEVICE_ID. Tests write
     * documents here to make notifications appear, and read readStatus back to see what the app
     * marked read.
     */
    private val inbox get() = FirebaseFirestore.getInstance().collection("OutStandingNotifications")
        .document(TestApp.DEVICE_ID).collection("notifications")

    /**
     * Defaults to fullframeLayout, where notifications and questions open. The drawer sections'
     * lists live in R.id.frameLayout, so those callers pass that id.
     */
    private fun frame(id: Int = R.id.fullframeLayout) = main.supportFragmentManager.findFragmentById(id)

    /** Opens the drawer section with this id as the user picks it. */
    private fun section(id: Int) {
        // The flag 0 makes the menu run its normal item handling, so the activity reacts as if the
        // entry had been tapped.
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(id, 0)
    }

    /**
     * Measuring and laying out at 1080x1920 px makes the RecyclerView bind holders for the
     * positions that fit. Without it findViewHolderForAdapterPosition returns null. The result is
     * null while the fragment or its view is absent.
     */
    private fun list(f: Fragment?, id: Int): RecyclerView? =
        f?.view?.findViewById<RecyclerView>(id)?.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    /**
     * Gives an empty list while the RecyclerView is missing, so callers can wait on isNotEmpty.
     */
    private fun rows(f: Fragment?, list: Int, text: Int): List<String> {
        val rv = list(f, list) ?: return emptyList()
        // mapNotNull drops positions with no bound holder, such as rows past the 1920 px layout,
        // and rows without the text view. The result can therefore be shorter than itemCount, and
        // indexes into it only match adapter positions while every row fits.
        return (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull {
            rv.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(text)?.text?.toString()
        }
    }

    /**
     * Throws through the !! when the position has no bound holder. Callers take the index from
     * rows, so an indexOf of -1 for a text not shown also fails here.
     */
    private fun row(f: Fragment?, list: Int, i: Int): View = list(f, list)!!.findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Null when the fragment or view is missing, so an equality check inside waitUntil stays false
     * until the screen shows the text.
     */
    private fun text(f: Fragment?, id: Int) = f?.view?.findViewById<TextView>(id)?.text?.toString()

    /** What the stand-in received, read again here (its Gson classes are not the sandbox's). */
    private fun json(received: List<Any>) = received.map { JsonParser.parseString(it.toString()).asJsonObject }

    /**
     * Runs read on a new thread and joins it, so the caller blocks until the value is ready. Room
     * refuses queries on the main thread unless allowed, which is why database reads go through
     * here.
     */
    private fun <T> io(read: () -> T): T {
        var r: Any? = null
        // join() publishes r to the calling thread. An exception thrown in read ends only that
        // thread, so r stays null and the cast or a later !! fails instead.
        Thread { r = read() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST") return r as T
    }

    /**
     * Null unless the latest alert is showing and has exactly this title. Waiting on != null
     * therefore waits for that specific alert, not just any dialog.
     */
    private fun dialog(title: String) = ShadowAlertDialog.getLatestAlertDialog().takeIf { it != null && it.isShowing && shadowOf(it).title == title }

    /** Waits for the question on screen, answers it with [pick] and submits it. */
    private fun answer(question: String, pick: (RecyclerView) -> Unit) {
        // Both the question text and at least one laid-out option row must be present before
        // picking, or option() would find no holder.
        TestApp.waitUntil("question $question") {
            val rv = list(frame(), R.id.rv_options)
            text(frame(), R.id.tv_question) == question && rv != null && rv.childCount > 0
        }
        pick(list(frame(), R.id.rv_options)!!)
        // Submit is clicked only once it is enabled, so a pick the screen has not yet taken is
        // never sent.
        TestApp.waitUntil("submit enabled") { frame()!!.requireView().findViewById<View>(R.id.tv_submit_text).isEnabled }
        frame()!!.requireView().findViewById<View>(R.id.tv_submit_text).performClick()
    }

    /** Ticks option [i] and waits until the list shows it ticked. */
    private fun option(i: Int): (RecyclerView) -> Unit = { rv ->
        rv.scrollToPosition(i)
        val item = list(frame(), R.id.rv_options)!!.findViewHolderForAdapterPosition(i)!!.itemView
        (item.findViewById<View?>(R.id.main) ?: item).performClick()
        TestApp.waitUntil("option $i ticked") { (rv.adapter as OptionsAdapter).items[i].isOptionChecked.also { list(frame(), R.id.rv_options) } }
    }

    /**
     * Only the first row's et_text_area is filled, so free-text questions are expected to show
     * their input as row 0.
     */
    private fun typed(text: String): (RecyclerView) -> Unit = { rv ->
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.et_text_area).setText(text)
    }

    /**
     * Waits for PollsFragment with at least one row, because the list fills asynchronously and
     * row() would fail on an empty list.
     */
    private fun pollsSection(): Fragment {
        section(11)
        TestApp.waitUntil("the polls") { frame(R.id.frameLayout) is PollsFragment && rows(frame(R.id.frameLayout), R.id.rv_polls, R.id.tv_poll).isNotEmpty() }
        return frame(R.id.frameLayout)!!
    }

    /**
     * The surveys screen uses the same list and title view ids as the polls screen, so rows()
     * reads both the same way.
     */
    private fun surveysSection(): Fragment {
        section(12)
        TestApp.waitUntil("the surveys") { frame(R.id.frameLayout) is SurveyFragment && rows(frame(R.id.frameLayout), R.id.rv_polls, R.id.tv_poll).isNotEmpty() }
        return frame(R.id.frameLayout)!!
    }

    @Test
    fun j33_notificationsList() {
        main = TestApp.startMain()
        // The created values 3, 2, 1 set the order. The assertion below expects the higher value
        // listed first: the poll (3) above the declined request (2).
        inbox.document("j33-poll").set(mapOf("type" to "poll", "pollId" to "7", "content" to "J33 poll is open", "readStatus" to "unread", "created" to 3L))
        inbox.document("j33-rejected").set(mapOf("type" to "chat_request_rejected", "senderId" to "102", "content" to "J33 request declined", "readStatus" to "unread", "created" to 2L))
        inbox.document("j25-request").set(mapOf("type" to "chat_request_recieved", "senderId" to "103", "content" to "Priya sent a chat request", "readStatus" to "unread", "created" to 1L))
        main.findViewById<View>(R.id.img_notification).performClick()
        TestApp.waitUntil("the notifications") { rows(frame(), R.id.rv_notification, R.id.tv_notification).contains("J33 request declined") }
        val shown = rows(frame(), R.id.rv_notification, R.id.tv_notification)
        // Only rows starting with J33 are compared, because other documents in the same device
        // inbox may also be listed.
        assertEquals(listOf("J33 poll is open", "J33 request declined"), shown.filter { it.startsWith("J33") })
        // a chat request's accept and reject (J25) show
        val request = row(frame(), R.id.rv_notification, shown.indexOf("Priya sent a chat request"))
        // isShown plus a non-null drawable proves each action icon is actually visible, not just
        // present in the layout.
        for (id in listOf(R.id.img_check, R.id.img_cross)) assertTrue(request.findViewById<android.widget.ImageView>(id).let { it.isShown && it.drawable != null })
        // dismiss: the rejected request is marked read and its row goes
        row(frame(), R.id.rv_notification, shown.indexOf("J33 request declined")).performClick()
        // Tapping a rejected-request row dismisses it, so the wait ends once its text is gone from
        // the list.
        TestApp.waitUntil("the row removed") { !rows(frame(), R.id.rv_notification, R.id.tv_notification).contains("J33 request declined") }
        // open: the poll opens its questions and is marked read
        row(frame(), R.id.rv_notification, rows(frame(), R.id.rv_notification, R.id.tv_notification).indexOf("J33 poll is open")).performClick()
        // Tapping the poll notification opens that poll's first question in the full frame.
        TestApp.waitUntil("the poll") { frame() is QuestionsFragment && text(frame(), R.id.tv_question) == "How would you rate the opening keynote?" }
        val read = io { inbox.whereEqualTo("readStatus", "read").get().result!!.documents.map { it.id } }
        // containsAll, not equals, since other read documents may already exist in the inbox.
        assertTrue(read.containsAll(listOf("j33-poll", "j33-rejected")))
    }

    @Test
    fun j34_inAppAlert() {
        main = TestApp.startMain()
        inbox.document("j34-poll").set(mapOf("type" to "poll", "pollId" to "7", "content" to "Keynote pulse is open", "readStatus" to "unread", "created" to 1L))
        // the push arrives while MainActivity shows
        fun push() = Robolectric.buildService(MyFirebaseMessagingService::class.java).get().onMessageReceived(RemoteMessage.Builder("42@fcm.googleapis.com")
            .setData(mapOf("type" to "poll", "body" to "Keynote pulse is open", "data" to """{"type":"poll","pollId":"7"}""")).build())
        // The service is built through Robolectric and onMessageReceived is called directly with a
        // data payload, just as the messaging library would deliver it while the activity is in
        // front.
        push()
        TestApp.waitUntil("the alert") { dialog("Instant Poll") != null }
        // backing out of an alert leaves the next push its own alert
        dialog("Instant Poll")!!.cancel()
        // The alert must be gone before the second push, so the next wait cannot match the alert
        // that was just cancelled.
        TestApp.waitUntil("the alert closed") { dialog("Instant Poll") == null }
        push()
        TestApp.waitUntil("the next alert") { dialog("Instant Poll") != null }
        val alert = dialog("Instant Poll")!!
        assertEquals("Keynote pulse is open", shadowOf(alert).message)
        // The positive button opens the poll named in the payload, and the notification stored for
        // it is expected to turn read.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitUntil("the poll") { frame(R.id.frameLayout) is PollsFragment && text(frame(), R.id.tv_question) == "How would you rate the opening keynote?" }
        // Re-reads the Firestore document on each poll of waitUntil until readStatus becomes
        // "read".
        TestApp.waitUntil("marked read") { io { inbox.document("j34-poll").get().result!!.get("readStatus") } == "read" }
    }

    @Test
    fun j35_pollsList() {
        main = TestApp.startMain()
        val polls = pollsSection()
        // The expected order is the one the polls list is served in, and the first row is the one
        // opened next.
        assertEquals(listOf("Keynote pulse", "Closing quiz"), rows(polls, R.id.rv_polls, R.id.tv_poll))
        row(polls, R.id.rv_polls, 0).performClick()
        TestApp.waitUntil("the first question") { text(frame(), R.id.tv_question) == "How would you rate the opening keynote?" }
    }

    @Test
    fun j36_answerPoll() {
        main = TestApp.startMain()
        row(pollsSection(), R.id.rv_polls, 0).performClick()
        // Each answer waits for its own question, so the four calls also check the order in which
        // questions are shown.
        answer("How would you rate the opening keynote?", option(1))
        // The multiple-choice question ticks options 0 and 2 in turn. Both ids must then appear in
        // that question's answer_ids, in order.
        answer("Which topics should we cover next year?") { option(0)(it); option(2)(it) }
        answer("What was your biggest takeaway?", typed("Clear talks"))
        answer("How likely are you to recommend the summit?", option(4))
        TestApp.waitUntil("the thanks") { dialog("Polling") != null }
        // Other tests answer as other users, so the last submission carrying this DEVICE_ID is
        // taken. Expected result: one list of answer_ids per question, e.g. two ids for the
        // question where two options were ticked.
        val sent = json(TestApp.backend.pollAnswers()).last { it.get("u_id")?.asString == TestApp.DEVICE_ID }.getAsJsonArray("questions")
        assertEquals(listOf(listOf("712"), listOf("721", "723"), listOf("731"), listOf("745")),
            sent.map { q -> q.asJsonObject.getAsJsonArray("answer_ids").map { it.asString } })
        // The free-text answer travels in the third question's text field, next to its answer id.
        assertEquals("Clear talks", sent[2].asJsonObject.get("text").asString)
        dialog("Polling")!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // the closing quiz with the stand-in down: the first question skipped, the last answered
        TestApp.waitUntil("the quiz alone") { rows(frame(R.id.frameLayout), R.id.rv_polls, R.id.tv_poll) == listOf("Closing quiz") }
        row(frame(R.id.frameLayout), R.id.rv_polls, 0).performClick()
        // The quiz asks for its passcode before showing any question.
        passcode("2468")
        // While the backend is down, the skipped first question and the answered second one must
        // still be kept locally.
        TestApp.backendDown {
            TestApp.waitUntil("the quiz") { text(frame(), R.id.tv_question) == "Which city hosts next year's summit?" }
            frame()!!.requireView().findViewById<View>(R.id.tv_skip_question).performClick()
            answer("How useful was the closing session?", option(2))
            TestApp.waitUntil("the retry") { dialog("ERROR!!") != null }
        }
        // Reads the locally kept copy of the poll through io.
        val kept = io { app.appDatabase.pollDao().findById("8") }!!
        // A "pending" status and a "skip" marker for the skipped question show the answers are
        // kept for a later upload.
        assertEquals("pending", kept.pollStatus)
        assertEquals(listOf(listOf("skip"), listOf("823")), kept.questionsToSubmit!!.map { it.answerIds })
    }

    /**
     * Waits until the DialogFragment tagged passcode_dialog has a view, types the code and presses
     * continue. The dialog is returned so the caller can check whether it closed.
     */
    private fun passcode(code: String): DialogFragment {
        TestApp.waitUntil("the passcode dialog") { (main.supportFragmentManager.findFragmentByTag("passcode_dialog") as DialogFragment?)?.view != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("passcode_dialog") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.et_passcode).setText(code)
        dialog.requireView().findViewById<View>(R.id.tv_continue).performClick()
        return dialog
    }

    @Test
    fun j37_passcodePoll() {
        main = TestApp.startMain()
        // The stored profile supplies attendeeId 101, which the unlock request is expected to
        // carry as attendee_id "101".
        io { app.appDatabase.userProfileDao().insert(UserProfile(lastName = FirstName(), firstName = FirstName(), profilePicture = ProfilePicture(), email = "dana.reyes@example.com", attendeeStatus = "verified", attendeeId = 101)) }
        val polls = pollsSection()
        row(polls, R.id.rv_polls, rows(polls, R.id.rv_polls, R.id.tv_poll).indexOf("Closing quiz")).performClick()
        // An empty code is rejected with a toast and the dialog stays open.
        val dialog = passcode("")
        val dp = main.resources.displayMetrics.density
        // Widths are measured in pixels and compared against dp times density. At density 2, for
        // example, the field must be at least 400 px wide and the button at least 200 px.
        TestApp.waitUntil("the passcode dialog at a usable width") {
            dialog.requireView().findViewById<View>(R.id.et_passcode).width >= 200 * dp && dialog.requireView().findViewById<View>(R.id.tv_continue).width >= 100 * dp
        }
        assertEquals("Please enter passcode", ShadowToast.getTextOfLatestToast())
        passcode("1357")
        assertEquals("The passcode you provided is not valid", ShadowToast.getTextOfLatestToast())
        // A wrong code leaves the dialog added, so the user can try again.
        assertTrue(dialog.isAdded)
        passcode("2468")
        // The unlock is recorded for this attendee and poll, the dialog closes, and the quiz's
        // first question shows.
        TestApp.waitUntil("the unlock") { TestApp.backend.pollUnlocks().any { it["attendee_id"] == "101" && it["poll_id"] == "8" } }
        assertTrue(!dialog.isAdded)
        assertEquals("true", TestApp.backend.pollUnlocks().last()["isUnlocked"])
        assertEquals("Which city hosts next year's summit?", text(frame(), R.id.tv_question))
    }

    @Test
    fun j38_surveysList() {
        main = TestApp.startMain()
        // an answered survey still waiting for its upload hides none of the others
        io { app.appDatabase.surveyDao().insert(Survey(surveyId = "9", questionData = emptyList(), presentedBy = PresentedBy()).apply { surveyStatus = "pending" }) }
        val surveys = surveysSection()
        assertEquals(listOf("Event experience", "Workshop feedback"), rows(surveys, R.id.rv_polls, R.id.tv_poll))
    }

    @Test
    fun j39_surveyCover() {
        main = TestApp.startMain()
        // Row 1 is the second survey. Its cover shows title and presenter before the questions
        // start.
        row(surveysSection(), R.id.rv_polls, 1).performClick()
        TestApp.waitUntil("the cover") { frame() is SurveyStartedFragment && text(frame(), R.id.survey_started_title) == "Workshop feedback" }
        assertEquals("Fabrikam Cloud", text(frame(), R.id.survey_started_name))
        frame()!!.requireView().findViewById<View>(R.id.btn_survey_get_started).performClick()
        TestApp.waitUntil("the first question") { frame() is SurveyQuestionFragment && text(frame(), R.id.tv_question) == "How useful was the workshop?" }
        // Pressing get started writes a started flag for survey 4 into the local surveyStarted
        // table.
        assertTrue(io { app.appDatabase.surveyStartedDao().findById("4") }!!.started)
    }

    @Test
    fun j40_answerSurvey() {
        main = TestApp.startMain()
        // This notification names survey 3, the survey started just below.
        inbox.document("j40-survey").set(mapOf("type" to "survey", "surveyId" to "3", "content" to "J40 survey", "readStatus" to "unread", "created" to 1L))
        row(surveysSection(), R.id.rv_polls, 0).performClick()
        TestApp.waitUntil("the cover") { frame() is SurveyStartedFragment }
        frame()!!.requireView().findViewById<View>(R.id.btn_survey_get_started).performClick()
        // started, it opens by id from its notification on its questions
        main.findViewById<View>(R.id.img_notification).performClick()
        TestApp.waitUntil("the notification") { rows(frame(), R.id.rv_notification, R.id.tv_notification).contains("J40 survey") }
        row(frame(), R.id.rv_notification, rows(frame(), R.id.rv_notification, R.id.tv_notification).indexOf("J40 survey")).performClick()
        answer("How did you hear about the summit?", option(2))
        answer("Which formats did you attend?") { option(0)(it); option(1)(it) }
        answer("What should we improve?", typed("More coffee"))
        answer("Overall, how satisfied are you?", option(3))
        TestApp.waitUntil("the thanks") { dialog("Survey") != null }
        // Survey submissions carry no device filter here, so the latest recorded one is taken.
        val sent = json(TestApp.backend.surveyAnswers()).last()
        assertEquals("3", sent.get("survey_id").asString)
        assertEquals(listOf(listOf("313"), listOf("321", "322"), listOf("331"), listOf("344")),
            sent.getAsJsonArray("questions").map { q -> q.asJsonObject.getAsJsonArray("answer_ids").map { it.asString } })
    }

    @Test
    fun j41_invitePhoneContacts() {
        // The provider is registered under the contacts authority before the activity starts, so
        // the invite screen reads these two contacts. Contact reading also needs READ_CONTACTS,
        // granted next.
        Robolectric.setupContentProvider(PhoneContactsProvider::class.java, ContactsContract.AUTHORITY)
        main = TestApp.startMain()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        section(13)
        // Waits for exactly two named rows, matching the two contacts the provider serves.
        TestApp.waitUntil("the contacts") { frame(R.id.frameLayout) is InviteFragment && rows(frame(R.id.frameLayout), R.id.rv_invite, R.id.name).size == 2 }
        val invite = frame(R.id.frameLayout)
        assertEquals(listOf("Ana Silva", "Ben Ode"), rows(invite, R.id.rv_invite, R.id.name))
        row(invite, R.id.rv_invite, 1).performClick()
        // Tapping the second contact selects it. The counter and the tick icon reflect one
        // selection.
        TestApp.waitUntil("the selection") { text(invite, R.id.tv_count) == "1 connection(s) selected" }
        assertTrue(row(invite, R.id.rv_invite, 1).findViewById<android.widget.ImageView>(R.id.ic_tick).let { it.isShown && it.drawable != null })
        invite!!.requireView().findViewById<View>(R.id.btn_send).performClick()
        // Sending passes the selected contact's email. The wait polls the recorded invites until
        // one carries it.
        TestApp.waitUntil("the invite") { TestApp.backend.invites().any { it["emails"] == "ben@example.org" } }
        assertEquals("42", TestApp.backend.invites().last()["event_id"])
    }

    /** The phone's contacts, as the contacts provider serves them. */
    class PhoneContactsProvider : ContentProvider() {
        /**
         * Each contact is an id, display name and email, in that order.
         */
        private val people = listOf(arrayOf("1", "Ana Silva", "ana@example.org"), arrayOf("2", "Ben Ode", "ben@example.org"))

        /**
         * The contacts URI returns only contact ids. Any other URI is answered as an email lookup
         * filtered on the first selection argument, taken as the contact id. The photo column is
         * always null.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
            if (uri == ContactsContract.Contacts.CONTENT_URI) {
                MatrixCursor(arrayOf(ContactsContract.Contacts._ID)).apply { people.forEach { addRow(arrayOf(it[0])) } }
            } else {
                MatrixCursor(arrayOf(Email.CONTACT_ID, Email.DISPLAY_NAME_PRIMARY, Email.DATA1, Email.PHOTO_THUMBNAIL_URI)).apply {
                    people.filter { it[0] == args!![0] }.forEach { addRow(arrayOf(it[0], it[1], it[2], null)) }
                }
            }

        /**
         * Every write operation is a no-op, since the contacts screen only queries.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
