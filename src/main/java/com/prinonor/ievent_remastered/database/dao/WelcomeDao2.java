package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import com.prinonor.ievent_remastered.models.Welcome;

/**
 * Room data access for the single Welcome table. Every write runs in its own transaction, and
 * reads return the first row or null.
 */
public final class WelcomeDao2 implements WelcomeDao {
  private final androidx.room.j __db;

  private final androidx.room.c<Welcome> __insertionAdapterOfWelcome;

  private final androidx.room.p __preparedStmtOfDelete;

  public WelcomeDao2(androidx.room.j __db) {
    this.__db = __db;
    this.__insertionAdapterOfWelcome = new androidx.room.c<Welcome>(__db) {
      @Override
      public String a() {
        // Placeholder order must match the bind indices below: eventId=1, imagepath=2,
        // welcomeId=3, title=4, desc=5. REPLACE overwrites a row that clashes on a key instead of
        // failing.
        return "INSERT OR REPLACE INTO `Welcome` (`eventId`,`imagepath`,`welcomeId`,`title`,`desc`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void a(androidx.h.a.f stmt, Welcome value) {
        // A null field is bound as SQL NULL, because the string binder is not given nulls.
        if (value.getEventId() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getEventId());
        }
        if (value.getImagepath() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getImagepath());
        }
        if (value.getWelcomeId() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getWelcomeId());
        }
        if (value.getTitle() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getTitle());
        }
        if (value.getDesc() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getDesc());
        }
      }
    };
    this.__preparedStmtOfDelete = new androidx.room.p(__db) {
      @Override
      public String a() {
        final String _query = "DELETE FROM welcome";
        return _query;
      }
    };
  }

  @Override
  public void insert(Welcome welcome) {
    // The call before the transaction begins is kept first in every method here. The transaction
    // is marked successful only after the write, so an exception makes the finally block end it
    // without committing.
    __db.f();
    __db.g();
    try {
      __insertionAdapterOfWelcome.a(welcome);
      __db.j();
    } finally {
      __db.h();
    }
  }

  @Override
  public void delete() {
    __db.f();
    // The statement is borrowed from the shared prepared query and handed back in finally, so the
    // next delete can reuse it.
    final androidx.h.a.f _stmt = __preparedStmtOfDelete.c();
    __db.g();
    try {
      _stmt.a();
      __db.j();
    } finally {
      __db.h();
      __preparedStmtOfDelete.a(_stmt);
    }
  }

  @Override
  public Welcome getWelcome() {
    // No ORDER BY is given, so if several rows exist, which one comes back is not fixed.
    final String _sql = "select * from welcome";
    final androidx.room.m _statement = androidx.room.m.a(_sql, 0);
    __db.f();
    final Cursor _cursor = androidx.room.b.c.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = androidx.room.b.b.a(_cursor, "eventId");
      final int _cursorIndexOfImagepath = androidx.room.b.b.a(_cursor, "imagepath");
      final int _cursorIndexOfWelcomeId = androidx.room.b.b.a(_cursor, "welcomeId");
      final int _cursorIndexOfTitle = androidx.room.b.b.a(_cursor, "title");
      final int _cursorIndexOfDesc = androidx.room.b.b.a(_cursor, "desc");
      final Welcome _result;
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
        // A column missing from the result gives index -1, and reading it would fail, so the
        // columns must keep these names.
        _result = new Welcome(_tmpEventId,_tmpImagepath,_tmpWelcomeId,_tmpTitle,_tmpDesc);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.a();
    }
  }
}
