/*
 * Gson fills this attendee record from snake_case JSON keys through the field annotations. Every
 * value, the verification flag and ids included, stays a nullable string, so missing keys give
 * null and callers must parse values themselves.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("date_added")
	val dateAdded: String? = null,

	@field:SerializedName("event_id")
	val eventId: String? = null,

	@field:SerializedName("attendee_id")
	val attendeeId: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("linkedin_id")
	val linkedinId: String? = null,

	@field:SerializedName("udid")
	val udid: String? = null,

	@field:SerializedName("is_verified")
	val isVerified: String? = null,

	@field:SerializedName("email")
	val email: String? = null
)
