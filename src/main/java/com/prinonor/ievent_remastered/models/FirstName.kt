package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

/**
 * A LinkedIn multi-locale name; used for both the first and the last name.
 */
data class FirstName(
	@SerializedName("localized")
	val localized: Localized? = null,
	@SerializedName("preferredLocale")
	val preferredLocale: PreferredLocale? = null
) {
	/**
	 * Only the en_US entry is read. Names given in other locales only are left null.
	 */
	data class Localized(
		@SerializedName("en_US")
		val enUS: String? = null
	)
}
