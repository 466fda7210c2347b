/*
 * Gson-mapped list of notifications read from the "data" key.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class NotificationResponse(

	@field:SerializedName("data")
	val data: List<Notification> = ArrayList()
)
