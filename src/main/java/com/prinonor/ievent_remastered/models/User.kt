package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

/**
 * The user as cached in the key-value store.
 */
data class User(
	@field:SerializedName("access_token")
	val accessToken: String? = null
)
