/*
 * Lets Room keep a list of AgendaSessionsItem in one text column by writing it as JSON and parsing
 * it back on read.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.AgendaSessionsItem
import com.prinonor.ievent_remastered.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AgendaSessionsConverter {
    @TypeConverter
    fun toJson(list: List<AgendaSessionsItem>?): String {
        return AppUtils.GsonHelper.toJson(list)
    }

    @TypeConverter
    fun fromJson(stringTeam: String): List<AgendaSessionsItem> {
        return Gson().fromJson(stringTeam, AgendaSessionsTypeToken().type)
    }

    /**
     * Subclassing TypeToken keeps the full List<AgendaSessionsItem> type at runtime, which Gson
     * needs so each element is built as AgendaSessionsItem.
     */
    class AgendaSessionsTypeToken : TypeToken<List<AgendaSessionsItem>>()
}
