/*
 * Caches AppImagesResponse entities in Room and reads one back. insert serialises each entity's
 * string list to JSON through the shared StringListConverter and writes it with INSERT OR REPLACE
 * inside one transaction. getAppImagesResponse reads the row whose eventId equals a fixed literal
 * and rebuilds the list with the same converter. Sharing the converter field between both paths
 * keeps the stored JSON in the form the read path parses.
 */
package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinonor.ievent_remastered.database.converter.StringListConverter;
import com.prinonor.ievent_remastered.models.AppImagesResponse;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppImagesResponseDaoImpl implements AppImagesResponseDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<AppImagesResponse> insertAdapter;

  private final StringListConverter converter = new StringListConverter();

  public AppImagesResponseDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<AppImagesResponse>(database) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique or primary key is replaced rather than rejected, so
        // re-inserting refreshes the cached entry.
        return "INSERT OR REPLACE INTO `AppImagesResponse` (`data`,`message`,`eventId`) VALUES (?,?,?)";
      }

      // Index 1 carries the JSON of the data list, 2 the message and 3 the eventId, matching the
      // column list in createQuery. A null from the converter, or a null field, is bound as SQL
      // NULL.
      @Override
      public void bind(SupportSQLiteStatement statement, AppImagesResponse entity) {
        final String _tmp;
        _tmp = converter.toJson(entity.getData());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        if (entity.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessage());
        }
        if (entity.getEventId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEventId());
        }
      }
    };
  }

  @Override
  public void insert(AppImagesResponse... appImagesResponse) {
    // A blocking call outside any suspending transaction. The varargs batch commits as a whole, or
    // endTransaction rolls it all back when an insert throws.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(appImagesResponse);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public AppImagesResponse getAppImagesResponse() {
    // Fixed literal filter with no placeholders, hence the zero argument count passed to acquire.
    // Rows saved under another eventId stay in the table but are never returned here.
    final String sql = "select * from AppImagesResponse where eventId =42";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Name lookups make the mapping independent of the column order of `select *`. A missing
      // column throws before any row is read.
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final AppImagesResponse _result;
      // Only the first row is mapped. No matching row yields null.
      if(_cursor.moveToFirst()) {
        final List<String> _tmpData;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfData);
        // The raw column value, which is null when NULL was stored, goes back through the
        // converter that produced it on insert.
        _tmpData = converter.fromJson(_tmp);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        _result = new AppImagesResponse(_tmpData,_tmpMessage,_tmpEventId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor, then releases the pooled statement, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
