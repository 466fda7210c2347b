/*
 * Stores and reads one LocationItem row through Room's low-level APIs, keeping the pins list as a
 * JSON string. The constructor prepares two statements on the shared RoomDatabase: an insert
 * adapter that binds the item's three fields, and a reusable delete-all statement. insert and
 * deleteAll each run in their own transaction. getLocationItem runs a raw query and rebuilds the
 * item from the first row only. One PinsConverter serves both the write path (toJson) and the read
 * path (fromJson), so the two must agree on the JSON format.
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

import com.prinonor.ievent_remastered.database.converter.PinsConverter;
import com.prinonor.ievent_remastered.models.LocationItem;
import com.prinonor.ievent_remastered.models.PinsItem;

import java.util.List;

public final class LocationDao implements LocationItemDao {

    private final RoomDatabase database;
    private final EntityInsertionAdapter<LocationItem> insertAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    /**
     * Shared by the insert binding and the query, so stored JSON round-trips through the same
     * converter.
     */
    private final PinsConverter pinsConverter = new PinsConverter();

    public LocationDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<LocationItem>(database) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that clashes with an existing row on a unique or
                // primary key replaces the old row instead of failing. Placeholders 1 to 3 follow
                // this column order, and bind() must use the same indices.
                return "INSERT OR REPLACE INTO `LocationItem` (`image`,`pins`,`locationId`) VALUES (?,?,?)";
            }
            @Override
            public void bind(SupportSQLiteStatement statement, LocationItem value) {
                if (value.getImage() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getImage());
                }
                // The list is converted to JSON before binding; a null result is stored as SQL
                // NULL, like the other nullable fields.
                final String pins = pinsConverter.toJson(value.getPins());
                if (pins == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, pins);
                }
                if (value.getLocationId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLocationId());
                }
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM locationitem";
            }
        };
    }

    @Override
    public void insert(LocationItem locationItem) {
        // Insert runs inside a transaction; endTransaction() in the finally block ends it whether or not
        // setTransactionSuccessful() marked it successful.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(locationItem);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The compiled statement is borrowed from the shared pool and handed back in finally after
        // the transaction ends, so it is released even if the delete throws.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public LocationItem getLocationItem() {
        final String _sql = "select * from locationitem";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up by name once; a missing column throws before any row is
            // read.
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfPins = CursorUtil.getColumnIndexOrThrow(_cursor, "pins");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
            final LocationItem _result;
            // Only the first row is read. An empty table yields null, so callers must check for
            // null, and any further rows are ignored.
            if(_cursor.moveToFirst()) {
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                final List<PinsItem> _tmpPins;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPins);
                _tmpPins = pinsConverter.fromJson(_tmp);
                final String _tmpLocationId;
                _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                _result = new LocationItem(_tmpImage,_tmpPins,_tmpLocationId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and query are released even if reading a column throws.
            _cursor.close();
            _statement.release();
        }
    }
}
