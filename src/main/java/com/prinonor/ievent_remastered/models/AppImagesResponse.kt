/*
 * Wraps a JSON reply holding a data list of strings and a message; eventId lacks @SerializedName,
 * so Gson matches it by its field name.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class AppImagesResponse(@SerializedName("data") var data: List<String>? = null,
                             @SerializedName("message") var message: String? = null,
                             var eventId: String = "42"
)
