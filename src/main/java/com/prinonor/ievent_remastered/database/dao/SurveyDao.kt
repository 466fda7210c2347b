package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.prinonor.ievent_remastered.models.Survey

@Dao
interface SurveyDao {
    /**
     * Surveys come back ordered by sort_order ascending.
     */
    @Query("SELECT * from surveys ORDER BY sort_order ASC")
    fun getAll(): List<Survey>

    /**
     * Insert a list of items in the database. If the item already exists, replace it.
     *
     * @param items the items to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<Survey>)

    /**
     * Insert an item in the database. If the item already exists, replace it.
     *
     * @param item the item to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: Survey)

    /**
     * Get a survey by id.
     *
     * @return A survey from the table. Returns null if no item is found in the database.
     */
    @Query("SELECT * from surveys WHERE id = :id")
    fun findById(id: String): Survey?

    @Query("DELETE FROM surveys WHERE id = :id")
    fun deleteById(id: String)

    /**
     * Update a Survey in a table.
     *
     * @param item a item to be updated in a table.
     */
    @Update
    fun update(item: Survey)
}
