/*
 * Wraps the single displayImage string that Gson reads from JSON.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class ProfilePicture(

	@SerializedName("displayImage")
	val displayImage: String? = null
)
