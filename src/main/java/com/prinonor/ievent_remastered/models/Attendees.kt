/*
 * Gson model for the current_active_list and schedule_activation JSON keys, null when absent.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class Attendees(

	@field:SerializedName("current_active_list")
	val currentActiveList: String? = null,

	@field:SerializedName("schedule_activation")
	val scheduleActivation: String? = null
)
