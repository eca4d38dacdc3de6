/*
 * Implements DoorDao with Room for the door table, mapping each row to a DoorStorageEntity with
 * panel, number, type, name, default and enable flags, a preregistration value and a condominium
 * id. The constructor builds an INSERT OR REPLACE adapter and a delete-by-id adapter once, and
 * insertAll and delete run them in transactions through CoroutinesRoom.execute. getAll and getBy
 * return Flows that watch the door table and run their query again after each change. Booleans are
 * written as 1 or 0 and read back as true when the stored integer is non-zero. Both directions
 * must keep the same nine-column order.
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

import com.elvotec.frakcio_accesos.framework.room.entities.DoorStorageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DoorDao_Impl implements DoorDao {
  private final RoomDatabase __db;

  // The adapter binds nine values in the order of the column list in createQuery, so adding or
  // moving a column means changing the query, bind and both readers together.
  private final EntityInsertionAdapter<DoorStorageEntity> __insertionAdapterOfDoorStorageEntity;

  private final EntityDeletionOrUpdateAdapter<DoorStorageEntity> __deletionAdapterOfDoorStorageEntity;

  public DoorDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoorStorageEntity = new EntityInsertionAdapter<DoorStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a door whose id already has a row overwrite that row, so a repeated
        // sync of the same list leaves one row per id instead of failing.
        return "INSERT OR REPLACE INTO `door` (`id`,`door_panel`,`door_number`,`door_type`,`door_name`,`door_default`,`enable`,`is_preregistration_config`,`id_condominium`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DoorStorageEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDoorPanel());
        // door_number and door_name may be null, and a null value is bound as SQL NULL rather than
        // passed to bindString.
        if (value.getDoorNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoorNumber());
        }
        // door_type is an int and bindLong widens it. For example, type 2 is stored as the integer
        // 2.
        stmt.bindLong(4, value.getDoorType());
        if (value.getDoorName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDoorName());
        }
        // The two booleans are stored as integers, so true becomes 1 and false becomes 0.
        stmt.bindLong(6, value.getDoorDefault() ? 1 : 0);
        stmt.bindLong(7, value.getEnable() ? 1 : 0);
        // isPreregistrationConfig is a long, not a boolean, so it is bound as-is and any number
        // survives the round trip unchanged.
        stmt.bindLong(8, value.isPreregistrationConfig());
        stmt.bindLong(9, value.getIdCondominium());
      }
    };
    this.__deletionAdapterOfDoorStorageEntity = new EntityDeletionOrUpdateAdapter<DoorStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // Delete matches on id alone, so the other door fields are ignored, and an unknown id
        // removes nothing without an error.
        return "DELETE FROM `door` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final DoorStorageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insertAll(final List<DoorStorageEntity> doors, final Continuation<? super Unit> $completion) {
    // The true flag marks a transactional write, and the suspending caller resumes only after the
    // Callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDoorStorageEntity.insert(doors);
          // Success is flagged only after every door is inserted, so a failure on any one skips
          // this line and endTransaction rolls the whole list back. For example, with 5 doors and
          // a failure on the 3rd, the table is left as it was.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<DoorStorageEntity>> getAll() {
    final String _sql = "SELECT * FROM door";
    // The query has no parameters, so the pooled statement has zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing door makes Room run call() again and emit a new list each time the door table is
    // written, including writes from insertAll and delete.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"door"}, new Callable<List<DoorStorageEntity>>() {
      @Override
      public List<DoorStorageEntity> call() throws Exception {
        // The cursor is opened fresh for each emission and closed in finally even if mapping a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * does not depend on column order, and a missing
          // column throws instead of silently reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDoorPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "door_panel");
          final int _cursorIndexOfDoorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "door_number");
          final int _cursorIndexOfDoorType = CursorUtil.getColumnIndexOrThrow(_cursor, "door_type");
          final int _cursorIndexOfDoorName = CursorUtil.getColumnIndexOrThrow(_cursor, "door_name");
          final int _cursorIndexOfDoorDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "door_default");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final int _cursorIndexOfIsPreregistrationConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preregistration_config");
          final int _cursorIndexOfIdCondominium = CursorUtil.getColumnIndexOrThrow(_cursor, "id_condominium");
          // The list is sized from the row count, and an empty table emits an empty list rather
          // than null.
          final List<DoorStorageEntity> _result = new ArrayList<DoorStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDoorPanel;
            _tmpDoorPanel = _cursor.getLong(_cursorIndexOfDoorPanel);
            final String _tmpDoorNumber;
            if (_cursor.isNull(_cursorIndexOfDoorNumber)) {
              _tmpDoorNumber = null;
            } else {
              _tmpDoorNumber = _cursor.getString(_cursorIndexOfDoorNumber);
            }
            final int _tmpDoorType;
            _tmpDoorType = _cursor.getInt(_cursorIndexOfDoorType);
            final String _tmpDoorName;
            if (_cursor.isNull(_cursorIndexOfDoorName)) {
              _tmpDoorName = null;
            } else {
              _tmpDoorName = _cursor.getString(_cursorIndexOfDoorName);
            }
            final boolean _tmpDoorDefault;
            // Any non-zero integer reads as true. For example, 1 becomes true, 0 becomes false,
            // and a stored 2 would also become true.
            _tmpDoorDefault = _cursor.getInt(_cursorIndexOfDoorDefault) != 0;
            final boolean _tmpEnable;
            _tmpEnable = _cursor.getInt(_cursorIndexOfEnable) != 0;
            final long _tmpIsPreregistrationConfig;
            // The preregistration value is read back as a long, matching how it was bound.
            _tmpIsPreregistrationConfig = _cursor.getLong(_cursorIndexOfIsPreregistrationConfig);
            final long _tmpIdCondominium;
            _tmpIdCondominium = _cursor.getLong(_cursorIndexOfIdCondominium);
            // Constructor arguments follow the same nine-field order as the column list, so a
            // swapped pair of longs would compile but mix up fields.
            final DoorStorageEntity _item = new DoorStorageEntity(_tmpId,_tmpDoorPanel,_tmpDoorNumber,_tmpDoorType,_tmpDoorName,_tmpDoorDefault,_tmpEnable,_tmpIsPreregistrationConfig,_tmpIdCondominium);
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
  public Flow<DoorStorageEntity> getBy(final int doorType) {
    // Doors are selected by door_type, and several rows can share one type value.
    final String _sql = "SELECT * FROM door d WHERE d.door_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // doorType is bound once here, so every rerun of the Flow filters on that same type.
    _statement.bindLong(_argIndex, doorType);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"door"}, new Callable<DoorStorageEntity>() {
      @Override
      public DoorStorageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDoorPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "door_panel");
          final int _cursorIndexOfDoorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "door_number");
          final int _cursorIndexOfDoorType = CursorUtil.getColumnIndexOrThrow(_cursor, "door_type");
          final int _cursorIndexOfDoorName = CursorUtil.getColumnIndexOrThrow(_cursor, "door_name");
          final int _cursorIndexOfDoorDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "door_default");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final int _cursorIndexOfIsPreregistrationConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preregistration_config");
          final int _cursorIndexOfIdCondominium = CursorUtil.getColumnIndexOrThrow(_cursor, "id_condominium");
          final DoorStorageEntity _result;
          // Only the first matching row is used, and with no ORDER BY, SQLite's scan order decides
          // which door that is. For example, if doors 4 and 9 both have type 2, getBy(2) emits
          // just one of them.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDoorPanel;
            _tmpDoorPanel = _cursor.getLong(_cursorIndexOfDoorPanel);
            final String _tmpDoorNumber;
            if (_cursor.isNull(_cursorIndexOfDoorNumber)) {
              _tmpDoorNumber = null;
            } else {
              _tmpDoorNumber = _cursor.getString(_cursorIndexOfDoorNumber);
            }
            final int _tmpDoorType;
            _tmpDoorType = _cursor.getInt(_cursorIndexOfDoorType);
            final String _tmpDoorName;
            if (_cursor.isNull(_cursorIndexOfDoorName)) {
              _tmpDoorName = null;
            } else {
              _tmpDoorName = _cursor.getString(_cursorIndexOfDoorName);
            }
            final boolean _tmpDoorDefault;
            _tmpDoorDefault = _cursor.getInt(_cursorIndexOfDoorDefault) != 0;
            final boolean _tmpEnable;
            _tmpEnable = _cursor.getInt(_cursorIndexOfEnable) != 0;
            final long _tmpIsPreregistrationConfig;
            _tmpIsPreregistrationConfig = _cursor.getLong(_cursorIndexOfIsPreregistrationConfig);
            final long _tmpIdCondominium;
            _tmpIdCondominium = _cursor.getLong(_cursorIndexOfIdCondominium);
            _result = new DoorStorageEntity(_tmpId,_tmpDoorPanel,_tmpDoorNumber,_tmpDoorType,_tmpDoorName,_tmpDoorDefault,_tmpEnable,_tmpIsPreregistrationConfig,_tmpIdCondominium);
          } else {
            // When no door has the requested type, the Flow emits null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement stays acquired for as long as the Flow can run again and is released only
        // when this Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object delete(final DoorStorageEntity door, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the door's id and runs the DELETE inside the open transaction, and its
          // affected-row count is discarded.
          __deletionAdapterOfDoorStorageEntity.handle(door);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The empty list means this DAO relies on no TypeConverters, because every door column maps
  // directly to a long, int, boolean or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
