/*
 * Converts a FirstName object to JSON text for a Room column and parses it back, both through
 * AppUtils.GsonHelper.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.FirstName
import com.prinonor.ievent_remastered.util.AppUtils

class FirstNameConverter {
    @TypeConverter
    fun toJson(firstName: FirstName?): String {
        return AppUtils.GsonHelper.toJson(firstName)
    }

    @TypeConverter
    fun fromJson(stringEvent: String): FirstName {
        return AppUtils.GsonHelper.fromJson(stringEvent, FirstName::class.java)
    }
}
