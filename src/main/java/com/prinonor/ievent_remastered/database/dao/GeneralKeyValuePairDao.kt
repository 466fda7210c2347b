/*
 * Looks up one generalKeyValuePairs row by key, returning null when absent.
 */
package com.prinonor.ievent_remastered.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.prinonor.ievent_remastered.models.GeneralKeyValuePair

@Dao
interface GeneralKeyValuePairDao {

    /**
     * The backquotes stop key being parsed as an SQL keyword.
     */
    @Query("SELECT * FROM generalKeyValuePairs WHERE `key` = :key")
    fun findByKey(key: String): GeneralKeyValuePair?

}
