package com.prinonor.ievent_remastered.repo

import android.os.Looper
import androidx.room.Room
import com.prinonor.ievent_remastered.BaseApplication
import com.prinonor.ievent_remastered.backend.EventBackend
import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.AppInterfaceResponse
import com.prinonor.ievent_remastered.models.Poll
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper
import com.prinonor.ievent_remastered.network.ApiClient
import com.prinonor.ievent_remastered.repo.analytics2.PollRepository
import com.prinonor.ievent_remastered.repo.appinfo.AppInfoRepository
import com.prinonor.ievent_remastered.repo.general.AppRemoteDataSource
import com.prinonor.ievent_remastered.repo.general.CachedUserSource
import com.prinonor.ievent_remastered.repo.general.GeneralRepository
import com.prinonor.ievent_remastered.repo.general.NetworkUserRepository
import com.prinonor.ievent_remastered.repo.poll.RemotePollRepository
import com.prinonor.ievent_remastered.repo.poll.RemotePollRepositoryImpl
import com.prinonor.ievent_remastered.repo.workers.SyncWorker
import dagger.android.AndroidInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/** Host for repository tests until the Dagger graph is built: a BaseApplication without injection. */
class RepoTestApp : BaseApplication() {
    override fun applicationInjector() = AndroidInjector<RepoTestApp> { }
    override fun onCreate() {}
}

/** The repositories against the backend stand-in: J1's event config and a poll answer (J38). */
@RunWith(RobolectricTestRunner::class)
@Config(application = RepoTestApp::class)
class RepositoriesTest {
    private lateinit var backend: EventBackend
    private lateinit var app: RepoTestApp
    private lateinit var db: AppDatabase
    private val executors = AppExecutors()
    private lateinit var api: ApiClient

    @Before
    fun setUp() {
        backend = EventBackend.start()
        System.setProperty("ievent.portalUrl", EventBackend.portalUrl())
        System.setProperty("ievent.functionsUrl", EventBackend.functionsUrl())
        app = RuntimeEnvironment.getApplication() as RepoTestApp
        db = Room.databaseBuilder(app, AppDatabase::class.java, "ievent-remastered-database.db")
            .fallbackToDestructiveMigration().build()
        val users = CachedUserSource(KeyValueRepository(executors, db))
        api = ApiClient(app, users, NetworkUserRepository(app, users), SyncWorker())
    }

    @After
    fun tearDown() = backend.stop()

    /** Runs the main looper until [done] holds (callbacks arrive on it from the pools). */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun eventConfigIsFetchedStoredAndReadFromRoomWhenTheBackendIsDown() {
        val repo = GeneralRepository(app, executors, db, api, AppInfoRepository(db, executors))
        var loaded: AppInterfaceResponse? = null
        val callback = object : AppRemoteDataSource.AppInterfaceCallback {
            override fun onAppInterfaceLoaded(response: AppInterfaceResponse) { loaded = response }
            override fun onError(message: String) { throw AssertionError(message) }
        }
        repo.fetchAppInterface(callback)
        await { loaded != null }
        assertEquals("Harbour Tech Summit 2026", loaded!!.title)
        val read = Executors.newSingleThreadExecutor()
        await { read.submit<AppInterfaceResponse?> { db.mapDao().getAppInterfaceResponse() }.get() != null }

        backend.stop()
        loaded = null
        repo.fetchAppInterface(callback)
        await { loaded != null }
        assertEquals("Harbour Tech Summit 2026", loaded!!.title)
        assertEquals(listOf("Sep 15, 2026", "Sep 16, 2026"), loaded!!.dates)
    }

    @Test
    fun answeredPollReachesTheBackendAndIsNoLongerOffered() {
        val polls = RemotePollRepositoryImpl(api, PollRepository(db, executors), executors)
        val attendee = hashMapOf("attendee_id" to "101")
        var offered: List<Poll>? = null
        val pollsCallback = object : RemotePollRepository.PollsCallback {
            override fun onSuccess(polls: List<Poll>?) { offered = polls }
            override fun onError(message: String?) { throw AssertionError(message) }
        }
        polls.fetchPolls(attendee, pollsCallback)
        await { offered != null }
        assertEquals(listOf("7", "8"), offered!!.map { it.pollId })

        var answered: String? = null
        val answer = SubmitAnswerHelper(pollId = "7", aId = "101", questionId = "71", answerIds = listOf("711"))
        polls.submitAnswer(answer, object : RemotePollRepository.AnswerCallback {
            override fun onSuccess(message: String) { answered = message }
            override fun onError(message: String) { throw AssertionError(message) }
        })
        await { answered != null }
        assertNotNull(backend.pollAnswers().singleOrNull { it.get("poll_id").asString == "7" })

        offered = null
        polls.fetchPolls(attendee, pollsCallback)
        await { offered != null }
        assertEquals(listOf("8"), offered!!.map { it.pollId })
    }
}
