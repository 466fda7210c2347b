package com.prinonor.ievent_remastered.models

import com.google.gson.a.c

/**
 * Data and message stay null when their keys are missing.
 */
data class NotificationCountResponse(

	@field:c(a = "data")
	val data: NotificationCount? = null,

	@field:c(a = "message")
	val message: String? = null
)
