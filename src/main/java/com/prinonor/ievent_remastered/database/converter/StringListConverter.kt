/*
 * Stores a list of strings as one JSON text column for Room and turns that text back into a list.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListConverter {

    @TypeConverter
    fun toJson(list: List<String>?): String {
        return AppUtils.GsonHelper.toJson(list)
    }

    @TypeConverter
    fun fromJson(stringTeam: String?): List<String> {
        // A null column value gives an empty list, so the non-null return type holds for this
        // case.
        if (stringTeam == null) {
            return emptyList()
        }
        // The anonymous TypeToken keeps List<String> at runtime for Gson.
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(stringTeam, listType)
    }
}
