package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

/**
 * The response object for agenda.
 */
data class AgendaResponse(
  @field:SerializedName("data")
  val data: List<Agenda> = arrayListOf(),

  @field:SerializedName("message")
  val message: String? = null
)
