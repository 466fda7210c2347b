/*
 * Rotates banner and page-over ads by rank. Each request fetches global settings, picks a rank
 * from the requested index, then shows the next cached ad of that rank's category by posting an
 * EventBus event. Banner ads are cached in the companion dataItems, with a per-category cursor in
 * AppConfig.countMap; page-over ads use AppConfig.dataItems and AppConfig.indexMap. Each shown
 * ad's frequency string is decremented, and an ad reached at frequency 0 is dropped from the cache
 * before the same rank is requested again. When a category's cursor runs past its items, the
 * cursor resets and the category's last item is used instead.
 */
package com.prinonor.ievent_remastered.util

import com.prinonor.ievent_remastered.config.AppConfig
import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.events.BannerDialogEvent
import com.prinonor.ievent_remastered.events.ShowPageOverEvent
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.DataItem
import com.prinonor.ievent_remastered.models.GlobalSettings
import com.prinonor.ievent_remastered.models.RanksItem
import com.prinonor.ievent_remastered.repo.ads.AdsLocalRepository
import com.prinonor.ievent_remastered.repo.ads.AdsLocalRepository.AdsListCallback
import com.prinonor.ievent_remastered.repo.appinfo.AppInfoRepository
import com.prinonor.ievent_remastered.repo.appinfo.AppInfoRepository.GlobalSettingsCallback
import org.greenrobot.eventbus.EventBus

/**
 * Builds its own AdsLocalRepository and AppInfoRepository over the given database and executors.
 * All ad state lives in the companion object and AppConfig, so separate instances share one
 * rotation.
 */
class BannerManager(appDatabase: AppDatabase, appExecutors: AppExecutors) {

    private val database: AppDatabase
    private val appExecutors: AppExecutors
    private val dataRepository: AdsLocalRepository
    private val settingsRepository: AppInfoRepository

    init {
        this.database = appDatabase
        this.appExecutors = appExecutors
        dataRepository = AdsLocalRepository(database, this.appExecutors)
        settingsRepository = AppInfoRepository(database, this.appExecutors)

    }

    /**
     * Treats rankIndex + 1 as the wanted adWeight, so passing adWeight - 1 requests the same rank
     * again and passing adWeight asks for the next one. Position goes to showBanner, which passes
     * position + 1 into any follow-up request.
     */
    fun requestBanner(rankIndex: Int, position: Int) {
        settingsRepository.fetchGlobalSettings(object : GlobalSettingsCallback {
            private var selectedRank: RanksItem? = null

            override fun onResult(settings: GlobalSettings?) {
                if (settings!= null) {
                    BannerManager.globalSettings = settings
                    // Picks the rank whose adWeight equals rankIndex + 1; for example, rankIndex 0
                    // selects adWeight 1. With no match, it falls back to the rank with the
                    // smallest adWeight.
                    selectedRank = globalSettings!!.ranks?.firstOrNull { it ?.adWeight!!.toInt() == rankIndex + 1}
                    if (selectedRank == null) selectedRank = globalSettings!!.ranks?.minByOrNull { it?.adWeight!! }
                    // A non-empty cache is used as is. An empty but non-null cache means every
                    // banner was removed at frequency 0, so the counters are cleared, the cache is
                    // dropped and the request restarts from adWeight 1; that call finds a null
                    // cache and reloads through loadBanner.
                    if (dataItems != null && (dataItems?.size ?: -1) > 0){
                        showBanner(position, selectedRank, globalSettings!!.ads?.bannerDuration )
                    } else if (dataItems!= null && (dataItems?.size ?: -1) == 0){
                        AppConfig.countMap.clear()
                        dataItems = null
                        requestBanner(0, -1)
                    } else {
                        loadBanner(position, selectedRank)
                    }
                }
            }
        })
    }

    /**
     * Fills the shared banner cache from the repository. An empty result is still cached, so the
     * next requestBanner takes the empty-list branch.
     */
    private fun loadBanner(position: Int, item: RanksItem?) {
        dataRepository.getBannerAds(
            object : AdsListCallback {
                override fun onAdsListLoaded(data: List<DataItem>) {
                    dataItems = data
                    if (dataItems!!.size > 0){
                        showBanner(position, item, globalSettings!!.ads?.bannerDuration)
                    }
                }
            }
        )
    }

    /**
     * s is the banner duration from settings and is handed unchanged to the event.
     */
    private fun showBanner(position: Int, item: RanksItem?, s: String?) {
        val i = position + 1
        val items = dataItems?.filter {
            it?.categoryId == item?.categoryId
        }
        // The cursor key is the category id as text, so a null category id becomes the key "null".
        val key = item?.categoryId.toString()
        // The first visit of a category starts at index 0, and each later visit advances by one.
        // For example, a category with 3 items yields indexes 0, 1 and 2, then 3, which throws in
        // get and lands in the catch.
        if (AppConfig.countMap.containsKey(key)) {
            AppConfig.countMap[key] = AppConfig.countMap[key]!! + 1
        } else AppConfig.countMap[key] = 0
        try {
            val dataItem = items?.get(AppConfig.countMap[key]!!)
            // Finds the chosen ad's position in the full cache, because removal must use the index
            // there rather than the index in the filtered list.
            val indexedValue = dataItems?.withIndex()?.firstOrNull {
                it.value?.id == dataItem?.id
            }
            val freq = indexedValue?.value?.frequency?.toInt() ?: -1
            // Frequency counts the remaining showings: "2" is shown and becomes "1", then "0". The
            // next time that ad is chosen, it is removed and the same rank is requested again with
            // position + 1. A missing frequency reads as -1, so the ad is shown.
            if (freq == 0) {
                if (indexedValue != null) {
                    val index = indexedValue.index
                    val list = dataItems?.toMutableList()
                    list?.removeAt(index)
                    dataItems = list
                }
                requestBanner(item?.adWeight?.toInt()!!-1, i)
            } else {
                EventBus.getDefault().post(
                    BannerDialogEvent(
                        indexedValue?.value, item?.adWeight?.toInt()!!, position, s
                    )
                )
                // Decrements the frequency on the cached object itself, so the change is seen
                // through dataItems. A null frequency becomes "0".
                indexedValue?.value?.frequency = ((indexedValue?.value?.frequency?.toInt()
                    ?: 1) - 1).toString()
                if (indexedValue != null) {
                    val index = indexedValue.index
                    dataItems?.toMutableList()?.set(index, indexedValue.value)
                }
            }
        } catch (exception: Exception) {
            // Reset the category's index and fall back to its last item
            AppConfig.countMap.set(key, -1)
            // Setting -1 makes the next visit increment to 0, wrapping the rotation to the
            // category's first item. In the 3-item example, the item at index 2 is shown once more
            // from here before the wrap.
            val lastItem = items?.lastOrNull()
            if (lastItem != null) {
                val lastIndexedValue = dataItems?.firstOrNull {
                    it?.id == lastItem.id
                }
                // Applies the main path's frequency rule to the category's last item: at 0 it is
                // removed and the rank is requested again; otherwise it is shown and decremented.
                if ((lastIndexedValue?.frequency?.toInt() ?: -1) == 0) {
                    if (dataItems != null) {
                        val lastIndex = dataItems?.indexOf(lastIndexedValue)
                        val list = dataItems?.toMutableList()
                        list?.removeAt(lastIndex!!)
                        dataItems = list
                    }
                    requestBanner(item?.adWeight?.toInt()!!-1, i)
                } else {
                    EventBus.getDefault().post(
                        BannerDialogEvent(lastIndexedValue, item?.adWeight?.toInt()!!, position, s)
                    )
                    lastIndexedValue?.frequency = ((lastIndexedValue?.frequency?.toInt() ?: 1) - 1).toString()
                    if (dataItems != null) {
                        val lastIndex = dataItems?.indexOf(lastIndexedValue)
                        dataItems?.toMutableList()?.set(lastIndex!!, lastIndexedValue)
                    }
                }
            } else {
                // This category has no items, so the request passes adWeight unchanged; the +1 in
                // the rank lookup then moves it to the next rank, or to the lowest rank if none
                // exists. When no rank's category has any cached item, no request is made.
                if (globalSettings?.ranks?.any { rank -> dataItems?.any { it?.categoryId == rank?.categoryId } == true } == true)
                    requestBanner(item?.adWeight?.toInt()!!, i)
            }
        }
    }

    /**
     * Page-over counterpart of requestBanner, using secondarySettings, AppConfig.dataItems and the
     * overpage frequency setting. The rank lookup follows the same rankIndex + 1 rule.
     */
    fun requestOverpage(rankIndex: Int, position: Int) {
        settingsRepository.fetchGlobalSettings(object : GlobalSettingsCallback {
            private var selectedRank: RanksItem? = null
            override fun onResult(settings: GlobalSettings?) {
                if (settings!= null) {
                    secondarySettings = settings
                    selectedRank = secondarySettings?.ranks?.firstOrNull { it ?.adWeight!!.toInt() == rankIndex + 1}
                    if (selectedRank == null) selectedRank = secondarySettings?.ranks?.minByOrNull { it?.adWeight!! }
                    // Unlike the banner path, an empty non-null page-over cache ends the request
                    // with nothing shown and no reload.
                    if (AppConfig.dataItems != null && (AppConfig.dataItems?.size ?: -1) > 0){
                        showOverpage(position, selectedRank, secondarySettings?.ads?.overpageFrequency )
                    } else if (AppConfig.dataItems!= null && (AppConfig.dataItems?.size ?: -1) == 0) {
                        return
                    } else {
                        dataRepository.getPageoverAds(object : AdsListCallback {
                            override fun onAdsListLoaded(data: List<DataItem>) {
                                // Only a non-empty result is cached, so an empty load leaves the
                                // cache null and the next request fetches again.
                                if (data.size > 0) {
                                    AppConfig.dataItems = data
                                    showOverpage(position, selectedRank, secondarySettings?.ads?.overpageFrequency)
                                }
                            }
                        })
                    }
                }
            }
        })
    }
    private fun showOverpage(position: Int, item: RanksItem?, s: String?) {
        val i = position + 1
        val items = AppConfig.dataItems?.filter {
            it?.categoryId == item?.categoryId
        }
        val key = item?.categoryId.toString()
        // Keeps a cursor per category in AppConfig.indexMap, advancing the same way as the banner
        // cursor in countMap.
        if (AppConfig.indexMap.containsKey(key)) {
            AppConfig.indexMap[key] = AppConfig.indexMap[key]!! + 1
        } else AppConfig.indexMap[key] = 0
        try {
            val dataItem = items?.get(AppConfig.indexMap[key]!!)
            val indexedValue = AppConfig.dataItems?.withIndex()?.firstOrNull {
                it.value?.id == dataItem?.id
            }
            val freq = indexedValue?.value?.frequency?.toInt() ?: -1
            if (freq == 0) {
                if (indexedValue != null) {
                    val index = indexedValue.index
                    val list = AppConfig.dataItems?.toMutableList()
                    list?.removeAt(index)
                    AppConfig.dataItems = list
                }
                requestOverpage(item?.adWeight?.toInt()!!-1, i)
            } else {
                // Page-over events carry position + 1, while banner events carry position itself.
                // A null indexedValue fails here and falls into the catch.
                EventBus.getDefault().post(
                    ShowPageOverEvent(
                        indexedValue!!.value, item?.adWeight?.toInt()!!, i, s
                    )
                )
                indexedValue.value?.frequency = ((indexedValue.value?.frequency?.toInt()
                    ?: 1) - 1).toString()
                val index = indexedValue.index
                AppConfig.dataItems?.toMutableList()?.set(index, indexedValue.value)
            }
        } catch (exception: Exception) {
            // Reset the category's index and fall back to its last item
            AppConfig.indexMap.set(key, -1)
            val lastItem = items?.lastOrNull()
            if (lastItem != null) {
                val lastIndexedValue = AppConfig.dataItems?.firstOrNull {
                    it?.id == lastItem.id
                }
                if ((lastIndexedValue?.frequency?.toInt() ?: -1) == 0) {
                    if (AppConfig.dataItems != null) {
                        val lastIndex = AppConfig.dataItems?.indexOf(lastIndexedValue)
                        val list = AppConfig.dataItems?.toMutableList()
                        list?.removeAt(lastIndex!!)
                        AppConfig.dataItems = list
                    }
                    requestOverpage(item?.adWeight?.toInt()!!-1, i)
                } else {
                    EventBus.getDefault().post(
                        ShowPageOverEvent(lastIndexedValue, item?.adWeight?.toInt()!!, i, s)
                    )
                    lastIndexedValue?.frequency = ((lastIndexedValue?.frequency?.toInt() ?: 1) - 1).toString()
                    if (AppConfig.dataItems != null) {
                        val lastIndex = AppConfig.dataItems?.indexOf(lastIndexedValue)
                        AppConfig.dataItems?.toMutableList()?.set(lastIndex!!, lastIndexedValue)
                    }
                }
            } else {
                // An empty category passes adWeight unchanged, which moves to the next rank. There
                // is no check, as there is in showBanner, that any rank still has cached items.
                requestOverpage(item?.adWeight?.toInt()!!, i)
            }
        }
    }

    companion object {
        /**
         * Banner cache shared by all instances: null means not loaded yet, and an empty list means
         * every banner was used up.
         */
        var dataItems: List<DataItem?>? = null
        /**
         * Settings from the latest banner request, read by loadBanner and by the fallback check in
         * showBanner.
         */
        var globalSettings: GlobalSettings? = null
        /**
         * Settings from the latest page-over request, read by the page-over callbacks for the
         * overpage frequency.
         */
        var secondarySettings: GlobalSettings? = null
    }
}
