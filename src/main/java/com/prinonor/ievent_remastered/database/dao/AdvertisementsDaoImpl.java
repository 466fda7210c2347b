/*
 * Stores, deletes and looks up Advertisements rows in a Room database for the AdvertisementsDao
 * interface. The constructor builds two reusable adapters on the same database: one writes all
 * seven columns with INSERT OR REPLACE, the other deletes a row by uuid. Each write method wraps
 * its adapter call in a transaction on that database. findById reads at most one row back into a
 * new Advertisements object.
 */
package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.prinonor.ievent_remastered.models.Advertisements;

public final class AdvertisementsDaoImpl implements AdvertisementsDao {
  /**
   * Every statement, query and transaction in this class runs against this one database handle,
   * and both adapters are built from it as well.
   */
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<Advertisements> __insertionAdapterOfAdvertisements;

  private final EntityDeletionOrUpdateAdapter<Advertisements> __deletionAdapterOfAdvertisements;

  public AdvertisementsDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvertisements = new androidx.room.EntityInsertionAdapter<Advertisements>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with a stored row on a primary or unique key replaces it instead of
        // failing. The seven placeholders are filled by bind in exactly this column order.
        return "INSERT OR REPLACE INTO `Advertisements` (`uuid`,`eventId`,`trackingType`,`device`,`udId`,`type`,`adId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Advertisements value) {
        // bindString does not accept null, so each nullable getter binds SQL NULL instead. The
        // index passed always equals the column's position in the INSERT above, so adding or
        // reordering a column means changing both places.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        if (value.getTrackingType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrackingType());
        }
        if (value.getDevice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDevice());
        }
        if (value.getUdId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUdId());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getAdId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdId());
        }
      }
    };
    this.__deletionAdapterOfAdvertisements = new EntityDeletionOrUpdateAdapter<Advertisements>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Advertisements` WHERE `uuid` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Advertisements value) {
        // A null uuid binds NULL, and uuid = NULL is never true in SQL, so such an entity deletes
        // no row.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
  }

  @Override
  public void insert(Advertisements... advertisements) {
    // Throws when called from within a suspending Room transaction, which this blocking method
    // must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any element fails, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls back every row of this call, so the batch is stored all or nothing.
      __insertionAdapterOfAdvertisements.insert(advertisements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the given advertisements, matched by uuid.
  @Override
  public void update(Advertisements... advertisements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete statement once per entity inside the one transaction; the total count of
      // removed rows it returns is dropped.
      __deletionAdapterOfAdvertisements.handleMultiple(advertisements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Advertisements findById(String uuid) {
    final String _sql = "select * from advertisements where uuid = ?";
    // The query object is taken from a shared pool with room for one argument and must be handed
    // back after use, which the finally block does.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null for no cancellation signal.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before reading; a column missing from the result
      // throws instead of reading the wrong field.
      final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfTrackingType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trackingType");
      final int _cursorIndexOfDevice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfUdId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "udId");
      final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAdId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final Advertisements _result;
      // Only the first matching row is read. With no match, including any call with a null uuid,
      // the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpTrackingType;
        _tmpTrackingType = _cursor.getString(_cursorIndexOfTrackingType);
        final String _tmpDevice;
        _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        final String _tmpUdId;
        _tmpUdId = _cursor.getString(_cursorIndexOfUdId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpAdId;
        _tmpAdId = _cursor.getString(_cursorIndexOfAdId);
        _result = new Advertisements(_tmpUuid,_tmpEventId,_tmpTrackingType,_tmpDevice,_tmpUdId,_tmpType,_tmpAdId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
