package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonor.ievent_remastered.models.LocationItem

/**
 * Reads named columns from mapDescription into LocationItem; the row with the greatest name wins.
 */
@Dao
interface LocationItemDao {
    /**
     * Get the LocationItem from the table. Since for the application
     * this table contains only one row, returns a single item.
     *
     * @return the LocationItem from the table.
     */
    @Query("SELECT name, address, city, state, postalCode, country, latitude, longitude, telephones, websites, emails from mapDescription ORDER BY name DESC LIMIT 1")
    fun getLocationItem(): LocationItem?

    /**
     * Insert an item in the database. If the item already exists, replace it.
     *
     * @param item the item to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: LocationItem)

    /**
     * Clears every stored location.
     */
    @Query("DELETE FROM mapDescription")
    fun deleteAll()
}
