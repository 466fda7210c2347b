/*
 * Gson-mapped notification entry whose JSON keys are bound through SerializedName on the fields.
 * Its uniqueId is the id field.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class Notification(
    @field:SerializedName("badge")
    val badge: Int? = null,
    @field:SerializedName("event_id")
    val eventId: String? = null,
    @field:SerializedName("payload")
    val payload: Payload? = null,
    @field:SerializedName("created_on")
    val createdOn: String? = null,
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("udid")
    val udid: String? = null,
    @field:SerializedName("type")
    val type: String? = null
):BaseModel {
    /**
     * Throws NullPointerException when id was not set, since it defaults to null.
     */
    override val uniqueId get() = id!!
}
