/*
 * Wraps one Survey that Gson reads from the JSON key data, left null if the key is absent.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class SingleSurveyResponse(

	@field:SerializedName("data")
	val data: Survey? = null
)
