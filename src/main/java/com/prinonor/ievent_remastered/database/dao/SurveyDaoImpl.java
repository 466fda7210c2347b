/*
 * Reads and writes Survey rows through Room with one insert adapter, one update adapter and one
 * shared delete statement, all built once in the constructor. Writes flatten a Survey into
 * eighteen columns: strings bind directly, the question data, presenter and questions-to-submit
 * values become JSON through three converter fields, and the skip flag becomes 1, 0 or NULL. Each
 * write runs in its own transaction that commits only after the statement succeeds. Reads reverse
 * this mapping column by column, build each Survey through its constructor and then set uniqueId
 * separately.
 */
package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.prinonor.ievent_remastered.database.converter.PresentedByConverter;
import com.prinonor.ievent_remastered.database.converter.QuestionDataConverter;
import com.prinonor.ievent_remastered.database.converter.QuestionsConverter;
import com.prinonor.ievent_remastered.models.PresentedBy;
import com.prinonor.ievent_remastered.models.QuestionDataItem;
import com.prinonor.ievent_remastered.models.QuestionsItem;
import com.prinonor.ievent_remastered.models.Survey;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyDaoImpl implements SurveyDao {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<Survey> __insertionAdapterOfSurvey;

  // Update adapter whose statement picks the row by surveyId, not uniqueId, and so has nineteen
  // placeholders instead of eighteen.
  private final EntityDeletionOrUpdateAdapter<Survey> __updateAdapterOfSurvey;

  // Delete statement compiled once and reused across deleteById calls; each acquire must be
  // matched by a release so a later call can take it again.
  private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteById;

  // The three converters are shared by writes and reads, so each JSON column is parsed by the same
  // converter that produced it.
  private final QuestionDataConverter questionDataConverter = new QuestionDataConverter();

  private final PresentedByConverter presentedByConverter = new PresentedByConverter();

  private final QuestionsConverter questionsToSubmitConverter = new QuestionsConverter();

  public SurveyDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurvey = new androidx.room.EntityInsertionAdapter<Survey>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the placeholder indexes used in bind, from uniqueId at 1 to
        // surveyStatus at 18; adding or moving a column means renumbering every bind call below to
        // match.
        return "INSERT OR REPLACE INTO `Survey` (`uniqueId`,`startSurvey`,`refId`,`surveyFormLogo`,`coverScreenContent`,`title`,`startType`,`surveyType`,`questionData`,`presentedBy`,`startTime`,`surveyId`,`eventId`,`resultCode`,`startDate`,`isAnyQuestionSkip`,`questionsToSubmit`,`surveyStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Survey value) {
        // Each nullable string follows one pattern: a null getter result binds SQL NULL, anything
        // else binds the text.
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        if (value.getStartSurvey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartSurvey());
        }
        if (value.getRefId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefId());
        }
        if (value.getSurveyFormLogo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSurveyFormLogo());
        }
        if (value.getCoverScreenContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverScreenContent());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getStartType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartType());
        }
        if (value.getSurveyType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSurveyType());
        }
        final String _tmp;
        // The question list is turned into JSON first, and a null result from toJson stores NULL
        // in the column.
        _tmp = questionDataConverter.toJson(value.getQuestionData());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = presentedByConverter.toJson(value.getPresentedBy());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStartTime());
        }
        if (value.getSurveyId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSurveyId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEventId());
        }
        if (value.getResultCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getResultCode());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStartDate());
        }
        final Integer _tmp_2;
        // The Boolean maps three ways: null stays NULL, true becomes 1 and false becomes 0, so a
        // later read can tell an unset flag apart from false.
        _tmp_2 = value.isAnyQuestionSkip() == null ? null : (value.isAnyQuestionSkip() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = questionsToSubmitConverter.toJson(value.getQuestionsToSubmit());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        if (value.getSurveyStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSurveyStatus());
        }
      }
    };
    this.__updateAdapterOfSurvey = new EntityDeletionOrUpdateAdapter<Survey>(__db) {
      @Override
      public String createQuery() {
        // All eighteen columns, uniqueId included, are overwritten on the row chosen by surveyId;
        // OR ABORT stops this statement with an error if a constraint is broken.
        return "UPDATE OR ABORT `Survey` SET `uniqueId` = ?,`startSurvey` = ?,`refId` = ?,`surveyFormLogo` = ?,`coverScreenContent` = ?,`title` = ?,`startType` = ?,`surveyType` = ?,`questionData` = ?,`presentedBy` = ?,`startTime` = ?,`surveyId` = ?,`eventId` = ?,`resultCode` = ?,`startDate` = ?,`isAnyQuestionSkip` = ?,`questionsToSubmit` = ?,`surveyStatus` = ? WHERE `surveyId` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Survey value) {
        // Placeholders 1 to 18 follow the same order and null handling as the insert adapter, so
        // both bind methods must change together.
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        if (value.getStartSurvey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartSurvey());
        }
        if (value.getRefId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRefId());
        }
        if (value.getSurveyFormLogo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSurveyFormLogo());
        }
        if (value.getCoverScreenContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverScreenContent());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getStartType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartType());
        }
        if (value.getSurveyType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSurveyType());
        }
        final String _tmp;
        _tmp = questionDataConverter.toJson(value.getQuestionData());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = presentedByConverter.toJson(value.getPresentedBy());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStartTime());
        }
        if (value.getSurveyId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSurveyId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEventId());
        }
        if (value.getResultCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getResultCode());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStartDate());
        }
        final Integer _tmp_2;
        _tmp_2 = value.isAnyQuestionSkip() == null ? null : (value.isAnyQuestionSkip() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = questionsToSubmitConverter.toJson(value.getQuestionsToSubmit());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        if (value.getSurveyStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSurveyStatus());
        }
        // Placeholder 19 feeds the WHERE clause; a null surveyId binds NULL, which matches no row,
        // so that update changes nothing.
        if (value.getSurveyId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSurveyId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single placeholder holds the surveyId bound in deleteById.
        final String _query = "DELETE FROM Survey where surveyId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Survey> survey) {
    // Room check that the call isn't made from inside a suspending transaction; it runs before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter inserts each list element in turn inside this one transaction, so either all
      // rows commit or, after an exception, none do; an empty list commits nothing.
      __insertionAdapterOfSurvey.insert(survey);
      // Marking success before endTransaction is what lets the transaction commit; an exception
      // skips this line and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Survey survey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insertAll for one object; with OR REPLACE, a Survey clashing
      // on the table's key replaces the stored row.
      __insertionAdapterOfSurvey.insert(survey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Survey survey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one Survey; its count of changed rows is dropped, so a
      // surveyId with no stored row passes without error.
      __updateAdapterOfSurvey.handle(survey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String surveyId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding, and the finally block hands it back after the
    // transaction ends, even when the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null surveyId binds NULL, and surveyId = NULL is never true in SQL, so nothing is deleted
    // in that case.
    if (surveyId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, surveyId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; that count is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<Survey> getAll() {
    final String _sql = "select * from Survey";
    // The query has no placeholders, so the pooled query is acquired with an argument count of 0.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the table lacks any of these columns.
      final int _cursorIndexOfUniqueId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfStartSurvey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startSurvey");
      final int _cursorIndexOfRefId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "refId");
      final int _cursorIndexOfSurveyFormLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "surveyFormLogo");
      final int _cursorIndexOfCoverScreenContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "coverScreenContent");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStartType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startType");
      final int _cursorIndexOfSurveyType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
      final int _cursorIndexOfQuestionData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "questionData");
      final int _cursorIndexOfPresentedBy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "presentedBy");
      final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfSurveyId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
      final int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfResultCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
      final int _cursorIndexOfStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfIsAnyQuestionSkip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyQuestionSkip");
      final int _cursorIndexOfQuestionsToSubmit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "questionsToSubmit");
      final int _cursorIndexOfSurveyStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStatus");
      // Sized from the cursor's row count; an empty table yields an empty list, never null.
      final List<Survey> _result = new ArrayList<Survey>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once.
      while(_cursor.moveToNext()) {
        final Survey _item;
        final String _tmpStartSurvey;
        // A NULL column comes back as null from getString and reaches the Survey constructor
        // unchanged.
        _tmpStartSurvey = _cursor.getString(_cursorIndexOfStartSurvey);
        final String _tmpRefId;
        _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
        final String _tmpSurveyFormLogo;
        _tmpSurveyFormLogo = _cursor.getString(_cursorIndexOfSurveyFormLogo);
        final String _tmpCoverScreenContent;
        _tmpCoverScreenContent = _cursor.getString(_cursorIndexOfCoverScreenContent);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpStartType;
        _tmpStartType = _cursor.getString(_cursorIndexOfStartType);
        final String _tmpSurveyType;
        _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
        final List<QuestionDataItem> _tmpQuestionData;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfQuestionData);
        // The text the converter wrote on insert is parsed back into the list here; a NULL column
        // hands fromJson a null string.
        _tmpQuestionData = questionDataConverter.fromJson(_tmp);
        final PresentedBy _tmpPresentedBy;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPresentedBy);
        _tmpPresentedBy = presentedByConverter.fromJson(_tmp_1);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpSurveyId;
        _tmpSurveyId = _cursor.getString(_cursorIndexOfSurveyId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpResultCode;
        _tmpResultCode = _cursor.getString(_cursorIndexOfResultCode);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final Boolean _tmpIsAnyQuestionSkip;
        final Integer _tmp_2;
        // isNull is checked first because getInt alone would read NULL as 0 and so turn an unset
        // flag into false.
        if (_cursor.isNull(_cursorIndexOfIsAnyQuestionSkip)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnyQuestionSkip);
        }
        // Any non-zero integer maps to true: stored 1 gives true, 0 gives false, and NULL gives
        // null.
        _tmpIsAnyQuestionSkip = _tmp_2 == null ? null : _tmp_2 != 0;
        final List<QuestionsItem> _tmpQuestionsToSubmit;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfQuestionsToSubmit);
        _tmpQuestionsToSubmit = questionsToSubmitConverter.fromJson(_tmp_3);
        final String _tmpSurveyStatus;
        _tmpSurveyStatus = _cursor.getString(_cursorIndexOfSurveyStatus);
        // The constructor takes seventeen values in its own order, which differs from the column
        // order, and has no parameter for uniqueId.
        _item = new Survey(_tmpStartSurvey,_tmpRefId,_tmpSurveyFormLogo,_tmpCoverScreenContent,_tmpTitle,_tmpStartType,_tmpSurveyType,_tmpQuestionData,_tmpPresentedBy,_tmpStartTime,_tmpSurveyId,_tmpEventId,_tmpResultCode,_tmpStartDate,_tmpIsAnyQuestionSkip,_tmpQuestionsToSubmit,_tmpSurveyStatus);
        final String _tmpUniqueId;
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        // uniqueId is restored through the setter after construction, so the stored value survives
        // a round trip.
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
  public Survey findById(final String surveyId) {
    final String _sql = "select * from Survey where surveyId = ?";
    // The argument count of 1 matches the single placeholder in the query.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    // A null surveyId binds NULL, which matches no row, so the method then returns null.
    if (surveyId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, surveyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfStartSurvey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startSurvey");
      final int _cursorIndexOfRefId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "refId");
      final int _cursorIndexOfSurveyFormLogo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "surveyFormLogo");
      final int _cursorIndexOfCoverScreenContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "coverScreenContent");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStartType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startType");
      final int _cursorIndexOfSurveyType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "surveyType");
      final int _cursorIndexOfQuestionData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "questionData");
      final int _cursorIndexOfPresentedBy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "presentedBy");
      final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfSurveyId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
      final int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfResultCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
      final int _cursorIndexOfStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfIsAnyQuestionSkip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAnyQuestionSkip");
      final int _cursorIndexOfQuestionsToSubmit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "questionsToSubmit");
      final int _cursorIndexOfSurveyStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "surveyStatus");
      final Survey _result;
      // Only the first row is mapped; further rows with the same surveyId are ignored, and with no
      // row the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpStartSurvey;
        _tmpStartSurvey = _cursor.getString(_cursorIndexOfStartSurvey);
        final String _tmpRefId;
        _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
        final String _tmpSurveyFormLogo;
        _tmpSurveyFormLogo = _cursor.getString(_cursorIndexOfSurveyFormLogo);
        final String _tmpCoverScreenContent;
        _tmpCoverScreenContent = _cursor.getString(_cursorIndexOfCoverScreenContent);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpStartType;
        _tmpStartType = _cursor.getString(_cursorIndexOfStartType);
        final String _tmpSurveyType;
        _tmpSurveyType = _cursor.getString(_cursorIndexOfSurveyType);
        final List<QuestionDataItem> _tmpQuestionData;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfQuestionData);
        _tmpQuestionData = questionDataConverter.fromJson(_tmp);
        final PresentedBy _tmpPresentedBy;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPresentedBy);
        _tmpPresentedBy = presentedByConverter.fromJson(_tmp_1);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        final String _tmpSurveyId;
        _tmpSurveyId = _cursor.getString(_cursorIndexOfSurveyId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpResultCode;
        _tmpResultCode = _cursor.getString(_cursorIndexOfResultCode);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final Boolean _tmpIsAnyQuestionSkip;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsAnyQuestionSkip)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnyQuestionSkip);
        }
        // Same three-way mapping as in getAll: NULL stays null, and any non-zero value is true.
        _tmpIsAnyQuestionSkip = _tmp_2 == null ? null : _tmp_2 != 0;
        final List<QuestionsItem> _tmpQuestionsToSubmit;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfQuestionsToSubmit);
        _tmpQuestionsToSubmit = questionsToSubmitConverter.fromJson(_tmp_3);
        final String _tmpSurveyStatus;
        _tmpSurveyStatus = _cursor.getString(_cursorIndexOfSurveyStatus);
        _result = new Survey(_tmpStartSurvey,_tmpRefId,_tmpSurveyFormLogo,_tmpCoverScreenContent,_tmpTitle,_tmpStartType,_tmpSurveyType,_tmpQuestionData,_tmpPresentedBy,_tmpStartTime,_tmpSurveyId,_tmpEventId,_tmpResultCode,_tmpStartDate,_tmpIsAnyQuestionSkip,_tmpQuestionsToSubmit,_tmpSurveyStatus);
        final String _tmpUniqueId;
        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        // As in getAll, uniqueId is set after construction because the constructor leaves it out.
        _result.setUniqueId(_tmpUniqueId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
