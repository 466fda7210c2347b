package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

/**
 * The event hotel; description holds the extra sections shown under the contact rows.
 */
data class Hotel(
	@field:SerializedName("name")
	val name: String? = null,
	@field:SerializedName("hotel_description")
	val hotelDescription: String? = null,
	@field:SerializedName("description")
	val description: List<DescriptionItem?>? = null,
	@field:SerializedName("address")
	val address: String? = null,
	@field:SerializedName("phone")
	val phone: String? = null,
	@field:SerializedName("email")
	val email: String? = null,
	@field:SerializedName("website")
	val website: String? = null,
	@field:SerializedName("image_name")
	val imageName: String? = null,
	@field:SerializedName("coordinates")
	val coordinates: Coordinates? = null
)
