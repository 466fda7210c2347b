/*
 * Saves and loads a sponsors response through the sponsors DAO. Each database call runs on the
 * disk executor, and its result or completion is posted to the main-thread executor.
 */
package com.prinonor.ievent_remastered.repo.sponsor

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.SponsorsResponse

class SponsorsRepository(private val appDatabase: AppDatabase, val appExecutors: AppExecutors){

    fun saveSponsors(appInterface: SponsorsResponse, callback: DoneCallback) {
        appExecutors.diskIO().execute {
            // The whole response is inserted as one object, and onDone follows the insert.
            appDatabase.sponsorsDao().insert(appInterface)
            appExecutors.mainThread().execute { callback.onDone() }
        }
    }

    fun loadSponsors(sponsorsData : SponsorsCallback) {
        appExecutors.diskIO().execute {
            val data = appDatabase.sponsorsDao().getSponsorsResponse()
            appExecutors.mainThread().execute {
                // The loaded value is passed on unchecked, so onLoaded receives null when the DAO
                // finds nothing.
                sponsorsData.onLoaded(data)
            }
        }
    }

    interface DoneCallback {
        fun onDone()
    }

    interface SponsorsCallback {
        fun onLoaded(appInterface: SponsorsResponse?)
    }

}
