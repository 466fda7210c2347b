package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

/**
 * The event's welcome page.
 */
data class Welcome(
	@field:SerializedName("event_id")
	val eventId: String? = null,
	@field:SerializedName("imagepath")
	val imagepath: String? = null,
	@field:SerializedName("welcome_id")
	val welcomeId: String = "",
	@field:SerializedName("title")
	val title: String? = null,
	@field:SerializedName("desc")
	val desc: String? = null
)
