package com.prinonor.ievent_remastered.models

/**
 * Wraps one URL string so a list of URLs can be shown by a list adapter.
 */
data class Url(private val url: String) : BaseModel {

	/**
	 * The URL itself is the id, so the same URL listed twice gives two items with one id.
	 */
	override val uniqueId: String
		get() = url

	fun getUrl() = url
}
