/*
 * Lets Room store a list of PinsItem as one JSON text column and parse it back into PinsItem
 * objects.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.PinsItem
import com.prinonor.ievent_remastered.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PinsConverter {
    @TypeConverter
    fun toJson(list: List<PinsItem>?): String {
        return AppUtils.GsonHelper.toJson(list)
    }

    @TypeConverter
    fun fromJson(stringTeam: String): List<PinsItem> {
        return Gson().fromJson(stringTeam, PinsTypeToken().type)
    }

    /**
     * The TypeToken subclass preserves List<PinsItem> past erasure so Gson builds PinsItem
     * elements.
     */
    class PinsTypeToken : TypeToken<List<PinsItem>>()
}
