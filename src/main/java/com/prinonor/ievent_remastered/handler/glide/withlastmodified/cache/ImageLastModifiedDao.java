/*
 * Persists and looks up a last-modified string per image URL in the image_last_modified table. The
 * constructor prepares an insertion adapter whose bind step maps an ImageLastModified onto the two
 * statement parameters. put() runs that adapter inside a transaction, and get() runs a
 * parameterised select and maps at most one row back. Both calls work synchronously on the calling
 * thread.
 */
package com.prinonor.ievent_remastered.handler.glide.withlastmodified.cache;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ImageLastModifiedDao implements ImageLastModifiedCache {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<ImageLastModified> insertionAdapter;

    public ImageLastModifiedDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ImageLastModified>(database) {

            @Override
            public String createQuery() {
                // OR REPLACE deletes and rewrites a row that conflicts on a unique or primary key
                // column, so saving the same key twice overwrites it rather than failing.
                return "INSERT OR REPLACE INTO `image_last_modified` (`url`,`lastModified`) VALUES (?,?)";
            }

            @Override
            @SuppressWarnings("deprecation")
            public void bind(SupportSQLiteStatement statement, ImageLastModified value) {
                // Parameter indexes are 1-based and follow the column order in createQuery: 1 is
                // url, 2 is lastModified; null fields are bound as SQL NULL.
                if (value.getUrl() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUrl());
                }

                if (value.getLastModified() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getLastModified());
                }
            }
        };
    }

    @Override
    public void put(ImageLastModified... lastModified) {
        // All values from one call are inserted in a single transaction. If insert throws,
        // endTransaction runs without setTransactionSuccessful and every row from this call is
        // rolled back. An empty argument list commits an empty transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(lastModified);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ImageLastModified get(String url) {
        final String _sql = "select * from image_last_modified where url = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null url binds SQL NULL, and because url = NULL is never true in SQLite, the query
        // then finds no row and get() returns null.
        if (url == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, url);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final ImageLastModified _result;
            // With no matching row the result is null, so callers must treat null as no stored
            // value.
            if (_cursor.moveToFirst()) {
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpLastModified;
                _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
                _result = new ImageLastModified(_tmpUrl,_tmpLastModified);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released in finally, so both are freed
            // even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }
}
