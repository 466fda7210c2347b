/*
 * Keeps a table of bookmarked agenda ids in a Room database for the AgendaBookmarkDao interface.
 * Inserts go through an INSERT OR REPLACE adapter, removals through one shared prepared DELETE
 * keyed on agendaId, and reads return either every bookmark or the first one matching an id. Both
 * write methods run in a transaction on the database handle the constructor receives.
 */
package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import com.prinonor.ievent_remastered.models.AgendaBookmark;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AgendaBookmarkDaoImpl implements AgendaBookmarkDao {
  private final androidx.room.RoomDatabase __db;
  private final androidx.room.EntityInsertionAdapter<AgendaBookmark> __insertionAdapterOfAgendaBookmark;
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByAgendaId;

  public AgendaBookmarkDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgendaBookmark = new androidx.room.EntityInsertionAdapter<AgendaBookmark>(__db) {
      @Override
      public String createQuery() {
        // A bookmark that clashes with a stored row on a key replaces it instead of raising an
        // error, so bookmarking the same agenda again does not throw.
        return "INSERT OR REPLACE INTO `AgendaBookmark` (`agendaId`) VALUES (?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, AgendaBookmark value) {
        if (value.getAgendaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAgendaId());
        }
      }
    };
    // One compiled DELETE is shared across calls: acquire hands it out and release must return it,
    // which countByAgendaId does in its finally block.
    this.__preparedStmtOfDeleteByAgendaId = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from agendabookmark where agendaId == ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(AgendaBookmark... agenda) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAgendaBookmark.insert(agenda);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the bookmark with the given id and returns the number of removed rows.
  @Override
  public int countByAgendaId(String agendaId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts and is released
    // only after the transaction ends.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAgendaId.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and agendaId == NULL never matches, so such a call deletes nothing and
    // returns 0.
    if (agendaId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, agendaId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // The count is read before the commit is marked; the finally block still ends the
      // transaction and releases the statement after return is reached.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAgendaId.release(_stmt);
    }
  }

  @Override
  public List<AgendaBookmark> getAll() {
    final String _sql = "select * from agendabookmark";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAgendaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "agendaId");
      // The list is presized to the row count, so an empty table yields an empty list, never null.
      final List<AgendaBookmark> _result = new ArrayList<AgendaBookmark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AgendaBookmark _item;
        final String _tmpAgendaId;
        _tmpAgendaId = _cursor.getString(_cursorIndexOfAgendaId);
        _item = new AgendaBookmark(_tmpAgendaId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AgendaBookmark findById(int agendaId) {
    final String _sql = "select * from agendabookmark where agendaId == ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int parameter is bound with bindLong, the only integer binder the statement offers.
    _statement.bindLong(_argIndex, agendaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAgendaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "agendaId");
      final AgendaBookmark _result;
      // Only the first row is read; with no row for the id the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpAgendaId;
        _tmpAgendaId = _cursor.getString(_cursorIndexOfAgendaId);
        _result = new AgendaBookmark(_tmpAgendaId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the pooled query frees both even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
