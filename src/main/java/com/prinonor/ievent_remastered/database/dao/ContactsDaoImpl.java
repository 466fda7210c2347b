/*
 * Persists Contacts rows. Each row holds a heading, a position text, an id, and a list of
 * GroupContactsItem stored as a single JSON text column. insertAll writes through one reusable
 * INSERT OR REPLACE statement inside a transaction, and deleteAll clears the table with a shared
 * DELETE. getAll maps every row back by converting the JSON with GroupContactsConverter and
 * calling the Contacts constructor. The same converter instance serializes and deserializes, so
 * the stored column format is whatever that converter produces.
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

import com.prinonor.ievent_remastered.database.converter.GroupContactsConverter;
import com.prinonor.ievent_remastered.models.Contacts;

import java.util.ArrayList;
import java.util.List;

public final class ContactsDaoImpl implements ContactsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Contacts> __insertionAdapterOfContacts;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Used by both bind and getAll. A change to the format it writes also changes how rows stored
     * earlier are read back.
     */
    private final GroupContactsConverter __groupContactsConverter = new GroupContactsConverter();

    public ContactsDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfContacts = new EntityInsertionAdapter<Contacts>(database) {
            @Override
            public String createQuery() {
                // Placeholders are filled in the order groupContacts, groupHeading,
                // contactPosition, contactId. nullif(?, 0) stores a contactId of 0 as NULL, so
                // SQLite can assign the key. A non-zero id replaces any row it collides with.
                return "INSERT OR REPLACE INTO `Contacts` (`groupContacts`,`groupHeading`,`contactPosition`,`contactId`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Contacts value) {
                final String _tmp;
                // The list is converted to text first, so a null result from the converter can be
                // bound as SQL NULL.
                _tmp = __groupContactsConverter.toJson(value.getGroupContacts());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                if (value.getGroupHeading() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getGroupHeading());
                }
                if (value.getContactPosition() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getContactPosition());
                }
                // Bound as a number at position 4, the only placeholder wrapped in nullif.
                // Example: contactId 0 is passed to nullif and stored as NULL, while contactId 12
                // is stored as 12.
                statement.bindLong(4, value.getContactId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM contacts";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<Contacts> contacts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfContacts.insert(contacts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared DELETE is acquired before the transaction and released in finally after it
        // ends, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<Contacts> getAll() {
        final String _sql = "select * from contacts";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGroupContacts = CursorUtil.getColumnIndexOrThrow(_cursor, "groupContacts");
            final int _cursorIndexOfGroupHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "groupHeading");
            final int _cursorIndexOfContactPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPosition");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
            final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
            // Values are read into locals first because Contacts receives all four through its
            // constructor, in the order groupContacts, heading, position, id. contactId is read
            // with getInt, so a NULL stored there reads back as 0.
            while(_cursor.moveToNext()) {
                final java.util.List<com.prinonor.ievent_remastered.models.GroupContactsItem> _tmpGroupContacts;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfGroupContacts);
                // The JSON text, possibly null, is rebuilt into the item list by the same
                // converter that wrote it.
                _tmpGroupContacts = __groupContactsConverter.fromJson(_tmp);
                final String _tmpGroupHeading;
                _tmpGroupHeading = _cursor.getString(_cursorIndexOfGroupHeading);
                final String _tmpContactPosition;
                _tmpContactPosition = _cursor.getString(_cursorIndexOfContactPosition);
                final int _tmpContactId;
                _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
                final Contacts _item;
                _item = new Contacts(_tmpGroupContacts,_tmpGroupHeading,_tmpContactPosition,_tmpContactId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and pooled query are freed even if the converter throws on a row.
            _cursor.close();
            _statement.release();
        }
    }
}
