/*
 * Converts a ShareMicrosite object to JSON text for one Room column and back, both through
 * AppUtils.GsonHelper.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.ShareMicrosite
import com.prinonor.ievent_remastered.util.AppUtils

class ShareMicrositeConverter {
    @TypeConverter
    fun toJson(microsite: ShareMicrosite?): String {
        return AppUtils.GsonHelper.toJson(microsite)
    }

    @TypeConverter
    fun fromJson(stringEvent: String): ShareMicrosite {
        return AppUtils.GsonHelper.fromJson(stringEvent, ShareMicrosite::class.java)
    }
}
