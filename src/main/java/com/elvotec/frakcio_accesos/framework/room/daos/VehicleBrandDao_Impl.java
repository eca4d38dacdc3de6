/*
 * Stores and reads vehicle brands in the `vehicle_brand` table through Room. The constructor
 * builds an upsert adapter and a delete adapter, which the suspend writes reuse, each write
 * running inside a transaction. The two reads return Flows that rerun their query whenever
 * `vehicle_brand` changes: one yields every brand, the other a single brand looked up by id.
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

import com.elvotec.frakcio_accesos.framework.room.entities.VehicleBrandStorageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleBrandDao_Impl implements VehicleBrandDao {
  private final RoomDatabase __db;

  // Reused by insertAll; it binds id and name in that order.
  private final EntityInsertionAdapter<VehicleBrandStorageEntity> __insertionAdapterOfVehicleBrandStorageEntity;

  private final EntityDeletionOrUpdateAdapter<VehicleBrandStorageEntity> __deletionAdapterOfVehicleBrandStorageEntity;

  public VehicleBrandDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleBrandStorageEntity = new EntityInsertionAdapter<VehicleBrandStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // The id is written exactly as given, so an id of 0 is stored as 0. OR REPLACE makes a key
        // clash overwrite the stored row instead of failing.
        return "INSERT OR REPLACE INTO `vehicle_brand` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final VehicleBrandStorageEntity value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL rather than as text.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfVehicleBrandStorageEntity = new EntityDeletionOrUpdateAdapter<VehicleBrandStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `vehicle_brand` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final VehicleBrandStorageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insertAll(final List<VehicleBrandStorageEntity> vehicleBrands, final Continuation<? super Unit> $completion) {
    // The list is written in one transaction: success is marked only after every brand is
    // inserted, so an exception on any brand rolls back the whole batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVehicleBrandStorageEntity.insert(vehicleBrands);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<VehicleBrandStorageEntity>> getAll() {
    // There is no ORDER BY, so the list keeps whatever order SQLite returns.
    final String _sql = "SELECT * FROM vehicle_brand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A single query runs without a transaction. The Flow re-emits the full list after every
    // change to `vehicle_brand`.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vehicle_brand"}, new Callable<List<VehicleBrandStorageEntity>>() {
      @Override
      public List<VehicleBrandStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<VehicleBrandStorageEntity> _result = new ArrayList<VehicleBrandStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final VehicleBrandStorageEntity _item = new VehicleBrandStorageEntity(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<VehicleBrandStorageEntity> getBy(final long vehicleBrandId) {
    // Matches on the primary key, so at most one row is expected.
    final String _sql = "SELECT * FROM vehicle_brand b WHERE b.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleBrandId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vehicle_brand"}, new Callable<VehicleBrandStorageEntity>() {
      @Override
      public VehicleBrandStorageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final VehicleBrandStorageEntity _result;
          // With no matching row the Flow emits null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new VehicleBrandStorageEntity(_tmpId,_tmpName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is reused on every rerun of the Flow and released only when this
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object delete(final VehicleBrandStorageEntity vehicleBrand, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by `id` alone; the name on the passed entity is ignored, and a missing row
          // deletes nothing.
          __deletionAdapterOfVehicleBrandStorageEntity.handle(vehicleBrand);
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
