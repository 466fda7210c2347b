/*
 * Wraps a response whose "data" key holds the list of surveys; data stays null when the key is
 * missing.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class SurveyResponse(
	@field:SerializedName("data")
	val data: List<Survey>? = null
)
