/*
 * Enqueues one run of SubmitSurveyWorker through WorkManager with no input data attached. The run
 * is held until a network connection exists.
 */
package com.prinonor.ievent_remastered.repo.workers

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class ConfigSyncWorker {

    fun schedule() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // With LINEAR backoff, the 10000 ms base is multiplied by the attempt count. Each time the
        // worker returns retry, the waits grow to about 10 s, then 20 s, then 30 s.
        val uploadWorkRequest =
            OneTimeWorkRequest.Builder(SubmitSurveyWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10000, TimeUnit.MILLISECONDS
                )
                .build()

        // This is a plain enqueue, not unique work, so calling schedule twice queues two
        // independent runs.
        WorkManager.getInstance().enqueue(uploadWorkRequest)

    }
}
