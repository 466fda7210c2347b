package com.prinonor.ievent_remastered.database.dao;

import android.database.Cursor;

import androidx.room.b_2;

import com.prinonor.ievent_remastered.models.Advertisements;

/**
 * Room data access for Advertisements, keyed by uuid for deletes and lookups.
 */
public final class AdvertisementsDao2 implements AdvertisementsDao {
  private final androidx.room.j __db;

  private final androidx.room.c<Advertisements> __insertionAdapterOfAdvertisements;

  private final b_2<Advertisements> __deletionAdapterOfAdvertisements;

  public AdvertisementsDao2(androidx.room.j __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvertisements = new androidx.room.c<Advertisements>(__db) {
      @Override
      public String a() {
        // Seven placeholders, bound in this order: uuid=1, eventId=2, trackingType=3, device=4,
        // udId=5, type=6, adId=7. A row with an existing key is replaced.
        return "INSERT OR REPLACE INTO `Advertisements` (`uuid`,`eventId`,`trackingType`,`device`,`udId`,`type`,`adId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void a(androidx.h.a.f stmt, Advertisements value) {
        if (value.getUuid() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getUuid());
        }
        if (value.getEventId() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getEventId());
        }
        if (value.getTrackingType() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getTrackingType());
        }
        if (value.getDevice() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getDevice());
        }
        if (value.getUdId() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getUdId());
        }
        if (value.getType() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getType());
        }
        if (value.getAdId() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getAdId());
        }
      }
    };
    this.__deletionAdapterOfAdvertisements = new b_2<Advertisements>(__db) {
      @Override
      public String a() {
        // Only uuid identifies the row. If uuid is null, the comparison `= NULL` matches nothing,
        // so nothing is deleted.
        return "DELETE FROM `Advertisements` WHERE `uuid` = ?";
      }

      @Override
      public void a(androidx.h.a.f stmt, Advertisements value) {
        if (value.getUuid() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getUuid());
        }
      }
    };
  }

  @Override
  public void insert(Advertisements... advertisements) {
    __db.f();
    __db.g();
    try {
      // Every item of the varargs is inserted in one transaction, so either all are stored or none
      // are. An empty array commits nothing.
      __insertionAdapterOfAdvertisements.a(advertisements);
      __db.j();
    } finally {
      __db.h();
    }
  }

  // Removes the given advertisements, matched by uuid.
  @Override
  public void update(Advertisements... advertisements) {
    __db.f();
    __db.g();
    try {
      // This goes through the deletion adapter despite the method name. The whole batch is removed
      // in one transaction.
      __deletionAdapterOfAdvertisements.a(advertisements);
      __db.j();
    } finally {
      __db.h();
    }
  }

  @Override
  public Advertisements findById(String uuid) {
    final String _sql = "select * from advertisements where uuid = ?";
    final androidx.room.m _statement = androidx.room.m.a(_sql, 1);
    int _argIndex = 1;
    // A null uuid is bound as NULL, and `uuid = NULL` never matches, so the result is null.
    if (uuid == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, uuid);
    }
    __db.f();
    final Cursor _cursor = androidx.room.b.c.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = androidx.room.b.b.a(_cursor, "uuid");
      final int _cursorIndexOfEventId = androidx.room.b.b.a(_cursor, "eventId");
      final int _cursorIndexOfTrackingType = androidx.room.b.b.a(_cursor, "trackingType");
      final int _cursorIndexOfDevice = androidx.room.b.b.a(_cursor, "device");
      final int _cursorIndexOfUdId = androidx.room.b.b.a(_cursor, "udId");
      final int _cursorIndexOfType = androidx.room.b.b.a(_cursor, "type");
      final int _cursorIndexOfAdId = androidx.room.b.b.a(_cursor, "adId");
      final Advertisements _result;
      // Only the first matching row is mapped. With no match the result is null.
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
      _cursor.close();
      _statement.a();
    }
  }
}
