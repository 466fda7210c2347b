/*
 * Delegates each save to the local data source and relays its message to the caller. For analytics
 * it adds a network queueing step after the local insert has finished.
 */
package com.prinonor.ievent_remastered.repo.analytics

import com.prinonor.ievent_remastered.models.Advertisements
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.network.ApiClient

class AnalyticsRepository(
    private val analyticsLocalDataSource: AnalyticsLocalDataSource,
    private val analyticsRemoteDataSource: AnalyticsRemoteDataSource,
    val mNetworkHandler: ApiClient
) : AnalyticsDataSource {
    companion object {
        private val TAG = AnalyticsRepository::class.java.simpleName
    }

    override fun saveAnalytics(analytics: Analytics, callback: AnalyticsDataSource.MessageCallback) {
        this.analyticsLocalDataSource.saveAnalytics(analytics, object : AnalyticsDataSource.MessageCallback {
            override fun onMessage(message: String) {
                callback.onMessage(message)
                // Runs on the main thread after the insert and the caller's callback, so analytics
                // are queued only once stored; advertisements need no such step because the local
                // source queues them itself.
                mNetworkHandler.queueAnalytics(analytics)
            }
        })
    }

    override fun saveAdvertisements(advertisements: Advertisements, callback: AnalyticsDataSource.MessageCallback) {
        this.analyticsLocalDataSource.saveAdvertisements(advertisements, object : AnalyticsDataSource.MessageCallback {
            override fun onMessage(message: String) {
                callback.onMessage(message)
            }
        })
    }
}
