package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.prinonor.ievent_remastered.models.Analytics

/**
 * Analytics rows are keyed by a string id and replaced whole on insert.
 */
@Dao
interface AnalyticsDao {
    /**
     * Insert an item in the database. If the item already exists, replace it.
     *
     * @param item the item to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg item: Analytics)

    /**
     * Returns null when no analytics row has this id.
     */
    @Query("SELECT * from analytics WHERE uuid = :id")
    fun findById(id: String): Analytics?

    /**
     * Update analytics in a table.
     *
     * @param item a item to be updated in a table.
     */
    @Update
    fun update(vararg item: Analytics)
}
