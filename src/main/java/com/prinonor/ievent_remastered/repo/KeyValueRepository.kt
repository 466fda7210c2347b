package com.prinonor.ievent_remastered.repo

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors

class KeyValueRepository(private val appExecutors: AppExecutors, private val appDatabase: AppDatabase) {


    interface ValueCallback {

        fun onValueLoaded(value: String?)

    }


    /**
     * Looks up the value for [key] on the disk executor and delivers it to [callback] on the main thread.
     */
    fun fetchValue(key: String, callback: ValueCallback) {

        appExecutors.diskIO().execute {


            // A key with no stored row yields null here, so the callback receives null rather than
            // an error.
            val value = appDatabase.keyValuePairDao().findByKey(key)

            // The lookup runs on the disk executor, and the callback is posted back to the main
            // thread.
            appExecutors.mainThread().execute {

                callback.onValueLoaded(value?.value)
            }


        }

    }


}
