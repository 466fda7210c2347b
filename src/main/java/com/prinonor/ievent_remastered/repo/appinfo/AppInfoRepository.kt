/*
 * Reads and writes the stored app interface and app images through the AppDatabase DAOs. Every
 * method wraps one DAO call in a Runnable, runs it on appExecutors.diskIO, and then posts the
 * callback to appExecutors.mainThread. Results therefore reach callers asynchronously on the
 * main-thread executor, never on the calling stack. The share, global-settings and auth-images
 * reads all come from the app interface DAO. The share and global-settings reads skip the callback
 * when nothing is stored.
 */
package com.prinonor.ievent_remastered.repo.appinfo

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.database.tuples.AuthImagesTuple
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.AppImagesResponse
import com.prinonor.ievent_remastered.models.AppInterfaceResponse
import com.prinonor.ievent_remastered.models.GlobalSettings
import com.prinonor.ievent_remastered.repo.general.AppRemoteDataSource

/**
 * Keeps no state beyond the database and executors passed in, and results leave it only through
 * the nested callback interfaces.
 */
class AppInfoRepository (private val appDatabase: AppDatabase, val appExecutors: AppExecutors) {

    interface SaveCallback {
        fun onSaved()
    }

    interface AppInterfaceCallback {
        fun onResult(appInterface: AppInterfaceResponse?)
    }

    interface AppImagesCallback {
        fun onResult(appImages: AppImagesResponse?)
    }

    interface EntityCallback {
        fun onResult(appImages: AuthImagesTuple?)
    }

    interface GlobalSettingsCallback {
        fun onResult(globalSettings: GlobalSettings?)
    }

    fun saveAppInterface(appInterface: AppInterfaceResponse, callback: SaveCallback) {
        val saveRunnable = Runnable {
            appDatabase.appInterfaceDao().insert(appInterface)
            // onSaved is posted only after insert returns, so it means the row has been written;
            // if insert throws, the callback is never posted.
            appExecutors.mainThread.execute(Runnable { callback.onSaved() })
        }
        appExecutors.diskIO.execute(saveRunnable)
    }

    fun saveAppImages(appImages: AppImagesResponse, callback: SaveCallback) {
        val saveRunnable = Runnable {
            appDatabase.appImagesDao().insert(appImages)
            appExecutors.mainThread.execute(Runnable { callback.onSaved() })
        }
        appExecutors.diskIO.execute(saveRunnable)
    }


    fun fetchAppInterface(appInterface: AppInterfaceCallback) {
        val runnable = Runnable {
            // The result may be null when nothing is stored, and it is forwarded unchanged, unlike
            // fetchShare and fetchGlobalSettings, which drop a null.
            val response = appDatabase.appInterfaceDao().getAppInterfaceResponse()
            appExecutors.mainThread.execute(Runnable { appInterface.onResult(response) })
        }
        appExecutors.diskIO.execute(runnable)
    }

    fun fetchAppImages(appImagesCallback: AppImagesCallback) {
        val runnable = Runnable {
            val response = appDatabase.appImagesDao().getAppImagesResponse()
            appExecutors.mainThread.execute(Runnable { appImagesCallback.onResult(response) })
        }
        appExecutors.diskIO.execute(runnable)
    }


    /**
     * When no app interface is stored, the callback is not invoked.
     */
    fun fetchShare(callback: AppRemoteDataSource.ShareMicrositeCallback) {
        val runnable = Runnable {
            val response = appDatabase.appInterfaceDao().getAppInterfaceResponse()
            appExecutors.mainThread.execute(Runnable { if (response != null) callback.onShareMicrositeLoaded(response.share) })
        }
        appExecutors.diskIO.execute(runnable)
    }

    fun fetchInterfaceEntity(callback: EntityCallback) {
        val runnable = Runnable {
            // Reads a tuple projection from the app interface DAO rather than the full response,
            // and a null result is forwarded as is.
            val response = appDatabase.appInterfaceDao().getAuthImagesTuple()
            appExecutors.mainThread.execute(Runnable { callback.onResult(response) })
        }
        appExecutors.diskIO.execute(runnable)
    }

    fun fetchGlobalSettings(callback: GlobalSettingsCallback) {
        val runnable = Runnable {
            val response = appDatabase.appInterfaceDao().getAppInterfaceResponse()
            appExecutors.mainThread.execute(Runnable {
                run {
                    // Unlike fetchAppInterface, a missing app interface leaves the callback
                    // uncalled, so a caller waiting on this for a result gets nothing.
                    if (response != null) {
                        callback.onResult(response.globalSettings)
                    }
                }
            })
        }
        appExecutors.diskIO.execute(runnable)
    }

    //TODO validate
    fun validateAppImages(appImages: AppImagesResponse) {
    }
}
