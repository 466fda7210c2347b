/*
 * Keeps a started flag per survey id in the SurveyStarted table. insert writes or replaces one row
 * inside a transaction, and findById reads one row back. The flag is stored as the integer 1 or 0
 * and read back as true for any non-zero value.
 */
package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import com.prinonor.ievent_remastered.models.SurveyStarted;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyStartedDaoImpl implements SurveyStartedDao {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<SurveyStarted> __insertionAdapterOfSurveyStarted;

  public SurveyStartedDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurveyStarted = new androidx.room.EntityInsertionAdapter<SurveyStarted>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert that clashes on the table's key overwrite the stored
        // flag instead of failing.
        return "INSERT OR REPLACE INTO `SurveyStarted` (`surveyId`,`started`) VALUES (?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, SurveyStarted value) {
        if (value.getSurveyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSurveyId());
        }
        final int _tmp;
        // getStarted is used directly in a condition, so no NULL branch exists here: true binds 1
        // and false binds 0.
        _tmp = value.getStarted() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
  }

  @Override
  public void insert(final SurveyStarted surveyStarted) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyStarted.insert(surveyStarted);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SurveyStarted findById(final String surveyId) {
    // The lower-case table name still reaches SurveyStarted, since SQLite table names are
    // case-insensitive. A null surveyId binds NULL, matches no row, and the method returns null.
    final String _sql = "select * from surveystarted where surveyId = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    if (surveyId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, surveyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSurveyId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
      final int _cursorIndexOfStarted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "started");
      final SurveyStarted _result;
      if(_cursor.moveToFirst()) {
        final String _tmpSurveyId;
        _tmpSurveyId = _cursor.getString(_cursorIndexOfSurveyId);
        final boolean _tmpStarted;
        final int _tmp;
        // getInt reads a NULL in this column as 0, which becomes false; a stored 1 gives true.
        _tmp = _cursor.getInt(_cursorIndexOfStarted);
        _tmpStarted = _tmp != 0;
        _result = new SurveyStarted(_tmpSurveyId,_tmpStarted);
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
