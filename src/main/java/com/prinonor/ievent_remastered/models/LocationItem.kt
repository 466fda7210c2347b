package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

/**
 * The venue map image with its location pins.
 */
data class LocationItem(
	@field:SerializedName("image")
	val image: String? = null,
	@field:SerializedName("pins")
	val pins: List<PinsItem>? = null,
	@field:SerializedName("location_id")
	val locationId: String = ""
)
