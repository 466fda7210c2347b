package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonor.ievent_remastered.models.UserProfile

/**
 * Reads one profile row; with several rows, the one with the highest policyFlags wins, and null
 * means none is stored.
 */
@Dao
interface UserProfileDao {

    /**
     * Get the UserProfile from the table. Since for the application
     * this table contains only one row, returns a single item.
     *
     * @return the UserProfile from the table
     */
    @Query("SELECT * from user_profile ORDER BY policyFlags DESC LIMIT 1")
    fun getUserProfile(): UserProfile?

    /**
     * Insert an item in the database. If the item already exists, replace it.
     *
     * @param item the item to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg item: UserProfile)
}
