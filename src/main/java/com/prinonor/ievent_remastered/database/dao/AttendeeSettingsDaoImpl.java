/*
 * Keeps a settings record whose attendees value is stored as one JSON text column, converted by
 * AttendeesConverter on the way in and on the way out. insert and deleteAll each run in their own
 * transaction. getGlobalSettings reads the first row of the table, rebuilds its Attendees through
 * the converter and passes both columns to the AtttendeeGlobalSettings constructor. One converter
 * instance serves both the insert adapter and the read path, so both use the same text format.
 */
package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinonor.ievent_remastered.database.converter.AttendeesConverter;
import com.prinonor.ievent_remastered.models.Attendees;
import com.prinonor.ievent_remastered.models.AtttendeeGlobalSettings;

public final class AttendeeSettingsDaoImpl implements AtttendeeGlobalSettingsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AtttendeeGlobalSettings> __insertionAdapterOfAtttendeeGlobalSettings;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * One converter for the life of the DAO. getGlobalSettings can rebuild what insert stored only
     * if fromJson reads the text that toJson writes.
     */
    private final AttendeesConverter __attendeesConverter = new AttendeesConverter();

    public AttendeeSettingsDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAtttendeeGlobalSettings = new EntityInsertionAdapter<AtttendeeGlobalSettings>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite can assign the key if id is
                // an integer primary key. Any other id is stored as given and, under OR REPLACE,
                // replaces the row it collides with.
                return "INSERT OR REPLACE INTO `AtttendeeGlobalSettings` (`id`,`attendees`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AtttendeeGlobalSettings value) {
                statement.bindLong(1, value.getId());
                final String _tmp;
                // The Attendees value is turned into text before binding. A null result is bound
                // as SQL NULL, because bindString does not accept null.
                _tmp = __attendeesConverter.toJson(value.getAttendees());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM atttendeeglobalsettings";
                return _query;
            }
        };
    }

    @Override
    public void insert(AtttendeeGlobalSettings... globalSettings) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAtttendeeGlobalSettings.insert(globalSettings);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the same
        // compiled DELETE is reused on the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public AtttendeeGlobalSettings getGlobalSettings() {
        final String _sql = "select * from atttendeeglobalsettings";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAttendees = CursorUtil.getColumnIndexOrThrow(_cursor, "attendees");
            final AtttendeeGlobalSettings _result;
            // Only the first row is read, and an empty table gives null. The id is read with
            // getInt, so a NULL id would come back as 0.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Attendees _tmpAttendees;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAttendees);
                // The stored text, which may be null, is passed to fromJson. What comes back for
                // null depends on AttendeesConverter.
                _tmpAttendees = __attendeesConverter.fromJson(_tmp);
                _result = new AtttendeeGlobalSettings(_tmpId,_tmpAttendees);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
