package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.prinonor.ievent_remastered.models.Poll

@Dao
interface PollDao {
    /**
     * Polls come back ordered by sort_order ascending, so callers can show them in stored order
     * without sorting again.
     */
    @Query("SELECT * from polls ORDER BY sort_order ASC")
    fun getAll(): List<Poll>

    /**
     * Insert a list of items in the database. If the item already exists, replace it.
     *
     * @param items the items to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<Poll>)

    /**
     * Insert an item in the database. If the item already exists, replace it.
     *
     * @param item the item to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Poll)

    /**
     * Returns null when no poll has this id.
     */
    @Query("SELECT * from polls WHERE id = :id")
    fun findById(id: String): Poll?

    /**
     * Update a poll in a table.
     *
     * @param item a item to be updated in a table.
     */
    @Update
    fun update(item: Poll)

    /**
     * Delete a poll by id.
     */
    @Query("DELETE FROM polls WHERE id = :id")
    fun deleteById(id: String)
}
