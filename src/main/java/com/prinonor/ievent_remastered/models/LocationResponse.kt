package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

/**
 * Response of the map listing; map stays null when the key is missing.
 */
data class LocationResponse(
	@field:SerializedName("map")
	val map: LocationItem? = null
)
