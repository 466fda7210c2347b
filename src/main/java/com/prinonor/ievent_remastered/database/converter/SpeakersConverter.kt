/*
 * Lets Room store a list of SpeakersItem as a JSON string in one column and parse it back into
 * typed items.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.SpeakersItem
import com.prinonor.ievent_remastered.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SpeakersConverter {
    @TypeConverter
    fun toJson(list: List<SpeakersItem>?): String {
        return AppUtils.GsonHelper.toJson(list)
    }

    @TypeConverter
    fun fromJson(stringTeam: String): List<SpeakersItem> {
        return Gson().fromJson(stringTeam, SpeakersTypeToken().type)
    }

    /**
     * Keeps List<SpeakersItem> past erasure through this TypeToken subclass so Gson builds
     * SpeakersItem elements.
     */
    class SpeakersTypeToken : TypeToken<List<SpeakersItem>>()
}
