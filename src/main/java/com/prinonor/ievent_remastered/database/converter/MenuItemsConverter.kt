/*
 * Stores a list of MenuItem as JSON text in one Room column and rebuilds the typed list on read.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.MenuItem
import com.prinonor.ievent_remastered.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MenuItemsConverter {
    @TypeConverter
    fun toJson(list: List<MenuItem>?): String {
        return AppUtils.GsonHelper.toJson(list)
    }

    @TypeConverter
    fun fromJson(stringTeam: String): List<MenuItem> {
        return Gson().fromJson(stringTeam, MenuItemsTypeToken().type)
    }

    /**
     * Keeps List<MenuItem> at runtime through the TypeToken subclass so Gson knows each element's
     * class.
     */
    class MenuItemsTypeToken : TypeToken<List<MenuItem>>()
}
