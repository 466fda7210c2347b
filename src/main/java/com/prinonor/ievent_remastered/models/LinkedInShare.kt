package com.prinonor.ievent_remastered.models

/**
 * The LinkedIn share payload; everything is set after construction.
 */
data class LinkedInShare(
	var owner: String? = null,
	var text: Text? = null,
	var content: Content? = null
)
