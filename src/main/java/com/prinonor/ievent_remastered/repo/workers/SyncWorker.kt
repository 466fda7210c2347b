/*
 * Queues one-off upload jobs, each for a single stored record. Each method puts the record's uuid
 * into WorkManager input data under the key that the matching worker reads back. It requires a
 * connected network and retries with linear backoff from a 10 s base. The two methods differ only
 * in the worker class and the key.
 */
package com.prinonor.ievent_remastered.repo.workers

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class SyncWorker {
    fun enqueueAnalyticsUpload(uuid: String) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // This key must stay identical to the one UploadAnalyticsWorker reads. With a mismatch the
        // worker gets a null uuid and answers every run with Result.retry().
        val inputData = Data.Builder()
            .putString("analytics_input_data", uuid)
            .build()

        val uploadWorkRequest =
            OneTimeWorkRequest.Builder(UploadAnalyticsWorker::class.java)
                .setInputData(inputData)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10000, TimeUnit.MILLISECONDS
                )
                .build()

        // Uses a plain enqueue, so two calls with the same uuid queue two separate uploads of the
        // same row.
        WorkManager.getInstance().enqueue(uploadWorkRequest)
    }
    fun enqueueAdvertisementUpload(uuid: String) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // This key must match the one UploadAdvertisementWorker reads; otherwise its uuid is null
        // and each run ends in retry.
        val inputData = Data.Builder()
            .putString("advertisement_input_data", uuid)
            .build()

        val uploadWorkRequest =
            OneTimeWorkRequest.Builder(UploadAdvertisementWorker::class.java)
                .setInputData(inputData)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10000, TimeUnit.MILLISECONDS
                )
                .build()

        WorkManager.getInstance().enqueue(uploadWorkRequest)
    }
}
