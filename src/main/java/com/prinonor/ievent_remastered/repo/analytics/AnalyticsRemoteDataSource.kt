/*
 * An AnalyticsDataSource built from an AppExecutors and an ApiClient; AnalyticsRepository receives
 * one but sends both saves through the local source.
 */
package com.prinonor.ievent_remastered.repo.analytics

import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.Advertisements
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.network.ApiClient

/**
 * Takes the same executors and client as the local source, but no database.
 */
class AnalyticsRemoteDataSource (
    private val appExecutors: AppExecutors,
    private val mNetworkHandler: ApiClient
) : AnalyticsDataSource {
    companion object {
        private val TAG = AnalyticsRemoteDataSource::class.java.simpleName
    }

    override fun saveAdvertisements(advertisements: Advertisements, callback: AnalyticsDataSource.MessageCallback) {
    }


    override fun saveAnalytics(analytics: Analytics, callback: AnalyticsDataSource.MessageCallback) {
    }


}
