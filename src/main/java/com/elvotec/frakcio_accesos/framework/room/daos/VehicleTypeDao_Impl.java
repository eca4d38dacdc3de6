/*
 * Stores and reads vehicle types in the vehicle_type table of a Room database. The constructor
 * builds one insert adapter and one delete adapter around the shared database handle. The two
 * suspend writes run those adapters inside a transaction through CoroutinesRoom.execute. The two
 * reads wrap a prepared query in a Flow that watches vehicle_type, so any write to that table
 * makes open flows run their query again and emit fresh rows.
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

import com.elvotec.frakcio_accesos.framework.room.entities.VehicleTypeStorageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleTypeDao_Impl implements VehicleTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VehicleTypeStorageEntity> __insertionAdapterOfVehicleTypeStorageEntity;

  private final EntityDeletionOrUpdateAdapter<VehicleTypeStorageEntity> __deletionAdapterOfVehicleTypeStorageEntity;

  public VehicleTypeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleTypeStorageEntity = new EntityInsertionAdapter<VehicleTypeStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row whose id already exists overwrite the stored row instead of
        // failing, so inserting the same list twice leaves one row per id.
        return "INSERT OR REPLACE INTO `vehicle_type` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final VehicleTypeStorageEntity value) {
        // Placeholders are 1-based and follow the INSERT column order: 1 is id and 2 is name.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__deletionAdapterOfVehicleTypeStorageEntity = new EntityDeletionOrUpdateAdapter<VehicleTypeStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched by primary key only, so the stored row with the entity's id is removed
        // whatever name either one holds.
        return "DELETE FROM `vehicle_type` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final VehicleTypeStorageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insertAll(final List<VehicleTypeStorageEntity> vehicleTypes, final Continuation<? super Unit> $completion) {
    // The true flag runs the block as a transaction, and the call suspends until the Callable
    // returns Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the entire batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVehicleTypeStorageEntity.insert(vehicleTypes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<VehicleTypeStorageEntity>> getAll() {
    final String _sql = "SELECT * FROM vehicle_type";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming vehicle_type here makes the flow run call() again each time that table is invalidated
    // by a write.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vehicle_type"}, new Callable<List<VehicleTypeStorageEntity>>() {
      @Override
      public List<VehicleTypeStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Capacity is preset to the row count, so three rows fill a list of three. An empty
          // table gives an empty list, not null.
          final List<VehicleTypeStorageEntity> _result = new ArrayList<VehicleTypeStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final VehicleTypeStorageEntity _item = new VehicleTypeStorageEntity(_tmpId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this Callable is finalized, so it
        // is kept for as long as the flow can still run.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<VehicleTypeStorageEntity> getBy(final long vehicleTypeId) {
    final String _sql = "SELECT * FROM vehicle_type t WHERE t.id = ?";
    // There is one argument slot, and it is bound only once here, so each later run of the flow
    // reuses the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleTypeId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vehicle_type"}, new Callable<VehicleTypeStorageEntity>() {
      @Override
      public VehicleTypeStorageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final VehicleTypeStorageEntity _result;
          // Only the first row is read, and the id is the primary key. When no row matches, the
          // flow emits null: getBy(7) on a table holding ids 1 and 2 emits null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new VehicleTypeStorageEntity(_tmpId,_tmpName);
          } else {
            _result = null;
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
  public Object delete(final VehicleTypeStorageEntity vehicleType, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE bound to the entity's id. An id with no stored row deletes
          // nothing, and the transaction still commits.
          __deletionAdapterOfVehicleTypeStorageEntity.handle(vehicleType);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed because both columns map straight to long and text.
    return Collections.emptyList();
  }
}
