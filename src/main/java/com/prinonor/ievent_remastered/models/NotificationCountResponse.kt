/*
 * Gson-mapped response that pairs an optional notification count under "data" with a message.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class NotificationCountResponse(

	@field:SerializedName("data")
	val data: NotificationCount? = null,

	@field:SerializedName("message")
	val message: String? = null
)
