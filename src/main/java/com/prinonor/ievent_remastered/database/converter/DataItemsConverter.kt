/*
 * Lets Room store a list of DataItem as one JSON text column and rebuild the list when a row is
 * read.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.DataItem
import com.prinonor.ievent_remastered.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DataItemsConverter {

    @TypeConverter
    fun toJson(list: List<DataItem>?): String {
        return AppUtils.GsonHelper.toJson(list)
    }

    @TypeConverter
    fun fromJson(stringTeam: String?): List<DataItem>? {
        // A null column value gives an empty list, so callers get a list instead of null here.
        if (stringTeam == null) {
            return emptyList()
        }
        // The anonymous TypeToken keeps List<DataItem> past type erasure so Gson creates DataItem
        // elements.
        val listType = object : TypeToken<List<DataItem>>() {}.type
        return Gson().fromJson(stringTeam, listType)
    }
}
