/*
 * Declares the hotel-information fetch, which reports back through Callback2 as success, empty or
 * error.
 */
package com.prinonor.ievent_remastered.repo.hotel

import com.prinonor.ievent_remastered.models.HotelInfoResponse

interface HotelInfoRepository {
    fun fetchHotelInfo(callback: Callback2)

    interface Callback2 {
        fun onSuccess(response: HotelInfoResponse)
        fun onEmpty()
        fun onError(errorMsg: String)
    }
}
