/*
 * Stores and reads SponsorsResponse rows through Room. The constructor builds one insert adapter
 * that maps a SponsorsResponse onto two columns: the event id as text, and the sponsor category
 * list as a JSON string made by the converter field. insert writes any number of objects inside a
 * single transaction. getSponsorsResponse reads one row back and turns the JSON column into a list
 * again with the same converter instance.
 */
package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import com.prinonor.ievent_remastered.database.converter.SponsorCategoriesConverter;
import com.prinonor.ievent_remastered.models.SponsorCategoryItem;
import com.prinonor.ievent_remastered.models.SponsorsResponse;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SponsorsDaoImpl implements SponsorsResponseDao {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<SponsorsResponse> __insertionAdapterOfSponsorsResponse;

  // One converter instance serves both the adapter's bind and getSponsorsResponse, so text written
  // by toJson is the text later handed to fromJson.
  private final SponsorCategoriesConverter sponsorCategoryConverter = new SponsorCategoriesConverter();

  public SponsorsDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSponsorsResponse = new androidx.room.EntityInsertionAdapter<SponsorsResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on the table's key replace the stored one instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `SponsorsResponse` (`event_id`,`sponsorCategory`) VALUES (?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, SponsorsResponse value) {
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
        final String _tmp;
        _tmp = sponsorCategoryConverter.toJson(value.getSponsorCategory());
        // A null result from toJson is stored as SQL NULL rather than as text.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final SponsorsResponse... sponsorsResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the insert once per argument inside the one transaction;
      // calling insert with no arguments commits nothing.
      __insertionAdapterOfSponsorsResponse.insert(sponsorsResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SponsorsResponse getSponsorsResponse() {
    // The filter is the literal 42 on event_id, so only a row holding that value can come back,
    // whatever event ids insert has stored.
    final String _sql = "select * from SponsorsResponse where event_id =42";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfSponsorCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorCategory");
      final SponsorsResponse _result;
      // Only the first matching row is mapped; with no match the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final List<SponsorCategoryItem> _tmpSponsorCategory;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSponsorCategory);
        _tmpSponsorCategory = sponsorCategoryConverter.fromJson(_tmp);
        _result = new SponsorsResponse(_tmpEventId,_tmpSponsorCategory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally runs even when a column
      // lookup or the converter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
