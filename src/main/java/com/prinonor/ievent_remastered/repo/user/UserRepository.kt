/*
 * Saves a user profile and loads it, keeping the last profile read from the database in memory.
 * After that, loads skip the database while the cached profile's email is non-empty. Database work
 * runs on the disk executor, and callbacks are posted to the main-thread executor.
 */
package com.prinonor.ievent_remastered.repo.user

import android.text.TextUtils
import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.UserProfile

class UserRepository(private val appDatabase: AppDatabase, val appExecutors: AppExecutors) {

    /**
     * This is set only by loadUser after a database read. saveUser never changes it, so a later
     * save does not change what a cached load returns.
     */
    private lateinit var currentUser: UserProfile

    fun saveUser(userProfile: UserProfile?, callback: DoneCallback?) {
        appExecutors.diskIO().execute {
            // A null profile inserts nothing, but the callback, if present, still gets onDone.
            userProfile?.let { appDatabase.userProfileDao().insert(it) }
            appExecutors.mainThread().execute { callback?.onDone() }
        }
    }

    fun loadUser(callback: UserCallback) {
        // The cached path posts through the main-thread executor, so callers are called back the
        // same way on both paths.
        if(::currentUser.isInitialized && !TextUtils.isEmpty(currentUser.email)){
            appExecutors.mainThread().execute { callback.onLoaded(currentUser) }
            return
        }else {
            appExecutors.diskIO().execute {
                val user = appDatabase.userProfileDao().getUserProfile()
                user?.let {
                    // The cache is filled on the disk thread before onLoaded is posted.
                    currentUser = user
                    appExecutors.mainThread().execute { callback.onLoaded(user) }
                } ?: run { appExecutors.mainThread().execute { callback.onNotFound() } }
            }
        }
    }

    interface UserCallback {
        fun onLoaded(userProfile: UserProfile)
        fun onNotFound()
    }

    interface DoneCallback {
        fun onDone()
    }
}
