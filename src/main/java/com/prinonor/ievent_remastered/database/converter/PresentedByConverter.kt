/*
 * Converts a PresentedBy object to JSON for a single Room column and back, using
 * AppUtils.GsonHelper both ways.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.PresentedBy
import com.prinonor.ievent_remastered.util.AppUtils

class PresentedByConverter {
    @TypeConverter
    fun toJson(by: PresentedBy?): String {
        return AppUtils.GsonHelper.toJson(by)
    }

    @TypeConverter
    fun fromJson(stringEvent: String): PresentedBy {
        return AppUtils.GsonHelper.fromJson(stringEvent, PresentedBy::class.java)
    }
}
