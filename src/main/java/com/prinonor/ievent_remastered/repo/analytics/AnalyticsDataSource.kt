/*
 * Contract for storing Analytics and Advertisements records, where each save reports back through
 * a single string message rather than separate success and failure calls.
 */
package com.prinonor.ievent_remastered.repo.analytics

import com.prinonor.ievent_remastered.models.Advertisements
import com.prinonor.ievent_remastered.models.Analytics

interface AnalyticsDataSource {
    fun saveAnalytics(analytics: Analytics, callback: MessageCallback)


    fun saveAdvertisements(advertisements: Advertisements, callback: MessageCallback)

    interface MessageCallback {
        fun onMessage(message: String)
    }
}
