package com.prinonor.ievent_remastered.database

import androidx.room.Room
import com.prinonor.ievent_remastered.AppTestRunner
import com.prinonor.ievent_remastered.models.Agenda
import com.prinonor.ievent_remastered.models.AgendaSessionsItem
import com.prinonor.ievent_remastered.models.Speakers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric runs each test on the main thread, which this builder allows with
 * allowMainThreadQueries.
 */
@RunWith(AppTestRunner::class)
class AppDatabaseTest {
    // Built as in AppModule.provideAppDatabase; Robolectric runs the test on the main thread.
    private val db = Room.databaseBuilder(
        RuntimeEnvironment.getApplication(), AppDatabase::class.java,
        "ievent-remastered-database.db"
    ).fallbackToDestructiveMigration().allowMainThreadQueries().build()

    /**
     * Every test builds its own instance on the same file name, so each is closed before the next
     * test opens it.
     */
    @After
    fun close() = db.close()

    /** The stored agenda, read back when the network is down (job tests read it online). */
    @Test
    fun agendaWithSessionsRoundTrips() {
        val session = AgendaSessionsItem(name = "Keynote", sessionId = 7, pdfUrl = listOf("a.pdf"),
            speakers = listOf(Speakers(speakerId = "s1", name = "Ann")))
        db.agendaDao().insertAll(listOf(Agenda(listOf(session), 2, "Day 1")))

        // The agenda read back carries 1 as its fourth argument and the inserted one omits it, so
        // the expected value must set it.
        assertEquals(Agenda(listOf(session), 2, "Day 1", 1), db.agendaDao().getAll().single())
    }

    /** The cached speakers, read when the network is down. */
    @Test
    fun speakersAreSelectedByAdvisorInOrder() {
        db.speakersDao().insertAll(listOf(
            Speakers(speakerId = "1", advisor = "1", orderId = "2"),
            Speakers(speakerId = "2", advisor = "0", orderId = "1"),
            Speakers(speakerId = "3", advisor = "1", orderId = "1")))

        // Only advisor "1" rows come back, in ascending orderId: "3" (orderId 1) before "1"
        // (orderId 2). Speaker "2" is left out.
        assertEquals(listOf("3", "1"), db.speakersDao().findByEventId("1").map { it.speakerId })
    }
}
