package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonor.ievent_remastered.models.SponsorsResponse

@Dao
interface SponsorsResponseDao {
    /**
     * Sorting by roles and keeping one row picks a single response when the table holds several;
     * returns null when the table is empty.
     */
    @Query("SELECT * from sponsors ORDER BY roles DESC LIMIT 1")
    fun getSponsorsResponse(): SponsorsResponse?

    /**
     * Insert an item in the database. If the item already exists, replace it.
     *
     * @param item the item to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg item: SponsorsResponse)
}
