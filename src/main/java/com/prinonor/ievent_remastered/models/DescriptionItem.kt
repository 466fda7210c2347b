/*
 * Gson fills the heading and description from the same-named JSON keys, leaving null when they are
 * absent.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class DescriptionItem(

	@field:SerializedName("heading")
	val heading: String? = null,

	@field:SerializedName("description")
	val description: String? = null
)
