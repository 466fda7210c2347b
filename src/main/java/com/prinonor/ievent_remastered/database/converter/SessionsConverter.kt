/*
 * Keeps a list of SessionsItem in one Room text column as JSON and rebuilds the typed list when
 * read.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.SessionsItem
import com.prinonor.ievent_remastered.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SessionsConverter {
    @TypeConverter
    fun toJson(list: List<SessionsItem>?): String {
        return AppUtils.GsonHelper.toJson(list)
    }

    @TypeConverter
    fun fromJson(stringTeam: String): List<SessionsItem> {
        return Gson().fromJson(stringTeam, SessionsTypeToken().type)
    }

    /**
     * The TypeToken subclass carries List<SessionsItem> into Gson at runtime so each element
     * becomes a SessionsItem.
     */
    class SessionsTypeToken : TypeToken<List<SessionsItem>>()
}
