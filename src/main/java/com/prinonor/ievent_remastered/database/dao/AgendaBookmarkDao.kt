package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonor.ievent_remastered.models.AgendaBookmark

/**
 * Bookmarks refer to agenda entries by agendaId, so one agenda entry can be counted through
 * countByAgendaId.
 */
@Dao
interface AgendaBookmarkDao {

    /**
     * Get all items from the table.
     *
     * @return all items from the table.
     */
    @Query("SELECT * from agenda_bookmarks")
    fun getAll(): List<AgendaBookmark>

    /**
     * Insert an item in the database. If the item already exists, replace it.
     *
     * @param agendaBookmarks the item to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg agendaBookmarks: AgendaBookmark)

    /**
     * A count above zero means the agenda entry is bookmarked; zero means it is not.
     */
    @Query("SELECT COUNT(*) FROM agenda_bookmarks WHERE agendaId = :agendaId")
    fun countByAgendaId(agendaId: String): Int

    /**
     * Bookmarks use an Int id, unlike the String ids of the other tables.
     */
    @Query("SELECT * from agenda_bookmarks WHERE id = :id")
    fun findById(id: Int): AgendaBookmark?

}
