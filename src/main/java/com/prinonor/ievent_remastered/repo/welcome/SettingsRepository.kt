/*
 * Declares the asynchronous contract for loading a Welcome, which reports a found value, nothing
 * stored, or an error message.
 */
package com.prinonor.ievent_remastered.repo.welcome

import com.prinonor.ievent_remastered.models.Welcome

interface SettingsRepository {

    interface Callback2 {
        fun onSuccess(welcome: Welcome)
        fun onEmpty()
        fun onError(message: String)
    }

    fun fetchWelcome(refresh: Boolean, callback: Callback2)
}
