/*
 * Holds the welcome content in a Room table for the WelcomeDao interface. insert writes one
 * Welcome row with INSERT OR REPLACE, delete clears the whole table through a shared prepared
 * statement, and getWelcome reads back the first row or null when the table is empty. Both writes
 * run in a transaction on the database handle passed to the constructor.
 */
package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import com.prinonor.ievent_remastered.models.Welcome;

public final class WelcomeDaoImpl implements WelcomeDao {
  private final androidx.room.RoomDatabase __db;

  /**
   * The insertion adapter and the shared delete statement are both built once in the constructor
   * and reused on every call.
   */
  private final androidx.room.EntityInsertionAdapter<Welcome> __insertionAdapterOfWelcome;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDelete;

  public WelcomeDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWelcome = new androidx.room.EntityInsertionAdapter<Welcome>(__db) {
      @Override
      public String createQuery() {
        // Five columns in this order, matched by the bind indexes below; a row that clashes on a
        // key is replaced instead of failing.
        return "INSERT OR REPLACE INTO `Welcome` (`eventId`,`imagepath`,`welcomeId`,`title`,`desc`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Welcome value) {
        // Every field is a nullable string, and bindString does not accept null, so each null is
        // bound as NULL.
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
        if (value.getImagepath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImagepath());
        }
        if (value.getWelcomeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWelcomeId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesc());
        }
      }
    };
    // One compiled DELETE is reused across calls; delete acquires it and releases it again in its
    // finally block.
    this.__preparedStmtOfDelete = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM welcome";
        return _query;
      }
    };
  }

  @Override
  public void insert(Welcome welcome) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single entity, but still wrapped in a transaction, so a failed insert is rolled back by
      // endTransaction.
      __insertionAdapterOfWelcome.insert(welcome);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes every welcome row, not just one; the count of deleted rows is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Welcome getWelcome() {
    // There is no WHERE or ORDER BY, so when several rows are stored it is not defined which one
    // moveToFirst lands on.
    final String _sql = "select * from welcome";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfImagepath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imagepath");
      final int _cursorIndexOfWelcomeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "welcomeId");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final Welcome _result;
      // Only the first row is turned into a Welcome; an empty table gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpImagepath;
        _tmpImagepath = _cursor.getString(_cursorIndexOfImagepath);
        final String _tmpWelcomeId;
        _tmpWelcomeId = _cursor.getString(_cursorIndexOfWelcomeId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        _result = new Welcome(_tmpEventId,_tmpImagepath,_tmpWelcomeId,_tmpTitle,_tmpDesc);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both run even if reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
