package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonor.ievent_remastered.models.AppImagesResponse

/**
 * Sorting by pageImages only picks one row when more than one is stored.
 */
@Dao
interface AppImagesResponseDao {
    /**
     * Get the AppImagesResponse from the table. Since for the application
     * this table contains only one row, returns a single item.
     *
     * @return the AppImagesResponse from the table
     */
    @Query("SELECT * from app_images ORDER BY pageImages DESC LIMIT 1")
    fun getAppImagesResponse(): AppImagesResponse?


    /**
     * Insert an item in the database. If the item already exists, replace it.
     *
     * @param appImagesResponse the item to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg appImagesResponse: AppImagesResponse)
}
