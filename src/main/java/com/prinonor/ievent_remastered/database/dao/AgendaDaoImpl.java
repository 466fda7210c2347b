/*
 * Persists agendas and their sessions in two Room tables for the AgendaDao interface and reads
 * them back. List-valued fields, namely an agenda's sessions and a session's speakers, PDF URLs
 * and map pins, pass through four converter instances that turn them into strings on insert and
 * back into lists on read. Inserts use INSERT OR REPLACE adapters, the two clear-all deletes use
 * shared prepared statements, and the lookups and deletes by id list build their SQL per call with
 * one placeholder per id. Each write runs in its own transaction on the database handle given to
 * the constructor.
 */
package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import com.prinonor.ievent_remastered.database.converter.AgendaSessionsConverter;
import com.prinonor.ievent_remastered.database.converter.PinsConverter;
import com.prinonor.ievent_remastered.database.converter.SpeakersConverter;
import com.prinonor.ievent_remastered.database.converter.StringListConverter;
import com.prinonor.ievent_remastered.models.Agenda;
import com.prinonor.ievent_remastered.models.AgendaSessionsItem;
import com.prinonor.ievent_remastered.models.PinsItem;
import com.prinonor.ievent_remastered.models.Speakers;

import java.util.ArrayList;
import java.util.List;

public final class AgendaDaoImpl implements AgendaDao {
  private final androidx.room.RoomDatabase __db;

  /**
   * Each converter is used both by an insert adapter and by the read methods, so toJson and
   * fromJson must stay in step for rows that are already stored.
   */
  private final AgendaSessionsConverter sessionsConverter = new AgendaSessionsConverter();

  private final SpeakersConverter speakersConverter = new SpeakersConverter();

  private final StringListConverter pdfUrlConverter = new StringListConverter();

  private final PinsConverter mapConverter = new PinsConverter();

  private final androidx.room.EntityInsertionAdapter<Agenda> __insertionAdapterOfAgenda;

  private final androidx.room.EntityInsertionAdapter<AgendaSessionsItem> __insertionAdapterOfAgendaSessionsItem;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAllAgenda;

  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAllSessions;

  public AgendaDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgenda = new androidx.room.EntityInsertionAdapter<Agenda>(__db) {
      @Override
      public String createQuery() {
        // nullif writes an agendaId of 0 as NULL, while any other id, say 7, is written as 7. A
        // row that clashes on a key is replaced instead of failing.
        return "INSERT OR REPLACE INTO `Agenda` (`sessions`,`typeId`,`name`,`agendaId`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Agenda value) {
        final String _tmp;
        // The sessions list is stored as the converter's string in the sessions column; a null
        // string from the converter is bound as SQL NULL.
        _tmp = sessionsConverter.toJson(value.getSessions());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // typeId is a nullable Integer, so null is bound as NULL before reaching bindLong, where
        // unboxing null would throw a NullPointerException.
        if (value.getTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTypeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getAgendaId());
      }
    };
    this.__insertionAdapterOfAgendaSessionsItem = new androidx.room.EntityInsertionAdapter<AgendaSessionsItem>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns in this order; bind fills placeholders 1 to 11 to match, so adding or
        // reordering a column means changing both the query and bind.
        return "INSERT OR REPLACE INTO `AgendaSessionsItem` (`speakers`,`name`,`icon`,`sessionId`,`sessionTypeId`,`description`,`pdfUrl`,`dateTo`,`type`,`map`,`dateFrom`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, AgendaSessionsItem value) {
        final String _tmp;
        // Speakers, PDF URLs and map pins are each stored as a converter string in their own
        // column, and the read methods reverse this with fromJson.
        _tmp = speakersConverter.toJson(value.getSpeakers());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        // sessionId is bound with bindLong and has no null branch, unlike the nullable
        // sessionTypeId that follows.
        stmt.bindLong(4, value.getSessionId());
        if (value.getSessionTypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSessionTypeId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        final String _tmp_1;
        _tmp_1 = pdfUrlConverter.toJson(value.getPdfUrl());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getDateTo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateTo());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        final String _tmp_2;
        _tmp_2 = mapConverter.toJson(value.getMap());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.getDateFrom() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDateFrom());
        }
      }
    };
    // The two shared DELETE statements empty the agenda table and the sessions table separately;
    // each is reused across calls and must be released after every use.
    this.__preparedStmtOfDeleteAllAgenda = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM agenda";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSessions = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AgendaSessionsItem";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Agenda> agenda) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any element leaves the
      // table as it was before the call.
      __insertionAdapterOfAgenda.insert(agenda);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSessions(AgendaSessionsItem... sessions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch as insertAll, applied to session rows.
      __insertionAdapterOfAgendaSessionsItem.insert(sessions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared slot even if the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAgenda.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped. Only the agenda table is emptied; stored sessions stay
      // until deleteAllSessions is called.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAgenda.release(_stmt);
    }
  }

  @Override
  public void deleteAllSessions() {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSessions.acquire();
    __db.beginTransaction();
    try {
      // Removes every session row. Agenda rows keep their own sessions string and are left
      // untouched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSessions.release(_stmt);
    }
  }

  @Override
  public List<Agenda> getAll() {
    final String _sql = "select * from agenda";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop, and a column missing from the result
      // throws.
      final int _cursorIndexOfSessions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessions");
      final int _cursorIndexOfTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAgendaId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "agendaId");
      // Presized to the row count; an empty table gives an empty list.
      final List<Agenda> _result = new ArrayList<Agenda>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Agenda _item;
        final List<AgendaSessionsItem> _tmpSessions;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSessions);
        // The stored string is turned back into the session list by the same converter instance
        // used on insert.
        _tmpSessions = sessionsConverter.fromJson(_tmp);
        final Integer _tmpTypeId;
        // typeId is checked with isNull first, so a NULL column comes back as null rather than as
        // a number.
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpAgendaId;
        // agendaId is read with getInt and no isNull check, unlike typeId.
        _tmpAgendaId = _cursor.getInt(_cursorIndexOfAgendaId);
        _item = new Agenda(_tmpSessions,_tmpTypeId,_tmpName,_tmpAgendaId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AgendaSessionsItem findSessionById(String id) {
    // At most one session is returned, and the id is bound as text.
    final String _sql = "select * from agendasessionsitem where sessionId = ?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which sessionId = NULL never matches, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSpeakers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "speakers");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfSessionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfSessionTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionTypeId");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPdfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
      final int _cursorIndexOfDateTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMap = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "map");
      final int _cursorIndexOfDateFrom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
      final AgendaSessionsItem _result;
      // Only the first matching row is built into an item; with no row the result is null.
      if(_cursor.moveToFirst()) {
        final List<Speakers> _tmpSpeakers;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSpeakers);
        // Speakers, PDF URLs and pins are rebuilt from their stored strings with the same
        // converters the insert adapter uses.
        _tmpSpeakers = speakersConverter.fromJson(_tmp);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final int _tmpSessionId;
        _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
        final Integer _tmpSessionTypeId;
        // sessionTypeId is checked with isNull first so a NULL column stays null instead of being
        // read as a number.
        if (_cursor.isNull(_cursorIndexOfSessionTypeId)) {
          _tmpSessionTypeId = null;
        } else {
          _tmpSessionTypeId = _cursor.getInt(_cursorIndexOfSessionTypeId);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final List<String> _tmpPdfUrl;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPdfUrl);
        _tmpPdfUrl = pdfUrlConverter.fromJson(_tmp_1);
        final String _tmpDateTo;
        _tmpDateTo = _cursor.getString(_cursorIndexOfDateTo);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final List<PinsItem> _tmpMap;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMap);
        _tmpMap = mapConverter.fromJson(_tmp_2);
        final String _tmpDateFrom;
        _tmpDateFrom = _cursor.getString(_cursorIndexOfDateFrom);
        _result = new AgendaSessionsItem(_tmpSpeakers,_tmpName,_tmpIcon,_tmpSessionId,_tmpSessionTypeId,_tmpDescription,_tmpPdfUrl,_tmpDateTo,_tmpType,_tmpMap,_tmpDateFrom);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AgendaSessionsItem> findSessionsByIds(List<String> sessionIds) {
    // The SQL is built per call because the IN list needs one placeholder per id: for three ids it
    // reads select * from agendasessionsitem where sessionId IN (?,?,?).
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from agendasessionsitem where sessionId IN (");
    final int _inputSize = sessionIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so the pooled query has a slot for every
    // placeholder.
    final int _argCount = 0 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order to placeholders 1 through n. A null entry binds NULL, which IN
    // never matches, so it adds no row.
    for (String _item : sessionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSpeakers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "speakers");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfSessionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfSessionTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sessionTypeId");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPdfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
      final int _cursorIndexOfDateTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMap = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "map");
      final int _cursorIndexOfDateFrom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
      // Rows arrive in whatever order the database returns them, since the query has no ORDER BY,
      // and ids with no stored row are simply absent from the list.
      final List<AgendaSessionsItem> _result = new ArrayList<AgendaSessionsItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AgendaSessionsItem _item_1;
        final List<Speakers> _tmpSpeakers;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSpeakers);
        _tmpSpeakers = speakersConverter.fromJson(_tmp);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final int _tmpSessionId;
        _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
        final Integer _tmpSessionTypeId;
        if (_cursor.isNull(_cursorIndexOfSessionTypeId)) {
          _tmpSessionTypeId = null;
        } else {
          _tmpSessionTypeId = _cursor.getInt(_cursorIndexOfSessionTypeId);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final List<String> _tmpPdfUrl;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPdfUrl);
        _tmpPdfUrl = pdfUrlConverter.fromJson(_tmp_1);
        final String _tmpDateTo;
        _tmpDateTo = _cursor.getString(_cursorIndexOfDateTo);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final List<PinsItem> _tmpMap;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMap);
        _tmpMap = mapConverter.fromJson(_tmp_2);
        final String _tmpDateFrom;
        _tmpDateFrom = _cursor.getString(_cursorIndexOfDateFrom);
        _item_1 = new AgendaSessionsItem(_tmpSpeakers,_tmpName,_tmpIcon,_tmpSessionId,_tmpSessionTypeId,_tmpDescription,_tmpPdfUrl,_tmpDateTo,_tmpType,_tmpMap,_tmpDateFrom);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if building an item throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every session whose id is not in the given list.
  @Override
  public void deleteSessionsByIds(List<String> sessionIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // As in findSessionsByIds, the placeholder count follows the list size, so this statement is
    // compiled fresh on each call instead of being shared.
    _stringBuilder.append("delete  from agendasessionsitem where sessionId NOT IN (");
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, sessionIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null entry makes NOT IN yield NULL for every id that is not listed: with ids ["1", null],
    // a row with id 2 gives NULL and is kept, and the row with id 1 gives false, so no row is
    // deleted.
    for (String _item : sessionIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is dropped; a failure rolls the delete back through endTransaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
