/*
 * Declares how sponsors are fetched, with the result reported through a callback as loaded, empty
 * or an error message.
 */
package com.prinonor.ievent_remastered.repo.sponsors

import com.prinonor.ievent_remastered.models.SponsorsResponse

interface SponsorsRepository {

    interface SponsorsCallback {
        fun onSponsorsEmpty(sponsorsResponse: SponsorsResponse?)

        fun onSponsorsLoaded(sponsorsResponse: SponsorsResponse)

        fun onError(message: String)
    }

    fun getSponsors(callback: SponsorsCallback)
}
