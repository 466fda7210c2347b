/*
 * Keeps Analytics records in Room, keyed by uuid. insert writes a batch with INSERT OR REPLACE
 * inside one transaction, and findById looks one record up by uuid. A second adapter builds a
 * DELETE statement that matches on uuid only. Every column is plain text, so no converter is
 * needed, and all methods share the one RoomDatabase handle given to the constructor.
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

import com.prinonor.ievent_remastered.models.Analytics;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsDaoImpl implements AnalyticsDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<Analytics> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<Analytics> deleteAdapter;

  public AnalyticsDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<Analytics>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a record that clashes with an existing row on a unique or primary key
        // overwrites that row instead of aborting the transaction.
        return "INSERT OR REPLACE INTO `Analytics` (`uuid`,`eventId`,`trackingType`,`device`,`udId`,`keyword`) VALUES (?,?,?,?,?,?)";
      }

      // The six parameters follow the column list above in order: uuid, eventId, trackingType,
      // device, udId, keyword. Each null field becomes SQL NULL. Reordering either list without
      // the other writes values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement statement, Analytics entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        if (entity.getEventId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEventId());
        }
        if (entity.getTrackingType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTrackingType());
        }
        if (entity.getDevice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDevice());
        }
        if (entity.getUdId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUdId());
        }
        if (entity.getKeyword() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getKeyword());
        }
      }
    };
    // Matches rows by uuid alone, so every other field of the passed entity is ignored. An entity
    // with a null uuid binds NULL, and because `uuid = NULL` is never true in SQL, it removes
    // nothing.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Analytics>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Analytics` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Analytics entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
      }
    };
  }

  @Override
  public void insert(Analytics... analytics) {
    // The whole varargs batch runs in one transaction. If any row fails, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of the batch. An empty call commits an
    // empty transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(analytics);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(Analytics... analytics) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteAdapter.handleMultiple(analytics);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Analytics findById(String uuid) {
    // The uuid goes in as a bound parameter rather than being concatenated into the SQL. Since
    // `uuid = NULL` matches nothing, findById(null) returns null.
    final String sql = "select * from analytics where uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name, so the code does not depend on the column order that `select *`
      // returns. A missing or renamed column makes getColumnIndexOrThrow throw before any row is
      // read.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfTrackingType = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingType");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfUdId = CursorUtil.getColumnIndexOrThrow(_cursor, "udId");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final Analytics _result;
      // Only the first row is mapped, which is enough when uuid is unique. With no match, the
      // method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpTrackingType;
        _tmpTrackingType = _cursor.getString(_cursorIndexOfTrackingType);
        final String _tmpDevice;
        _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        final String _tmpUdId;
        _tmpUdId = _cursor.getString(_cursorIndexOfUdId);
        final String _tmpKeyword;
        _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        _result = new Analytics(_tmpUuid,_tmpEventId,_tmpTrackingType,_tmpDevice,_tmpUdId,_tmpKeyword);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws: the cursor is closed and the pooled statement returned, in
      // that order.
      _cursor.close();
      _statement.release();
    }
  }
}
