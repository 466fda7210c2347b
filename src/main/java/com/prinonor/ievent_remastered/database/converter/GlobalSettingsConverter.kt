/*
 * Lets Room persist a GlobalSettings object as a JSON string in one column and restore it on read
 * via AppUtils.GsonHelper.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.GlobalSettings
import com.prinonor.ievent_remastered.util.AppUtils

class GlobalSettingsConverter {
    @TypeConverter
    fun toJson(settings: GlobalSettings?): String {
        return AppUtils.GsonHelper.toJson(settings)
    }

    @TypeConverter
    fun fromJson(stringEvent: String): GlobalSettings {
        return AppUtils.GsonHelper.fromJson(stringEvent, GlobalSettings::class.java)
    }
}
