package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

/**
 * Ad ranks and ad timings of the app interface.
 */
data class GlobalSettings(
	@SerializedName("ranks")
	val ranks: List<RanksItem?>? = null,
	@SerializedName("ads")
	val ads: Ads? = null
)
