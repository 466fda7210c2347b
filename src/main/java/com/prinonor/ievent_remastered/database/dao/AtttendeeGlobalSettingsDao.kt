package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonor.ievent_remastered.models.AtttendeeGlobalSettings

/**
 * The read uses LIMIT 1 with no ORDER BY, so if several rows exist, which one comes back is not
 * fixed; deleteAll before insert keeps a single row.
 */
@Dao
interface AtttendeeGlobalSettingsDao {
    /**
     * Get the AtttendeeGlobalSettings from the table. Since for the application
     * this table contains only one row, returns a single item.
     *
     * @return the AtttendeeGlobalSettings from the table.
     */
    @Query("SELECT * from atttendee_global_settings LIMIT 1")
    fun getGlobalSettings(): AtttendeeGlobalSettings?

    /**
     * Insert an AtttendeeGlobalSettings in the database. If the AtttendeeGlobalSettings already exists, replace it.
     *
     * @param atttendeeGlobalSettings the AtttendeeGlobalSettings to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg atttendeeGlobalSettings: AtttendeeGlobalSettings)

    /**
     * Delete all items from the AtttendeeGlobalSettings table.
     */
    @Query("DELETE FROM atttendee_global_settings")
    fun deleteAll()
}
