/*
 * Saves speaker rows and reads them back from the Speakers table of the given Room database. Rows
 * go in through a replace-on-conflict insert adapter. Removal and lookup both select rows by
 * comparing the method argument with the advisor column, and lookup returns them sorted by
 * orderId. The sessions list is stored as JSON text through one converter that the binder and the
 * reader share. Each write runs in its own transaction on the calling thread.
 */
package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinonor.ievent_remastered.database.converter.SessionsConverter;
import com.prinonor.ievent_remastered.models.SessionsItem;
import com.prinonor.ievent_remastered.models.Speakers;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpeakersDaoImpl implements SpeakersDao {
  private final RoomDatabase __database;

  // Prepared INSERT OR REPLACE used by insertAll.
  private final EntityInsertionAdapter<Speakers> __insertionAdapterOfSpeakers;

  // Reused DELETE statement for deleteByEventId; each use pairs acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByEventId;

  // Shared by the binder and the reader, so sessions JSON round-trips through a single converter.
  private final SessionsConverter sessionsConverter = new SessionsConverter();

  public SpeakersDaoImpl(RoomDatabase __db) {
    this.__database = __db;
    this.__insertionAdapterOfSpeakers = new EntityInsertionAdapter<Speakers>(__db) {
      @Override
      public String createQuery() {
        // A new row that clashes with an existing one on the primary key or a unique column
        // replaces it instead of failing. Placeholder order here must match the bind order below,
        // from 1 for sessions through 14 for status.
        return "INSERT OR REPLACE INTO `Speakers` (`sessions`,`smallImage`,`thumbImage`,`speakerId`,`description`,`title`,`eventId`,`checkin`,`advisor`,`companyName`,`name`,`largeImage`,`orderId`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Speakers value) {
        // Sessions is the only non-String field. It is written as JSON text, or as NULL when the
        // converter returns null.
        final String _tmp = sessionsConverter.toJson(value.getSessions());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getSmallImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSmallImage());
        }
        if (value.getThumbImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getThumbImage());
        }
        if (value.getSpeakerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSpeakerId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventId());
        }
        if (value.getCheckin() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheckin());
        }
        if (value.getAdvisor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAdvisor());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyName());
        }
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getLargeImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLargeImage());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrderId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteByEventId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The argument of deleteByEventId is compared with the advisor column, not with eventId. A
        // null argument binds NULL and deletes nothing.
        final String _query = "DELETE FROM speakers where advisor = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Speakers> speakers) {
    __database.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so an exception from any row rolls back every row of
    // this call.
    __database.beginTransaction();
    try {
      __insertionAdapterOfSpeakers.insert(speakers);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  @Override
  public void deleteByEventId(final String eventId) {
    __database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEventId.acquire();
    if (eventId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, eventId);
    }
    __database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
      // Returned in finally so the shared statement is released even if the delete throws.
      __preparedStmtOfDeleteByEventId.release(_stmt);
    }
  }

  @Override
  public List<Speakers> findByEventId(final String eventId) {
    // Filters on advisor just as the delete does, so both methods address the same set of rows for
    // a given argument. orderId is bound as a string on insert; if the column holds text, sorting
    // compares characters, putting '10' before '9'.
    final String _sql = "select * from speakers where advisor = ? ORDER BY orderId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (eventId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, eventId);
    }
    __database.assertNotSuspendingTransaction();
    // The cursor is read directly, not copied, and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__database, _statement, false, null);
    try {
      final int _cursorIndexOfSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions");
      final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImage");
      final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
      final int _cursorIndexOfSpeakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfCheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin");
      final int _cursorIndexOfAdvisor = CursorUtil.getColumnIndexOrThrow(_cursor, "advisor");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "largeImage");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized from the cursor's row count; no matching rows gives an empty list rather than null.
      final List<Speakers> _result = new ArrayList<Speakers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final List<SessionsItem> _tmpSessions;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSessions);
        // A NULL sessions column passes null into fromJson, and the result then depends on the
        // converter.
        _tmpSessions = sessionsConverter.fromJson(_tmp);
        final String _tmpSmallImage;
        _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
        final String _tmpThumbImage;
        _tmpThumbImage = _cursor.getString(_cursorIndexOfThumbImage);
        final String _tmpSpeakerId;
        _tmpSpeakerId = _cursor.getString(_cursorIndexOfSpeakerId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpCheckin;
        _tmpCheckin = _cursor.getString(_cursorIndexOfCheckin);
        final String _tmpAdvisor;
        _tmpAdvisor = _cursor.getString(_cursorIndexOfAdvisor);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLargeImage;
        _tmpLargeImage = _cursor.getString(_cursorIndexOfLargeImage);
        final String _tmpOrderId;
        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        // All 14 columns go through the constructor in this order. Unlike the poll reader, no
        // field is set afterwards.
        final Speakers _item = new Speakers(_tmpSessions,_tmpSmallImage,_tmpThumbImage,_tmpSpeakerId,_tmpDescription,_tmpTitle,_tmpEventId,_tmpCheckin,_tmpAdvisor,_tmpCompanyName,_tmpName,_tmpLargeImage,_tmpOrderId,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, whether the loop finishes or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
