/*
 * Pairs an image URL with its last-modified text, and Gson reads and writes them under the keys
 * url and last_modified.
 */
package com.prinonor.ievent_remastered.handler.glide.withlastmodified.cache

import com.google.gson.annotations.SerializedName

data class ImageLastModified(
    @SerializedName("url")
    var url: String,
    @SerializedName("last_modified")
    var lastModified: String
)
