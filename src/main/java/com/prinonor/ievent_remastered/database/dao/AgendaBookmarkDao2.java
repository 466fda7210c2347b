package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import com.prinonor.ievent_remastered.models.AgendaBookmark;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AgendaBookmarkDao2 implements AgendaBookmarkDao {
  private final androidx.room.j __db;
  private final androidx.room.c<AgendaBookmark> __insertionAdapterOfAgendaBookmark;
  private final androidx.room.p __preparedStmtOfDeleteByAgendaId;

  public AgendaBookmarkDao2(androidx.room.j __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgendaBookmark = new androidx.room.c<AgendaBookmark>(__db) {
      @Override
      public String a() {
        // REPLACE makes bookmarking the same id twice keep one row.
        return "INSERT OR REPLACE INTO `AgendaBookmark` (`agendaId`) VALUES (?)";
      }

      @Override
      public void a(androidx.h.a.f stmt, AgendaBookmark value) {
        if (value.getAgendaId() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getAgendaId());
        }
      }
    };
    this.__preparedStmtOfDeleteByAgendaId = new androidx.room.p(__db) {
      @Override
      public String a() {
        // `==` is SQLite's equality, the same as `=`. A null id matches no row.
        final String _query = "delete from agendabookmark where agendaId == ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(AgendaBookmark... agenda) {
    __db.f();
    __db.g();
    try {
      __insertionAdapterOfAgendaBookmark.a(agenda);
      __db.j();
    } finally {
      __db.h();
    }
  }

  // Deletes the bookmark with the given id and returns the number of removed rows.
  @Override
  public int countByAgendaId(String agendaId) {
    // Statement setup comes before beginTransaction. The borrowed statement is returned in
    // finally.
    __db.f();
    final androidx.h.a.f _stmt = __preparedStmtOfDeleteByAgendaId.c();
    int _argIndex = 1;
    if (agendaId == null) {
      _stmt.a(_argIndex);
    } else {
      _stmt.a(_argIndex, agendaId);
    }
    __db.g();
    try {
      // The value is the count of rows deleted, read before committing. For example, 0 means the
      // id was not bookmarked.
      final int _result = _stmt.a();
      __db.j();
      return _result;
    } finally {
      __db.h();
      __preparedStmtOfDeleteByAgendaId.a(_stmt);
    }
  }

  @Override
  public List<AgendaBookmark> getAll() {
    final String _sql = "select * from agendabookmark";
    final androidx.room.m _statement = androidx.room.m.a(_sql, 0);
    __db.f();
    final Cursor _cursor = androidx.room.b.c.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAgendaId = androidx.room.b.b.a(_cursor, "agendaId");
      // The list is presized to the row count. An empty table gives an empty list, not null.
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
      _statement.a();
    }
  }

  @Override
  public AgendaBookmark findById(int agendaId) {
    final String _sql = "select * from agendabookmark where agendaId == ?";
    final androidx.room.m _statement = androidx.room.m.a(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound as a number against the stored string column, and SQLite's type
    // affinity rules decide whether it matches.
    _statement.a(_argIndex, agendaId);
    __db.f();
    final Cursor _cursor = androidx.room.b.c.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAgendaId = androidx.room.b.b.a(_cursor, "agendaId");
      final AgendaBookmark _result;
      if(_cursor.moveToFirst()) {
        final String _tmpAgendaId;
        _tmpAgendaId = _cursor.getString(_cursorIndexOfAgendaId);
        _result = new AgendaBookmark(_tmpAgendaId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.a();
    }
  }
}
