package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonor.ievent_remastered.models.HotelInfoResponse

/**
 * The row with the greatest contactInfo value is chosen when several exist; null means the table
 * is empty.
 */
@Dao
interface HotelInfoResponseDao {
    /**
     * Get the HotelInfoResponse from the table. Since for the application
     * this table contains only one row, returns a single item.
     *
     * @return the HotelInfoResponse from the table.
     */
    @Query("SELECT * from hotel_info_response ORDER BY contactInfo DESC LIMIT 1")
    fun getHotelInfoResponse(): HotelInfoResponse?

    /**
     * Insert an item in the database. If the item already exists, replace it.
     *
     * @param item the item to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg item: HotelInfoResponse)
}
