/*
 * Gson model pairing a numeric id with the nested attendees settings object.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class AtttendeeGlobalSettings(

        var id: Int = 0,

        @field:SerializedName("attendees")
        var attendees: Attendees? = null
)
