package com.prinonor.ievent_remastered.models

import com.google.gson.a.c

/**
 * Count stays null when the "count" key is missing.
 */
data class NotificationCount(
    @field:c(a = "count")
    val count: Int? = null
)
