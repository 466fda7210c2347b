/*
 * Gson-mapped holder for a count value, which stays null when the key is absent.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class NotificationCount(
    @field:SerializedName("count")
    val count: Int? = null
)
