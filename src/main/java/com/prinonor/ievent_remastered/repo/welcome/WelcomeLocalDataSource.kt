/*
 * Keeps the cached Welcome in the local database and runs every DAO call on the disk executor, so
 * callers are not blocked. Reads switch to the main executor before they invoke the callback, so
 * UI code can handle the result directly.
 */
package com.prinonor.ievent_remastered.repo.welcome

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.Welcome

class WelcomeLocalDataSource internal constructor(val appDatabase: AppDatabase,
                                                  val appExecutors: AppExecutors
) : SettingsRepository {

    companion object {
        private val TAG = WelcomeLocalDataSource::class.java.simpleName
    }

    fun clearWelcome() {
        val runnable = Runnable {
            appDatabase.welcomeDao().delete()
        }

        appExecutors!!.diskIO.execute(runnable)
    }

    fun saveWelcome(welcome: Welcome) {
        val runnable = Runnable {
            // Deleting before inserting keeps only the latest saved Welcome instead of adding it
            // beside older rows.
            appDatabase.welcomeDao().delete()
            appDatabase.welcomeDao().insert(welcome)
        }

        appExecutors!!.diskIO.execute(runnable)
    }

    /**
     * Ignores refresh. A null row from getWelcome becomes onEmpty; this source never calls
     * onError.
     */
    override fun fetchWelcome(refresh: Boolean, callback: SettingsRepository.Callback2) {
        val runnable = Runnable {
            val welcome = appDatabase.welcomeDao().getWelcome()

            appExecutors!!.mainThread.execute {
                if (welcome != null) {
                    callback.onSuccess(welcome)
                } else {
                    callback.onEmpty()
                }
            }
        }

        appExecutors!!.diskIO.execute(runnable)
    }
}
