/*
 * Stores and reads rows of the `resident` table through Room, with suspend writes and coroutine
 * Flow reads. The constructor builds one upsert adapter and one delete adapter, and every write
 * reuses them inside a transaction started by CoroutinesRoom.execute. Each read returns a Flow
 * that reruns its query whenever a watched table changes. The full listing also attaches each
 * resident's house: it gathers the distinct house ids from the resident rows, loads those houses
 * with one IN query, then pairs each row with its house. The type column holds the enum constant's
 * name, converted by the two private methods at the end.
 */
package com.elvotec.frakcio_accesos.framework.room.daos;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvotec.frakcio_accesos.domain.ResidentType;
import com.elvotec.frakcio_accesos.framework.room.entities.HouseStorageEntity;
import com.elvotec.frakcio_accesos.framework.room.entities.ResidentHouse;
import com.elvotec.frakcio_accesos.framework.room.entities.ResidentStorageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ResidentDao_Impl implements ResidentDao {
  // Shared by both adapters and every query; it supplies the transactions and the table
  // invalidation that make the Flows re-emit.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertAll for every batch.
  private final EntityInsertionAdapter<ResidentStorageEntity> __insertionAdapterOfResidentStorageEntity;

  // Used by delete; it matches rows on `id` alone, so the other fields of the passed entity play
  // no part.
  private final EntityDeletionOrUpdateAdapter<ResidentStorageEntity> __deletionAdapterOfResidentStorageEntity;

  public ResidentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResidentStorageEntity = new EntityInsertionAdapter<ResidentStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE turns a key clash into a replacement of the stored row instead of an error.
        // nullif(?, 0) writes NULL in place of an id of 0, so an entity built with id 0 never
        // stores the literal 0, while an id such as 12 is written as given.
        return "INSERT OR REPLACE INTO `resident` (`id`,`id_resident`,`id_house`,`name`,`id_type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ResidentStorageEntity value) {
        // Placeholder positions follow the column list above: 1 id, 2 id_resident, 3 id_house, 4
        // name, 5 id_type.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdResident());
        stmt.bindLong(3, value.getIdHouse());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getIdType() == null) {
          stmt.bindNull(5);
        } else {
          // A non-null type is stored as its constant name, such as OWNER.
          stmt.bindString(5, __ResidentType_enumToString(value.getIdType()));
        }
      }
    };
    this.__deletionAdapterOfResidentStorageEntity = new EntityDeletionOrUpdateAdapter<ResidentStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `resident` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ResidentStorageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insertAll(final List<ResidentStorageEntity> residents, final Continuation<? super Unit> $completion) {
    // The whole list is written in one transaction: setTransactionSuccessful is reached only after
    // every row is inserted, so an exception on any row makes endTransaction roll back the batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfResidentStorageEntity.insert(residents);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ResidentHouse>> getAll() {
    final String _sql = "SELECT * FROM resident";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches both `house` and `resident` because each result carries data from both. The
    // true flag, together with the explicit transaction below, keeps the resident read and the
    // house read on one consistent view of the data.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"house","resident"}, new Callable<List<ResidentHouse>>() {
      @Override
      public List<ResidentHouse> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIdResident = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resident");
            final int _cursorIndexOfIdHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_house");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_type");
            // Keyed by house id, with null placeholders as values. Putting the same key twice
            // keeps one entry, so rows with houses 7, 7 and 9 give the keys 7 and 9.
            final LongSparseArray<HouseStorageEntity> _collectionHouse = new LongSparseArray<HouseStorageEntity>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfIdHouse);
              _collectionHouse.put(_tmpKey, null);
            }
            // Rewinds to before the first row. Without this, the second loop's moveToNext would
            // find no rows and the result would be empty.
            _cursor.moveToPosition(-1);
            // Fills the placeholders with a single batched load instead of one query per resident.
            __fetchRelationshipHouseAsHouseStorageEntity(_collectionHouse);
            final List<ResidentHouse> _result = new ArrayList<ResidentHouse>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ResidentHouse _item;
              final ResidentStorageEntity _tmpResident;
              // A resident is built unless every column of the row is null; in that case the pair
              // carries a null resident.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdResident) && _cursor.isNull(_cursorIndexOfIdHouse) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIdType))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpIdResident;
                _tmpIdResident = _cursor.getLong(_cursorIndexOfIdResident);
                final long _tmpIdHouse;
                _tmpIdHouse = _cursor.getLong(_cursorIndexOfIdHouse);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final ResidentType _tmpIdType;
                // Throws IllegalArgumentException for any text that names no listed type.
                _tmpIdType = __ResidentType_stringToEnum(_cursor.getString(_cursorIndexOfIdType));
                _tmpResident = new ResidentStorageEntity(_tmpId,_tmpIdResident,_tmpIdHouse,_tmpName,_tmpIdType);
              } else {
                _tmpResident = null;
              }
              final HouseStorageEntity _tmpHouse;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdHouse);
              // A house id with no matching `house` row keeps its null placeholder, so the pair
              // then holds a null house.
              _tmpHouse = _collectionHouse.get(_tmpKey_1);
              _item = new ResidentHouse(_tmpResident,_tmpHouse);
              _result.add(_item);
            }
            // Success is marked only after all rows are mapped; an exception before this point
            // ends the read transaction unsuccessfully.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement outlives each call because the Flow reruns it on every change. It goes back
      // to the pool only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<ResidentStorageEntity>> getByHouseId(final long houseId) {
    // Sorted ascending by name; SQLite places null names before any text.
    final String _sql = "SELECT * FROM resident r WHERE r.id_house = ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, houseId);
    // A single query needs no transaction. Only `resident` is watched, so a change to `house` does
    // not re-emit.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"resident"}, new Callable<List<ResidentStorageEntity>>() {
      @Override
      public List<ResidentStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdResident = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resident");
          final int _cursorIndexOfIdHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_house");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_type");
          final List<ResidentStorageEntity> _result = new ArrayList<ResidentStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpIdResident;
            _tmpIdResident = _cursor.getLong(_cursorIndexOfIdResident);
            final long _tmpIdHouse;
            _tmpIdHouse = _cursor.getLong(_cursorIndexOfIdHouse);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final ResidentType _tmpIdType;
            _tmpIdType = __ResidentType_stringToEnum(_cursor.getString(_cursorIndexOfIdType));
            final ResidentStorageEntity _item = new ResidentStorageEntity(_tmpId,_tmpIdResident,_tmpIdHouse,_tmpName,_tmpIdType);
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
  public Flow<ResidentStorageEntity> getById(final long residentId) {
    // Matches on id_resident, not on the primary key `id`.
    final String _sql = "SELECT * FROM resident r WHERE r.id_resident = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, residentId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"resident"}, new Callable<ResidentStorageEntity>() {
      @Override
      public ResidentStorageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdResident = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resident");
          final int _cursorIndexOfIdHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_house");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_type");
          final ResidentStorageEntity _result;
          // Only the first row is read; with no match the Flow emits null rather than failing.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpIdResident;
            _tmpIdResident = _cursor.getLong(_cursorIndexOfIdResident);
            final long _tmpIdHouse;
            _tmpIdHouse = _cursor.getLong(_cursorIndexOfIdHouse);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final ResidentType _tmpIdType;
            _tmpIdType = __ResidentType_stringToEnum(_cursor.getString(_cursorIndexOfIdType));
            _result = new ResidentStorageEntity(_tmpId,_tmpIdResident,_tmpIdHouse,_tmpName,_tmpIdType);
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
  public Object delete(final ResidentStorageEntity resident, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes the row whose `id` equals the entity's id. A missing row deletes nothing and
          // raises no error, and the count from handle is discarded.
          __deletionAdapterOfResidentStorageEntity.handle(resident);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Reports an empty list of converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Replaces each null placeholder in _map with the house whose `id` equals the key; keys with no
  // matching house keep their null.
  private void __fetchRelationshipHouseAsHouseStorageEntity(final LongSparseArray<HouseStorageEntity> _map) {
    // An empty map returns before any SQL is built, because an IN list with no placeholders would
    // be needed otherwise.
    if (_map.isEmpty()) {
      return;
    }
    // The number of bound parameters per statement is capped at
    // RoomDatabase.MAX_BIND_PARAMETER_CNT. A larger map is split by RelationUtil into batches
    // within that cap, each batch is passed back to this method, and the loaded houses are written
    // into _map. With 1500 keys and the cap of 999, the batches hold 999 and 501 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipHouseAsHouseStorageEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only `id` and `address` are selected, so the fixed positions 0 and 1 used below match this
    // order.
    _stringBuilder.append("SELECT `id`,`address` FROM `house` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated ? per key, so two keys give IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's index order, starting at 1 because statement parameters are
    // 1-based.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // With no `id` column in the result, every placeholder stays null and the method returns.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAddress = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested keys are written, so a house row can never add a new entry to the map.
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          final HouseStorageEntity _item_1 = new HouseStorageEntity(_tmpId,_tmpAddress);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Writes each constant as its exact name. The switch covers seven constants and throws
  // IllegalArgumentException for any other.
  private String __ResidentType_enumToString(final ResidentType _value) {
    switch (_value) {
      case OWNER: return "OWNER";
      case TENANT: return "TENANT";
      case RESIDENT: return "RESIDENT";
      case PROPERTY_MANAGER: return "PROPERTY_MANAGER";
      case REPRESENTATIVE_LEGAL: return "REPRESENTATIVE_LEGAL";
      case TEMPORAL_GUEST: return "TEMPORAL_GUEST";
      case OTHER: return "OTHER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the method above, with case-sensitive matching: OWNER converts, but owner throws
  // IllegalArgumentException.
  private ResidentType __ResidentType_stringToEnum(final String _value) {
    switch (_value) {
      case "OWNER": return ResidentType.OWNER;
      case "TENANT": return ResidentType.TENANT;
      case "RESIDENT": return ResidentType.RESIDENT;
      case "PROPERTY_MANAGER": return ResidentType.PROPERTY_MANAGER;
      case "REPRESENTATIVE_LEGAL": return ResidentType.REPRESENTATIVE_LEGAL;
      case "TEMPORAL_GUEST": return ResidentType.TEMPORAL_GUEST;
      case "OTHER": return ResidentType.OTHER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
