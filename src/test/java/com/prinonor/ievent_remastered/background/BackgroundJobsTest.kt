package com.prinonor.ievent_remastered.background

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.prinonor.ievent_remastered.AppTestRunner
import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.TestApp
import com.prinonor.ievent_remastered.backend.EventBackend
import com.prinonor.ievent_remastered.config.AppConfig
import com.prinonor.ievent_remastered.events.ShowPageOverEvent
import com.prinonor.ievent_remastered.fcm.MyFirebaseMessagingService
import com.prinonor.ievent_remastered.models.Advertisements
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.Poll
import com.prinonor.ievent_remastered.models.PresentedBy
import com.prinonor.ievent_remastered.models.QuestionsItem
import com.prinonor.ievent_remastered.models.Survey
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
import org.junit.Assert.assertNull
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
    private val app get() = RuntimeEnvironment.getApplication() as IEventApp
    private val backend get() = TestApp.backend

    /** A new process starts with no ads loaded: the ad rotation keeps its state in statics. */
    @Before
    fun freshAdState() {
        BannerManager.dataItems = null
        AppConfig.dataItems = null
        AppConfig.countMap.clear()
        AppConfig.indexMap.clear()
    }

    /** Runs [block] off the main thread, as the app's database and blocking network calls run. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    /** Runs a worker as WorkManager would, off the main thread. */
    private fun run(worker: Class<out ListenableWorker>, input: Data = Data.EMPTY): ListenableWorker.Result =
        io { TestListenableWorkerBuilder.from(app, worker).setInputData(input).build().startWork().get() }

    /** What the stand-in received, read with this sandbox's Gson (the stand-in has its own). */
    private fun json(received: List<*>) = received.map { JsonParser.parseString(it.toString()).asJsonObject }

    private fun hits(label: String) = IEventApp.mTracker.sentHits.count { it["&el"] == label }

    private fun shown(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fullframeLayout)

    @Test
    fun j42_bannerAdShownAndItsTapOpensTheLinkAndRecordsIt() {
        val main = TestApp.startMain()
        TestApp.waitUntil("a banner ad") { hits(AnalyticsEvents.bannerAdShown) > 0 }
        assertTrue(main.findViewById<ImageView>(R.id.img_banner_ad).isShown)
        main.findViewById<ImageView>(R.id.img_banner_ad).performClick()
        TestApp.waitUntil("the ad's link") { shown(main) is WebViewFragment }
        val link = shown(main)!!.requireArguments().getString("load_url")
        val adId = mapOf("https://northwind.example.com/summit" to "261", "https://fabrikam.example.com/demo" to "262")[link]!!
        assertEquals(1, hits(AnalyticsEvents.bannerAdClicked))
        // an impression and a click, queued in Room for upload (J49)
        TestApp.waitUntil("the impression and click recorded") { ads(adId).size >= 2 }
        assertEquals(setOf("impression", "click"), ads(adId).toSet())
    }

    /** The ad events queued in Room for [adId]. */
    private fun ads(adId: String) = io {
        app.appDatabase.query("SELECT type FROM Advertisements WHERE adId = ?", arrayOf(adId))
            .use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }
    }

    @Test
    fun j43_pageOverAdShownRecordedAndClosedByItself() {
        val main = TestApp.startMain()
        fun dialog() = main.supportFragmentManager.findFragmentByTag("page_over_dialog") as GeneralDialog?
        TestApp.waitUntil("the page-over ad") { dialog()?.dialog?.isShowing == true }
        assertEquals("263", dialog()!!.requireArguments().getParcelable<ShowPageOverEvent>("pageover_ad")!!.item!!.id)
        TestApp.waitUntil("its impression recorded") { ads("263") == listOf("impression") }
        // the clock runs on in small steps to the ad's duration (5 s)
        TestApp.waitUntil("the page-over ad to close itself") { dialog() == null }
    }

    @Test
    fun j44_usageRecordedInRoomUploadedAndSentToTheTracker() {
        val auth = TestApp.startAuth()
        // the first launch records "android_download" in Room and queues its upload
        var uuid: String? = null
        TestApp.waitUntil("the record in Room") {
            uuid = io { app.appDatabase.query("SELECT uuid FROM Analytics", null).use { if (it.moveToFirst()) it.getString(0) else null } }
            uuid != null
        }
        assertEquals("android_download", io { app.appDatabase.feedbackDao().findById(uuid!!)!!.keyword })
        // the drawer's first section is tracked as a menu click
        TestApp.nextMain(auth.also { it.findViewById<android.view.View>(R.id.tv_skip_sign_in).performClick() })
        assertEquals(1, hits(AnalyticsEvents.welcomeMenu))
    }

    @Test
    fun j45_imageLastModifiedStoredAndRevalidated() {
        // the splash preloads the event's images: the first launch stores Last-Modified, the next revalidates it
        TestApp.startAuth()
        val url = EventBackend.imageBaseUrl() + "logo.png"
        TestApp.waitUntil("the Last-Modified stored") { io { app.appDatabase.modifiedImageDao().get(url) } != null }
        val stored = io { app.appDatabase.modifiedImageDao().get(url)!!.lastModified }
        assertTrue(stored!!.endsWith("GMT"))
        val before = backend.notModified().size
        Robolectric.buildActivity(AuthActivity::class.java).setup()
        TestApp.waitUntil("the revalidation") { backend.notModified().drop(before).contains("/client/data/42/logo.png") }
        assertEquals(stored, io { app.appDatabase.modifiedImageDao().get(url)!!.lastModified })
    }

    @Test
    fun j46_newTokenRegistersTheDevice() {
        TestApp.host()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).get().onNewToken("token-j46")
        TestApp.waitUntil("the device registration") { backend.deviceRegistrations().any { it["device_token"] == "token-j46" } }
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
        push("admin", "", """{"body":"Doors open at 9"}""")
        push("poll", "Keynote pulse is open", """{"type":"poll","pollId":"7"}""")
        push("survey", "Tell us how it went", """{"type":"survey","surveyId":"3"}""")
        push("chat_message", "Hi", """{"senderId":"102","senderName":"Bea Cruz","threadId":"t-j47","receiverImage":"",
            "senderImage":"","receiverName":"Ana","notificationId":"n-j47","type":"chat_message"}""")
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Doors open at 9", "Keynote pulse is open", "Tell us how it went", "Bea Cruz sent you a message."),
            posted.map { it.extras.getString(Notification.EXTRA_TEXT) })
        val opens = posted.map { shadowOf(it.contentIntent).savedIntent }
        assertEquals("7", opens[1].getStringExtra("pollId"))
        assertEquals("3", opens[2].getStringExtra("surveyId"))
        assertEquals("t-j47", opens[3].getStringExtra("documentId"))
    }

    /** The notification's tap: AuthActivity with the push extras, then the MainActivity it starts. */
    private fun openFromPush(vararg extras: Pair<String, String>): MainActivity {
        TestApp.host()
        val tap = Intent(app, AuthActivity::class.java)
        extras.forEach { tap.putExtra(it.first, it.second) }
        val auth = Robolectric.buildActivity(AuthActivity::class.java, tap).setup().get()
        var next: Intent? = null
        TestApp.waitUntil("MainActivity to be started") { next = shadowOf(auth).nextStartedActivity; next != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    @Test
    fun j48_pushOpensItsScreen() {
        val poll = openFromPush("type" to "poll", "pollId" to "8")
        TestApp.waitUntil("the poll's questions") { shown(poll) is QuestionsFragment }
        val request = openFromPush("type" to "chat_request_recieved")
        TestApp.waitUntil("the notifications") { shown(request) is NotificationFragment }
        val survey = openFromPush("type" to "survey", "surveyId" to "4")
        TestApp.waitUntil("the survey") { survey.supportFragmentManager.findFragmentById(R.id.frameLayout) is SurveyFragment }
    }

    @Test
    fun j49_queuedUploadsReachTheBackendOrRetry() {
        TestApp.host()
        val ad = Advertisements(UUID.randomUUID().toString(), "42", "ad", "android", TestApp.DEVICE_ID, "click", "262")
        val use = Analytics(UUID.randomUUID().toString(), "42", "general", "android", TestApp.DEVICE_ID, "map_v")
        io { app.appDatabase.imageCacheDao().insert(ad); app.appDatabase.feedbackDao().insert(use) }
        val adInput = Data.Builder().putString("advertisement_input_data", ad.uuid).build()
        val useInput = Data.Builder().putString("analytics_input_data", use.uuid).build()
        val ads = backend.adEvents().size
        val uses = backend.analytics().size
        assertEquals(ListenableWorker.Result.success(), run(UploadAdvertisementWorker::class.java, adInput))
        assertEquals(ListenableWorker.Result.success(), run(UploadAnalyticsWorker::class.java, useInput))
        assertEquals(listOf("262" to "click"), json(backend.adEvents()).drop(ads).map { it["ad_id"].asString to it["type"].asString })
        assertEquals(listOf("map_v"), json(backend.analytics()).drop(uses).map { it["keyword"].asString })
        // uploaded rows leave the queue (the DAOs' update deletes them)
        assertNull(io { app.appDatabase.imageCacheDao().findById(ad.uuid) })
        // the backend down: WorkManager is told to retry, and the rows stay for it
        io { app.appDatabase.imageCacheDao().insert(ad); app.appDatabase.feedbackDao().insert(use) }
        TestApp.backendDown {
            assertEquals(ListenableWorker.Result.retry(), run(UploadAdvertisementWorker::class.java, adInput))
            assertEquals(ListenableWorker.Result.retry(), run(UploadAnalyticsWorker::class.java, useInput))
        }
        assertNotNull(io { app.appDatabase.imageCacheDao().findById(ad.uuid) })
        assertNotNull(io { app.appDatabase.feedbackDao().findById(use.uuid) })
    }

    @Test
    fun j50_pendingPollAndSurveyAnswersSubmitted() {
        TestApp.host()
        io {
            app.appDatabase.pollDao().insert(Poll(pollId = "8", pollStatus = "pending", questionData = emptyList(),
                questionsToSubmit = mutableListOf(QuestionsItem(answerIds = listOf("811"), questionId = "81", pollId = "8"))))
            app.appDatabase.speakerDao().insert(Survey(surveyId = "4", surveyStatus = "pending", questionData = emptyList(), presentedBy = PresentedBy(),
                questionsToSubmit = mutableListOf(QuestionsItem(questionId = "41", surveyId = "4", text = "More labs"))))
        }
        val polls = backend.pollAnswers().size
        val surveys = backend.surveyAnswers().size
        assertEquals(ListenableWorker.Result.success(), run(SubmitPollsWorker::class.java))
        assertEquals(ListenableWorker.Result.success(), run(SubmitSurveyWorker::class.java))
        val poll = json(backend.pollAnswers()).drop(polls).single()
        assertEquals("8" to TestApp.DEVICE_ID, poll["poll_id"].asString to poll["u_id"].asString)
        assertEquals("More labs", json(backend.surveyAnswers()).drop(surveys).single()["questions"].asJsonArray[0].asJsonObject["text"].asString)
        assertNull(io { app.appDatabase.pollDao().findById("8") })
        assertNull(io { app.appDatabase.speakerDao().findById("4") })
    }
}
