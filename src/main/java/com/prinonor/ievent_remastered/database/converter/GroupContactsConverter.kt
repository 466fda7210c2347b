/*
 * Lets Room keep a list of GroupContactsItem in one text column as JSON and parse it back into
 * typed items.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.GroupContactsItem
import com.prinonor.ievent_remastered.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GroupContactsConverter {
    @TypeConverter
    fun toJson(list: List<GroupContactsItem>?): String {
        return AppUtils.GsonHelper.toJson(list)
    }

    @TypeConverter
    fun fromJson(stringTeam: String): List<GroupContactsItem> {
        return Gson().fromJson(stringTeam, GroupContactsTypeToken().type)
    }

    /**
     * This TypeToken subclass carries the List<GroupContactsItem> type into Gson at runtime so
     * elements are built as GroupContactsItem.
     */
    class GroupContactsTypeToken : TypeToken<List<GroupContactsItem>>()
}
