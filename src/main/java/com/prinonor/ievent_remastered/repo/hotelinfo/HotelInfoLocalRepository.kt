/*
 * Stores and reads the hotel-information record through the hotel DAO. Each call runs on the
 * diskIO executor, and its callback is posted to the mainThread executor.
 */
package com.prinonor.ievent_remastered.repo.hotelinfo

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.HotelInfoResponse

class HotelInfoLocalRepository(private val appDatabase: AppDatabase, val appExecutors: AppExecutors) {

    fun saveHotelInfo(hotelInfoData: HotelInfoResponse, callback: SaveCallback) {
        val saveRunnable = java.lang.Runnable {
            appDatabase.hotelInfoDao().insert(hotelInfoData)
            // onSaved is posted only after insert returns, so the success log in
            // HotelInfoRepositoryImpl follows the actual write.
            appExecutors.mainThread.execute(java.lang.Runnable { callback.onSaved() })
        }
        appExecutors.diskIO.execute(saveRunnable)
    }

    fun fetchHotelInfo(callback: FetchCallback) {
        val runnable = java.lang.Runnable {
            // A null result means no record is stored, which HotelInfoRepositoryImpl turns into
            // onError.
            val response = appDatabase.hotelInfoDao().getHotelInfoResponse()
            appExecutors.mainThread.execute(java.lang.Runnable { callback.onResult(response) })
        }
        appExecutors.diskIO.execute(runnable)
    }


    interface SaveCallback {
        fun onSaved()
    }

    interface FetchCallback {
        fun onResult(hotelInfo: HotelInfoResponse?)
    }
}
