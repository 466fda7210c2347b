/*
 * Holds a country and language pair read by Gson, either of which stays null when its JSON key is
 * missing.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class PreferredLocale(
    @SerializedName(value = "country")
    val country: String? = null,
    @SerializedName(value = "language")
    val language: String? = null
)
