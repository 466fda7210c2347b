/*
 * Gson maps the JSON data array to Speakers items and reads an optional message string, and a
 * missing data key leaves the empty list default.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class SpeakerResponse(

	@field:SerializedName("data")
	val data: MutableList<Speakers> = mutableListOf(),

	@field:SerializedName("message")
	val message: String? = null
)
