/*
 * Declares an asynchronous ad fetch whose callback reports either a loaded response or a failure
 * message.
 */
package com.prinonor.ievent_remastered.repo.ads

import com.prinonor.ievent_remastered.models.AdsResponse

interface AdsRepository {
    fun fetchAds(callback: AdsCallback)

    interface AdsCallback {
        fun onAdsLoaded(response: AdsResponse)
        fun onAdsFailed(message: String)
    }
}
