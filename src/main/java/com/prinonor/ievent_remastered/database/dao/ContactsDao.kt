/*
 * Gives Room access to the contacts table: read every row, insert a list that replaces conflicting
 * rows, or delete every row.
 */
package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prinonor.ievent_remastered.models.Contacts

@Dao
interface ContactsDao {
    @Query("SELECT * from contacts")
    fun getAll(): List<Contacts>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(contactList: List<Contacts>)

    @Query("DELETE FROM contacts")
    fun deleteAll()
}
