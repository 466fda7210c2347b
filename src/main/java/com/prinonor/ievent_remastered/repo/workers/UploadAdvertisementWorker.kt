/*
 * Runs under WorkManager to send one stored advertisement record to the reporting endpoint. doWork
 * reads the uuid queued by SyncWorker.enqueueAdvertisementUpload, loads the row through the app
 * database's DAO and passes it to upload. On HTTP 200 it writes the row back with update and
 * reports success. Every other outcome, thrown exceptions included, is reported as retry, so
 * WorkManager reschedules the job under the request's backoff.
 */
package com.prinonor.ievent_remastered.repo.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.models.Advertisements
import com.prinonor.ievent_remastered.models.api_requests.DataItem
import com.prinonor.ievent_remastered.models.api_requests.UploadAdvertisementRequest
import com.prinonor.ievent_remastered.util.Logger
import okhttp3.ResponseBody
import retrofit2.Response

class UploadAdvertisementWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    private val logTag = UploadAdvertisementWorker::class.java.simpleName
    override fun doWork(): Result {
        try {
            val uuid = inputData
                .getString("advertisement_input_data")
            // Retry is the default result. A null uuid, or an application that is not an IEventApp
            // and so has no DAO, therefore also ends in retry.
            var result = Result.retry()
            if (uuid != null) {
                val advertisementsDao = app?.appDatabase?.advertisementsDao()
                if (advertisementsDao != null) {
                    // A missing row makes !! throw. The catch below turns that into retry, as it
                    // does when a null response reaches the code check.
                    val imageCache = advertisementsDao.findById(uuid)!!
                    Logger.debug(logTag, "in upload(), uuid: ${imageCache.uuid}")
                    Logger.debug(logTag, "Result: $imageCache")
                    val response = upload(imageCache)
                    if (response!!.code() == 200) {
                        advertisementsDao.update(imageCache)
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

    private fun upload(advertisements: Advertisements?): Response<ResponseBody>? {
        // Returns null when the application is not an IEventApp. doWork's response!! then throws,
        // and the run is retried.
        val networkHandler = app?.networkHandler ?: return null
        val dataItem = ArrayList<DataItem>()
        dataItem.add(
            DataItem(
                advertisements?.eventId,
                advertisements?.trackingType,
                advertisements?.device,
                advertisements?.udId,
                advertisements?.type,
                advertisements?.adId
            )
        )

        val response = networkHandler.uploadAdvertisement(
            "reporting/itrack.php",
            null,
            UploadAdvertisementRequest(dataItem)
        )
        Logger.debug(logTag, "in upload(), response.code: ${response.code()}")
        Logger.debug(logTag, "in upload(), response: $response")
        return response
    }

    /**
     * Re-evaluated from applicationContext on every access. It is null unless that context is an
     * IEventApp.
     */
    private val app: IEventApp?
        get() {
            if (applicationContext is IEventApp) {
                return applicationContext as IEventApp
            }
            return null
        }
}
