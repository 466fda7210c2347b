/*
 * Reads string key/value pairs from the keyValuePair table by key. The constructor also prepares
 * an INSERT OR REPLACE statement that writes both columns, and a DELETE statement that matches on
 * key. Each binds a null field as SQL NULL. findByKey binds the key, reads at most one row, and
 * builds a GeneralKeyValuePair from its two columns, freeing the cursor and the pooled query in
 * every case.
 */
package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinonor.ievent_remastered.models.GeneralKeyValuePair;

public final class KeyValuePairDaoImpl implements GeneralKeyValuePairDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<GeneralKeyValuePair> __insertionAdapterOfGeneralKeyValuePair;

    private final EntityDeletionOrUpdateAdapter<GeneralKeyValuePair> __deletionAdapterOfGeneralKeyValuePair;

    public KeyValuePairDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfGeneralKeyValuePair = new EntityInsertionAdapter<GeneralKeyValuePair>(database) {
            @Override
            public String createQuery() {
                // key and value are quoted with backticks in each statement here, so SQLite reads
                // them as column names. A pair whose key collides with a stored row replaces that
                // row.
                return "INSERT OR REPLACE INTO `keyValuePair` (`key`,`value`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GeneralKeyValuePair value) {
                if (value.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getKey());
                }
                if (value.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getValue());
                }
            }
        };
        this.__deletionAdapterOfGeneralKeyValuePair = new EntityDeletionOrUpdateAdapter<GeneralKeyValuePair>(database) {
            @Override
            public String createQuery() {
                // Matches on key alone, so the value field of the passed pair plays no part in
                // which row is deleted.
                return "DELETE FROM `keyValuePair` WHERE `key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GeneralKeyValuePair value) {
                if (value.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getKey());
                }
            }
        };
    }

    @Override
    public GeneralKeyValuePair findByKey(final String key) {
        final String _sql = "SELECT * FROM keyValuePair WHERE `key`=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and with no cancellation signal, as the other
        // DAOs do.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the lookup works whatever the column order in the
            // table. A missing column throws here.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final GeneralKeyValuePair _result;
            if(_cursor.moveToFirst()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
                final String _tmpValue;
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                // The pair is built through its constructor, key first and value second. A NULL
                // value column gives a null value.
                _result = new GeneralKeyValuePair(_tmpKey,_tmpValue);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs whether or not the mapping succeeds, so the cursor is closed and the query
            // returns to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
