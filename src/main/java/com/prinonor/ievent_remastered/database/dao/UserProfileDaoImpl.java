package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import com.prinonor.ievent_remastered.database.converter.FirstNameConverter;
import com.prinonor.ievent_remastered.database.converter.ProfilePictureConverter;
import com.prinonor.ievent_remastered.models.FirstName;
import com.prinonor.ievent_remastered.models.ProfilePicture;
import com.prinonor.ievent_remastered.models.UserProfile;

/**
 * A single user profile is expected; name and picture fields are kept as JSON text through the
 * converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProfileDaoImpl implements UserProfileDao {
  private final androidx.room.j __db;

  private final androidx.room.c<UserProfile> __insertionAdapterOfUserProfile;

  private final FirstNameConverter firstNameConverter = new FirstNameConverter();

  private final ProfilePictureConverter profilePictureConverter = new ProfilePictureConverter();

  public UserProfileDaoImpl(androidx.room.j __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfile = new androidx.room.c<UserProfile>(__db) {
      @Override
      public String a() {
        // Bind indices 1 to 9 follow this column order; keep them in step when columns change.
        return "INSERT OR REPLACE INTO `UserProfile` (`localizedLastName`,`lastName`,`firstName`,`profilePicture`,`id`,`email`,`localizedFirstName`,`attendeeStatus`,`attendeeId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(androidx.h.a.f stmt, UserProfile value) {
        if (value.getLocalizedLastName() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getLocalizedLastName());
        }
        final String _tmp;
        // lastName has the same FirstName type as firstName, so it goes through the same
        // converter.
        _tmp = firstNameConverter.toJson(value.getLastName());
        if (_tmp == null) {
          stmt.a(2);
        } else {
          stmt.a(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = firstNameConverter.toJson(value.getFirstName());
        if (_tmp_1 == null) {
          stmt.a(3);
        } else {
          stmt.a(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = profilePictureConverter.toJson(value.getProfilePicture());
        if (_tmp_2 == null) {
          stmt.a(4);
        } else {
          stmt.a(4, _tmp_2);
        }
        if (value.getId() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getId());
        }
        if (value.getEmail() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getEmail());
        }
        if (value.getLocalizedFirstName() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getLocalizedFirstName());
        }
        if (value.getAttendeeStatus() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getAttendeeStatus());
        }
        // attendeeId is a primitive int, so it is always bound and never stored as NULL.
        stmt.a(9, value.getAttendeeId());
      }
    };
  }

  @Override
  public void insert(final UserProfile... userProfile) {
    __db.f();
    __db.g();
    try {
      __insertionAdapterOfUserProfile.a(userProfile);
      __db.j();
    } finally {
      __db.h();
    }
  }

  @Override
  public UserProfile getUserProfile() {
    // No WHERE or ORDER BY: if the table holds more than one profile, only the first row SQLite
    // returns is used. An empty table gives null.
    final String _sql = "SELECT * FROM userprofile";
    final androidx.room.m _statement = androidx.room.m.a(_sql, 0);
    __db.f();
    final Cursor _cursor = androidx.room.b.c.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalizedLastName = androidx.room.b.b.a(_cursor, "localizedLastName");
      final int _cursorIndexOfLastName = androidx.room.b.b.a(_cursor, "lastName");
      final int _cursorIndexOfFirstName = androidx.room.b.b.a(_cursor, "firstName");
      final int _cursorIndexOfProfilePicture = androidx.room.b.b.a(_cursor, "profilePicture");
      final int _cursorIndexOfId = androidx.room.b.b.a(_cursor, "id");
      final int _cursorIndexOfEmail = androidx.room.b.b.a(_cursor, "email");
      final int _cursorIndexOfLocalizedFirstName = androidx.room.b.b.a(_cursor, "localizedFirstName");
      final int _cursorIndexOfAttendeeStatus = androidx.room.b.b.a(_cursor, "attendeeStatus");
      final int _cursorIndexOfAttendeeId = androidx.room.b.b.a(_cursor, "attendeeId");
      final UserProfile _result;
      if(_cursor.moveToFirst()) {
        final String _tmpLocalizedLastName;
        _tmpLocalizedLastName = _cursor.getString(_cursorIndexOfLocalizedLastName);
        final FirstName _tmpLastName;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLastName);
        // lastName is read back with firstNameConverter, matching the converter used when it was
        // written.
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
        // Read as a primitive int, so the field always gets a number and has no null state.
        _tmpAttendeeId = _cursor.getInt(_cursorIndexOfAttendeeId);
        _result = new UserProfile(_tmpLocalizedLastName,_tmpLastName,_tmpFirstName,_tmpProfilePicture,_tmpId,_tmpEmail,_tmpLocalizedFirstName,_tmpAttendeeStatus,_tmpAttendeeId);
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
