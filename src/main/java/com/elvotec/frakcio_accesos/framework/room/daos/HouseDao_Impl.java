/*
 * Stores and reads rows of the house table through Room. insertAll and delete suspend and run
 * inside a write transaction. getAll and getBy return Flows that re-run their query whenever the
 * house table changes. The constructor builds one insertion adapter and one deletion adapter
 * around the shared RoomDatabase, and the suspend methods hand their work to these adapters. Each
 * query method acquires a pooled RoomSQLiteQuery that stays bound to its Callable and goes back to
 * the pool only when that Callable is finalized.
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

import com.elvotec.frakcio_accesos.framework.room.entities.HouseStorageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HouseDao_Impl implements HouseDao {
  // Every adapter, query and transaction call in this DAO goes through this one database instance.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a house whose id is already stored overwrites that row
  // instead of failing. For example, inserting id 5 with address "B" over a stored id 5 with "A"
  // leaves one row with address "B".
  private final EntityInsertionAdapter<HouseStorageEntity> __insertionAdapterOfHouseStorageEntity;

  // Matches rows only by id, so the address of the entity passed to delete plays no part in which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<HouseStorageEntity> __deletionAdapterOfHouseStorageEntity;

  public HouseDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHouseStorageEntity = new EntityInsertionAdapter<HouseStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `house` (`id`,`address`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final HouseStorageEntity value) {
        stmt.bindLong(1, value.getId());
        // A null address is bound as SQL NULL, because bindString does not accept null.
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
      }
    };
    this.__deletionAdapterOfHouseStorageEntity = new EntityDeletionOrUpdateAdapter<HouseStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `house` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final HouseStorageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insertAll(final List<HouseStorageEntity> houses, final Continuation<? super Unit> $completion) {
    // The true flag marks the work as a write transaction for Room's coroutine executor. The
    // Callable still opens its own transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHouseStorageEntity.insert(houses);
          // Success is set only after every entity has been inserted. If insert throws,
          // endTransaction runs without it and all rows from this call are rolled back, so a batch
          // is stored completely or not at all.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<HouseStorageEntity>> getAll() {
    final String _sql = "SELECT * FROM house";
    // Takes no bind arguments. The pooled statement lives as long as the Flow's Callable, because
    // the query may run many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs the read without a transaction. Listing "house" makes the Flow
    // re-query and emit a fresh list after any change to that table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"house"}, new Callable<List<HouseStorageEntity>>() {
      @Override
      public List<HouseStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          // The list is pre-sized from the row count, and an empty table yields an empty list, not
          // null.
          final List<HouseStorageEntity> _result = new ArrayList<HouseStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final HouseStorageEntity _item = new HouseStorageEntity(_tmpId,_tmpAddress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the statement to Room's pool only when this Callable is garbage-collected, because
      // every emission of the Flow reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<HouseStorageEntity> getBy(final long houseId) {
    final String _sql = "SELECT * FROM house h WHERE h.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every re-run of this Flow looks up the same house.
    _statement.bindLong(_argIndex, houseId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"house"}, new Callable<HouseStorageEntity>() {
      @Override
      public HouseStorageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final HouseStorageEntity _result;
          // Only the first row is read. When no house has this id, the Flow emits null instead of
          // throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            _result = new HouseStorageEntity(_tmpId,_tmpAddress);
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
  public Object delete(final HouseStorageEntity house, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes the row whose id equals house.getId(). An id that is not stored deletes
          // nothing and raises no error.
          __deletionAdapterOfHouseStorageEntity.handle(house);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The entity holds only a long and a string, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
