package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

/**
 * Response of the sponsor listing, one row per event.
 */
data class SponsorsResponse(
	@field:SerializedName("event_id")
	val eventId: String = "",
	@field:SerializedName("sponsor_category")
	val sponsorCategory: List<SponsorCategoryItem>? = null
)
