/*
 * Holds one optional text value, which is null unless it is given.
 */
package com.prinonor.ievent_remastered.models

data class Text(
	val text: String? = null
)
