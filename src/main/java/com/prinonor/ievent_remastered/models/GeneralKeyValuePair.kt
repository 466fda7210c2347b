package com.prinonor.ievent_remastered.models

/**
 * A row of the keyValuePair table.
 */
data class GeneralKeyValuePair(
	val key: String,
	val value: String?
)
