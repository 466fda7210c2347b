package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonor.ievent_remastered.models.Attendee

/**
 * Attendees are looked up by email rather than by a numeric id.
 */
@Dao
interface AttendeeDao {

    /**
     * Get all items from the table.
     *
     * @return all items from the table.
     */
    @Query("SELECT * from attendees")
    fun getAll(): List<Attendee>

    /**
     * Insert a list of items in the database. If an item already exists, replace it.
     *
     * @param attendees the items to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(attendees: List<Attendee>)

    /**
     * The id argument is matched against the email column.
     */
    @Query("SELECT * from attendees WHERE email = :id")
    fun findById(id: String?): Attendee?

    @Query("DELETE FROM attendees")
    fun deleteAll()
}
