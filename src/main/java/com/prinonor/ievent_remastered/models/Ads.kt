/*
 * Ad display settings read from JSON; each field is an optional string, so missing keys stay null.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class Ads(
    @SerializedName("overpage_frequency")
    val overpageFrequency: String? = null,
    @SerializedName("banner_duration")
    val bannerDuration: String? = null,
    @SerializedName("fullpage_frequency")
    val fullpageFrequency: String? = null
)
