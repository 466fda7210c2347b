/*
 * Runs as a WorkManager job that uploads poll answers still marked pending in the local database.
 * doWork reads the pending polls and builds one SubmitAnswerHelper. The helper carries the
 * device's Android id and, when a user profile exists, its attendee id. Each poll is then posted
 * synchronously in list order. Accepted polls are deleted locally. The first non-200 response
 * stops the loop and asks WorkManager to retry, and any thrown exception ends the job as failed.
 */
package com.prinonor.ievent_remastered.repo.workers

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.models.Poll
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper
import com.prinonor.ievent_remastered.util.AppUtils

class SubmitPollsWorker(appContext: Context,
                        workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    private val TAG = SubmitPollsWorker::class.java.simpleName

    override fun doWork(): Result {
        Log.d(TAG, "doWork() -> called")
        try {
            // If the app, database or DAO is missing, the job returns success, treating it as
            // nothing to upload rather than an error.
            val pendingPolls = app?.appDatabase?.pollDao()?.getAll()?.filter { poll: Poll ->
                poll.pollStatus == "pending"
            } ?: return Result.success()

            if (pendingPolls.isEmpty()) {
                Log.d(TAG, "doWork() -> result success")
                return Result.success()
            }

            val submitAnswerHelper = SubmitAnswerHelper()
            submitAnswerHelper.uId = ""
            submitAnswerHelper.aId = ""
            // The local copy of the getter's result lets the null check below smart-cast it to
            // IEventApp.
            val app = app
            if (app != null) {
                val userProfileDao = app.appDatabase?.userProfileDao()
                if (userProfileDao != null) {
                    val userProfile = userProfileDao.getUserProfile()
                    if (userProfile != null) {
                        submitAnswerHelper.uId = AppUtils.getAndroidId(app)
                        // Attendee ids of zero or below are treated as absent.
                        val attendeeId2 = if (userProfile!!.attendeeId > 0) userProfile!!.attendeeId else null
                        submitAnswerHelper.aId = attendeeId2.toString()
                        return submitPendingPolls(pendingPolls, submitAnswerHelper)
                    }
                }
            }
            // Reached when there is no app, DAO or profile. aId keeps its empty value, so only the
            // device id is sent.
            submitAnswerHelper.uId = AppUtils.getAndroidId(app)
            return submitPendingPolls(pendingPolls, submitAnswerHelper)
        }catch (e : Exception){
            Log.d(TAG, "doWork() -> inside catch()")
            return Result.failure()
        }
    }

    // Submits the polls and maps "any submission failed" to a retry
    private fun submitPendingPolls(pollsList: List<Poll>, submitAnswerHelper: SubmitAnswerHelper): Result {
        var result = Result.failure()
        if (!submitPollAnswers(pollsList, submitAnswerHelper)) {
            Log.d(TAG, "doWork() -> result success")
            result = Result.success()
        } else {
            Log.d(TAG, "doWork() -> result retry")
            result = Result.retry()
        }
        return result
    }

    /**
     * Reuses one helper for every poll and overwrites its questions and poll id each time. Returns
     * true as soon as any post gets a non-200 response. A poll skipped because app or
     * networkHandler is null does not count as an error and stays stored.
     */
    private fun submitPollAnswers(pollsList: List<Poll>, submitAnswerHelper: SubmitAnswerHelper): Boolean {
        var hasError = false
        for (poll in pollsList) {
            val app = app
            if(app!=null){

                val networkHandler = app.networkHandler

                if(networkHandler!=null){

                    submitAnswerHelper.questionsToSubmit = poll.questionsToSubmit
                    submitAnswerHelper.pollId = poll.pollId

                    val pollsApi = networkHandler.useCloudService()
                    // This synchronous call blocks the worker's thread, which is acceptable
                    // because Worker runs doWork off the main thread.
                    val response = pollsApi.postAnswerSync("polls/submit_answer/42", null,
                            submitAnswerHelper)

                    if (response.code() == 200) {
                        // Only a 200 response removes the poll, so a rejected poll is sent again
                        // on the next run.
                        app?.appDatabase?.pollDao()?.deleteById(poll.pollId)
                    } else hasError = true
                }
            }
            if(hasError) break
        }
        return hasError
    }

    /**
     * Returns null when the application context is not an IEventApp. Callers then skip the
     * database and network work.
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
