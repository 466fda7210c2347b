/*
 * Declares a location lookup that reports back through success, not-found or error callbacks, with
 * a forceRefresh flag each implementation interprets.
 */
package com.prinonor.ievent_remastered.repo.map

import com.prinonor.ievent_remastered.models.LocationItem

interface MapDataSource {
    fun getLocation(forceRefresh: Boolean, callback: LocationCallback)
    interface LocationCallback {
        fun onSuccess(location: LocationItem)
        fun onNotFound()
        fun onError(message: String)
    }
}
