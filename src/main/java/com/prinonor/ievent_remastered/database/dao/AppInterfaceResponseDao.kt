package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonor.ievent_remastered.database.tuples.AuthImagesTuple
import com.prinonor.ievent_remastered.models.AppInterfaceResponse

/**
 * Both queries here read the same table with the same ordering, so they always describe the same
 * row.
 */
@Dao
interface AppInterfaceResponseDao {
    /**
     * Get the AppInterfaceResponse from the table. Since for the application
     * this table contains only one row, returns a single item.
     *
     * @return the AppInterfaceResponse from the table
     */
    @Query("SELECT * from app_interface_images_theme ORDER BY platform DESC LIMIT 1")
    fun getAppInterfaceResponse(): AppInterfaceResponse?


    /**
     * Insert an item in the database. If the item already exists, replace it.
     *
     * @param appInterfaceResponse the item to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg appInterfaceResponse: AppInterfaceResponse)

    /**
     * Reads only three columns into AuthImagesTuple, so the column names must match the tuple's
     * ColumnInfo names.
     */
    @Query("SELECT splashUrl, coverUrls, theme from app_interface_images_theme ORDER BY platform DESC LIMIT 1")
    fun getAuthImagesTuple(): AuthImagesTuple?
}
