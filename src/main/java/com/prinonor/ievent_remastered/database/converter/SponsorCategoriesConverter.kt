/*
 * Lets Room keep a list of SponsorCategoryItem in one text column as JSON and rebuild the typed
 * list on read.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.SponsorCategoryItem
import com.prinonor.ievent_remastered.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SponsorCategoriesConverter {
    @TypeConverter
    fun toJson(list: List<SponsorCategoryItem>?): String {
        return AppUtils.GsonHelper.toJson(list)
    }

    @TypeConverter
    fun fromJson(stringTeam: String): List<SponsorCategoryItem> {
        return Gson().fromJson(stringTeam, SponsorCategoriesTypeToken().type)
    }

    /**
     * This TypeToken subclass gives Gson the full List<SponsorCategoryItem> type at runtime, which
     * it needs to create SponsorCategoryItem elements instead of generic maps.
     */
    class SponsorCategoriesTypeToken : TypeToken<List<SponsorCategoryItem>>()
}
