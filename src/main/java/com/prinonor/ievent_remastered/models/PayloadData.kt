/*
 * Gson model for the keys nid, action, udid and p_id; the annotation maps p_id to pId, and each
 * field defaults to null.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class PayloadData(
    @field:SerializedName("nid")
    val nid: Int? = null,
    @field:SerializedName("action")
    val action: String? = null,
    @field:SerializedName("udid")
    val udid: String? = null,
    @field:SerializedName("p_id")
    val pId: String? = null
)
