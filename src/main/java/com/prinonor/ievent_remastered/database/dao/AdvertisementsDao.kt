package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.prinonor.ievent_remastered.models.Advertisements

@Dao
interface AdvertisementsDao {
    /**
     * Returns null when no advertisement has the given id; the id is compared as a string.
     */
    @Query("SELECT * from advertisements WHERE uuid = :id")
    fun findById(id: String): Advertisements?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg advertisements: Advertisements)

    /**
     * Update advertisements in a table.
     *
     * @param item a item to be updated in a table.
     */
    @Update
    fun update(vararg item: Advertisements)
}
