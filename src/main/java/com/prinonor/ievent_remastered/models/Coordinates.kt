/*
 * Gson maps the JSON latitude and longitude keys to nullable doubles, so absent keys stay null.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class Coordinates(

	@field:SerializedName("latitude")
	val latitude: Double? = null,

	@field:SerializedName("longitude")
	val longitude: Double? = null
)
