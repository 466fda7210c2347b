/*
 * Lets Room hold a list of QuestionDataItem in one column by writing JSON and reading it back as
 * typed items.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.QuestionDataItem
import com.prinonor.ievent_remastered.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class QuestionDataConverter {
    @TypeConverter
    fun toJson(list: List<QuestionDataItem>?): String {
        return AppUtils.GsonHelper.toJson(list)
    }

    @TypeConverter
    fun fromJson(stringTeam: String): List<QuestionDataItem> {
        return Gson().fromJson(stringTeam, QuestionDataTypeToken().type)
    }

    /**
     * This TypeToken subclass keeps List<QuestionDataItem> at runtime so Gson builds
     * QuestionDataItem elements.
     */
    class QuestionDataTypeToken : TypeToken<List<QuestionDataItem>>()
}
