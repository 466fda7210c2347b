package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

/**
 * One element of the e-mail projection; the address sits under the key "handle~".
 */
data class ElementsItem(
	@SerializedName("handle~")
	val handle: Handle? = null
) {
	/**
	 * emailAddress stays null when the element carries no emailAddress key.
	 */
	data class Handle(
		@SerializedName("emailAddress")
		val emailAddress: String? = null
	)
}
