/*
 * Keeps a local cache of speakers and runs every database call as a task on the disk executor, so
 * callers never wait on disk. Reads and saves answer through callbacks posted to the main-thread
 * executor, while deletion answers nothing. Reads pick rows by the flag value given, but a save
 * first wipes both the "0" and "1" groups, whatever flag was passed.
 */
package com.prinonor.ievent_remastered.repo.speakers

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.Speakers

class LocalSpeakersDataSource (
    val appDatabase: AppDatabase,
    val appExecutors: AppExecutors
) : SpeakersDataSource {

    /**
     * Removes the cached rows that match the given value in the background; no callback signals
     * when this has finished.
     */
    fun deleteSpeakers(isAdvisor: String) {
        val runnable = Runnable {
            appDatabase.speakersDao().deleteByEventId(isAdvisor)
        }

         appExecutors.diskIO.execute(runnable)
    }

    // Replaces the whole cache, advisors and regular speakers alike.
    fun saveSpeakers(speakers: List<Speakers>, isAdvisor: String, callback: SpeakersDataSource.CompletionCallback) {
        // Both deletes and the insert run inside one task, so the old rows are gone before the new
        // ones land. The callback fires only after the insert has returned.
        val runnable = Runnable{
            appDatabase.speakersDao().deleteByEventId("0")

            appDatabase.speakersDao().deleteByEventId("1")

                appDatabase.speakersDao().insertAll(speakers)

                appExecutors.mainThread.execute { callback.onComplete() }
        }
       appExecutors.diskIO.execute(runnable)
    }

    override fun fetchSpeakers(isNetworkAvailable: Boolean, isAdvisor: String, callback: SpeakersDataSource.LoadSpeakersCallback) {
         val runnable = Runnable {
             // The network flag is ignored here. The read happens on the disk thread, and its
             // result is handed to the main-thread executor, so callbacks never run on the disk
             // thread.
             val speakers = appDatabase.speakersDao().findByEventId(isAdvisor)

             appExecutors.mainThread.execute {
                 if (speakers.isNotEmpty()) {
                     // Sorting is numeric, so "10" comes after "2"; a null orderId sorts first, and a
                     // non-numeric orderId throws inside the main-thread task.
                     callback.onSpeakersLoaded(speakers.sortedBy {it -> it.orderId?.toInt()})
                 } else {
                     callback.onEmpty()
                 }
             }
         }

        appExecutors.diskIO.execute(runnable)
    }

    companion object {
        private val TAG = LocalSpeakersDataSource::class.java.simpleName
    }
}
