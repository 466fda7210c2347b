/*
 * Holds ad weight, event id, category id, name and order id, all as nullable strings that Gson
 * fills from JSON.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class RanksItem(

	@SerializedName("ad_weight")
	val adWeight: String? = null,

	@SerializedName("event_id")
	val eventId: String? = null,

	@SerializedName("category_id")
	val categoryId: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("order_id")
	val orderId: String? = null
)
