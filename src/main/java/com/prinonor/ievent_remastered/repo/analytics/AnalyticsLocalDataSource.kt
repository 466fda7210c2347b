/*
 * Writes Analytics and Advertisements rows to the local database on the disk executor and posts
 * the fixed message "saved" to the main thread once the insert returns. Advertisements are also
 * handed to the ApiClient queue here, on the disk thread, whereas analytics queueing is left to
 * AnalyticsRepository.
 */
package com.prinonor.ievent_remastered.repo.analytics

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.Advertisements
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.network.ApiClient

class AnalyticsLocalDataSource (
    val appDatabase: AppDatabase,
    val appExecutors: AppExecutors,
    val mNetworkHandler: ApiClient
) : AnalyticsDataSource {
    companion object {
        private val TAG = AnalyticsLocalDataSource::class.java.simpleName
    }

    override fun saveAnalytics(analytics: Analytics, callback: AnalyticsDataSource.MessageCallback) {
        appExecutors.diskIO.execute {
            // If the insert throws, nothing is posted, so a caller waiting on the message never
            // hears back.
            appDatabase.analyticsDao().insert(analytics)
            appExecutors.mainThread.execute { callback.onMessage("saved") }
        }
    }

    override fun saveAdvertisements(advertisements: Advertisements, callback: AnalyticsDataSource.MessageCallback) {
        appExecutors.diskIO.execute {
            appDatabase.advertisementsDao().insert(advertisements)
            appExecutors.mainThread.execute { callback.onMessage("saved") }
            // Queueing happens after the callback is posted, so the callback is posted before the
            // advertisement is handed to the network handler.
            mNetworkHandler.queueAdvertisement(advertisements)
        }
    }
}
