package com.prinonor.ievent_remastered.models

import com.google.gson.a.c

data class Notification(
    @field:c(a = "badge")
    val badge: Int? = null,
    @field:c(a = "event_id")
    val eventId: String? = null,
    @field:c(a = "payload")
    val payload: Payload? = null,
    @field:c(a = "created_on")
    val createdOn: String? = null,
    @field:c(a = "id")
    val id: String? = null,
    @field:c(a = "udid")
    val udid: String? = null,
    @field:c(a = "type")
    val type: String? = null
):BaseModel {
    /**
     * Throws NullPointerException when id is absent from the parsed data.
     */
    override fun getUniqueId() = id!!
}
