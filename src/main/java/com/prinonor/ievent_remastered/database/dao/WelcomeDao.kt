package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonor.ievent_remastered.models.Welcome

/**
 * Holds at most one meaningful row, so delete clears it before a fresh insert when needed.
 */
@Dao
interface WelcomeDao {

    /**
     * Get the Welcome from the table. Since for the application
     * this table contains only one row, returns a single Welcome.
     *
     * @return the Welcome from the table
     */
    @Query("SELECT * from welcome ORDER BY events DESC LIMIT 1")
    fun getWelcome(): Welcome?

    /**
     * Insert an Welcome in the database. If the Welcome already exists, replace it.
     *
     * @param welcome the Welcome to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(welcome: Welcome)

    /**
     * Empties the whole welcome table, not a single row.
     */
    @Query("DELETE FROM welcome")
    fun delete()
}
