/*
 * Wraps one Poll that Gson reads from the JSON key data, left null if the key is absent.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class SinglePollResponse(
        @field:SerializedName("data")
        val data: Poll?= null
)
