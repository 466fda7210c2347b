/*
 * Stores a ProfilePicture object as JSON text in one Room column and parses it back, both via
 * AppUtils.GsonHelper.
 */
package com.prinonor.ievent_remastered.database.converter

import androidx.room.TypeConverter
import com.prinonor.ievent_remastered.models.ProfilePicture
import com.prinonor.ievent_remastered.util.AppUtils

class ProfilePictureConverter {
    @TypeConverter
    fun toJson(picture: ProfilePicture?): String {
        return AppUtils.GsonHelper.toJson(picture)
    }

    @TypeConverter
    fun fromJson(stringEvent: String): ProfilePicture {
        return AppUtils.GsonHelper.fromJson(stringEvent, ProfilePicture::class.java)
    }
}
