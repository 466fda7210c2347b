/*
 * Saves HotelInfoResponse records, storing the Hotel object as JSON text through HotelConverter
 * and the event id as text. insert writes any number of records in one transaction using INSERT OR
 * REPLACE. getHotelInfoResponse reads the first record whose event_id equals the fixed value 42
 * written into its SQL, then converts the hotel column back with the same converter.
 */
package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinonor.ievent_remastered.database.converter.HotelConverter;
import com.prinonor.ievent_remastered.models.Hotel;
import com.prinonor.ievent_remastered.models.HotelInfoResponse;

public final class HotelInfoDaoImpl implements HotelInfoResponseDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<HotelInfoResponse> __insertionAdapterOfHotelInfoResponse;

    /**
     * Shared by bind and getHotelInfoResponse, so stored hotel text is read back with the same
     * conversion that wrote it.
     */
    private final HotelConverter __hotelConverter = new HotelConverter();

    public HotelInfoDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfHotelInfoResponse = new EntityInsertionAdapter<HotelInfoResponse>(database) {
            @Override
            public String createQuery() {
                // hotel is placeholder 1 and event_id is placeholder 2. There is no nullif here,
                // so both values are stored exactly as bound.
                return "INSERT OR REPLACE INTO `HotelInfoResponse` (`hotel`,`event_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HotelInfoResponse value) {
                final String _tmp;
                // Converting first lets a null result be bound as SQL NULL rather than passed to
                // bindString.
                _tmp = __hotelConverter.toJson(value.getHotel());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                if (value.getEventId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getEventId());
                }
            }
        };
    }

    @Override
    public void insert(HotelInfoResponse... hotelInfoResponses) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHotelInfoResponse.insert(hotelInfoResponses);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public HotelInfoResponse getHotelInfoResponse() {
        // The filter value is part of the SQL text, so the query is acquired with zero bind
        // arguments. Reading another event needs a different query string.
        final String _sql = "select * from HotelInfoResponse where event_id =42";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfHotel = CursorUtil.getColumnIndexOrThrow(_cursor, "hotel");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final HotelInfoResponse _result;
            // Returns null when no row matches, and only the first row when several do.
            if(_cursor.moveToFirst()) {
                final Hotel _tmpHotel;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfHotel);
                _tmpHotel = __hotelConverter.fromJson(_tmp);
                final String _tmpEventId;
                _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                _result = new HotelInfoResponse(_tmpHotel,_tmpEventId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and pooled query are freed even if converting the hotel text throws.
            _cursor.close();
            _statement.release();
        }
    }
}
