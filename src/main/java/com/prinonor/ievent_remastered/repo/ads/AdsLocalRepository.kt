/*
 * Caches the ad response in the local database and reads it back, running every database call on
 * the disk executor and handing each result to a callback posted on the main thread. Saving and
 * loading work on the whole response, while the banner and pageover getters filter the cached data
 * list by ad type. Callers therefore get results asynchronously and only after the disk work has
 * finished.
 */
package com.prinonor.ievent_remastered.repo.ads

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.AdsResponse
import com.prinonor.ievent_remastered.models.DataItem

class AdsLocalRepository(
    private val appDatabase: AppDatabase,
    val appExecutors: AppExecutors
) {
    /**
     * Called on the main thread once the insert has returned; it carries no result.
     */
    interface SaveCallback {
        fun onSaved()
    }

    interface AdsResponseCallback {
        fun onAdsLoaded(response: AdsResponse?)
    }

    interface AdsListCallback {
        fun onAdsListLoaded(dataList: List<DataItem>)
    }

    /**
     * The insert runs before onSaved is posted, so onSaved is reached only if the insert call
     * returns without throwing.
     */
    fun saveAds(adsResponse: AdsResponse, callback: SaveCallback) {
            appExecutors.diskIO.execute {
                appDatabase.adsDao().insert(adsResponse)
                appExecutors.mainThread.execute { callback.onSaved() }
            }

    }

    /**
     * Reads the cached ads on a background thread,
     * then posts them back to the main thread.
     */
    fun loadAds(callback: AdsResponseCallback) {
        appExecutors.diskIO.execute {
            val cached = appDatabase.adsDao().getAdsResponse()
            appExecutors.mainThread.execute { callback.onAdsLoaded(cached) }
        }
    }

    /**
     * Reads the cached response and keeps the items whose adType is "Banner", ignoring case. For
     * example, the types "banner", "Pageover" and a null item yield a one-item list.
     */
    fun getBannerAds(callback: AdsListCallback) {
        appExecutors.diskIO.execute {
            val adsResponse = appDatabase.adsDao().getAdsResponse()
            val banners = ArrayList<DataItem>()
            // If nothing is cached or data is null, the loop is skipped and the callback still
            // runs with an empty list.
            adsResponse?.data?.forEach { item ->
                if (item != null && item.adType.equals("Banner", ignoreCase = true)) {
                    banners.add(item)
                }
            }
            appExecutors.mainThread.execute { callback.onAdsListLoaded(banners) }
        }
    }

    /**
     * Filters the cached items for the type "Pageover", ignoring case, so "PAGEOVER" matches. A
     * missing cache yields an empty list rather than no callback.
     */
    fun getPageoverAds(callback: AdsListCallback) {
        appExecutors.diskIO.execute {
            val adsResponse = appDatabase.adsDao().getAdsResponse()
            val pageoverAds = ArrayList<DataItem>()
            adsResponse?.data?.forEach { item ->
                if (item != null && item.adType.equals("Pageover", ignoreCase = true)) {
                    pageoverAds.add(item)
                }
            }
            appExecutors.mainThread.execute { callback.onAdsListLoaded(pageoverAds) }
        }
    }
}
