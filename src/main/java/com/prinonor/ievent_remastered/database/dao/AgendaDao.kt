/*
 * Gives Room access to two tables. Agenda rows are read all at once, bulk-replaced or wiped.
 * Session rows are replaced, looked up, or removed one by one, by id list, or all together.
 * Deleting agenda rows leaves session rows untouched, and the reverse is also true.
 */
package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonor.ievent_remastered.models.Agenda
import com.prinonor.ievent_remastered.models.AgendaSessionsItem

@Dao
interface AgendaDao {

    /**
     * Get all items from the table.
     *
     * @return all items from the table.
     */
    @Query("SELECT * from agenda")
    fun getAll(): List<Agenda>

    /**
     * With REPLACE, an incoming session whose key clashes with an existing row deletes that row
     * before the new one is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSessions(vararg sessions: AgendaSessionsItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(agendaList: List<Agenda>)

    @Query("SELECT * from agenda_sessions WHERE id = :id")
    fun findSessionById(id: String): AgendaSessionsItem?

    @Query("DELETE FROM agenda")
    fun deleteAll()

    /**
     * Room expands the ids list into the IN clause, so an empty list matches no rows.
     */
    @Query("SELECT * FROM agenda_sessions where id in(:ids)")
    fun findSessionsByIds(ids : List<String>): List<AgendaSessionsItem>?

    @Query("DELETE FROM agenda_sessions")
    fun deleteAllSessions()

    /**
     * Removes only the listed sessions; ids with no matching row are ignored.
     */
    @Query("DELETE FROM agenda_sessions where id in(:ids)")
    fun deleteSessionsByIds(ids : List<String>)


}
