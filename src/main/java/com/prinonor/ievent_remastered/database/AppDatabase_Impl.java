/*
 * Defines the Room database that stores 23 SQLite tables, and returns one lazily built DAO object
 * from each accessor. createOpenHelper builds a RoomOpenHelper delegate and then asks the
 * configured factory for the SQLite helper. The delegate's callbacks create or drop the tables,
 * relay lifecycle events to the registered callbacks, and compare the live schema column by column
 * with the expected one. The invalidation tracker watches the same table names so observers learn
 * of writes. clearAllTables empties every table in one transaction, then checkpoints and compacts
 * the file. Each DAO accessor caches its instance in a volatile field and builds it under the
 * database's own lock on first request, passing this database to the constructor.
 */
package com.prinonor.ievent_remastered.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.prinonor.ievent_remastered.database.dao.AdsResponseDao;
import com.prinonor.ievent_remastered.database.dao.AdsResponseDaoImpl;
import com.prinonor.ievent_remastered.database.dao.AdvertisementsDao;
import com.prinonor.ievent_remastered.database.dao.AdvertisementsDaoImpl;
import com.prinonor.ievent_remastered.database.dao.AgendaBookmarkDao;
import com.prinonor.ievent_remastered.database.dao.AgendaBookmarkDaoImpl;
import com.prinonor.ievent_remastered.database.dao.AgendaDao;
import com.prinonor.ievent_remastered.database.dao.AgendaDaoImpl;
import com.prinonor.ievent_remastered.database.dao.AnalyticsDao;
import com.prinonor.ievent_remastered.database.dao.AnalyticsDaoImpl;
import com.prinonor.ievent_remastered.database.dao.AppImagesResponseDao;
import com.prinonor.ievent_remastered.database.dao.AppImagesResponseDaoImpl;
import com.prinonor.ievent_remastered.database.dao.AppInterfaceResponseDao;
import com.prinonor.ievent_remastered.database.dao.AppInterfaceResponseDaoImpl;
import com.prinonor.ievent_remastered.database.dao.AttendeeDao;
import com.prinonor.ievent_remastered.database.dao.AttendeeDaoImpl;
import com.prinonor.ievent_remastered.database.dao.AttendeeSettingsDaoImpl;
import com.prinonor.ievent_remastered.database.dao.AtttendeeGlobalSettingsDao;
import com.prinonor.ievent_remastered.database.dao.ContactsDao;
import com.prinonor.ievent_remastered.database.dao.ContactsDaoImpl;
import com.prinonor.ievent_remastered.database.dao.GeneralKeyValuePairDao;
import com.prinonor.ievent_remastered.database.dao.HotelInfoDaoImpl;
import com.prinonor.ievent_remastered.database.dao.HotelInfoResponseDao;
import com.prinonor.ievent_remastered.database.dao.KeyValuePairDaoImpl;
import com.prinonor.ievent_remastered.database.dao.LocationDao;
import com.prinonor.ievent_remastered.database.dao.LocationItemDao;
import com.prinonor.ievent_remastered.database.dao.PollDao;
import com.prinonor.ievent_remastered.database.dao.PollDaoImpl;
import com.prinonor.ievent_remastered.database.dao.SpeakersDao;
import com.prinonor.ievent_remastered.database.dao.SpeakersDaoImpl;
import com.prinonor.ievent_remastered.database.dao.SponsorsDaoImpl;
import com.prinonor.ievent_remastered.database.dao.SponsorsResponseDao;
import com.prinonor.ievent_remastered.database.dao.SurveyDao;
import com.prinonor.ievent_remastered.database.dao.SurveyDaoImpl;
import com.prinonor.ievent_remastered.database.dao.SurveyStartedDao;
import com.prinonor.ievent_remastered.database.dao.SurveyStartedDaoImpl;
import com.prinonor.ievent_remastered.database.dao.UserProfileDao;
import com.prinonor.ievent_remastered.database.dao.UserProfileDaoImpl;
import com.prinonor.ievent_remastered.database.dao.WelcomeDao;
import com.prinonor.ievent_remastered.database.dao.WelcomeDaoImpl;
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.cache.ImageLastModifiedCache;
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.cache.ImageLastModifiedDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete AppDatabase. The table set is spelled out in five places that must agree:
 * createAllTables, dropAllTables, onValidateSchema, the tracker list in createInvalidationTracker,
 * and the DELETE list in clearAllTables. A table added to only some of them is not created, not
 * dropped, not validated, not observable, or not cleared. Changing any column also means changing
 * the CREATE statement, the matching TableInfo.Column entry, the version passed to the delegate,
 * and the identity hash in both places it appears.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * DAO caches, one per accessor, each null until its accessor first runs and never reset
     * afterwards. volatile lets the unlocked first check in an accessor see a fully constructed
     * object that another thread published under the lock.
     */
    private volatile GeneralKeyValuePairDao keyValuePairDao;
    private volatile UserProfileDao userProfileDao;
    private volatile SpeakersDao speakersDao;
    private volatile AppInterfaceResponseDao appInterfaceResponseDao;
    private volatile WelcomeDao welcomeDao;
    private volatile AttendeeDao attendeeDao;
    private volatile ContactsDao contactsDao;
    private volatile SponsorsResponseDao sponsorsResponseDao;
    private volatile HotelInfoResponseDao hotelInfoResponseDao;
    private volatile AgendaDao agendaDao;
    private volatile LocationItemDao locationItemDao;
    private volatile AppImagesResponseDao appImagesResponseDao;
    private volatile AdsResponseDao adsResponseDao;
    private volatile AtttendeeGlobalSettingsDao attendeeGlobalSettingsDao;
    private volatile AnalyticsDao analyticsDao;
    private volatile AdvertisementsDao advertisementsDao;
    /**
     * Declared as ImageLastModifiedCache but filled by modifiedImageDao with an
     * ImageLastModifiedDao, so callers only ever see the ImageLastModifiedCache type.
     */
    private volatile ImageLastModifiedCache imageLastModifiedDao;
    private volatile SurveyStartedDao surveyStartedDao;
    private volatile AgendaBookmarkDao agendaBookmarkDao;
    private volatile PollDao pollDao;
    private volatile SurveyDao surveyDao;

    /**
     * RoomDatabase calls this while it initialises, to obtain the SQLite helper that getOpenHelper
     * later returns. All schema knowledge for creating, migrating, opening and checking the file
     * lives in the anonymous delegate below. The RoomOpenHelper wrapping it becomes the SQLite
     * callback, so every create, upgrade and open of the file passes through the delegate.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 40 given to Delegate is the schema version that the helper compares with the file's
        // stored version to choose between create, upgrade and downgrade handling. The two hash
        // strings at the end of this call are the identity values RoomOpenHelper checks on each
        // open. The first is the same literal that createAllTables writes into room_master_table.
        // The second is an alternate value the library also accepts. If the stored hash matches
        // neither, opening the database fails.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(40) {
            // Runs when the file is created and again after a destructive drop. IF NOT EXISTS lets
            // a statement run over a table that already exists without error. It never alters such
            // a table, though, so a changed column list on an existing table is only caught later,
            // by onValidateSchema after a migration.
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // key is NOT NULL and the sole primary key, so each key holds at most one value.
                // value may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `keyValuePair` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                // Keyed by the TEXT id. attendeeId is INTEGER NOT NULL without being part of the
                // key, so every row needs it, but two rows may share an attendeeId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserProfile` (`localizedLastName` TEXT, `lastName` TEXT, `firstName` TEXT, `profilePicture` TEXT, `id` TEXT NOT NULL, `email` TEXT, `localizedFirstName` TEXT, `attendeeStatus` TEXT, `attendeeId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Keyed by speakerId. sessions is the only other NOT NULL column, so an insert
                // with a null sessions value violates the constraint.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Speakers` (`sessions` TEXT NOT NULL, `smallImage` TEXT, `thumbImage` TEXT, `speakerId` TEXT NOT NULL, `description` TEXT, `title` TEXT, `eventId` TEXT, `checkin` TEXT, `advisor` TEXT, `companyName` TEXT, `name` TEXT, `largeImage` TEXT, `orderId` TEXT, `status` TEXT, PRIMARY KEY(`speakerId`))");
                // At most one row per eventId. Besides the key, only dates and menu must be
                // non-null. All 23 columns are declared again in the validation map, which is why
                // that map has capacity 23.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppInterfaceResponse` (`coverUrls` TEXT, `linkedinStatus` TEXT, `companyId` TEXT, `timezone` TEXT, `coverImages` TEXT, `presentedBy` TEXT, `description` TEXT, `dates` TEXT NOT NULL, `title` TEXT, `dateAdded` TEXT, `boothMap` TEXT, `eventId` TEXT NOT NULL, `accountId` TEXT, `welcomeStatus` TEXT, `logo` TEXT, `splashUrl` TEXT, `theme` TEXT, `indoorMap` TEXT, `status` TEXT, `micrositeUrl` TEXT, `share` TEXT, `globalSettings` TEXT, `menu` TEXT NOT NULL, PRIMARY KEY(`eventId`))");
                // Keyed by welcomeId. eventId is nullable here, unlike in the event-keyed response
                // tables, so a row can exist without one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Welcome` (`eventId` TEXT, `imagepath` TEXT, `welcomeId` TEXT NOT NULL, `title` TEXT, `desc` TEXT, PRIMARY KEY(`welcomeId`))");
                // Keyed by the INTEGER attendeeId. imageName, android, companyId, eventId and
                // accountId are NOT NULL, so those five must be supplied on every insert,
                // alongside the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Attendee` (`imageName` TEXT NOT NULL, `country` TEXT, `pictureUrl` TEXT, `city` TEXT, `description` TEXT, `android` INTEGER NOT NULL, `recoverCode` TEXT, `attendeeId` INTEGER NOT NULL, `state` TEXT, `udid` TEXT, `firstName` TEXT, `headline` TEXT, `email` TEXT, `zip` TEXT, `lastUpdated` TEXT, `address` TEXT, `companyId` INTEGER NOT NULL, `linkedinId` TEXT, `lastName` TEXT, `verified` TEXT, `pushNotification` TEXT, `dateAdded` TEXT, `eventId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `phone` TEXT, `companyName` TEXT, `name` TEXT, `companyImage` TEXT, PRIMARY KEY(`attendeeId`))");
                // The key column is spelled event_id, with an underscore, unlike the eventId used
                // by other tables, so queries against this table must use that spelling. At most
                // one row exists per event_id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SponsorsResponse` (`event_id` TEXT NOT NULL, `sponsorCategory` TEXT, PRIMARY KEY(`event_id`))");
                // Same key column name as SponsorsResponse, declared last here. Column order in
                // the CREATE statement does not matter to validation, which compares a map keyed
                // by column name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `HotelInfoResponse` (`hotel` TEXT, `event_id` TEXT NOT NULL, PRIMARY KEY(`event_id`))");
                // contactId is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns an id when
                // none is given. SQLite never reuses an id, because it records the largest id used
                // in sqlite_sequence. groupContacts is the only other NOT NULL column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Contacts` (`groupContacts` TEXT NOT NULL, `groupHeading` TEXT, `contactPosition` TEXT, `contactId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Same AUTOINCREMENT scheme as Contacts, with agendaId as key. typeId is a
                // nullable INTEGER, so an agenda can be stored without a type.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Agenda` (`sessions` TEXT NOT NULL, `typeId` INTEGER, `name` TEXT, `agendaId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Keyed by sessionId, which has no AUTOINCREMENT, so ids come from the caller and
                // an id equal to an existing one collides on the key. speakers, pdfUrl and map
                // must be non-null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AgendaSessionsItem` (`speakers` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `sessionId` INTEGER NOT NULL, `sessionTypeId` INTEGER, `description` TEXT, `pdfUrl` TEXT NOT NULL, `dateTo` TEXT, `type` TEXT, `map` TEXT NOT NULL, `dateFrom` TEXT, PRIMARY KEY(`sessionId`))");
                // Keyed by the TEXT locationId. image and pins are both nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LocationItem` (`image` TEXT, `pins` TEXT, `locationId` TEXT NOT NULL, PRIMARY KEY(`locationId`))");
                // One row per eventId. data and message are nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppImagesResponse` (`data` TEXT, `message` TEXT, `eventId` TEXT NOT NULL, PRIMARY KEY(`eventId`))");
                // One row per eventId, with a single nullable data column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AdsResponse` (`data` TEXT, `eventId` TEXT NOT NULL, PRIMARY KEY(`eventId`))");
                // Another AUTOINCREMENT key, declared first here, with one nullable attendees
                // column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AtttendeeGlobalSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attendees` TEXT)");
                // Keyed by a TEXT uuid that the caller supplies. Every other column is nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Analytics` (`uuid` TEXT NOT NULL, `eventId` TEXT, `trackingType` TEXT, `device` TEXT, `udId` TEXT, `keyword` TEXT, PRIMARY KEY(`uuid`))");
                // Same shape as Analytics, except that keyword is absent and type and adId are
                // added. It is also keyed by uuid.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Advertisements` (`uuid` TEXT NOT NULL, `eventId` TEXT, `trackingType` TEXT, `device` TEXT, `udId` TEXT, `type` TEXT, `adId` TEXT, PRIMARY KEY(`uuid`))");
                // Maps each url to one lastModified value. Both are NOT NULL, so an entry cannot
                // record a missing value as NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `image_last_modified` (`url` TEXT NOT NULL, `lastModified` TEXT NOT NULL, PRIMARY KEY(`url`))");
                // Same two-column, url-keyed shape as image_last_modified, holding a signature
                // instead.
                db.execSQL("CREATE TABLE IF NOT EXISTS `image_signature` (`url` TEXT NOT NULL, `signature` TEXT NOT NULL, PRIMARY KEY(`url`))");
                // One row per surveyId. started is INTEGER NOT NULL, so every row must carry a
                // value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SurveyStarted` (`surveyId` TEXT NOT NULL, `started` INTEGER NOT NULL, PRIMARY KEY(`surveyId`))");
                // The single column is also the key, so a row's presence is the only data. Storing
                // the same agendaId twice collides on the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AgendaBookmark` (`agendaId` TEXT NOT NULL, PRIMARY KEY(`agendaId`))");
                // Keyed by surveyId. uniqueId and surveyStatus are NOT NULL, but uniqueId has no
                // unique constraint, so two rows may share one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Survey` (`uniqueId` TEXT NOT NULL, `startSurvey` TEXT, `refId` TEXT, `surveyFormLogo` TEXT, `coverScreenContent` TEXT, `title` TEXT, `startType` TEXT, `surveyType` TEXT, `questionData` TEXT, `presentedBy` TEXT, `startTime` TEXT, `surveyId` TEXT NOT NULL, `eventId` TEXT, `resultCode` TEXT, `startDate` TEXT, `isAnyQuestionSkip` INTEGER, `questionsToSubmit` TEXT, `surveyStatus` TEXT NOT NULL, PRIMARY KEY(`surveyId`))");
                // Keyed by pollId, with the same uniqueId rule as Survey. pollStatus is NOT NULL,
                // and the two INTEGER flags isAnyQuestionSkip and unlock are nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Poll` (`uniqueId` TEXT NOT NULL, `startPoll` TEXT, `startDatetime` TEXT, `pollCode` TEXT, `sessionId` TEXT, `title` TEXT, `questionData` TEXT, `duration` TEXT, `startTime` TEXT, `adId` TEXT, `eventId` TEXT, `pollId` TEXT NOT NULL, `canParticipate` TEXT, `resultCode` TEXT, `notificationMsg` TEXT, `isAnyQuestionSkip` INTEGER, `unlock` INTEGER, `questionsToSubmit` TEXT, `pollStatus` TEXT NOT NULL, PRIMARY KEY(`pollId`))");
                // The master table is created with the data tables so that the identity check on
                // open has a row to read.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row, so running this again
                // overwrites instead of adding a second one. The string must equal the first hash
                // passed to RoomOpenHelper, or the next open fails the identity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd0b9280b3631609db7e3b3b41c6eb8a')");
            }

            // The helper uses this when it falls back to a destructive migration: every table here
            // is dropped and createAllTables then runs, so all stored rows are lost.
            // room_master_table is not dropped; createAllTables overwrites its row instead.
            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // No table declares foreign keys, so the drop order cannot trip a constraint. IF
                // EXISTS tolerates a table the file never had.
                db.execSQL("DROP TABLE IF EXISTS `keyValuePair`");
                db.execSQL("DROP TABLE IF EXISTS `UserProfile`");
                db.execSQL("DROP TABLE IF EXISTS `Speakers`");
                db.execSQL("DROP TABLE IF EXISTS `AppInterfaceResponse`");
                db.execSQL("DROP TABLE IF EXISTS `Welcome`");
                db.execSQL("DROP TABLE IF EXISTS `Attendee`");
                db.execSQL("DROP TABLE IF EXISTS `SponsorsResponse`");
                db.execSQL("DROP TABLE IF EXISTS `HotelInfoResponse`");
                db.execSQL("DROP TABLE IF EXISTS `Contacts`");
                db.execSQL("DROP TABLE IF EXISTS `Agenda`");
                db.execSQL("DROP TABLE IF EXISTS `AgendaSessionsItem`");
                db.execSQL("DROP TABLE IF EXISTS `LocationItem`");
                db.execSQL("DROP TABLE IF EXISTS `AppImagesResponse`");
                db.execSQL("DROP TABLE IF EXISTS `AdsResponse`");
                db.execSQL("DROP TABLE IF EXISTS `AtttendeeGlobalSettings`");
                db.execSQL("DROP TABLE IF EXISTS `Analytics`");
                db.execSQL("DROP TABLE IF EXISTS `Advertisements`");
                db.execSQL("DROP TABLE IF EXISTS `image_last_modified`");
                db.execSQL("DROP TABLE IF EXISTS `image_signature`");
                db.execSQL("DROP TABLE IF EXISTS `SurveyStarted`");
                db.execSQL("DROP TABLE IF EXISTS `AgendaBookmark`");
                db.execSQL("DROP TABLE IF EXISTS `Survey`");
                db.execSQL("DROP TABLE IF EXISTS `Poll`");
                // mCallbacks comes from RoomDatabase and is null when the builder registered no
                // callbacks, hence the guard. Each callback is told of the destructive migration
                // only after all drops have run, in list order.
                if (mCallbacks != null) {
                    // The size is read once, so a callback added to the list while the loop is
                    // running is not called in this pass.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs once after the tables are first created. It only forwards to the registered
            // callbacks, which receive this same db handle and see empty tables.
            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Runs on every open, after any create or migration step has finished.
            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // mDatabase is assigned first, so queries made through the RoomDatabase from this
                // point on, including those made by callbacks, use this connection.
                mDatabase = db;
                // Prepares the invalidation tracker on this connection before any callback runs,
                // so the tracker is ready before callback code touches the data.
                internalInitInvalidationTracker(db);
                // User callbacks come last, after the database field and the tracker are both set
                // up.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Runs before the migration steps. It removes full-text-search sync triggers so that
            // migrations operate on tables without them.
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Runs after migrations. For each table it builds the expected TableInfo, reads the
            // actual one with TableInfo.read, and compares the two. It stops at the first table
            // that differs and returns invalid with a message naming the table and its model class
            // and printing both descriptions; the helper then raises an error with that message. A
            // migration that leaves one column wrong therefore fails at open rather than at some
            // later query. A valid result requires all 23 tables to match.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // The capacity equals the column count, 2 here, so the map does not resize.
                // Columns are looked up by name, so their order in the CREATE statement plays no
                // part in the comparison.
                final HashMap<String, TableInfo.Column> _columnsKeyValuePair = new HashMap<String, TableInfo.Column>(2);
                // The Column arguments are name, declared type, notNull, primary-key position and
                // default. For key they are TEXT, true and 1, meaning NOT NULL and first column of
                // the key, which matches `key` TEXT NOT NULL, PRIMARY KEY(`key`). The value column
                // below has false and 0, meaning nullable and not in the key.
                _columnsKeyValuePair.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeyValuePair.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No table in this schema expects foreign keys or indices, so both sets start
                // empty. If the file has an extra index or foreign key, the read info is non-empty
                // there and the comparison fails.
                final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValuePair = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKeyValuePair = new HashSet<TableInfo.Index>(0);
                // The name must equal the table name in the CREATE statement, because read looks
                // the table up by that name.
                final TableInfo _infoKeyValuePair = new TableInfo("keyValuePair", _columnsKeyValuePair, _foreignKeysKeyValuePair, _indicesKeyValuePair);
                // Reads the live column list from the open file. For a table that does not exist,
                // the result has no columns and so never equals the expected info.
                final TableInfo _existingKeyValuePair = TableInfo.read(db, "keyValuePair");
                if (! _infoKeyValuePair.equals(_existingKeyValuePair)) {
                    // The message gives the table name and model class, then the expected and
                    // found descriptions, so a failure log shows which column differs.
                    return new RoomOpenHelper.ValidationResult(false, "keyValuePair(com.prinonor.ievent_remastered.models.GeneralKeyValuePair).\n"
                            + " Expected:\n" + _infoKeyValuePair + "\n"
                            + " Found:\n" + _existingKeyValuePair);
                }
                // Nine columns, one entry per column of the UserProfile CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(9);
                _columnsUserProfile.put("localizedLastName", new TableInfo.Column("localizedLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfile.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfile.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfile.put("localizedFirstName", new TableInfo.Column("localizedFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfile.put("attendeeStatus", new TableInfo.Column("attendeeStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // INTEGER, true, 0 mirrors attendeeId INTEGER NOT NULL outside the key. These
                // flags must agree with the CREATE statement, because validation compares the file
                // against them.
                _columnsUserProfile.put("attendeeId", new TableInfo.Column("attendeeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserProfile = new TableInfo("UserProfile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
                final TableInfo _existingUserProfile = TableInfo.read(db, "UserProfile");
                if (! _infoUserProfile.equals(_existingUserProfile)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserProfile(com.prinonor.ievent_remastered.models.UserProfile).\n"
                            + " Expected:\n" + _infoUserProfile + "\n"
                            + " Found:\n" + _existingUserProfile);
                }
                // Fourteen entries for Speakers. The key is speakerId, at position 1.
                final HashMap<String, TableInfo.Column> _columnsSpeakers = new HashMap<String, TableInfo.Column>(14);
                // sessions has notNull true but position 0, matching TEXT NOT NULL without being
                // part of the key.
                _columnsSpeakers.put("sessions", new TableInfo.Column("sessions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeakers.put("smallImage", new TableInfo.Column("smallImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeakers.put("thumbImage", new TableInfo.Column("thumbImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeakers.put("speakerId", new TableInfo.Column("speakerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeakers.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeakers.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeakers.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeakers.put("checkin", new TableInfo.Column("checkin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeakers.put("advisor", new TableInfo.Column("advisor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeakers.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeakers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeakers.put("largeImage", new TableInfo.Column("largeImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeakers.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSpeakers.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSpeakers = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSpeakers = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSpeakers = new TableInfo("Speakers", _columnsSpeakers, _foreignKeysSpeakers, _indicesSpeakers);
                final TableInfo _existingSpeakers = TableInfo.read(db, "Speakers");
                if (! _infoSpeakers.equals(_existingSpeakers)) {
                    return new RoomOpenHelper.ValidationResult(false, "Speakers(com.prinonor.ievent_remastered.models.Speakers).\n"
                            + " Expected:\n" + _infoSpeakers + "\n"
                            + " Found:\n" + _existingSpeakers);
                }
                // Twenty-three entries, matching the columns of the AppInterfaceResponse CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsAppInterfaceResponse = new HashMap<String, TableInfo.Column>(23);
                _columnsAppInterfaceResponse.put("coverUrls", new TableInfo.Column("coverUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("linkedinStatus", new TableInfo.Column("linkedinStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("coverImages", new TableInfo.Column("coverImages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("presentedBy", new TableInfo.Column("presentedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // dates is one of the two non-key NOT NULL columns, marked true and 0.
                _columnsAppInterfaceResponse.put("dates", new TableInfo.Column("dates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("dateAdded", new TableInfo.Column("dateAdded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("boothMap", new TableInfo.Column("boothMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // eventId at position 1 is the whole primary key.
                _columnsAppInterfaceResponse.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("welcomeStatus", new TableInfo.Column("welcomeStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("splashUrl", new TableInfo.Column("splashUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("theme", new TableInfo.Column("theme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("indoorMap", new TableInfo.Column("indoorMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("micrositeUrl", new TableInfo.Column("micrositeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("share", new TableInfo.Column("share", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("globalSettings", new TableInfo.Column("globalSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppInterfaceResponse.put("menu", new TableInfo.Column("menu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppInterfaceResponse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppInterfaceResponse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppInterfaceResponse = new TableInfo("AppInterfaceResponse", _columnsAppInterfaceResponse, _foreignKeysAppInterfaceResponse, _indicesAppInterfaceResponse);
                final TableInfo _existingAppInterfaceResponse = TableInfo.read(db, "AppInterfaceResponse");
                if (! _infoAppInterfaceResponse.equals(_existingAppInterfaceResponse)) {
                    return new RoomOpenHelper.ValidationResult(false, "AppInterfaceResponse(com.prinonor.ievent_remastered.models.AppInterfaceResponse).\n"
                            + " Expected:\n" + _infoAppInterfaceResponse + "\n"
                            + " Found:\n" + _existingAppInterfaceResponse);
                }
                // Five entries for Welcome, with welcomeId as the key.
                final HashMap<String, TableInfo.Column> _columnsWelcome = new HashMap<String, TableInfo.Column>(5);
                _columnsWelcome.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWelcome.put("imagepath", new TableInfo.Column("imagepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWelcome.put("welcomeId", new TableInfo.Column("welcomeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWelcome.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWelcome.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWelcome = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWelcome = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWelcome = new TableInfo("Welcome", _columnsWelcome, _foreignKeysWelcome, _indicesWelcome);
                final TableInfo _existingWelcome = TableInfo.read(db, "Welcome");
                if (! _infoWelcome.equals(_existingWelcome)) {
                    return new RoomOpenHelper.ValidationResult(false, "Welcome(com.prinonor.ievent_remastered.models.Welcome).\n"
                            + " Expected:\n" + _infoWelcome + "\n"
                            + " Found:\n" + _existingWelcome);
                }
                // Twenty-eight entries, the largest map here, one per Attendee column.
                final HashMap<String, TableInfo.Column> _columnsAttendee = new HashMap<String, TableInfo.Column>(28);
                _columnsAttendee.put("imageName", new TableInfo.Column("imageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // android is INTEGER NOT NULL. The declared type string is compared by its
                // affinity, so the type and the CREATE statement must agree.
                _columnsAttendee.put("android", new TableInfo.Column("android", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("recoverCode", new TableInfo.Column("recoverCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // attendeeId carries position 1. Every other Attendee column has position 0.
                _columnsAttendee.put("attendeeId", new TableInfo.Column("attendeeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("udid", new TableInfo.Column("udid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("linkedinId", new TableInfo.Column("linkedinId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("verified", new TableInfo.Column("verified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("pushNotification", new TableInfo.Column("pushNotification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("dateAdded", new TableInfo.Column("dateAdded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttendee.put("companyImage", new TableInfo.Column("companyImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAttendee = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAttendee = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAttendee = new TableInfo("Attendee", _columnsAttendee, _foreignKeysAttendee, _indicesAttendee);
                final TableInfo _existingAttendee = TableInfo.read(db, "Attendee");
                if (! _infoAttendee.equals(_existingAttendee)) {
                    return new RoomOpenHelper.ValidationResult(false, "Attendee(com.prinonor.ievent_remastered.models.Attendee).\n"
                            + " Expected:\n" + _infoAttendee + "\n"
                            + " Found:\n" + _existingAttendee);
                }
                // SponsorsResponse expects event_id, spelled with an underscore, as key position
                // 1.
                final HashMap<String, TableInfo.Column> _columnsSponsorsResponse = new HashMap<String, TableInfo.Column>(2);
                _columnsSponsorsResponse.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSponsorsResponse.put("sponsorCategory", new TableInfo.Column("sponsorCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSponsorsResponse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSponsorsResponse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSponsorsResponse = new TableInfo("SponsorsResponse", _columnsSponsorsResponse, _foreignKeysSponsorsResponse, _indicesSponsorsResponse);
                final TableInfo _existingSponsorsResponse = TableInfo.read(db, "SponsorsResponse");
                if (! _infoSponsorsResponse.equals(_existingSponsorsResponse)) {
                    return new RoomOpenHelper.ValidationResult(false, "SponsorsResponse(com.prinonor.ievent_remastered.models.SponsorsResponse).\n"
                            + " Expected:\n" + _infoSponsorsResponse + "\n"
                            + " Found:\n" + _existingSponsorsResponse);
                }
                // HotelInfoResponse uses the same event_id key. It is inserted second here, but
                // the map order is irrelevant.
                final HashMap<String, TableInfo.Column> _columnsHotelInfoResponse = new HashMap<String, TableInfo.Column>(2);
                _columnsHotelInfoResponse.put("hotel", new TableInfo.Column("hotel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHotelInfoResponse.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHotelInfoResponse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHotelInfoResponse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHotelInfoResponse = new TableInfo("HotelInfoResponse", _columnsHotelInfoResponse, _foreignKeysHotelInfoResponse, _indicesHotelInfoResponse);
                final TableInfo _existingHotelInfoResponse = TableInfo.read(db, "HotelInfoResponse");
                if (! _infoHotelInfoResponse.equals(_existingHotelInfoResponse)) {
                    return new RoomOpenHelper.ValidationResult(false, "HotelInfoResponse(com.prinonor.ievent_remastered.models.HotelInfoResponse).\n"
                            + " Expected:\n" + _infoHotelInfoResponse + "\n"
                            + " Found:\n" + _existingHotelInfoResponse);
                }
                // Four entries for Contacts.
                final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(4);
                _columnsContacts.put("groupContacts", new TableInfo.Column("groupContacts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContacts.put("groupHeading", new TableInfo.Column("groupHeading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContacts.put("contactPosition", new TableInfo.Column("contactPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // contactId is expected as INTEGER, NOT NULL, position 1. AUTOINCREMENT is not
                // part of the column description, so validation neither requires nor detects it.
                _columnsContacts.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContacts = new TableInfo("Contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
                final TableInfo _existingContacts = TableInfo.read(db, "Contacts");
                if (! _infoContacts.equals(_existingContacts)) {
                    return new RoomOpenHelper.ValidationResult(false, "Contacts(com.prinonor.ievent_remastered.models.Contacts).\n"
                            + " Expected:\n" + _infoContacts + "\n"
                            + " Found:\n" + _existingContacts);
                }
                // Agenda follows the same pattern as Contacts, with an AUTOINCREMENT key that
                // validation does not check.
                final HashMap<String, TableInfo.Column> _columnsAgenda = new HashMap<String, TableInfo.Column>(4);
                _columnsAgenda.put("sessions", new TableInfo.Column("sessions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // typeId is a nullable INTEGER: false, 0.
                _columnsAgenda.put("typeId", new TableInfo.Column("typeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgenda.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgenda.put("agendaId", new TableInfo.Column("agendaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAgenda = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAgenda = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAgenda = new TableInfo("Agenda", _columnsAgenda, _foreignKeysAgenda, _indicesAgenda);
                final TableInfo _existingAgenda = TableInfo.read(db, "Agenda");
                if (! _infoAgenda.equals(_existingAgenda)) {
                    return new RoomOpenHelper.ValidationResult(false, "Agenda(com.prinonor.ievent_remastered.models.Agenda).\n"
                            + " Expected:\n" + _infoAgenda + "\n"
                            + " Found:\n" + _existingAgenda);
                }
                // Eleven entries for AgendaSessionsItem. speakers, pdfUrl and map are marked
                // notNull.
                final HashMap<String, TableInfo.Column> _columnsAgendaSessionsItem = new HashMap<String, TableInfo.Column>(11);
                _columnsAgendaSessionsItem.put("speakers", new TableInfo.Column("speakers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgendaSessionsItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgendaSessionsItem.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // sessionId is the key at position 1 and is supplied by the caller.
                _columnsAgendaSessionsItem.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgendaSessionsItem.put("sessionTypeId", new TableInfo.Column("sessionTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgendaSessionsItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgendaSessionsItem.put("pdfUrl", new TableInfo.Column("pdfUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgendaSessionsItem.put("dateTo", new TableInfo.Column("dateTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgendaSessionsItem.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgendaSessionsItem.put("map", new TableInfo.Column("map", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAgendaSessionsItem.put("dateFrom", new TableInfo.Column("dateFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAgendaSessionsItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAgendaSessionsItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAgendaSessionsItem = new TableInfo("AgendaSessionsItem", _columnsAgendaSessionsItem, _foreignKeysAgendaSessionsItem, _indicesAgendaSessionsItem);
                final TableInfo _existingAgendaSessionsItem = TableInfo.read(db, "AgendaSessionsItem");
                if (! _infoAgendaSessionsItem.equals(_existingAgendaSessionsItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "AgendaSessionsItem(com.prinonor.ievent_remastered.models.AgendaSessionsItem).\n"
                            + " Expected:\n" + _infoAgendaSessionsItem + "\n"
                            + " Found:\n" + _existingAgendaSessionsItem);
                }
                // Three entries for LocationItem, keyed by locationId.
                final HashMap<String, TableInfo.Column> _columnsLocationItem = new HashMap<String, TableInfo.Column>(3);
                _columnsLocationItem.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocationItem.put("pins", new TableInfo.Column("pins", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLocationItem.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLocationItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLocationItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLocationItem = new TableInfo("LocationItem", _columnsLocationItem, _foreignKeysLocationItem, _indicesLocationItem);
                final TableInfo _existingLocationItem = TableInfo.read(db, "LocationItem");
                if (! _infoLocationItem.equals(_existingLocationItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "LocationItem(com.prinonor.ievent_remastered.models.LocationItem).\n"
                            + " Expected:\n" + _infoLocationItem + "\n"
                            + " Found:\n" + _existingLocationItem);
                }
                // Three entries for AppImagesResponse, keyed by eventId.
                final HashMap<String, TableInfo.Column> _columnsAppImagesResponse = new HashMap<String, TableInfo.Column>(3);
                _columnsAppImagesResponse.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppImagesResponse.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppImagesResponse.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppImagesResponse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppImagesResponse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppImagesResponse = new TableInfo("AppImagesResponse", _columnsAppImagesResponse, _foreignKeysAppImagesResponse, _indicesAppImagesResponse);
                final TableInfo _existingAppImagesResponse = TableInfo.read(db, "AppImagesResponse");
                if (! _infoAppImagesResponse.equals(_existingAppImagesResponse)) {
                    return new RoomOpenHelper.ValidationResult(false, "AppImagesResponse(com.prinonor.ievent_remastered.models.AppImagesResponse).\n"
                            + " Expected:\n" + _infoAppImagesResponse + "\n"
                            + " Found:\n" + _existingAppImagesResponse);
                }
                // Two entries for AdsResponse, keyed by eventId.
                final HashMap<String, TableInfo.Column> _columnsAdsResponse = new HashMap<String, TableInfo.Column>(2);
                _columnsAdsResponse.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdsResponse.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAdsResponse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAdsResponse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAdsResponse = new TableInfo("AdsResponse", _columnsAdsResponse, _foreignKeysAdsResponse, _indicesAdsResponse);
                final TableInfo _existingAdsResponse = TableInfo.read(db, "AdsResponse");
                if (! _infoAdsResponse.equals(_existingAdsResponse)) {
                    return new RoomOpenHelper.ValidationResult(false, "AdsResponse(com.prinonor.ievent_remastered.models.AdsResponse).\n"
                            + " Expected:\n" + _infoAdsResponse + "\n"
                            + " Found:\n" + _existingAdsResponse);
                }
                // The key id comes first here, matching its position in the CREATE statement,
                // though order is not compared.
                final HashMap<String, TableInfo.Column> _columnsAtttendeeGlobalSettings = new HashMap<String, TableInfo.Column>(2);
                _columnsAtttendeeGlobalSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAtttendeeGlobalSettings.put("attendees", new TableInfo.Column("attendees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAtttendeeGlobalSettings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAtttendeeGlobalSettings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAtttendeeGlobalSettings = new TableInfo("AtttendeeGlobalSettings", _columnsAtttendeeGlobalSettings, _foreignKeysAtttendeeGlobalSettings, _indicesAtttendeeGlobalSettings);
                final TableInfo _existingAtttendeeGlobalSettings = TableInfo.read(db, "AtttendeeGlobalSettings");
                if (! _infoAtttendeeGlobalSettings.equals(_existingAtttendeeGlobalSettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "AtttendeeGlobalSettings(com.prinonor.ievent_remastered.models.AtttendeeGlobalSettings).\n"
                            + " Expected:\n" + _infoAtttendeeGlobalSettings + "\n"
                            + " Found:\n" + _existingAtttendeeGlobalSettings);
                }
                // Six entries for Analytics. Only uuid is notNull.
                final HashMap<String, TableInfo.Column> _columnsAnalytics = new HashMap<String, TableInfo.Column>(6);
                _columnsAnalytics.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnalytics.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnalytics.put("trackingType", new TableInfo.Column("trackingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnalytics.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnalytics.put("udId", new TableInfo.Column("udId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnalytics.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAnalytics = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAnalytics = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAnalytics = new TableInfo("Analytics", _columnsAnalytics, _foreignKeysAnalytics, _indicesAnalytics);
                final TableInfo _existingAnalytics = TableInfo.read(db, "Analytics");
                if (! _infoAnalytics.equals(_existingAnalytics)) {
                    return new RoomOpenHelper.ValidationResult(false, "Analytics(com.prinonor.ievent_remastered.models.Analytics).\n"
                            + " Expected:\n" + _infoAnalytics + "\n"
                            + " Found:\n" + _existingAnalytics);
                }
                // Seven entries for Advertisements, also keyed by uuid.
                final HashMap<String, TableInfo.Column> _columnsAdvertisements = new HashMap<String, TableInfo.Column>(7);
                _columnsAdvertisements.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvertisements.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvertisements.put("trackingType", new TableInfo.Column("trackingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvertisements.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvertisements.put("udId", new TableInfo.Column("udId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvertisements.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdvertisements.put("adId", new TableInfo.Column("adId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAdvertisements = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAdvertisements = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAdvertisements = new TableInfo("Advertisements", _columnsAdvertisements, _foreignKeysAdvertisements, _indicesAdvertisements);
                final TableInfo _existingAdvertisements = TableInfo.read(db, "Advertisements");
                if (! _infoAdvertisements.equals(_existingAdvertisements)) {
                    return new RoomOpenHelper.ValidationResult(false, "Advertisements(com.prinonor.ievent_remastered.models.Advertisements).\n"
                            + " Expected:\n" + _infoAdvertisements + "\n"
                            + " Found:\n" + _existingAdvertisements);
                }
                // The table name is image_last_modified, while the model class named in the
                // message below lives in the handler package rather than in models.
                final HashMap<String, TableInfo.Column> _columnsImageLastModified = new HashMap<String, TableInfo.Column>(2);
                _columnsImageLastModified.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // lastModified is NOT NULL but not a key: true, 0.
                _columnsImageLastModified.put("lastModified", new TableInfo.Column("lastModified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysImageLastModified = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesImageLastModified = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoImageLastModified = new TableInfo("image_last_modified", _columnsImageLastModified, _foreignKeysImageLastModified, _indicesImageLastModified);
                final TableInfo _existingImageLastModified = TableInfo.read(db, "image_last_modified");
                if (! _infoImageLastModified.equals(_existingImageLastModified)) {
                    return new RoomOpenHelper.ValidationResult(false, "image_last_modified(com.prinonor.ievent_remastered.handler.glide.withlastmodified.model.ImageLastModified).\n"
                            + " Expected:\n" + _infoImageLastModified + "\n"
                            + " Found:\n" + _existingImageLastModified);
                }
                // image_signature has the same two-column shape, keyed by url.
                final HashMap<String, TableInfo.Column> _columnsImageSignature = new HashMap<String, TableInfo.Column>(2);
                _columnsImageSignature.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsImageSignature.put("signature", new TableInfo.Column("signature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysImageSignature = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesImageSignature = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoImageSignature = new TableInfo("image_signature", _columnsImageSignature, _foreignKeysImageSignature, _indicesImageSignature);
                final TableInfo _existingImageSignature = TableInfo.read(db, "image_signature");
                if (! _infoImageSignature.equals(_existingImageSignature)) {
                    return new RoomOpenHelper.ValidationResult(false, "image_signature(com.prinonor.ievent_remastered.handler.glide.withlastmodified.model.ImageSignature).\n"
                            + " Expected:\n" + _infoImageSignature + "\n"
                            + " Found:\n" + _existingImageSignature);
                }
                // Two entries for SurveyStarted.
                final HashMap<String, TableInfo.Column> _columnsSurveyStarted = new HashMap<String, TableInfo.Column>(2);
                _columnsSurveyStarted.put("surveyId", new TableInfo.Column("surveyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // started is INTEGER NOT NULL: true, 0.
                _columnsSurveyStarted.put("started", new TableInfo.Column("started", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyStarted = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSurveyStarted = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSurveyStarted = new TableInfo("SurveyStarted", _columnsSurveyStarted, _foreignKeysSurveyStarted, _indicesSurveyStarted);
                final TableInfo _existingSurveyStarted = TableInfo.read(db, "SurveyStarted");
                if (! _infoSurveyStarted.equals(_existingSurveyStarted)) {
                    return new RoomOpenHelper.ValidationResult(false, "SurveyStarted(com.prinonor.ievent_remastered.models.SurveyStarted).\n"
                            + " Expected:\n" + _infoSurveyStarted + "\n"
                            + " Found:\n" + _existingSurveyStarted);
                }
                // Capacity 1: the only column is the key.
                final HashMap<String, TableInfo.Column> _columnsAgendaBookmark = new HashMap<String, TableInfo.Column>(1);
                _columnsAgendaBookmark.put("agendaId", new TableInfo.Column("agendaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAgendaBookmark = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAgendaBookmark = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAgendaBookmark = new TableInfo("AgendaBookmark", _columnsAgendaBookmark, _foreignKeysAgendaBookmark, _indicesAgendaBookmark);
                final TableInfo _existingAgendaBookmark = TableInfo.read(db, "AgendaBookmark");
                if (! _infoAgendaBookmark.equals(_existingAgendaBookmark)) {
                    return new RoomOpenHelper.ValidationResult(false, "AgendaBookmark(com.prinonor.ievent_remastered.models.AgendaBookmark).\n"
                            + " Expected:\n" + _infoAgendaBookmark + "\n"
                            + " Found:\n" + _existingAgendaBookmark);
                }
                // Eighteen entries for Survey.
                final HashMap<String, TableInfo.Column> _columnsSurvey = new HashMap<String, TableInfo.Column>(18);
                // uniqueId is notNull but has position 0, so the schema does not force it to be
                // unique.
                _columnsSurvey.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvey.put("startSurvey", new TableInfo.Column("startSurvey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvey.put("refId", new TableInfo.Column("refId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvey.put("surveyFormLogo", new TableInfo.Column("surveyFormLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvey.put("coverScreenContent", new TableInfo.Column("coverScreenContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvey.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvey.put("startType", new TableInfo.Column("startType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvey.put("surveyType", new TableInfo.Column("surveyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvey.put("questionData", new TableInfo.Column("questionData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvey.put("presentedBy", new TableInfo.Column("presentedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvey.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvey.put("surveyId", new TableInfo.Column("surveyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvey.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvey.put("resultCode", new TableInfo.Column("resultCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvey.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // isAnyQuestionSkip is a nullable INTEGER.
                _columnsSurvey.put("isAnyQuestionSkip", new TableInfo.Column("isAnyQuestionSkip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvey.put("questionsToSubmit", new TableInfo.Column("questionsToSubmit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSurvey.put("surveyStatus", new TableInfo.Column("surveyStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSurvey = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSurvey = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSurvey = new TableInfo("Survey", _columnsSurvey, _foreignKeysSurvey, _indicesSurvey);
                final TableInfo _existingSurvey = TableInfo.read(db, "Survey");
                if (! _infoSurvey.equals(_existingSurvey)) {
                    return new RoomOpenHelper.ValidationResult(false, "Survey(com.prinonor.ievent_remastered.models.Survey).\n"
                            + " Expected:\n" + _infoSurvey + "\n"
                            + " Found:\n" + _existingSurvey);
                }
                // Nineteen entries for Poll.
                final HashMap<String, TableInfo.Column> _columnsPoll = new HashMap<String, TableInfo.Column>(19);
                _columnsPoll.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPoll.put("startPoll", new TableInfo.Column("startPoll", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPoll.put("startDatetime", new TableInfo.Column("startDatetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPoll.put("pollCode", new TableInfo.Column("pollCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPoll.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPoll.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPoll.put("questionData", new TableInfo.Column("questionData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPoll.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPoll.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPoll.put("adId", new TableInfo.Column("adId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPoll.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // pollId is the key at position 1.
                _columnsPoll.put("pollId", new TableInfo.Column("pollId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPoll.put("canParticipate", new TableInfo.Column("canParticipate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPoll.put("resultCode", new TableInfo.Column("resultCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPoll.put("notificationMsg", new TableInfo.Column("notificationMsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPoll.put("isAnyQuestionSkip", new TableInfo.Column("isAnyQuestionSkip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // unlock is a nullable INTEGER, like isAnyQuestionSkip.
                _columnsPoll.put("unlock", new TableInfo.Column("unlock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPoll.put("questionsToSubmit", new TableInfo.Column("questionsToSubmit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPoll.put("pollStatus", new TableInfo.Column("pollStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPoll = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPoll = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPoll = new TableInfo("Poll", _columnsPoll, _foreignKeysPoll, _indicesPoll);
                final TableInfo _existingPoll = TableInfo.read(db, "Poll");
                if (! _infoPoll.equals(_existingPoll)) {
                    return new RoomOpenHelper.ValidationResult(false, "Poll(com.prinonor.ievent_remastered.models.Poll).\n"
                            + " Expected:\n" + _infoPoll + "\n"
                            + " Found:\n" + _existingPoll);
                }
                // Reached only when all 23 tables matched. The message is null because there is
                // nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Called after migrations and their validation. It does no work here.
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }
        }, "bd0b9280b3631609db7e3b3b41c6eb8a", "4cdc52745722aa5bc84b8f1b35c6e758");
        // Builds the SQLite configuration from the Room configuration, using the same context and
        // file name, with the RoomOpenHelper as callback so that the platform's create, upgrade
        // and open events reach the delegate. A null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
        // The factory comes from the Room configuration, so the SQLite implementation is chosen
        // there; this method only hands it the configuration.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Lists every table whose writes observers can follow. A table left out of this list could not
     * be observed, even though it exists in the file.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty because none of the tables is a full-text table with a content table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Empty because the schema declares no views.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The 23 names match those in the CREATE statements, including image_last_modified with
        // its underscores, because the tracker identifies tables by name.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "keyValuePair","UserProfile","Speakers","AppInterfaceResponse","Welcome","Attendee","SponsorsResponse","HotelInfoResponse","Contacts","Agenda","AgendaSessionsItem","LocationItem","AppImagesResponse","AdsResponse","AtttendeeGlobalSettings","Analytics","Advertisements","image_last_modified","image_signature","SurveyStarted","AgendaBookmark","Survey","Poll");
    }

    /**
     * Empties every table but keeps the schema, the version and the identity row. All the deletes
     * run in one transaction, so either all rows go or, on an exception, none do.
     */
    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed. The deletes,
        // checkpoint and VACUUM below can block for a long time.
        super.assertNotMainThread();
        // Getting the writable database opens the file if needed, which runs the delegate's
        // create, migrate and open steps first.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses RoomDatabase's beginTransaction rather than _db's. It syncs the invalidation
            // tracker first, and when the outermost transaction ends the tracker checks which
            // tables changed, so observers learn the tables were cleared.
            super.beginTransaction();
            // DELETE with no WHERE removes every row. Tables are emptied in creation order, and
            // since none has foreign keys, the order cannot trip a constraint.
            _db.execSQL("DELETE FROM `keyValuePair`");
            _db.execSQL("DELETE FROM `UserProfile`");
            _db.execSQL("DELETE FROM `Speakers`");
            _db.execSQL("DELETE FROM `AppInterfaceResponse`");
            _db.execSQL("DELETE FROM `Welcome`");
            _db.execSQL("DELETE FROM `Attendee`");
            _db.execSQL("DELETE FROM `SponsorsResponse`");
            _db.execSQL("DELETE FROM `HotelInfoResponse`");
            // The AUTOINCREMENT counter for Contacts in sqlite_sequence survives this delete, so
            // new contactIds continue above the old maximum. The same holds for Agenda and
            // AtttendeeGlobalSettings.
            _db.execSQL("DELETE FROM `Contacts`");
            _db.execSQL("DELETE FROM `Agenda`");
            _db.execSQL("DELETE FROM `AgendaSessionsItem`");
            _db.execSQL("DELETE FROM `LocationItem`");
            _db.execSQL("DELETE FROM `AppImagesResponse`");
            _db.execSQL("DELETE FROM `AdsResponse`");
            _db.execSQL("DELETE FROM `AtttendeeGlobalSettings`");
            _db.execSQL("DELETE FROM `Analytics`");
            _db.execSQL("DELETE FROM `Advertisements`");
            _db.execSQL("DELETE FROM `image_last_modified`");
            _db.execSQL("DELETE FROM `image_signature`");
            _db.execSQL("DELETE FROM `SurveyStarted`");
            _db.execSQL("DELETE FROM `AgendaBookmark`");
            _db.execSQL("DELETE FROM `Survey`");
            _db.execSQL("DELETE FROM `Poll`");
            // Marks success only after all 23 deletes. An exception skips this line, so
            // endTransaction rolls everything back.
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally, so the transaction is always closed, committing or rolling back.
            // The two maintenance steps below run on the failure path too.
            super.endTransaction();
            // A full WAL checkpoint copies the write-ahead log into the main file, so the VACUUM
            // that follows works on current content. The cursor is closed at once because its
            // result is not read.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still
            // holds an outer transaction. In that case the freed pages stay in the file until a
            // later VACUUM.
            if (!_db.inTransaction()) {
                // Rebuilds the file so the space freed by the deletes is released.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Lazy double-checked creation, the pattern shared by every accessor below. After the first
     * call, the unlocked read returns the cached DAO at the cost of one volatile read; only the
     * first callers take the lock.
     */
    @Override
    public GeneralKeyValuePairDao keyValuePairDao() {
        if (keyValuePairDao != null) {
            return keyValuePairDao;
        } else {
            // Locks on the database object itself. Every accessor uses this same monitor, so two
            // DAOs are never built at the same moment.
            synchronized(this) {
                // Re-checked under the lock because two threads can both see null at the first
                // check. Without this check, the second thread would replace the first thread's
                // instance and callers would hold different objects.
                if(keyValuePairDao == null) {
                    // The implementation receives this database, through which it reaches the open
                    // helper and transactions. It is stored under the GeneralKeyValuePairDao type.
                    keyValuePairDao= new KeyValuePairDaoImpl(this);
                }
                // Returned inside the block, so the value read is the one set under the lock.
                return keyValuePairDao;
            }
        }
    }

    /**
     * Callers receive a UserProfileDao backed by UserProfileDaoImpl.
     */
    @Override
    public UserProfileDao userProfileDao() {
        // Returns the cached object without locking once it exists. Otherwise it falls through to
        // the locked re-check.
        if (userProfileDao != null) {
            return userProfileDao;
        } else {
            synchronized(this) {
                if(userProfileDao == null) {
                    userProfileDao= new UserProfileDaoImpl(this);
                }
                return userProfileDao;
            }
        }
    }

    /**
     * Builds SpeakersDaoImpl once, caches it in speakersDao, and returns that same object on later
     * calls.
     */
    @Override
    public SpeakersDao speakersDao() {
        if (speakersDao != null) {
            return speakersDao;
        } else {
            synchronized(this) {
                if(speakersDao == null) {
                    speakersDao= new SpeakersDaoImpl(this);
                }
                return speakersDao;
            }
        }
    }

    /**
     * The accessor name differs from the appInterfaceResponseDao field it fills. The instance is
     * built once under the shared lock.
     */
    @Override
    public AppInterfaceResponseDao appInterfaceDao() {
        if (appInterfaceResponseDao != null) {
            return appInterfaceResponseDao;
        } else {
            synchronized(this) {
                if(appInterfaceResponseDao == null) {
                    appInterfaceResponseDao= new AppInterfaceResponseDaoImpl(this);
                }
                return appInterfaceResponseDao;
            }
        }
    }

    /**
     * Returns the Welcome DAO, built as WelcomeDaoImpl.
     */
    @Override
    public WelcomeDao welcomeDao() {
        // A non-null field is returned immediately. Otherwise the null check is repeated under the
        // lock before WelcomeDaoImpl is built.
        if (welcomeDao != null) {
            return welcomeDao;
        } else {
            synchronized(this) {
                if(welcomeDao == null) {
                    welcomeDao= new WelcomeDaoImpl(this);
                }
                return welcomeDao;
            }
        }
    }

    /**
     * Returns the Attendee DAO. The instance is stored in attendeeDao.
     */
    @Override
    public AttendeeDao attendeeDao() {
        if (attendeeDao != null) {
            return attendeeDao;
        } else {
            // Locking on this briefly blocks other accessors that are initialising at the same
            // time, but never blocks callers whose DAO is already cached.
            synchronized(this) {
                if(attendeeDao == null) {
                    attendeeDao= new AttendeeDaoImpl(this);
                }
                return attendeeDao;
            }
        }
    }

    /**
     * Returns one shared ContactsDaoImpl, so callers on different threads get the same object once
     * it is set.
     */
    @Override
    public ContactsDao contactsDao() {
        if (contactsDao != null) {
            return contactsDao;
        } else {
            synchronized(this) {
                if(contactsDao == null) {
                    contactsDao= new ContactsDaoImpl(this);
                }
                return contactsDao;
            }
        }
    }

    /**
     * Returns a SponsorsResponseDao built as SponsorsDaoImpl.
     */
    @Override
    public SponsorsResponseDao sponsorsDao() {
        if (sponsorsResponseDao != null) {
            return sponsorsResponseDao;
        } else {
            synchronized(this) {
                // Without this second null check, a thread that raced past the first check would
                // build a second SponsorsDaoImpl.
                if(sponsorsResponseDao == null) {
                    sponsorsResponseDao= new SponsorsDaoImpl(this);
                }
                return sponsorsResponseDao;
            }
        }
    }

    /**
     * Returns a HotelInfoResponseDao built as HotelInfoDaoImpl.
     */
    @Override
    public HotelInfoResponseDao hotelInfoDao() {
        if (hotelInfoResponseDao != null) {
            return hotelInfoResponseDao;
        } else {
            synchronized(this) {
                // Only this block writes hotelInfoResponseDao, and only once, so the field never
                // changes after it becomes non-null.
                if(hotelInfoResponseDao == null) {
                    hotelInfoResponseDao= new HotelInfoDaoImpl(this);
                }
                return hotelInfoResponseDao;
            }
        }
    }

    /**
     * Returns the Agenda DAO, built as AgendaDaoImpl.
     */
    @Override
    public AgendaDao agendaDao() {
        if (agendaDao != null) {
            return agendaDao;
        } else {
            synchronized(this) {
                if(agendaDao == null) {
                    // The field is assigned only after the constructor finishes. volatile makes
                    // that completed object visible to the unlocked read above.
                    agendaDao= new AgendaDaoImpl(this);
                }
                return agendaDao;
            }
        }
    }

    /**
     * Returns a LocationItemDao built as LocationDao.
     */
    @Override
    public LocationItemDao venueDao() {
        if (locationItemDao != null) {
            return locationItemDao;
        } else {
            synchronized(this) {
                if(locationItemDao == null) {
                    // Nothing here resets locationItemDao, so the same LocationDao serves for the
                    // life of this database instance.
                    locationItemDao= new LocationDao(this);
                }
                return locationItemDao;
            }
        }
    }

    /**
     * Caches an AppImagesResponseDaoImpl in appImagesResponseDao, using the same fast path and
     * locked re-check.
     */
    @Override
    public AppImagesResponseDao appImagesDao() {
        if (appImagesResponseDao != null) {
            return appImagesResponseDao;
        } else {
            synchronized(this) {
                if(appImagesResponseDao == null) {
                    appImagesResponseDao= new AppImagesResponseDaoImpl(this);
                }
                return appImagesResponseDao;
            }
        }
    }

    /**
     * Caches an AdsResponseDaoImpl in adsResponseDao. The accessor name is shorter than the field
     * and type names.
     */
    @Override
    public AdsResponseDao adsDao() {
        if (adsResponseDao != null) {
            return adsResponseDao;
        } else {
            synchronized(this) {
                if(adsResponseDao == null) {
                    adsResponseDao= new AdsResponseDaoImpl(this);
                }
                return adsResponseDao;
            }
        }
    }

    /**
     * Returns the global settings DAO built as AttendeeSettingsDaoImpl.
     */
    @Override
    public AtttendeeGlobalSettingsDao globalSettingsDao() {
        if (attendeeGlobalSettingsDao != null) {
            return attendeeGlobalSettingsDao;
        } else {
            synchronized(this) {
                if(attendeeGlobalSettingsDao == null) {
                    // Built once and held in attendeeGlobalSettingsDao. Later calls return it
                    // without locking.
                    attendeeGlobalSettingsDao= new AttendeeSettingsDaoImpl(this);
                }
                return attendeeGlobalSettingsDao;
            }
        }
    }

    /**
     * Caches one AnalyticsDaoImpl in analyticsDao, built on the first call under the shared lock.
     */
    @Override
    public AnalyticsDao analyticsDao() {
        if (analyticsDao != null) {
            return analyticsDao;
        } else {
            synchronized(this) {
                if(analyticsDao == null) {
                    analyticsDao= new AnalyticsDaoImpl(this);
                }
                return analyticsDao;
            }
        }
    }

    /**
     * Returns an AdvertisementsDao built as AdvertisementsDaoImpl.
     */
    @Override
    public AdvertisementsDao advertisementsDao() {
        if (advertisementsDao != null) {
            return advertisementsDao;
        } else {
            // Reached only while advertisementsDao is still null. The lock ensures just one
            // AdvertisementsDaoImpl is ever assigned.
            synchronized(this) {
                if(advertisementsDao == null) {
                    advertisementsDao= new AdvertisementsDaoImpl(this);
                }
                return advertisementsDao;
            }
        }
    }

    /**
     * Declared to return ImageLastModifiedCache but builds an ImageLastModifiedDao, held in the
     * imageLastModifiedDao field, with this database passed to its constructor.
     */
    @Override
    public ImageLastModifiedCache modifiedImageDao() {
        if (imageLastModifiedDao != null) {
            return imageLastModifiedDao;
        } else {
            synchronized(this) {
                if(imageLastModifiedDao == null) {
                    imageLastModifiedDao= new ImageLastModifiedDao(this);
                }
                return imageLastModifiedDao;
            }
        }
    }

    /**
     * Caches a SurveyStartedDaoImpl in surveyStartedDao and returns the same object on every later
     * call.
     */
    @Override
    public SurveyStartedDao surveyStartedDao() {
        if (surveyStartedDao != null) {
            return surveyStartedDao;
        } else {
            synchronized(this) {
                if(surveyStartedDao == null) {
                    surveyStartedDao= new SurveyStartedDaoImpl(this);
                }
                return surveyStartedDao;
            }
        }
    }

    /**
     * Returns an AgendaBookmarkDao built as AgendaBookmarkDaoImpl.
     */
    @Override
    public AgendaBookmarkDao agendaBookmarkDao() {
        if (agendaBookmarkDao != null) {
            return agendaBookmarkDao;
        } else {
            // Shares the database monitor with the other accessors. The field is read again inside
            // the block before anything is built.
            synchronized(this) {
                if(agendaBookmarkDao == null) {
                    agendaBookmarkDao= new AgendaBookmarkDaoImpl(this);
                }
                return agendaBookmarkDao;
            }
        }
    }

    /**
     * Caches a PollDaoImpl in pollDao, built on first request.
     */
    @Override
    public PollDao pollDao() {
        if (pollDao != null) {
            return pollDao;
        } else {
            synchronized(this) {
                if(pollDao == null) {
                    pollDao= new PollDaoImpl(this);
                }
                return pollDao;
            }
        }
    }

    /**
     * Caches a SurveyDaoImpl in surveyDao. Like every accessor here, it never clears the field, so
     * the instance lives as long as the database object.
     */
    @Override
    public SurveyDao surveyDao() {
        if (surveyDao != null) {
            return surveyDao;
        } else {
            synchronized(this) {
                if(surveyDao == null) {
                    surveyDao= new SurveyDaoImpl(this);
                }
                return surveyDao;
            }
        }
    }
}
