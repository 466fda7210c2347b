/*
 * Gson maps the JSON keys badge, data and m onto these nullable fields, each defaulting to null.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class Payload(
    @field:SerializedName("badge")
    val badge: Int? = null,
    @field:SerializedName("data")
    val data: Data? = null,
    @field:SerializedName("m")
    val M: String? = null
)
