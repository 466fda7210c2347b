/*
 * Stores AdsResponse rows through Room and reads one back. The constructor builds one insert
 * adapter that turns each entity into an INSERT OR REPLACE statement. insert runs a batch through
 * that adapter inside a single transaction, and getAdsResponse maps at most one row back into an
 * entity. The DataItem list has no column type of its own, so the shared converter field turns it
 * into a JSON string on write and back into a list on read.
 */
package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinonor.ievent_remastered.database.converter.DataItemsConverter;
import com.prinonor.ievent_remastered.models.AdsResponse;
import com.prinonor.ievent_remastered.models.DataItem;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdsResponseDaoImpl implements AdsResponseDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<AdsResponse> insertAdapter;

  // Used by both bind and getAdsResponse, so the JSON written for the data column is parsed back
  // by the same converter.
  private final DataItemsConverter converter = new DataItemsConverter();

  public AdsResponseDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<AdsResponse>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a unique or primary key
        // replaces that row instead of failing the batch.
        return "INSERT OR REPLACE INTO `AdsResponse` (`data`,`eventId`) VALUES (?,?)";
      }

      // Parameter indexes are 1-based and follow the column list in createQuery: 1 is data, 2 is
      // eventId. A null JSON string or a null event id is written as SQL NULL through bindNull.
      @Override
      public void bind(SupportSQLiteStatement statement, AdsResponse entity) {
        final String _tmp;
        _tmp = converter.toJson(entity.getData());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        if (entity.getEventId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEventId());
        }
      }
    };
  }

  @Override
  public void insert(AdsResponse... adsResponse) {
    // The blocking call is refused inside a suspending transaction. The begin, successful and end
    // sequence makes the whole varargs batch one unit: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls every row back.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(adsResponse);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public AdsResponse getAdsResponse() {
    // The filter is a fixed literal, so the statement is acquired with zero bind arguments. A
    // stored row with any other eventId is never returned here.
    final String sql = "select * from AdsResponse where eventId =42";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final AdsResponse _result;
      // Only the first matching row is read. An empty result gives null, so callers must handle a
      // missing cached response.
      if(_cursor.moveToFirst()) {
        final List<DataItem> _tmpData;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfData);
        _tmpData = converter.fromJson(_tmp);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        _result = new AdsResponse(_tmpData,_tmpEventId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, and both happen even when a
      // column lookup or the converter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
