/*
 * Runs as a WorkManager job that uploads survey answers still stored as pending. It reads the
 * pending rows and builds a single SubmitAnswerHelper. The helper carries the device's Android id
 * and, when a user profile exists, that profile's attendee id. Each survey is then posted
 * synchronously, one after another, on the worker's background thread. Only accepted surveys leave
 * the local table; others wait for the retry that WorkManager schedules.
 */
package com.prinonor.ievent_remastered.repo.workers

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper
import com.prinonor.ievent_remastered.models.Survey
import com.prinonor.ievent_remastered.util.AppUtils

class SubmitSurveyWorker(appContext: Context,
                         workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    private val TAG = SubmitSurveyWorker::class.java.simpleName

    /**
     * Uploads every survey marked pending, stored in surveyDao. Returns success when nothing is
     * pending, retry when a submission gets a non-200 response, and failure on any exception.
     */
    override fun doWork(): Result {
        Log.d(TAG, "doWork() -> called")
        try {
            // If the app, database or DAO is missing, the elvis operator returns success at once,
            // treating it as nothing to upload.
            val pendingSurveys = app?.appDatabase?.surveyDao()?.getAll()?.filter { survey ->
                survey.surveyStatus.equals("pending")
            } ?: return Result.success()

            if (pendingSurveys.isEmpty()) {
                Log.d(TAG, "doWork() -> result success")
                return Result.success()
            }

            // Both ids start empty, so a request can still be built when no profile is found.
            val submitAnswerHelper = SubmitAnswerHelper()
            submitAnswerHelper.uId = ""
            submitAnswerHelper.aId = ""
            // The local copy of the getter's result lets the null checks below smart-cast it.
            val app = app
            if (app != null) {
                val userProfileDao = app.appDatabase?.userProfileDao()
                if (userProfileDao != null) {
                    val userProfile = userProfileDao.getUserProfile()
                    if (userProfile != null) {
                        submitAnswerHelper.uId = AppUtils.getAndroidId(app)
                        // An attendeeId of 0 or less is treated as missing.
                        val attendeeId2 = if (userProfile!!.attendeeId > 0) userProfile!!.attendeeId else null
                        submitAnswerHelper.aId = attendeeId2.toString()
                        // Returning here skips the device-id-only path below.
                        return submitPendingSurveys(pendingSurveys, submitAnswerHelper)
                    }
                }
            }
            // Fallback when the app, DAO or profile is absent: only uId is set and aId stays
            // empty.
            submitAnswerHelper.uId = AppUtils.getAndroidId(app)
            return submitPendingSurveys(pendingSurveys, submitAnswerHelper)
        } catch (e : Exception){
            // Exceptions from DAO reads or from the synchronous post end the job as failed,
            // without a retry.
            Log.d(TAG, "doWork() -> inside catch()")
            return Result.failure()
        }
    }

    // Submits the surveys and maps "any submission failed" to a retry
    private fun submitPendingSurveys(surveysList: List<Survey>, submitAnswerHelper: SubmitAnswerHelper): Result {
        var result = Result.failure()
        if (!submitSurveyAnswers(surveysList, submitAnswerHelper)) {
            Log.d(TAG, "doWork() -> result success")
            result = Result.success()
        } else {
            Log.d(TAG, "doWork() -> result retry")
            result = Result.retry()
        }
        return result
    }

    /**
     * Returns true at the first non-200 response and stops there, leaving later surveys pending.
     * Accepted surveys are deleted from surveyDao.
     */
    private fun submitSurveyAnswers(speakerTypesList: List<Survey>, submitAnswerHelper: SubmitAnswerHelper): Boolean {
        var hasError = false
        // The helper is shared across iterations. Each survey overwrites questionsToSubmit and
        // surveyId before posting, while uId and aId stay fixed. A survey skipped because app or
        // networkHandler is null does not count as an error and stays stored.
        for (survey in speakerTypesList) {
            val app = app
            if(app!=null) {
                val networkHandler = app.networkHandler
                if (networkHandler != null) {
                    submitAnswerHelper.questionsToSubmit = survey.questionsToSubmit
                    submitAnswerHelper.surveyId = survey.surveyId

                    val surveyApi = networkHandler.useCloudService()
                    // This blocking call is acceptable here because Worker runs doWork on a
                    // background thread.
                    val response = surveyApi.postAnswerSync("survey/submit_answer/42", null,
                            submitAnswerHelper)

                    if (response.code() == 200) {
                        // Deleting only after a 200 response means a rejected survey is sent again
                        // when the work is retried.
                        app?.appDatabase?.surveyDao()?.deleteById(survey.surveyId)
                    } else hasError = true
                }
            }
            if(hasError) break
        }
        return hasError
    }

    /**
     * Returns null when the application context is not an IEventApp. Callers then treat the run as
     * having nothing to send.
     */
    private val app: IEventApp?
        get() {
            val app = applicationContext
            if (app is IEventApp) {
                return app
            }
            return null
        }
}
