package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

/**
 * A drawer menu entry of the app interface; menuId selects the section.
 */
data class MenuItem(
	@SerializedName("menu_id")
	val menuId: String? = null,
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("is_hidden")
	val isHidden: String? = null,
	@SerializedName("order_id")
	val orderId: String? = null
)
