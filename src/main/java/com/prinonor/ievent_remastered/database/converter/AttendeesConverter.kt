/*
 * Lets Room store an Attendees object as JSON text in a single column, with both directions going
 * through the shared AppUtils.GsonHelper.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.Attendees
import com.prinonor.ievent_remastered.util.AppUtils

class AttendeesConverter {
    @TypeConverter
    fun toJson(attendees: Attendees?): String {
        return AppUtils.GsonHelper.toJson(attendees)
    }

    @TypeConverter
    fun fromJson(stringEvent: String): Attendees {
        return AppUtils.GsonHelper.fromJson(stringEvent, Attendees::class.java)
    }
}
