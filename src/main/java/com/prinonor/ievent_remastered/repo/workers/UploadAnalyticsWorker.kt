/*
 * Runs under WorkManager to send one stored analytics record to the reporting endpoint. doWork
 * takes the uuid queued by SyncWorker.enqueueAnalyticsUpload, fetches the row through the
 * analytics DAO and sends it via upload as a one-item list. Only an HTTP 200 leads to update on
 * the row and success. Non-200 codes, a missing DAO and any exception all yield retry, so the job
 * runs again after backoff.
 */
package com.prinonor.ievent_remastered.repo.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.api_requests.Data
import com.prinonor.ievent_remastered.models.api_requests.UploadAnalyticsRequest
import com.prinonor.ievent_remastered.util.Logger
import okhttp3.ResponseBody
import retrofit2.Response

class UploadAnalyticsWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    private val logTag = UploadAnalyticsWorker::class.java.simpleName
    override fun doWork(): Result {
        try {
            val uuid = inputData
                .getString("analytics_input_data")
            // Starting from retry means a null uuid or a missing IEventApp also asks WorkManager
            // to try again.
            var result = Result.retry()
            if (uuid != null) {
                val analyticsDao = app?.appDatabase?.analyticsDao()
                if (analyticsDao != null) {
                    // If no row exists for the uuid, !! throws and the catch converts that into
                    // retry.
                    val analytics: Analytics =
                        analyticsDao.findById(uuid)!!
                    Logger.debug(logTag, "in upload(), uuid: ${analytics.uuid}")
                    Logger.debug(logTag, "Result: $analytics")
                    val response = upload(analytics)
                    if (response!!.code() == 200) {
                        analyticsDao.update(analytics)
                        result = Result.success()
                    } else {
                        result = Result.retry()
                    }
                }
            }
            return result
        } catch (e: java.lang.Exception) {
            return Result.retry()
        }

    }

    private fun upload(analytics: Analytics?): Response<ResponseBody>? {
        // A null return here makes response!! in doWork throw, which also becomes retry.
        val networkHandler = app?.networkHandler ?: return null
        val data = ArrayList<Data>()
        data.add(
            Data(
                analytics?.eventId,
                analytics?.trackingType,
                analytics?.keyword,
                analytics?.device,
                analytics?.udId
            )
        )

        val response = networkHandler.uploadAnalytics(
            "reporting/itrack.php",
            null,
            UploadAnalyticsRequest(data)
        )
        Logger.debug(logTag, "in upload(), response.code: ${response.code()}")
        Logger.debug(logTag, "in upload(), response: $response")
        return response
    }

    /**
     * Computed on each access. It is null unless applicationContext is an IEventApp.
     */
    private val app: IEventApp?
        get() {
            if (applicationContext is IEventApp) {
                return applicationContext as IEventApp
            }
            return null
        }
}
