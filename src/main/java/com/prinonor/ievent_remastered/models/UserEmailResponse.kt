package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

/**
 * LinkedIn's e-mail address projection response.
 */
data class UserEmailResponse(
	@SerializedName("elements")
	val elements: List<ElementsItem>? = null
)
