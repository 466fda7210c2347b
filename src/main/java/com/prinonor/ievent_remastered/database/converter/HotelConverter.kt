/*
 * Turns a Hotel object into JSON text for a single Room column and back, with AppUtils.GsonHelper
 * doing both steps.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.Hotel
import com.prinonor.ievent_remastered.util.AppUtils

class HotelConverter {
    @TypeConverter
    fun toJson(hotel: Hotel?): String {
        return AppUtils.GsonHelper.toJson(hotel)
    }

    @TypeConverter
    fun fromJson(stringEvent: String): Hotel {
        return AppUtils.GsonHelper.fromJson(stringEvent, Hotel::class.java)
    }
}
