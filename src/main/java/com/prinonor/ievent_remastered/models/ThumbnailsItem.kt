package com.prinonor.ievent_remastered.models

/**
 * A thumbnail of shared content, given by its image URL.
 */
data class ThumbnailsItem(
	val resolvedUrl: String? = null
)
