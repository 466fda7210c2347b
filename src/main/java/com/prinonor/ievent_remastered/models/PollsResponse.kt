/*
 * Wraps the Gson-parsed "data" array of polls, which stays null when the key is absent.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class PollsResponse(@SerializedName(value = "data") val data: List<Poll>? = null)
