/*
 * Lets Room persist a Theme object as JSON text in one column, parsing and writing it through
 * AppUtils.GsonHelper.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.Theme
import com.prinonor.ievent_remastered.util.AppUtils

class ThemeConverter {
    @TypeConverter
    fun fromJson(stringEvent: String): Theme {
        return AppUtils.GsonHelper.fromJson(stringEvent, Theme::class.java)
    }

    @TypeConverter
    fun toJson(theme: Theme?): String {
        return AppUtils.GsonHelper.toJson(theme)
    }
}
