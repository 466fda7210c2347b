package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

/**
 * Response of the hotel information, one row per event.
 */
data class HotelInfoResponse(
	@field:SerializedName("hotel")
	val hotel: Hotel? = null,
	@field:SerializedName("event_id")
	val eventId: String = ""
)
