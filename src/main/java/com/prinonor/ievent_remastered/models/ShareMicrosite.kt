/*
 * Gson fills these three nullable fields from the JSON keys named in the annotations, and any key
 * missing from the JSON leaves its field null.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class ShareMicrosite(

	@field:SerializedName("imagepath")
	val imagepath: String? = null,

	@field:SerializedName("absolute_imagepath")
	val absolute_imagepath: String? = null,

	@field:SerializedName("sharelink")
	val sharelink: String? = null
)
