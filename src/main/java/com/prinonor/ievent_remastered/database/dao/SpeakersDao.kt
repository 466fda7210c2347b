/*
 * Gives Room access to speakers, which are scoped per eventId. Rows are read and deleted per event
 * and inserted as lists that replace conflicting rows.
 */
package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonor.ievent_remastered.models.Speakers

@Dao
interface SpeakersDao {
    @Query("SELECT * from speakers WHERE eventId = :eventId")
    fun findByEventId(eventId: String): List<Speakers>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(speakerList: List<Speakers>)

    /**
     * Clears only the given event's speakers and keeps other events' rows.
     */
    @Query("DELETE FROM speakers WHERE eventId = :eventId")
    fun deleteByEventId(eventId: String)
}
