/*
 * Abstracts access-token lookup and callback-based User fetching, which reports either a user or
 * an empty result.
 */
package com.prinonor.ievent_remastered.repo.general

import com.prinonor.ievent_remastered.models.User

interface UserSource {
    fun getAccessToken(): String?
    fun fetchUser(callback: UserSourceCallback?)
    interface UserSourceCallback {
        fun onUser(user: User)
        fun onEmpty()
    }
}
