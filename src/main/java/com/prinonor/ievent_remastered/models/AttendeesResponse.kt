/*
 * Gson model of an attendees reply: optional global_settings plus a data list, empty when the key
 * is absent.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class AttendeesResponse(

        @field:SerializedName("global_settings")
        var globalSettings: AtttendeeGlobalSettings? = null,

        @field:SerializedName("data")
        var data: List<Attendee> = arrayListOf()
)
