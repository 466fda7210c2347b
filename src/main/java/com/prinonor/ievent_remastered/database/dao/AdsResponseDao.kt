package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonor.ievent_remastered.models.AdsResponse

/**
 * Reads the advertisements table as a single response; the row with the highest budget is
 * returned.
 */
@Dao
interface AdsResponseDao {

    /**
     * Get the AdsResponse from the table. Since for the application
     * this table contains only one row, returns a single item.
     *
     * @return the AdsResponse from the table
     */
    @Query("SELECT * from advertisements ORDER BY budget DESC LIMIT 1")
    fun getAdsResponse(): AdsResponse?

    /**
     * Insert an item in the database. If the item already exists, replace it.
     *
     * @param adsResponse the item to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg adsResponse: AdsResponse)
}
