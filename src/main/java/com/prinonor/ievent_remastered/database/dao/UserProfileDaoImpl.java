/*
 * Persists UserProfile rows through Room and reads one back. The insert adapter flattens a profile
 * into nine columns, turning the last name, first name and profile picture into JSON strings with
 * the two converter fields. insert writes any number of profiles in one transaction.
 * getUserProfile parses those columns with the same converter instances and builds a UserProfile
 * from the first row the query yields.
 */
package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import com.prinonor.ievent_remastered.database.converter.FirstNameConverter;
import com.prinonor.ievent_remastered.database.converter.ProfilePictureConverter;
import com.prinonor.ievent_remastered.models.FirstName;
import com.prinonor.ievent_remastered.models.ProfilePicture;
import com.prinonor.ievent_remastered.models.UserProfile;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProfileDaoImpl implements UserProfileDao {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<UserProfile> __insertionAdapterOfUserProfile;

  // This one converter handles both the lastName and the firstName columns, on write and on read,
  // so both columns hold the same JSON form of a FirstName value.
  private final FirstNameConverter firstNameConverter = new FirstNameConverter();

  private final ProfilePictureConverter profilePictureConverter = new ProfilePictureConverter();

  public UserProfileDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfile = new androidx.room.EntityInsertionAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the placeholder indexes in bind, from localizedLastName at 1 to
        // attendeeId at 9; OR REPLACE replaces a row that clashes on the table's key instead of
        // failing.
        return "INSERT OR REPLACE INTO `UserProfile` (`localizedLastName`,`lastName`,`firstName`,`profilePicture`,`id`,`email`,`localizedFirstName`,`attendeeStatus`,`attendeeId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, UserProfile value) {
        if (value.getLocalizedLastName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocalizedLastName());
        }
        final String _tmp;
        // Last name goes through the same converter as first name; a null result from toJson
        // stores NULL.
        _tmp = firstNameConverter.toJson(value.getLastName());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = firstNameConverter.toJson(value.getFirstName());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = profilePictureConverter.toJson(value.getProfilePicture());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getLocalizedFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalizedFirstName());
        }
        if (value.getAttendeeStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAttendeeStatus());
        }
        // attendeeId has no null branch and is always bound as an integer value.
        stmt.bindLong(9, value.getAttendeeId());
      }
    };
  }

  @Override
  public void insert(final UserProfile... userProfile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every profile passed in is inserted within this one transaction, so an exception rolls
      // back all of them; no arguments means nothing is written.
      __insertionAdapterOfUserProfile.insert(userProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserProfile getUserProfile() {
    // No WHERE or ORDER BY: with several rows, the one returned is whichever the cursor yields
    // first, and an empty table gives null.
    final String _sql = "SELECT * FROM userprofile";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalizedLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localizedLastName");
      final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfProfilePicture = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfLocalizedFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localizedFirstName");
      final int _cursorIndexOfAttendeeStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeStatus");
      final int _cursorIndexOfAttendeeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeId");
      final UserProfile _result;
      if(_cursor.moveToFirst()) {
        final String _tmpLocalizedLastName;
        _tmpLocalizedLastName = _cursor.getString(_cursorIndexOfLocalizedLastName);
        final FirstName _tmpLastName;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLastName);
        // Both name columns are parsed with the same converter they were written with.
        _tmpLastName = firstNameConverter.fromJson(_tmp);
        final FirstName _tmpFirstName;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfFirstName);
        _tmpFirstName = firstNameConverter.fromJson(_tmp_1);
        final ProfilePicture _tmpProfilePicture;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfProfilePicture);
        _tmpProfilePicture = profilePictureConverter.fromJson(_tmp_2);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpLocalizedFirstName;
        _tmpLocalizedFirstName = _cursor.getString(_cursorIndexOfLocalizedFirstName);
        final String _tmpAttendeeStatus;
        _tmpAttendeeStatus = _cursor.getString(_cursorIndexOfAttendeeStatus);
        final int _tmpAttendeeId;
        // getInt reads a NULL attendeeId as 0.
        _tmpAttendeeId = _cursor.getInt(_cursorIndexOfAttendeeId);
        // Arguments are passed in the same order as the insert statement's columns, which is the
        // order this constructor takes them.
        _result = new UserProfile(_tmpLocalizedLastName,_tmpLastName,_tmpFirstName,_tmpProfilePicture,_tmpId,_tmpEmail,_tmpLocalizedFirstName,_tmpAttendeeStatus,_tmpAttendeeId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a converter or column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
