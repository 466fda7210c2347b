package com.prinonor.ievent_remastered.models

import com.google.gson.a.c

/**
 * Next is typed Any, so its parsed form varies with the payload; the other fields stay null when
 * absent.
 */
data class Pagination(

	@field:c(a = "next")
	val next: Any? = null,

	@field:c(a = "current")
	val current: Int? = null,

	@field:c(a = "total")
	val total: Int? = null,

	@field:c(a = "previous")
	val previous: Int? = null,

	@field:c(a = "last")
	val last: Int? = null,

	@field:c(a = "from")
	val from: Int? = null,

	@field:c(a = "to")
	val to: Int? = null,

	@field:c(a = "first")
	val first: Int? = null
)
