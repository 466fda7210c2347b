/*
 * Holds an optional title and an optional list of possibly null entity items.
 */
package com.prinonor.ievent_remastered.models

data class Content(
	val contentEntities: List<ContentEntitiesItem?>? = null,
	val title: String? = null
)
