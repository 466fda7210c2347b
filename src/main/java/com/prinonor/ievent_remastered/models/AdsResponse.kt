/*
 * Wraps a response's data list; eventId has no JSON annotation and carries a fixed default.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class AdsResponse(
    @SerializedName("data")
    var data: List<DataItem>? = null,

    var eventId: String = "42"
)
