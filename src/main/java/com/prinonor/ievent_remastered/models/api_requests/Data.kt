package com.prinonor.ievent_remastered.models.api_requests

import com.google.gson.annotations.SerializedName

/**
 * Data item for analytics request
 */
data class Data(

    @SerializedName("event_id")
    val eventId: String? = null,

    @SerializedName("tracking_type")
    val trackingType: String? = null,

    @SerializedName("keyword")
    val keyword: String? = null,

    @SerializedName("device")
    val device: String? = null,

    @SerializedName("udid")
    val udid: String? = null
)
