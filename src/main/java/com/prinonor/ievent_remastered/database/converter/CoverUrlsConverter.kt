/*
 * Maps a CoverUrls object to and from a JSON string so Room can hold it in one column, using
 * AppUtils.GsonHelper both ways.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.CoverUrls
import com.prinonor.ievent_remastered.util.AppUtils

class CoverUrlsConverter {
    @TypeConverter
    fun toJson(urls: CoverUrls?): String {
        return AppUtils.GsonHelper.toJson(urls)
    }

    @TypeConverter
    fun fromJson(stringEvent: String): CoverUrls {
        return AppUtils.GsonHelper.fromJson(stringEvent, CoverUrls::class.java)
    }
}
