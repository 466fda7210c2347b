/*
 * Holds cover URLs for each platform, read by Gson from the android and iphone JSON keys.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class CoverUrls(

	@field:SerializedName("android")
	val android: String? = null,

	@field:SerializedName("iphone")
	val iphone: String? = null
)
