/*
 * Caches the map location in the app database through its venue DAO, running each database call on
 * the disk executor. Writes return at once and report no completion, while reads post their
 * outcome to the main-thread executor.
 */
package com.prinonor.ievent_remastered.repo.map

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.LocationItem

class MapLocalDataSource(var mAppDatabase: AppDatabase, appExecutors: AppExecutors) : MapDataSource {
    var mAppExecutors: AppExecutors

    init {
        this.mAppExecutors = appExecutors
    }

    companion object {
        private val TAG = MapLocalDataSource::class.java.simpleName
    }

    fun clear() {
        mAppExecutors.diskIO().execute { mAppDatabase.venueDao().deleteAll() }
    }

    fun saveLocation(location: LocationItem) {
        mAppExecutors.diskIO().execute {
            // Deleting first keeps at most one stored location, so getLocationItem always reads the
            // latest save.
            mAppDatabase.venueDao().deleteAll()
            mAppDatabase.venueDao().insert(location)
        }
    }

    /**
     * forceRefresh is ignored. A stored row gives onSuccess and an empty table gives onNotFound;
     * this method never calls onError.
     */
    override fun getLocation(forceRefresh: Boolean, callback: MapDataSource.LocationCallback) {
        mAppExecutors.diskIO().execute {
            val location = mAppDatabase.venueDao().getLocationItem()
            // Only the callback is posted to the main thread; the query itself stays on the disk
            // executor.
            mAppExecutors.mainThread().execute {
                if (location != null) {
                    callback.onSuccess(location)
                } else {
                    callback.onNotFound()
                }
            }
        }
    }


}
