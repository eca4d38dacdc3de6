/*
 * Stores and reads vehicles in the `vehicle` table through Room. The constructor builds an upsert
 * adapter, which the single and list inserts share, and a delete adapter keyed on `id`; each
 * suspend write runs inside a transaction. A Converters instance turns the guests list into a
 * string on write and back into a list of longs on read, so that column holds text. The two reads
 * return Flows that rerun on any change to `vehicle`: one yields every vehicle, the other the
 * first vehicle whose plates match.
 */
package com.elvotec.frakcio_accesos.framework.room.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvotec.frakcio_accesos.framework.room.Converters;
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleStorageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleDao_Impl implements VehicleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VehicleStorageEntity> __insertionAdapterOfVehicleStorageEntity;

  private final EntityDeletionOrUpdateAdapter<VehicleStorageEntity> __deletionAdapterOfVehicleStorageEntity;

  // A single instance shared by the insert adapter and both reads for the guests column.
  private final Converters __converters = new Converters();

  public VehicleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleStorageEntity = new EntityInsertionAdapter<VehicleStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // Eight placeholders bound in column order. The id is written as given, and OR REPLACE
        // overwrites a row whose key clashes.
        return "INSERT OR REPLACE INTO `vehicle` (`id`,`plates`,`id_color`,`id_brand_vehicle`,`id_type_vehicle`,`guests`,`status`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final VehicleStorageEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getPlates() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlates());
        }
        stmt.bindLong(3, value.getIdColor());
        stmt.bindLong(4, value.getIdBrandVehicle());
        stmt.bindLong(5, value.getIdTypeVehicle());
        // The guests list is turned into a string by listToJson; a null result is stored as SQL
        // NULL.
        final String _tmp6 = __converters.listToJson(value.getGuests());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
        // Status and the updated_at value are stored as integers.
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getUpdatedAt());
      }
    };
    this.__deletionAdapterOfVehicleStorageEntity = new EntityDeletionOrUpdateAdapter<VehicleStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `vehicle` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final VehicleStorageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insertAll(final List<VehicleStorageEntity> guests, final Continuation<? super Unit> $completion) {
    // The list is written in one transaction: success is marked only after every vehicle is
    // inserted, so an exception on any vehicle rolls back the batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVehicleStorageEntity.insert(guests);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final VehicleStorageEntity guest, final Continuation<? super Unit> $completion) {
    // Same adapter and transaction pattern as insertAll, applied to one vehicle.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVehicleStorageEntity.insert(guest);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<VehicleStorageEntity>> getAll() {
    final String _sql = "SELECT * FROM vehicle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A single query runs without a transaction. The Flow re-emits the whole list after any change
    // to `vehicle`.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vehicle"}, new Callable<List<VehicleStorageEntity>>() {
      @Override
      public List<VehicleStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlates = CursorUtil.getColumnIndexOrThrow(_cursor, "plates");
          final int _cursorIndexOfIdColor = CursorUtil.getColumnIndexOrThrow(_cursor, "id_color");
          final int _cursorIndexOfIdBrandVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "id_brand_vehicle");
          final int _cursorIndexOfIdTypeVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "id_type_vehicle");
          final int _cursorIndexOfGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "guests");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Presized to the row count; an empty table yields an empty list.
          final List<VehicleStorageEntity> _result = new ArrayList<VehicleStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPlates;
            if (_cursor.isNull(_cursorIndexOfPlates)) {
              _tmpPlates = null;
            } else {
              _tmpPlates = _cursor.getString(_cursorIndexOfPlates);
            }
            final long _tmpIdColor;
            _tmpIdColor = _cursor.getLong(_cursorIndexOfIdColor);
            final long _tmpIdBrandVehicle;
            _tmpIdBrandVehicle = _cursor.getLong(_cursorIndexOfIdBrandVehicle);
            final long _tmpIdTypeVehicle;
            _tmpIdTypeVehicle = _cursor.getLong(_cursorIndexOfIdTypeVehicle);
            final List<Long> _tmpGuests;
            final String _tmp;
            // The raw text, or null for a null column, is handed to jsonToList to rebuild the
            // guests list.
            if (_cursor.isNull(_cursorIndexOfGuests)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGuests);
            }
            _tmpGuests = __converters.jsonToList(_tmp);
            final int _tmpStatus;
            // Read as an int, while the other numeric columns are read as longs.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final VehicleStorageEntity _item = new VehicleStorageEntity(_tmpId,_tmpPlates,_tmpIdColor,_tmpIdBrandVehicle,_tmpIdTypeVehicle,_tmpGuests,_tmpStatus,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement only when this callable is collected, because every rerun of the
      // Flow binds and runs it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<VehicleStorageEntity> getBy(final String plates) {
    // Compared with =, so the plates must match exactly.
    final String _sql = "SELECT * FROM vehicle v WHERE v.plates = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and `plates = NULL` is never true in SQL, so it matches no
    // row and the Flow emits null.
    if (plates == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, plates);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vehicle"}, new Callable<VehicleStorageEntity>() {
      @Override
      public VehicleStorageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlates = CursorUtil.getColumnIndexOrThrow(_cursor, "plates");
          final int _cursorIndexOfIdColor = CursorUtil.getColumnIndexOrThrow(_cursor, "id_color");
          final int _cursorIndexOfIdBrandVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "id_brand_vehicle");
          final int _cursorIndexOfIdTypeVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "id_type_vehicle");
          final int _cursorIndexOfGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "guests");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final VehicleStorageEntity _result;
          // Only the first match is returned. The query has no ORDER BY, so with duplicate plates
          // this code does not fix which row comes first.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPlates;
            if (_cursor.isNull(_cursorIndexOfPlates)) {
              _tmpPlates = null;
            } else {
              _tmpPlates = _cursor.getString(_cursorIndexOfPlates);
            }
            final long _tmpIdColor;
            _tmpIdColor = _cursor.getLong(_cursorIndexOfIdColor);
            final long _tmpIdBrandVehicle;
            _tmpIdBrandVehicle = _cursor.getLong(_cursorIndexOfIdBrandVehicle);
            final long _tmpIdTypeVehicle;
            _tmpIdTypeVehicle = _cursor.getLong(_cursorIndexOfIdTypeVehicle);
            final List<Long> _tmpGuests;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGuests)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGuests);
            }
            _tmpGuests = __converters.jsonToList(_tmp);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new VehicleStorageEntity(_tmpId,_tmpPlates,_tmpIdColor,_tmpIdBrandVehicle,_tmpIdTypeVehicle,_tmpGuests,_tmpStatus,_tmpUpdatedAt);
          } else {
            // No matching plates makes the Flow emit null instead of failing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound plates stay on the statement across reruns until this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object delete(final VehicleStorageEntity guest, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by `id` alone; the plates, guests and other fields of the passed entity are
          // ignored, and a missing row deletes nothing.
          __deletionAdapterOfVehicleStorageEntity.handle(guest);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
