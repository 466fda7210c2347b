/*
 * Stores the event's AppInterfaceResponse as one wide row of 23 columns, and reads it back either
 * whole or as the three fields of an AuthImagesTuple. Seven fields are objects or lists, and each
 * has its own converter field. bind uses that converter to turn the field into a JSON string, and
 * both readers use it to parse the string back, so changing a converter affects writes and both
 * read paths at once. insert writes inside one transaction with INSERT OR REPLACE. Both readers
 * select by a fixed eventId literal and return null when no row exists.
 */
package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prinonor.ievent_remastered.database.converter.CoverUrlsConverter;
import com.prinonor.ievent_remastered.database.converter.GlobalSettingsConverter;
import com.prinonor.ievent_remastered.database.converter.MenuItemsConverter;
import com.prinonor.ievent_remastered.database.converter.PresentedByItemsConverter;
import com.prinonor.ievent_remastered.database.converter.ShareMicrositeConverter;
import com.prinonor.ievent_remastered.database.converter.StringListConverter;
import com.prinonor.ievent_remastered.database.converter.ThemeConverter;
import com.prinonor.ievent_remastered.database.tuples.AuthImagesTuple;
import com.prinonor.ievent_remastered.models.AppInterfaceResponse;
import com.prinonor.ievent_remastered.models.CoverUrls;
import com.prinonor.ievent_remastered.models.GlobalSettings;
import com.prinonor.ievent_remastered.models.MenuItem;
import com.prinonor.ievent_remastered.models.PresentedByItem;
import com.prinonor.ievent_remastered.models.ShareMicrosite;
import com.prinonor.ievent_remastered.models.Theme;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppInterfaceResponseDaoImpl implements AppInterfaceResponseDao {
  private final RoomDatabase database;

  // Built once in the constructor and reused for every insert. It holds the 23-column statement
  // text and the bind logic that fills it.
  private final EntityInsertionAdapter<AppInterfaceResponse> insertAdapter;

  // Used by bind and by both readers. The cover-url JSON written here is the same text
  // getAppInterfaceResponse and getAuthImagesTuple parse.
  private final CoverUrlsConverter coverUrlsConverter = new CoverUrlsConverter();

  private final PresentedByItemsConverter presentedByConverter = new PresentedByItemsConverter();

  // The dates list has no dedicated converter. The generic string-list converter stores it as a
  // JSON array string in the dates column.
  private final StringListConverter datesConverter = new StringListConverter();

  // Shared by bind, getAppInterfaceResponse and getAuthImagesTuple. The theme column must stay
  // readable by this converter for both readers.
  private final ThemeConverter themeConverter = new ThemeConverter();

  private final ShareMicrositeConverter shareMicrositeConverter = new ShareMicrositeConverter();

  private final GlobalSettingsConverter globalSettingsConverter = new GlobalSettingsConverter();

  // The menu list is stored whole as JSON in one column, so reading any menu entry means parsing
  // the entire list.
  private final MenuItemsConverter menuConverter = new MenuItemsConverter();

  public AppInterfaceResponseDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<AppInterfaceResponse>(database) {
      @Override
      public String createQuery() {
        // There are twenty-three placeholders, one per column. Adding a field means extending the
        // column list, the placeholders, bind and the reader together; otherwise indexes shift and
        // values land in the wrong columns.
        return "INSERT OR REPLACE INTO `AppInterfaceResponse` (`coverUrls`,`linkedinStatus`,`companyId`,`timezone`,`coverImages`,`presentedBy`,`description`,`dates`,`title`,`dateAdded`,`boothMap`,`eventId`,`accountId`,`welcomeStatus`,`logo`,`splashUrl`,`theme`,`indoorMap`,`status`,`micrositeUrl`,`share`,`globalSettings`,`menu`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each parameter index equals its column's 1-based position in createQuery. The converted
      // fields at indexes 1, 6, 8, 17, 21, 22 and 23 are serialised first. Then, like the plain
      // strings, any of them that is null is bound as SQL NULL instead of a string.
      @Override
      public void bind(SupportSQLiteStatement statement, AppInterfaceResponse entity) {
        // For example, the cover urls become a JSON string through coverUrlsConverter. If that
        // conversion yields null, column 1 is stored as NULL.
        final String _tmp;
        _tmp = coverUrlsConverter.toJson(entity.getCoverUrls());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        if (entity.getLinkedinStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLinkedinStatus());
        }
        if (entity.getCompanyId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCompanyId());
        }
        if (entity.getTimezone() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTimezone());
        }
        if (entity.getCoverImages() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCoverImages());
        }
        final String _tmp_1;
        _tmp_1 = presentedByConverter.toJson(entity.getPresentedBy());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        final String _tmp_2;
        _tmp_2 = datesConverter.toJson(entity.getDates());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTitle());
        }
        if (entity.getDateAdded() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDateAdded());
        }
        if (entity.getBoothMap() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBoothMap());
        }
        // eventId is column 12, and both readers filter on it. A row stored under a different or
        // null eventId is kept in the table, but neither reader returns it.
        if (entity.getEventId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getEventId());
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAccountId());
        }
        if (entity.getWelcomeStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getWelcomeStatus());
        }
        if (entity.getLogo() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLogo());
        }
        if (entity.getSplashUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSplashUrl());
        }
        final String _tmp_3;
        _tmp_3 = themeConverter.toJson(entity.getTheme());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_3);
        }
        if (entity.getIndoorMap() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getIndoorMap());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getStatus());
        }
        if (entity.getMicrositeUrl() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getMicrositeUrl());
        }
        final String _tmp_4;
        _tmp_4 = shareMicrositeConverter.toJson(entity.getShare());
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = globalSettingsConverter.toJson(entity.getGlobalSettings());
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_5);
        }
        final String _tmp_6;
        // The last parameter, index 23, must match the last column in createQuery, `menu`. Any new
        // column appended to the statement takes index 24 here.
        _tmp_6 = menuConverter.toJson(entity.getMenu());
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_6);
        }
      }
    };
  }

  @Override
  public void insert(AppInterfaceResponse... appInterfaceResponse) {
    // Blocking call, refused inside a suspending transaction. All entities passed in one call
    // commit together. If bind or the insert throws for any of them, endTransaction rolls the
    // whole batch back.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(appInterfaceResponse);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public AppInterfaceResponse getAppInterfaceResponse() {
    // The filter value is a literal in the SQL text, so no arguments are bound and acquire is
    // given a count of 0.
    final String sql = "select * from AppInterfaceResponse where eventId = 42";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    database.assertNotSuspendingTransaction();
    // Passing false and null means the cursor is not copied first and the query cannot be
    // cancelled through a signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // All 23 indexes are resolved by name before reading, so the column order that `select *`
      // returns does not matter. Any renamed or dropped column makes this throw before a row is
      // read.
      final int _cursorIndexOfCoverUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrls");
      final int _cursorIndexOfLinkedinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedinStatus");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfCoverImages = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImages");
      final int _cursorIndexOfPresentedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "presentedBy");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "dates");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfBoothMap = CursorUtil.getColumnIndexOrThrow(_cursor, "boothMap");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfWelcomeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomeStatus");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfSplashUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splashUrl");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfIndoorMap = CursorUtil.getColumnIndexOrThrow(_cursor, "indoorMap");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMicrositeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "micrositeUrl");
      final int _cursorIndexOfShare = CursorUtil.getColumnIndexOrThrow(_cursor, "share");
      final int _cursorIndexOfGlobalSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "globalSettings");
      final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
      final AppInterfaceResponse _result;
      // Only the first row is mapped. An empty result returns null, so callers must cope with no
      // cached interface.
      if(_cursor.moveToFirst()) {
        final CoverUrls _tmpCoverUrls;
        final String _tmp;
        // Each converted column is read as a string and handed to the same converter instance that
        // wrote it. A NULL column therefore reaches fromJson as null.
        _tmp = _cursor.getString(_cursorIndexOfCoverUrls);
        _tmpCoverUrls = coverUrlsConverter.fromJson(_tmp);
        final String _tmpLinkedinStatus;
        _tmpLinkedinStatus = _cursor.getString(_cursorIndexOfLinkedinStatus);
        final String _tmpCompanyId;
        _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final String _tmpCoverImages;
        _tmpCoverImages = _cursor.getString(_cursorIndexOfCoverImages);
        final List<PresentedByItem> _tmpPresentedBy;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPresentedBy);
        _tmpPresentedBy = presentedByConverter.fromJson(_tmp_1);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final List<String> _tmpDates;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfDates);
        _tmpDates = datesConverter.fromJson(_tmp_2);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDateAdded;
        _tmpDateAdded = _cursor.getString(_cursorIndexOfDateAdded);
        final String _tmpBoothMap;
        _tmpBoothMap = _cursor.getString(_cursorIndexOfBoothMap);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        final String _tmpWelcomeStatus;
        _tmpWelcomeStatus = _cursor.getString(_cursorIndexOfWelcomeStatus);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final String _tmpSplashUrl;
        _tmpSplashUrl = _cursor.getString(_cursorIndexOfSplashUrl);
        final Theme _tmpTheme;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTheme);
        _tmpTheme = themeConverter.fromJson(_tmp_3);
        final String _tmpIndoorMap;
        _tmpIndoorMap = _cursor.getString(_cursorIndexOfIndoorMap);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpMicrositeUrl;
        _tmpMicrositeUrl = _cursor.getString(_cursorIndexOfMicrositeUrl);
        final ShareMicrosite _tmpShare;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfShare);
        _tmpShare = shareMicrositeConverter.fromJson(_tmp_4);
        final GlobalSettings _tmpGlobalSettings;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfGlobalSettings);
        _tmpGlobalSettings = globalSettingsConverter.fromJson(_tmp_5);
        final List<MenuItem> _tmpMenu;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfMenu);
        _tmpMenu = menuConverter.fromJson(_tmp_6);
        // Arguments follow the constructor's parameter order, which here matches the column order
        // of the insert statement. A new field must be added at the same position in both places.
        _result = new AppInterfaceResponse(_tmpCoverUrls,_tmpLinkedinStatus,_tmpCompanyId,_tmpTimezone,_tmpCoverImages,_tmpPresentedBy,_tmpDescription,_tmpDates,_tmpTitle,_tmpDateAdded,_tmpBoothMap,_tmpEventId,_tmpAccountId,_tmpWelcomeStatus,_tmpLogo,_tmpSplashUrl,_tmpTheme,_tmpIndoorMap,_tmpStatus,_tmpMicrositeUrl,_tmpShare,_tmpGlobalSettings,_tmpMenu);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Always runs: the cursor is closed before the pooled statement is released, even if a
      // converter throws while parsing.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AuthImagesTuple getAuthImagesTuple() {
    // Selects only the three columns the tuple needs, so the other twenty are neither read nor
    // parsed by their converters.
    final String sql = "select coverUrls,splashUrl,theme from AppInterfaceResponse where eventId = 42";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are looked up by name, so these three reads do not depend on their position in the
      // select list.
      final int _cursorIndexOfCoverUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrls");
      final int _cursorIndexOfSplashUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "splashUrl");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final AuthImagesTuple _result;
      // First row or null, the same rule the full reader uses, so both readers agree on whether a
      // cached row exists.
      if(_cursor.moveToFirst()) {
        final CoverUrls _tmpCoverUrls;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCoverUrls);
        // The same cover-url converter the full reader uses parses this column, so both readers
        // produce equal CoverUrls from the same stored text.
        _tmpCoverUrls = coverUrlsConverter.fromJson(_tmp);
        final String _tmpSplashUrl;
        _tmpSplashUrl = _cursor.getString(_cursorIndexOfSplashUrl);
        final Theme _tmpTheme;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTheme);
        _tmpTheme = themeConverter.fromJson(_tmp_1);
        // The tuple constructor takes splash url, cover urls and theme, an order that differs from
        // the select list. The column indexes looked up above, not the select order, decide which
        // value goes where.
        _result = new AuthImagesTuple(_tmpSplashUrl,_tmpCoverUrls,_tmpTheme);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Releases the cursor and then the pooled statement, including when parsing the theme or
      // cover urls throws.
      _cursor.close();
      _statement.release();
    }
  }
}
