/*
 * Receives the three columns that a partial query selects from app_interface_images_theme; each
 * ColumnInfo name must match a selected column.
 */
package com.prinonor.ievent_remastered.database.tuples

import androidx.room.ColumnInfo
import com.prinonor.ievent_remastered.models.CoverUrls
import com.prinonor.ievent_remastered.models.Theme

data class AuthImagesTuple(
    @ColumnInfo(name="splashUrl")
    val splashUrl: String? = null,
    @ColumnInfo(name = "coverUrls")
    val coverUrls: CoverUrls? = null,
    @ColumnInfo(name = "theme")
    val theme: Theme? = null
)
