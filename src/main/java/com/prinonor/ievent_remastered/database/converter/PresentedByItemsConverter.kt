/*
 * Lets Room keep a list of PresentedByItem as JSON text in one column and rebuild it when reading.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.PresentedByItem
import com.prinonor.ievent_remastered.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PresentedByItemsConverter {
    @TypeConverter
    fun toJson(list: List<PresentedByItem>?): String {
        return AppUtils.GsonHelper.toJson(list)
    }

    @TypeConverter
    fun fromJson(stringTeam: String?): List<PresentedByItem>? {
        // A null column value comes back as an empty list, so this case never reaches Gson.
        if (stringTeam == null) {
            return emptyList()
        }

        // The anonymous TypeToken keeps List<PresentedByItem> at runtime so Gson creates
        // PresentedByItem elements.
        val listType = object : TypeToken<List<PresentedByItem>>() {}.type
        return Gson().fromJson(stringTeam, listType)
    }
}
