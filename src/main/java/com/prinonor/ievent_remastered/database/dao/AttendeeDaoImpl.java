/*
 * Stores and reads Attendee rows through Room's low-level APIs. A compiled INSERT OR REPLACE
 * statement handles writes, a shared DELETE wipes the table, and pooled queries are mapped column
 * by column into Attendee objects on reads. The constructor only builds the two reusable
 * statements from the given RoomDatabase, and every later call runs against that same database.
 * insertAll and deleteAll each run in their own transaction, so a failure rolls back the whole
 * call. getAll and findById open a cursor, copy rows into new Attendee objects through their
 * setters, and close the cursor and return the query to its pool in a finally block.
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

import com.prinonor.ievent_remastered.models.Attendee;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method is blocking and runs on the caller's thread. Reads see whatever the last committed
 * insertAll or deleteAll left in the attendee table.
 */
public final class AttendeeDaoImpl implements AttendeeDao {
    /**
     * Database handle shared by every method. It supplies transactions and query execution, and it
     * is the database the two statement holders below compile against.
     */
    private final RoomDatabase __db;

    /**
     * Created once and reused for every insertAll call. Its createQuery supplies the
     * 28-placeholder SQL, and its bind method fills those placeholders for one entity at a time.
     */
    private final EntityInsertionAdapter<Attendee> __insertionAdapterOfAttendee;

    /**
     * Reusable DELETE statement. acquire hands out the compiled statement, and release must follow
     * so the next deleteAll can reuse it instead of compiling again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only the two statement holders are created here and no SQL runs. Room compiles each
     * statement the first time it is acquired, so construction does not touch the database file.
     */
    public AttendeeDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAttendee = new EntityInsertionAdapter<Attendee>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that collides with an existing row on a primary
                // key or unique constraint replace that row instead of failing the batch. The
                // column order here fixes the placeholder numbers used in bind: imageName is 1,
                // attendeeId is 8 and companyImage is 28. Adding, removing or moving a column
                // means renumbering every bind call after it.
                return "INSERT OR REPLACE INTO `Attendee` (`imageName`,`country`,`pictureUrl`,`city`,`description`,`android`,`recoverCode`,`attendeeId`,`state`,`udid`,`firstName`,`headline`,`email`,`zip`,`lastUpdated`,`address`,`companyId`,`linkedinId`,`lastName`,`verified`,`pushNotification`,`dateAdded`,`eventId`,`accountId`,`phone`,`companyName`,`name`,`companyImage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Attendee value) {
                if (value.getImageName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getImageName());
                }
                if (value.getCountry() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCountry());
                }
                if (value.getPictureUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPictureUrl());
                }
                if (value.getCity() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getCity());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDescription());
                }
                // android is bound with bindLong and no null check, so this column always receives
                // a number from this statement.
                statement.bindLong(6, value.getAndroid());
                if (value.getRecoverCode() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getRecoverCode());
                }
                // attendeeId is bound as a plain number with no nullif mapping, unlike the ids in
                // the other DAOs. An attendeeId of 0 is therefore stored as 0 rather than left for
                // SQLite to assign.
                statement.bindLong(8, value.getAttendeeId());
                if (value.getState() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getState());
                }
                if (value.getUdid() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getUdid());
                }
                if (value.getFirstName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getFirstName());
                }
                if (value.getHeadline() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getHeadline());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getEmail());
                }
                if (value.getZip() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getZip());
                }
                if (value.getLastUpdated() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getLastUpdated());
                }
                if (value.getAddress() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getAddress());
                }
                // companyId here, and eventId and accountId at positions 23 and 24, follow the
                // same numeric rule as android and attendeeId: each is bound directly with
                // bindLong.
                statement.bindLong(17, value.getCompanyId());
                if (value.getLinkedinId() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getLinkedinId());
                }
                if (value.getLastName() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getLastName());
                }
                if (value.getVerified() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getVerified());
                }
                if (value.getPushNotification() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getPushNotification());
                }
                if (value.getDateAdded() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getDateAdded());
                }
                statement.bindLong(23, value.getEventId());
                statement.bindLong(24, value.getAccountId());
                if (value.getPhone() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getPhone());
                }
                if (value.getCompanyName() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getCompanyName());
                }
                if (value.getName() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.getName());
                }
                if (value.getCompanyImage() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getCompanyImage());
                }
            }
        };
        // The DELETE has no placeholders, so one compiled statement can be reused unchanged on
        // every call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM attendee";
                return _query;
            }
        };
    }

    /**
     * Writes the whole list in one transaction, so if any row fails, no row from the list is kept.
     * An empty list opens and commits a transaction that changes nothing.
     */
    @Override
    public void insertAll(List<Attendee> attendees) {
        // Room check that throws if this blocking call is made while a suspending (coroutine)
        // transaction is active.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and executes its statement once per element, in list order. When
            // two entries in the list collide on the same key, the later one is the row that
            // remains, because of OR REPLACE.
            __insertionAdapterOfAttendee.insert(attendees);
            // Marks the transaction for commit. An exception from insert skips this line, and
            // endTransaction then rolls every row of the call back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure, so the connection is never left inside an open
            // transaction. It commits only if setTransactionSuccessful was reached.
            __db.endTransaction();
        }
    }

    /**
     * Removes every attendee row with a single statement inside its own transaction.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins. If another thread holds the shared statement at
        // that moment, Room hands out a separate one instead of blocking.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The returned count of deleted rows is not used. A table that is already empty simply
            // deletes zero rows and still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction and runs even on failure. This returns the
            // statement for the next deleteAll; skipping it would make later calls compile new
            // statements.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns every stored attendee in the order the query yields them. An empty table gives an
     * empty list, never null.
     */
    @Override
    public List<Attendee> getAll() {
        final String _sql = "select * from attendee";
        // Takes a query object from Room's pool, sized for zero bind arguments. It is released in
        // the finally block so it goes back to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor into memory and without a cancellation signal.
        // Rows are therefore read straight from the open cursor, which must stay open until the
        // loop ends.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column position is looked up by name once, before the loop, so the mapping does
            // not depend on the table's column order. A missing column throws at once instead of
            // filling fields with wrong data.
            final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "android");
            final int _cursorIndexOfRecoverCode = CursorUtil.getColumnIndexOrThrow(_cursor, "recoverCode");
            final int _cursorIndexOfAttendeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeId");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfUdid = CursorUtil.getColumnIndexOrThrow(_cursor, "udid");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfLinkedinId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedinId");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
            final int _cursorIndexOfPushNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotification");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCompanyImage = CursorUtil.getColumnIndexOrThrow(_cursor, "companyImage");
            // Sized to the row count, so the list does not have to grow while it is filled.
            final List<Attendee> _result = new ArrayList<Attendee>(_cursor.getCount());
            // Each row becomes a new Attendee filled through its setters. getString returns null
            // for a NULL text column, so a field that was bound as NULL on insert comes back as
            // null.
            while (_cursor.moveToNext()) {
                final Attendee _item;
                _item = new Attendee();
                final String _tmpImageName;
                _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                _item.setImageName(_tmpImageName);
                final String _tmpCountry;
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                _item.setCountry(_tmpCountry);
                final String _tmpPictureUrl;
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                _item.setPictureUrl(_tmpPictureUrl);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                _item.setCity(_tmpCity);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final int _tmpAndroid;
                // Numeric columns are read with getInt, which returns 0 for a NULL value. An int
                // field therefore reads back as 0 rather than failing.
                _tmpAndroid = _cursor.getInt(_cursorIndexOfAndroid);
                _item.setAndroid(_tmpAndroid);
                final String _tmpRecoverCode;
                _tmpRecoverCode = _cursor.getString(_cursorIndexOfRecoverCode);
                _item.setRecoverCode(_tmpRecoverCode);
                final int _tmpAttendeeId;
                _tmpAttendeeId = _cursor.getInt(_cursorIndexOfAttendeeId);
                _item.setAttendeeId(_tmpAttendeeId);
                final String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfState);
                _item.setState(_tmpState);
                final String _tmpUdid;
                _tmpUdid = _cursor.getString(_cursorIndexOfUdid);
                _item.setUdid(_tmpUdid);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _item.setFirstName(_tmpFirstName);
                final String _tmpHeadline;
                _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
                _item.setHeadline(_tmpHeadline);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                _item.setEmail(_tmpEmail);
                final String _tmpZip;
                _tmpZip = _cursor.getString(_cursorIndexOfZip);
                _item.setZip(_tmpZip);
                final String _tmpLastUpdated;
                _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
                _item.setLastUpdated(_tmpLastUpdated);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _item.setAddress(_tmpAddress);
                final int _tmpCompanyId;
                _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                _item.setCompanyId(_tmpCompanyId);
                final String _tmpLinkedinId;
                _tmpLinkedinId = _cursor.getString(_cursorIndexOfLinkedinId);
                _item.setLinkedinId(_tmpLinkedinId);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                _item.setLastName(_tmpLastName);
                final String _tmpVerified;
                _tmpVerified = _cursor.getString(_cursorIndexOfVerified);
                _item.setVerified(_tmpVerified);
                final String _tmpPushNotification;
                _tmpPushNotification = _cursor.getString(_cursorIndexOfPushNotification);
                _item.setPushNotification(_tmpPushNotification);
                final String _tmpDateAdded;
                _tmpDateAdded = _cursor.getString(_cursorIndexOfDateAdded);
                _item.setDateAdded(_tmpDateAdded);
                final int _tmpEventId;
                _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
                _item.setEventId(_tmpEventId);
                final int _tmpAccountId;
                _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
                _item.setAccountId(_tmpAccountId);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _item.setPhone(_tmpPhone);
                final String _tmpCompanyName;
                _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                _item.setCompanyName(_tmpCompanyName);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpCompanyImage;
                _tmpCompanyImage = _cursor.getString(_cursorIndexOfCompanyImage);
                _item.setCompanyImage(_tmpCompanyImage);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and releases the pooled query even if mapping a row throws.
            // Skipping either step would leave the cursor open or keep the query out of the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one attendee by attendeeId. It returns null when no row matches, and only the first
     * row when several match.
     */
    @Override
    public Attendee findById(final String id) {
        final String _sql = "select * from attendee where attendeeId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id is bound as SQL NULL. Because "= NULL" never matches in SQL, that call always
        // returns null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        // Same uncopied cursor and null cancellation signal as in getAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Uses the same name-based column lookup as getAll, repeated here because each query
            // opens its own cursor.
            final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "android");
            final int _cursorIndexOfRecoverCode = CursorUtil.getColumnIndexOrThrow(_cursor, "recoverCode");
            final int _cursorIndexOfAttendeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeId");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfUdid = CursorUtil.getColumnIndexOrThrow(_cursor, "udid");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfLinkedinId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedinId");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
            final int _cursorIndexOfPushNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotification");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCompanyImage = CursorUtil.getColumnIndexOrThrow(_cursor, "companyImage");
            final Attendee _result;
            // moveToFirst returns false for an empty result, which selects the null return below.
            // Otherwise only this one row is mapped, with the same NULL handling as getAll.
            if(_cursor.moveToFirst()) {
                _result = new Attendee();
                final String _tmpImageName;
                _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
                _result.setImageName(_tmpImageName);
                final String _tmpCountry;
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                _result.setCountry(_tmpCountry);
                final String _tmpPictureUrl;
                _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                _result.setPictureUrl(_tmpPictureUrl);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                _result.setCity(_tmpCity);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _result.setDescription(_tmpDescription);
                final int _tmpAndroid;
                _tmpAndroid = _cursor.getInt(_cursorIndexOfAndroid);
                _result.setAndroid(_tmpAndroid);
                final String _tmpRecoverCode;
                _tmpRecoverCode = _cursor.getString(_cursorIndexOfRecoverCode);
                _result.setRecoverCode(_tmpRecoverCode);
                final int _tmpAttendeeId;
                _tmpAttendeeId = _cursor.getInt(_cursorIndexOfAttendeeId);
                _result.setAttendeeId(_tmpAttendeeId);
                final String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfState);
                _result.setState(_tmpState);
                final String _tmpUdid;
                _tmpUdid = _cursor.getString(_cursorIndexOfUdid);
                _result.setUdid(_tmpUdid);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _result.setFirstName(_tmpFirstName);
                final String _tmpHeadline;
                _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
                _result.setHeadline(_tmpHeadline);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                _result.setEmail(_tmpEmail);
                final String _tmpZip;
                _tmpZip = _cursor.getString(_cursorIndexOfZip);
                _result.setZip(_tmpZip);
                final String _tmpLastUpdated;
                _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
                _result.setLastUpdated(_tmpLastUpdated);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _result.setAddress(_tmpAddress);
                final int _tmpCompanyId;
                _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                _result.setCompanyId(_tmpCompanyId);
                final String _tmpLinkedinId;
                _tmpLinkedinId = _cursor.getString(_cursorIndexOfLinkedinId);
                _result.setLinkedinId(_tmpLinkedinId);
                final String _tmpLastName;
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                _result.setLastName(_tmpLastName);
                final String _tmpVerified;
                _tmpVerified = _cursor.getString(_cursorIndexOfVerified);
                _result.setVerified(_tmpVerified);
                final String _tmpPushNotification;
                _tmpPushNotification = _cursor.getString(_cursorIndexOfPushNotification);
                _result.setPushNotification(_tmpPushNotification);
                final String _tmpDateAdded;
                _tmpDateAdded = _cursor.getString(_cursorIndexOfDateAdded);
                _result.setDateAdded(_tmpDateAdded);
                final int _tmpEventId;
                _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
                _result.setEventId(_tmpEventId);
                final int _tmpAccountId;
                _tmpAccountId = _cursor.getInt(_cursorIndexOfAccountId);
                _result.setAccountId(_tmpAccountId);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _result.setPhone(_tmpPhone);
                final String _tmpCompanyName;
                _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                _result.setCompanyName(_tmpCompanyName);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpCompanyImage;
                _tmpCompanyImage = _cursor.getString(_cursorIndexOfCompanyImage);
                _result.setCompanyImage(_tmpCompanyImage);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released only after the cursor is closed, following the same cleanup order as
            // getAll.
            _statement.release();
        }
    }
}
