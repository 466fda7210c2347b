/*
 * Lets Room store a list of QuestionsItem as JSON text in one column and parse it back on read.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.QuestionsItem
import com.prinonor.ievent_remastered.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class QuestionsConverter {
    @TypeConverter
    fun toJson(list: List<QuestionsItem>?): String {
        return AppUtils.GsonHelper.toJson(list)
    }

    /**
     * The return type is nullable, so whatever Gson yields for the string, null included, is
     * passed on unchanged.
     */
    @TypeConverter
    fun fromJson(stringTeam: String): List<QuestionsItem>? {
        return Gson().fromJson(stringTeam, QuestionsTypeToken().type)
    }

    class QuestionsTypeToken : TypeToken<List<QuestionsItem>>()
}
