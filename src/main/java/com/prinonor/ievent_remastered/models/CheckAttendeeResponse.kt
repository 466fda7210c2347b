/*
 * Gson model of a check-attendee reply, holding a data object and a message.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class CheckAttendeeResponse(

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("message")
	val message: String? = null
)
