/*
 * Gson-mapped paging details, where each field stays null when its key is missing. next is typed
 * Any, so Gson chooses its runtime type from the JSON value.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class Pagination(

	@field:SerializedName("next")
	val next: Any? = null,

	@field:SerializedName("current")
	val current: Int? = null,

	@field:SerializedName("total")
	val total: Int? = null,

	@field:SerializedName("previous")
	val previous: Int? = null,

	@field:SerializedName("last")
	val last: Int? = null,

	@field:SerializedName("from")
	val from: Int? = null,

	@field:SerializedName("to")
	val to: Int? = null,

	@field:SerializedName("first")
	val first: Int? = null
)
