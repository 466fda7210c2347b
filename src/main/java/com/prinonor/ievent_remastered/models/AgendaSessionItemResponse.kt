package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

/**
 * The response model for agenda's session.
 */
data class AgendaSessionItemResponse(
  @field:SerializedName("data")
  val data: AgendaSessionsItem? = null,

  @field:SerializedName("message")
  val message: String? = null
)
