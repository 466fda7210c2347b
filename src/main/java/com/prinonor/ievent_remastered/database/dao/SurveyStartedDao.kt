package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonor.ievent_remastered.models.SurveyStarted

/**
 * Tracks surveys by id; a second insert with the same id replaces the earlier row.
 */
@Dao
interface SurveyStartedDao {
    /**
     * Get a survey Started by id.
     *
     * @return A survey Started from the table. Returns null if no item is found in the database.
     */
    @Query("SELECT * from surveyStarted WHERE surveyId = :id")
    fun findById(id: String): SurveyStarted?

    /**
     * Insert an item in the database. If the item already exists, replace it.
     *
     * @param item the item to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SurveyStarted)
}
