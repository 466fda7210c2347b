/*
 * Stores and reads poll records in the Poll table of the Room database passed to the constructor.
 * Writes go through prebuilt insert and update adapters or one shared DELETE statement, each
 * wrapped in its own transaction. The two readers run their own queries and rebuild Poll objects
 * column by column. Two list fields travel as JSON text through converter objects and two Boolean
 * fields as 1, 0 or NULL, and the readers reverse exactly the mapping the binders apply. Every
 * method works synchronously on the calling thread.
 */
package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinonor.ievent_remastered.database.converter.QuestionDataConverter;
import com.prinonor.ievent_remastered.database.converter.QuestionsConverter;
import com.prinonor.ievent_remastered.models.Poll;
import com.prinonor.ievent_remastered.models.QuestionDataItem;
import com.prinonor.ievent_remastered.models.QuestionsItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PollDaoImpl implements PollDao {
  // Database that every statement, transaction and query in this DAO goes through.
  private final RoomDatabase __database;

  // Prepared INSERT OR REPLACE used by both insert and insertAll.
  private final EntityInsertionAdapter<Poll> __insertionAdapterOfPoll;

  // Prepared UPDATE used by update; it matches rows by pollId.
  private final EntityDeletionOrUpdateAdapter<Poll> __updateAdapterOfPoll;

  // One compiled DELETE statement reused across deleteById calls, so every acquire must be paired
  // with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Each converter is created once per DAO and shared by both write binders and both readers, so
  // the JSON written for a column is parsed back by the same object.
  private final QuestionDataConverter questionDataConverter = new QuestionDataConverter();

  private final QuestionsConverter questionsConverter = new QuestionsConverter();

  public PollDaoImpl(RoomDatabase __db) {
    this.__database = __db;
    this.__insertionAdapterOfPoll = new EntityInsertionAdapter<Poll>(__db) {
      @Override
      public String createQuery() {
        // If the new row clashes with an existing one on the table's primary key or a unique
        // column, SQLite deletes the old row and inserts this one instead of failing. For example,
        // inserting the same poll twice leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `Poll` (`uniqueId`,`startPoll`,`startDatetime`,`pollCode`,`sessionId`,`title`,`questionData`,`duration`,`startTime`,`adId`,`eventId`,`pollId`,`canParticipate`,`resultCode`,`notificationMsg`,`isAnyQuestionSkip`,`unlock`,`questionsToSubmit`,`pollStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Poll value) {
        // Placeholder indexes follow the column list in createQuery exactly, from 1 for uniqueId
        // through 19 for pollStatus. Reordering one side without the other would write values into
        // the wrong columns. Each absent String is bound as SQL NULL.
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        if (value.getStartPoll() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartPoll());
        }
        if (value.getStartDatetime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartDatetime());
        }
        if (value.getPollCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPollCode());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSessionId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        // The question-data list is stored as one text column, and a null result from the
        // converter is written as NULL.
        final String _tmp = questionDataConverter.toJson(value.getQuestionData());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDuration());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStartTime());
        }
        if (value.getAdId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEventId());
        }
        if (value.getPollId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPollId());
        }
        if (value.getCanParticipate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCanParticipate());
        }
        if (value.getResultCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getResultCode());
        }
        if (value.getNotificationMsg() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNotificationMsg());
        }
        // Boolean columns are stored as integers: true becomes 1, false becomes 0, and a null
        // Boolean stays NULL so the reader can tell unset apart from false.
        final Integer _tmp_1 = value.isAnyQuestionSkip() == null ? null : (value.isAnyQuestionSkip() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        final Integer _tmp_2 = value.getUnlock() == null ? null : (value.getUnlock() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        // questionsToSubmit uses its own converter because it holds QuestionsItem values, while
        // questionData holds QuestionDataItem values.
        final String _tmp_3 = questionsConverter.toJson(value.getQuestionsToSubmit());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        if (value.getPollStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPollStatus());
        }
      }
    };
    this.__updateAdapterOfPoll = new EntityDeletionOrUpdateAdapter<Poll>(__db) {
      @Override
      public String createQuery() {
        // Binds 20 placeholders: the first 19 set every column, and the 20th is the pollId in the
        // WHERE clause. OR ABORT makes a constraint violation fail the statement. A poll whose
        // pollId is not in the table updates nothing and raises no error.
        return "UPDATE OR ABORT `Poll` SET `uniqueId` = ?,`startPoll` = ?,`startDatetime` = ?,`pollCode` = ?,`sessionId` = ?,`title` = ?,`questionData` = ?,`duration` = ?,`startTime` = ?,`adId` = ?,`eventId` = ?,`pollId` = ?,`canParticipate` = ?,`resultCode` = ?,`notificationMsg` = ?,`isAnyQuestionSkip` = ?,`unlock` = ?,`questionsToSubmit` = ?,`pollStatus` = ? WHERE `pollId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Poll value) {
        // Binding for placeholders 1 to 19 repeats the insert binder line for line, so a change to
        // the column mapping must be made in both places.
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        if (value.getStartPoll() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartPoll());
        }
        if (value.getStartDatetime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartDatetime());
        }
        if (value.getPollCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPollCode());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSessionId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        final String _tmp = questionDataConverter.toJson(value.getQuestionData());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDuration());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStartTime());
        }
        if (value.getAdId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEventId());
        }
        if (value.getPollId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPollId());
        }
        if (value.getCanParticipate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCanParticipate());
        }
        if (value.getResultCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getResultCode());
        }
        if (value.getNotificationMsg() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNotificationMsg());
        }
        final Integer _tmp_1 = value.isAnyQuestionSkip() == null ? null : (value.isAnyQuestionSkip() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        final Integer _tmp_2 = value.getUnlock() == null ? null : (value.getUnlock() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_2);
        }
        final String _tmp_3 = questionsConverter.toJson(value.getQuestionsToSubmit());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        if (value.getPollStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPollStatus());
        }
        // WHERE clause argument
        if (value.getPollId() == null) {
          // A null pollId binds NULL here, and because NULL equals nothing in SQL, such an update
          // changes no rows.
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPollId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Poll where pollId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Poll> polls) {
    // Room rejects a blocking DAO call made from inside a suspending transaction before any work
    // starts.
    __database.assertNotSuspendingTransaction();
    // The whole list goes into one transaction. If any row throws, endTransaction runs without
    // setTransactionSuccessful and rolls back every row from this call.
    __database.beginTransaction();
    try {
      __insertionAdapterOfPoll.insert(polls);
      // Marked successful only after the insert returns; the commit itself happens in
      // endTransaction.
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  @Override
  public void insert(final Poll poll) {
    __database.assertNotSuspendingTransaction();
    __database.beginTransaction();
    try {
      __insertionAdapterOfPoll.insert(poll);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  @Override
  public void update(final Poll poll) {
    __database.assertNotSuspendingTransaction();
    __database.beginTransaction();
    try {
      // handle returns the number of changed rows, and that number is dropped here, so a caller
      // cannot tell whether a matching poll existed.
      __updateAdapterOfPoll.handle(poll);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  @Override
  public void deleteById(final String pollId) {
    __database.assertNotSuspendingTransaction();
    // Acquires the shared DELETE statement. Parameters are bound after acquire and before
    // execution because later calls reuse the same statement object.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null pollId binds NULL, and pollId = NULL is never true in SQL, so deleteById(null)
    // removes nothing.
    if (pollId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, pollId);
    }
    __database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
      // Released in finally, after the transaction ends and even on failure, so the shared
      // statement is returned for the next deleteById call.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<Poll> getAll() {
    // The lower-case name still reaches the Poll table because SQLite table names are
    // case-insensitive.
    final String _sql = "select * from poll";
    // Borrowed from Room's query pool with no argument slots. It must be released only after the
    // cursor is closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __database.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal, so rows are
    // read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // rather than partway through the rows.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfStartPoll = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoll");
      final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDatetime");
      final int _cursorIndexOfPollCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pollCode");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfQuestionData = CursorUtil.getColumnIndexOrThrow(_cursor, "questionData");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfPollId = CursorUtil.getColumnIndexOrThrow(_cursor, "pollId");
      final int _cursorIndexOfCanParticipate = CursorUtil.getColumnIndexOrThrow(_cursor, "canParticipate");
      final int _cursorIndexOfResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
      final int _cursorIndexOfNotificationMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMsg");
      final int _cursorIndexOfIsAnyQuestionSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyQuestionSkip");
      final int _cursorIndexOfUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock");
      final int _cursorIndexOfQuestionsToSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsToSubmit");
      final int _cursorIndexOfPollStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pollStatus");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<Poll> _result = new ArrayList<Poll>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpStartPoll;
        _tmpStartPoll = _cursor.getString(_cursorIndexOfStartPoll);
        final String _tmpStartDatetime;
        _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
        final String _tmpPollCode;
        _tmpPollCode = _cursor.getString(_cursorIndexOfPollCode);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final List<QuestionDataItem> _tmpQuestionData;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfQuestionData);
        // Text read back from the column is parsed by the same converter the binders used. A NULL
        // column passes null into fromJson.
        _tmpQuestionData = questionDataConverter.fromJson(_tmp);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpAdId;
        _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpPollId;
        _tmpPollId = _cursor.getString(_cursorIndexOfPollId);
        final String _tmpCanParticipate;
        _tmpCanParticipate = _cursor.getString(_cursorIndexOfCanParticipate);
        final String _tmpResultCode;
        _tmpResultCode = _cursor.getString(_cursorIndexOfResultCode);
        final String _tmpNotificationMsg;
        _tmpNotificationMsg = _cursor.getString(_cursorIndexOfNotificationMsg);
        final Boolean _tmpIsAnyQuestionSkip;
        final Integer _tmp_1;
        // isNull is checked first because getInt reads NULL as 0, which would turn an unset flag
        // into false.
        if (_cursor.isNull(_cursorIndexOfIsAnyQuestionSkip)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnyQuestionSkip);
        }
        // Any non-zero value maps to true: a stored 1 gives true, 0 gives false, and a stored 2
        // would also give true.
        _tmpIsAnyQuestionSkip = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpUnlock;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUnlock)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfUnlock);
        }
        _tmpUnlock = _tmp_2 == null ? null : _tmp_2 != 0;
        final List<QuestionsItem> _tmpQuestionsToSubmit;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfQuestionsToSubmit);
        _tmpQuestionsToSubmit = questionsConverter.fromJson(_tmp_3);
        final String _tmpPollStatus;
        _tmpPollStatus = _cursor.getString(_cursorIndexOfPollStatus);
        // The constructor takes 18 values in this exact order. uniqueId is not one of them and is
        // set separately below.
        final Poll _item = new Poll(_tmpStartPoll,_tmpStartDatetime,_tmpPollCode,_tmpSessionId,_tmpTitle,_tmpQuestionData,_tmpDuration,_tmpStartTime,_tmpAdId,_tmpEventId,_tmpPollId,_tmpCanParticipate,_tmpResultCode,_tmpNotificationMsg,_tmpIsAnyQuestionSkip,_tmpUnlock,_tmpQuestionsToSubmit,_tmpPollStatus);
        final String _tmpUniqueId;
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        // Without this setter the returned poll would lack the uniqueId stored in the row.
        _item.setUniqueId(_tmpUniqueId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Poll findById(final String pollId) {
    // The query does not limit matches to one row. If several rows share a pollId, only the first
    // row the cursor returns is used.
    final String _sql = "select * from Poll where pollId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null pollId binds NULL, which matches no row, so findById(null) returns null.
    if (pollId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pollId);
    }
    __database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__database, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfStartPoll = CursorUtil.getColumnIndexOrThrow(_cursor, "startPoll");
      final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDatetime");
      final int _cursorIndexOfPollCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pollCode");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfQuestionData = CursorUtil.getColumnIndexOrThrow(_cursor, "questionData");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfPollId = CursorUtil.getColumnIndexOrThrow(_cursor, "pollId");
      final int _cursorIndexOfCanParticipate = CursorUtil.getColumnIndexOrThrow(_cursor, "canParticipate");
      final int _cursorIndexOfResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
      final int _cursorIndexOfNotificationMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationMsg");
      final int _cursorIndexOfIsAnyQuestionSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyQuestionSkip");
      final int _cursorIndexOfUnlock = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock");
      final int _cursorIndexOfQuestionsToSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsToSubmit");
      final int _cursorIndexOfPollStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pollStatus");
      final Poll _result;
      // moveToFirst is false when nothing matched, and that is the only path to the null result
      // below.
      if(_cursor.moveToFirst()) {
        final String _tmpStartPoll;
        _tmpStartPoll = _cursor.getString(_cursorIndexOfStartPoll);
        final String _tmpStartDatetime;
        _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
        final String _tmpPollCode;
        _tmpPollCode = _cursor.getString(_cursorIndexOfPollCode);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final List<QuestionDataItem> _tmpQuestionData;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfQuestionData);
        _tmpQuestionData = questionDataConverter.fromJson(_tmp);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpAdId;
        _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpPollId;
        _tmpPollId = _cursor.getString(_cursorIndexOfPollId);
        final String _tmpCanParticipate;
        _tmpCanParticipate = _cursor.getString(_cursorIndexOfCanParticipate);
        final String _tmpResultCode;
        _tmpResultCode = _cursor.getString(_cursorIndexOfResultCode);
        final String _tmpNotificationMsg;
        _tmpNotificationMsg = _cursor.getString(_cursorIndexOfNotificationMsg);
        final Boolean _tmpIsAnyQuestionSkip;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsAnyQuestionSkip)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnyQuestionSkip);
        }
        _tmpIsAnyQuestionSkip = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpUnlock;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUnlock)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfUnlock);
        }
        _tmpUnlock = _tmp_2 == null ? null : _tmp_2 != 0;
        final List<QuestionsItem> _tmpQuestionsToSubmit;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfQuestionsToSubmit);
        _tmpQuestionsToSubmit = questionsConverter.fromJson(_tmp_3);
        final String _tmpPollStatus;
        _tmpPollStatus = _cursor.getString(_cursorIndexOfPollStatus);
        _result = new Poll(_tmpStartPoll,_tmpStartDatetime,_tmpPollCode,_tmpSessionId,_tmpTitle,_tmpQuestionData,_tmpDuration,_tmpStartTime,_tmpAdId,_tmpEventId,_tmpPollId,_tmpCanParticipate,_tmpResultCode,_tmpNotificationMsg,_tmpIsAnyQuestionSkip,_tmpUnlock,_tmpQuestionsToSubmit,_tmpPollStatus);
        final String _tmpUniqueId;
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        _result.setUniqueId(_tmpUniqueId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool, on both the found and
      // not-found paths.
      _cursor.close();
      _statement.release();
    }
  }
}
