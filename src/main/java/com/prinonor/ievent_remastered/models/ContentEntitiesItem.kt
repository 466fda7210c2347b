/*
 * Pairs a mutable entity location with an optional list of thumbnail entries.
 */
package com.prinonor.ievent_remastered.models

data class ContentEntitiesItem(
	var entityLocation: String? = null,
	val thumbnails: List<ThumbnailsItem?>? = null
)
