/*
 * Gson model that maps the JSON contact key to data, an empty list when absent.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class ContactResponse(

        @field:SerializedName("contact")
        val data: List<Contacts> = arrayListOf(),

        @field:SerializedName("message")
        val message: String? = null
)
