/*
 * Records and looks up whether a survey has been started, using the app database. Each call runs
 * its DAO work on the disk IO executor and then posts the callback to the main-thread executor.
 * The database work therefore never runs on the caller's thread, and the results arrive on the
 * main thread.
 */
package com.prinonor.ievent_remastered.repo.survey

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.SurveyStarted

class SurveyStartedRepositoryImpl(
    val appDatabase: AppDatabase,
    val appExecutors: AppExecutors
) : SurveyStartedRepository {
    companion object {
        private val TAG = SurveyStartedRepositoryImpl::class.java.simpleName
    }

    override fun saveSurveyStarted(surveyStarted: SurveyStarted, callback: SurveyStartedRepository.SaveCallback) {
        val runnable = Runnable {
            appDatabase.surveyStartedDao().insert(surveyStarted)
            // onSaved is posted only after insert returns, so if insert throws, the callback never
            // fires.
            appExecutors.mainThread().execute { callback.onSaved() }
        }
        appExecutors.diskIO().execute(runnable)
    }

    override fun checkSurveyStarted(surveyId: String, callback: SurveyStartedRepository.SurveyStartedCallback) {
        val runnable = Runnable {
            val surveyStarted = appDatabase.surveyStartedDao().findById(surveyId)
            // Report the result on the main thread
            appExecutors.mainThread().execute {
                // A missing record and a record whose started flag is false both count as not
                // started.
                if (surveyStarted != null && surveyStarted.started) {
                    callback.onStarted()
                } else {
                    callback.onNotStarted()
                }
            }
        }
        appExecutors.diskIO().execute(runnable)
    }
}
