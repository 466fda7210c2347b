/*
 * Ad tracking record deserialized by Gson. uuid defaults to an empty string, and every other field
 * is a nullable string, so missing keys become null. The record is exposed through the BaseModel
 * interface.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class Advertisements(
    @SerializedName("uuid")
    var uuid: String = "",
    @SerializedName("event_id")
    var eventId: String? = null,
    @SerializedName("tracking_type")
    var trackingType: String? = null,
    @SerializedName("device")
    var device: String? = null,
    @SerializedName("udid")
    var udId: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("ad_id")
    var adId: String? = null
): BaseModel {

    override val uniqueId: String get() {
        TODO("not implemented")
    }
}
