/*
 * Enqueues one run of SubmitPollsWorker through WorkManager with no input data. The run waits for
 * a connected network.
 */
package com.prinonor.ievent_remastered.repo.workers

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class UserSyncWorker {

    fun schedule() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // LINEAR backoff multiplies the 10000 ms base by the attempt count, so successive retries
        // wait roughly 10 s, 20 s, 30 s.
        val uploadWorkRequest =
            OneTimeWorkRequest.Builder(SubmitPollsWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10000, TimeUnit.MILLISECONDS
                )
                .build()

        // Each call enqueues a new request; repeated calls are not collapsed.
        WorkManager.getInstance().enqueue(uploadWorkRequest)

    }
}
