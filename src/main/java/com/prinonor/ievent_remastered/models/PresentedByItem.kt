/*
 * Holds a name and a logo string that Gson fills from JSON.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class PresentedByItem(
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("logo")
	val logo: String? = null
)
