package com.prinonor.ievent_remastered.background

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.prinonor.ievent_remastered.AppTestRunner
import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.TestApp
import com.prinonor.ievent_remastered.backend.EventBackend
import com.prinonor.ievent_remastered.config.AppConfig
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.events.ShowPageOverEvent
import com.prinonor.ievent_remastered.fcm.MyFirebaseMessagingService
import com.prinonor.ievent_remastered.models.Advertisements
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.FirstName
import com.prinonor.ievent_remastered.models.Poll
import com.prinonor.ievent_remastered.models.PresentedBy
import com.prinonor.ievent_remastered.models.ProfilePicture
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper
import com.prinonor.ievent_remastered.models.Survey
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.repo.analytics2.PollRepository
import com.prinonor.ievent_remastered.repo.attendees.SurveyRepository
import com.prinonor.ievent_remastered.repo.workers.SubmitPollsWorker
import com.prinonor.ievent_remastered.repo.workers.SubmitSurveyWorker
import com.prinonor.ievent_remastered.repo.workers.UploadAdvertisementWorker
import com.prinonor.ievent_remastered.repo.workers.UploadAnalyticsWorker
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.ui.auth.AuthActivity
import com.prinonor.ievent_remastered.ui.main.MainActivity
import com.prinonor.ievent_remastered.ui.main.dialog.GeneralDialog
import com.prinonor.ievent_remastered.ui.main.notification.NotificationFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.questions.QuestionsFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.SurveyFragment
import com.prinonor.ievent_remastered.ui.main.webView.WebViewFragment
import com.prinonor.ievent_remastered.util.BannerManager
import com.vip.americas2020.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors

/** G ads, analytics, images and H push messaging, background work (JOBS.md J42-J50). */
@RunWith(AppTestRunner::class)
class BackgroundJobsTest {
    /**
     * Read on each use, since each test gets its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as IEventApp
    private val backend get() = TestApp.backend

    /** A new process starts with no ads loaded: the ad rotation keeps its state in statics. */
    @Before
    fun freshAdState() {
        // Null dataItems means no ads loaded; the count and index maps are emptied as well, so no
        // earlier test's rotation carries over.
        BannerManager.dataItems = null
        AppConfig.dataItems = null
        AppConfig.countMap.clear()
        AppConfig.indexMap.clear()
    }

    /** Runs [block] off the main thread, as the app's database and blocking network calls run. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    /** What the stand-in received, read with this sandbox's Gson (the stand-in has its own). */
    private fun json(received: List<*>) = received.map { JsonParser.parseString(it.toString()).asJsonObject }

    /**
     * Counts hits sent to the tracker whose event label (&el) equals label.
     */
    private fun hits(label: String) = IEventApp.mTracker.sentHits.count { it["&el"] == label }

    /**
     * The fragment in the full-screen frame, where ad links and push screens open; null when none.
     */
    private fun shown(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fullframeLayout)

    @Test
    fun j42_bannerAdShownAndItsTapOpensTheLinkAndRecordsIt() {
        val main = TestApp.startMain()
        // Waits on the tracker hit rather than the view, as the hit is sent once the banner is
        // shown.
        TestApp.waitUntil("a banner ad") { hits(AnalyticsEvents.bannerAdShown) > 0 }
        assertTrue(main.findViewById<ImageView>(R.id.img_banner_ad).isShown)
        main.findViewById<ImageView>(R.id.img_banner_ad).performClick()
        TestApp.waitUntil("the ad's link") { shown(main) is WebViewFragment }
        val link = shown(main)!!.requireArguments().getString("load_url")
        // Either of two ads may be in rotation, so the opened link selects the ad id; any other
        // link fails on the !!.
        val adId = mapOf("https://northwind.example.com/summit" to "261", "https://fabrikam.example.com/demo" to "262")[link]!!
        assertEquals(1, hits(AnalyticsEvents.bannerAdClicked))
        // an impression and a click, queued in Room and uploaded (J49)
        TestApp.waitUntil("the impression and click uploaded") {
            // Set equality needs at least one impression and one click for this ad; repeats of
            // either still pass.
            json(backend.adEvents()).filter { it["ad_id"].asString == adId }.map { it["type"].asString }.toSet() == setOf("impression", "click")
        }
    }

    @Test
    fun j43_pageOverAdShownRecordedAndClosedByItself() {
        // Events already recorded are skipped with drop(before), so only this launch's count.
        val before = backend.adEvents().size
        val main = TestApp.startMain()
        // Looked up by tag on each call, since the dialog fragment is removed once the ad closes.
        fun dialog() = main.supportFragmentManager.findFragmentByTag("page_over_dialog") as GeneralDialog?
        TestApp.waitUntil("the page-over ad") { dialog()?.dialog?.isShowing == true }
        // The ad comes from the dialog's parcelled arguments, and its id must be 263.
        assertEquals("263", dialog()!!.requireArguments().getParcelable<ShowPageOverEvent>("pageover_ad")!!.item!!.id)
        TestApp.waitUntil("its impression recorded and uploaded") {
            json(backend.adEvents()).drop(before).any { it["ad_id"].asString == "263" && it["type"].asString == "impression" }
        }
        // the clock runs on in small steps to the ad's duration (5 s)
        TestApp.waitUntil("the page-over ad to close itself") { dialog() == null }
    }

    /**
     * Counting first means only analytics from this launch are checked.
     */
    @Test
    fun j44_usageRecordedInRoomUploadedAndSentToTheTracker() {
        val before = backend.analytics().size
        val auth = TestApp.startAuth()
        // the first launch records "android_download" in Room and queues its upload (J49)
        TestApp.waitUntil("the upload") {
            // The device id is the one host() writes into the settings.
            json(backend.analytics()).drop(before).any { it["keyword"].asString == "android_download" && it["udid"].asString == TestApp.DEVICE_ID }
        }
        // the drawer's first section is tracked as a menu click
        TestApp.nextMain(auth.also { it.findViewById<android.view.View>(R.id.tv_skip_sign_in).performClick() })
        // Exactly one hit is allowed, for the first section the drawer opens.
        assertEquals(1, hits(AnalyticsEvents.welcomeMenu))
    }

    /**
     * Splash image caching: the first launch stores Last-Modified, and a second launch revalidates
     * it.
     */
    @Test
    fun j45_imageLastModifiedStoredAndRevalidated() {
        // the splash preloads the event's images: the first launch stores Last-Modified, the next revalidates it
        TestApp.startAuth()
        val url = EventBackend.imageBaseUrl() + "logo.png"
        TestApp.waitUntil("the Last-Modified stored") { io { app.appDatabase.modifiedImageDao().get(url) } != null }
        val stored = io { app.appDatabase.modifiedImageDao().get(url)!!.lastModified }
        // HTTP dates end in GMT, so the stored value is the header as sent.
        assertTrue(stored!!.endsWith("GMT"))
        // the calls that share the client's service still go to the portal, not the image host
        assertEquals(EventBackend.portalUrl() + "api/v1/advertise/list", io { app.networkHandler.getSync("api/v1/advertise/list", emptyMap()) }.raw().request.url.toString())
        // Only revalidations after this point are counted.
        val before = backend.notModified().size
        // A second AuthActivity in the same application, without host(), so the stored date is
        // still there to send.
        Robolectric.buildActivity(AuthActivity::class.java).setup()
        TestApp.waitUntil("the revalidation") { backend.notModified().drop(before).contains("/client/data/42/logo.png") }
        // After revalidation the stored date is unchanged.
        assertEquals(stored, io { app.appDatabase.modifiedImageDao().get(url)!!.lastModified })
    }

    @Test
    fun j46_newTokenRegistersTheDevice() {
        TestApp.host()
        // The service is built but not started; onNewToken is called directly with a fixed token.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).get().onNewToken("token-j46")
        TestApp.waitUntil("the device registration") { backend.deviceRegistrations().any { it["device_token"] == "token-j46" } }
        // last picks the newest registration for the token if several arrived.
        val device = backend.deviceRegistrations().last { it["device_token"] == "token-j46" }
        assertEquals(TestApp.DEVICE_ID, device["udid"])
        assertEquals("42", device["event_id"])
        assertEquals("1", device["is_android"])
    }

    @Test
    fun j47_eachPushMakesItsNotification() {
        TestApp.host()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).get()
        fun push(type: String, body: String, data: String) =
            service.onMessageReceived(RemoteMessage.Builder("42@fcm.googleapis.com")
                .setData(mapOf("type" to type, "body" to body, "data" to data)).build())
        // An admin push with an empty body: its text comes from the body inside the data JSON.
        push("admin", "", """{"body":"Doors open at 9"}""")
        push("poll", "Keynote pulse is open", """{"type":"poll","pollId":"7"}""")
        push("survey", "Tell us how it went", """{"type":"survey","surveyId":"3"}""")
        push("chat_message", "Hi", """{"senderId":"102","senderName":"Bea Cruz","threadId":"t-j47","receiverImage":"",
            "senderImage":"","receiverName":"Ana","notificationId":"n-j47","type":"chat_message"}""")
        // The notifications must appear in posting order, one per push.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // The chat notification's text is built from senderName.
        assertEquals(listOf("Doors open at 9", "Keynote pulse is open", "Tell us how it went", "Bea Cruz sent you a message."),
            posted.map { it.extras.getString(Notification.EXTRA_TEXT) })
        // The saved intent of each tap carries pollId, surveyId, and for chat the threadId under
        // documentId.
        val opens = posted.map { shadowOf(it.contentIntent).savedIntent }
        assertEquals("7", opens[1].getStringExtra("pollId"))
        assertEquals("3", opens[2].getStringExtra("surveyId"))
        assertEquals("t-j47", opens[3].getStringExtra("documentId"))
    }

    /** The notification's tap: AuthActivity with the push extras, then the MainActivity it starts. */
    private fun openFromPush(vararg extras: Pair<String, String>): MainActivity {
        // host() first, so earlier screens no longer get bus events and WorkManager is set up
        // afresh.
        TestApp.host()
        val tap = Intent(app, AuthActivity::class.java)
        extras.forEach { tap.putExtra(it.first, it.second) }
        val auth = Robolectric.buildActivity(AuthActivity::class.java, tap).setup().get()
        var next: Intent? = null
        TestApp.waitUntil("MainActivity to be started") { next = shadowOf(auth).nextStartedActivity; next != null }
        // Unlike TestApp.nextMain, this does not wait for a first section; callers wait for the
        // screen they expect.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /**
     * Three separate launches: a poll push opens its questions in the full-screen frame, a chat
     * request the notifications, and a survey push the survey in the main frame.
     */
    @Test
    fun j48_pushOpensItsScreen() {
        val poll = openFromPush("type" to "poll", "pollId" to "8")
        TestApp.waitUntil("the poll's questions") { shown(poll) is QuestionsFragment }
        val request = openFromPush("type" to "chat_request_recieved")
        TestApp.waitUntil("the notifications") { shown(request) is NotificationFragment }
        val survey = openFromPush("type" to "survey", "surveyId" to "4")
        TestApp.waitUntil("the survey") { survey.supportFragmentManager.findFragmentById(R.id.frameLayout) is SurveyFragment }
    }

    /** How WorkManager's runs of [worker], enqueued by the app, have gone so far. */
    private fun works(worker: Class<out ListenableWorker>) = WorkManager.getInstance(app).getWorkInfosByTag(worker.name).get()

    @Test
    fun j49_queuedUploadsRetriedUntilTheBackendTakesThem() {
        // Ad and analytics rows with random ids, so the checks below find only these.
        TestApp.host()
        val ad = Advertisements(UUID.randomUUID().toString(), "42", "ad", "android", TestApp.DEVICE_ID, "click", "262")
        val use = Analytics(UUID.randomUUID().toString(), "42", "general", "android", TestApp.DEVICE_ID, "map_v")
        // the backend down: each upload is tried, told to retry, and its row stays for it
        TestApp.backendDown {
            // The rows go into Room before queuing, since the uploads read them from there.
            io { app.appDatabase.advertisementsDao().insert(ad); app.appDatabase.analyticsDao().insert(use) }
            app.networkHandler.queueAdvertisement(ad)
            app.networkHandler.queueAnalytics(use)
            // single() also requires exactly one work per tag; each needs at least one attempt
            // before the backend returns.
            TestApp.waitUntil("the failed tries") { listOf(UploadAdvertisementWorker::class.java, UploadAnalyticsWorker::class.java)
                .all { works(it).single().runAttemptCount >= 1 } }
            // With the send failed, the analytics row must still be queued.
            assertNotNull(io { app.appDatabase.analyticsDao().findById(use.uuid) })
        }
        // up again: the retries reach it, and uploaded rows leave the queue (the DAOs' update deletes them)
        TestApp.waitUntil("the uploads") { json(backend.adEvents()).any { it["ad_id"].asString == "262" && it["type"].asString == "click" }
            && json(backend.analytics()).any { it["keyword"].asString == "map_v" && it["udid"].asString == TestApp.DEVICE_ID } }
        // The Elvis chain is null only when both rows have gone.
        TestApp.waitUntil("the queue emptied") { io { app.appDatabase.advertisementsDao().findById(ad.uuid) ?: app.appDatabase.analyticsDao().findById(use.uuid) } == null }
    }

    @Test
    fun j50_pendingPollAndSurveyAnswersResent() {
        // comeBack pauses and resumes MainActivity on the main thread, which schedules the
        // resends.
        val main = TestApp.startMain()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // the user comes back to the app: MainActivity schedules the resends
        fun comeBack() = instrumentation.runOnMainSync { instrumentation.callActivityOnPause(main); instrumentation.callActivityOnResume(main) }
        // The poll and survey must exist in Room for their answers to be saved as pending.
        io { app.appDatabase.pollDao().insert(Poll(pollId = "8", questionData = emptyList()))
            // a signed-in attendee: each answer is still sent once
            app.appDatabase.userProfileDao().insert(UserProfile(lastName = FirstName(), firstName = FirstName(), profilePicture = ProfilePicture(), email = "dana.reyes@example.com", attendeeStatus = "verified", attendeeId = 101))
            app.appDatabase.surveyDao().insert(Survey(surveyId = "4", questionData = emptyList(), presentedBy = PresentedBy())) }
        TestApp.backendDown {
            // the last answers, saved as pending as the question screens save them
            var saved = 0
            // The null second argument and a callback that counts completions; both saves must
            // finish before the resends are scheduled.
            PollRepository(app.appDatabase, AppExecutors()).submitAnswer(SubmitAnswerHelper(pollId = "8", questionId = "81", answerIds = listOf("811"), status = "pending"),
                null, object : PollRepository.SubmitCallback { override fun onDone() { saved++ } })
            SurveyRepository(app.appDatabase, AppExecutors()).submitAnswer(SubmitAnswerHelper(surveyId = "4", questionId = "41", text = "More labs", status = "pending"),
                null, object : SurveyRepository.SubmitCallback { override fun onDone() { saved++ } })
            TestApp.waitUntil("the answers saved") { saved == 2 }
            comeBack()
            // With the backend down, both resend works must end in FAILED rather than wait for a
            // retry.
            TestApp.waitUntil("the failed sends") { listOf(SubmitPollsWorker::class.java, SubmitSurveyWorker::class.java)
                .all { works(it).any { w -> w.state == WorkInfo.State.FAILED } } }
        }
        // After the failed send the survey keeps its pending status.
        assertEquals("pending", io { app.appDatabase.surveyDao().findById("4") }!!.surveyStatus)
        // Coming back with the backend up schedules the resends again.
        comeBack()
        // The answered poll and survey leave Room once sent, so both lookups come back null.
        TestApp.waitUntil("the answers resent") { io { app.appDatabase.pollDao().findById("8") ?: app.appDatabase.surveyDao().findById("4") } == null }
        // single() requires that only one poll answer reached the backend, and its u_id is the
        // device id even for a signed-in attendee.
        val poll = json(backend.pollAnswers()).single()
        assertEquals("8" to TestApp.DEVICE_ID, poll["poll_id"].asString to poll["u_id"].asString)
        // The survey answer's free text must arrive as the first question's text.
        assertEquals("More labs", json(backend.surveyAnswers()).single()["questions"].asJsonArray[0].asJsonObject["text"].asString)
    }
}
