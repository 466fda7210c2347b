/*
 * A Gson-mapped sponsor category, keyed by its name; a null name gives the key "null".
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

/**
 * A sponsor category with its sponsors.
 */
data class SponsorCategoryItem(
	@field:SerializedName("name")
	val name: String? = null,
	@field:SerializedName("sponsors")
	val sponsors: List<SponsorsItem>? = null
) : BaseModel {
	override val uniqueId: String
		get() = name.toString()
}
