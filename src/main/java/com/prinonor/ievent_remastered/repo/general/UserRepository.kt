/*
 * Callback-based contract for fetching a user, answered with either the user or an error message,
 * plus clear().
 */
package com.prinonor.ievent_remastered.repo.general

import com.prinonor.ievent_remastered.models.User

interface UserRepository {
    interface UserCallback {
        fun onUserLoaded(user: User)
        fun onError(message: String)
    }

    fun fetchUser(callback: UserCallback)
    fun clear()
}
