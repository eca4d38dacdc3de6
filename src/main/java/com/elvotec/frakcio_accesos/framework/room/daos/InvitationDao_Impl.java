/*
 * Stores invitation rows and reads them back joined in memory with their resident and house.
 * insertAll and deleteAll write inside transactions, and getAll returns a Flow that re-runs
 * whenever the invitation, resident or house table changes. Each run scans the invitation cursor
 * twice. The first pass gathers the distinct id_resident and id_house keys into two
 * LongSparseArrays, which the two fetch helpers fill with one IN query per table. The second pass
 * builds each InvitationResidentHouse from its row and the looked-up entities. The ResidentType
 * helpers convert between the stored id_type text and enum constants.
 */
package com.elvotec.frakcio_accesos.framework.room.daos;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvotec.frakcio_accesos.domain.ResidentType;
import com.elvotec.frakcio_accesos.framework.room.entities.HouseStorageEntity;
import com.elvotec.frakcio_accesos.framework.room.entities.InvitationResidentHouse;
import com.elvotec.frakcio_accesos.framework.room.entities.InvitationStorageEntity;
import com.elvotec.frakcio_accesos.framework.room.entities.ResidentStorageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InvitationDao_Impl implements InvitationDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE keyed on the id column, so an invitation with a stored id overwrites
  // that row. This DAO has no per-row delete, only deleteAll.
  private final EntityInsertionAdapter<InvitationStorageEntity> __insertionAdapterOfInvitationStorageEntity;

  // A reusable statement that empties the invitation table. Each acquire is paired with a release
  // in deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InvitationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvitationStorageEntity = new EntityInsertionAdapter<InvitationStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // The seven placeholders follow this column order, and bind fills them by position from 1
        // to 7.
        return "INSERT OR REPLACE INTO `invitation` (`id`,`date_1`,`date_2`,`id_user`,`id_resident`,`id_house`,`name`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final InvitationStorageEntity value) {
        stmt.bindLong(1, value.getId());
        // Both dates are stored as plain long numbers with no conversion.
        stmt.bindLong(2, value.getDate1());
        stmt.bindLong(3, value.getDate2());
        stmt.bindLong(4, value.getIdUser());
        stmt.bindLong(5, value.getIdResident());
        stmt.bindLong(6, value.getIdHouse());
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM invitation";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<InvitationStorageEntity> invitations, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfInvitationStorageEntity.insert(invitations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<InvitationResidentHouse>> getAll() {
    final String _sql = "SELECT * FROM invitation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing resident and house as well means the Flow also re-emits when only a related
    // resident or house changes, since the joined entities are read from those tables.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"resident","house","invitation"}, new Callable<List<InvitationResidentHouse>>() {
      @Override
      public List<InvitationResidentHouse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "date_1");
          final int _cursorIndexOfDate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "date_2");
          final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
          final int _cursorIndexOfIdResident = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resident");
          final int _cursorIndexOfIdHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_house");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // A LongSparseArray keeps one entry per key. For example, three invitations with
          // id_resident 7, 7 and 9 give keys {7, 9}, which become one query with two placeholders.
          final LongSparseArray<ResidentStorageEntity> _collectionResident = new LongSparseArray<ResidentStorageEntity>();
          final LongSparseArray<HouseStorageEntity> _collectionHouse = new LongSparseArray<HouseStorageEntity>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfIdResident);
            // Null marks a key still to be fetched. The helper method replaces it with the entity
            // it finds.
            _collectionResident.put(_tmpKey, null);
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdHouse);
            _collectionHouse.put(_tmpKey_1, null);
          }
          // Rewinds to before the first row, so the second loop's moveToNext starts again at row
          // 0.
          _cursor.moveToPosition(-1);
          // Both maps must be filled before the second pass reads them.
          __fetchRelationshipResidentAsResidentStorageEntity(_collectionResident);
          __fetchRelationshipHouseAsHouseStorageEntity(_collectionHouse);
          final List<InvitationResidentHouse> _result = new ArrayList<InvitationResidentHouse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InvitationResidentHouse _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDate1;
            _tmpDate1 = _cursor.getLong(_cursorIndexOfDate1);
            final long _tmpDate2;
            _tmpDate2 = _cursor.getLong(_cursorIndexOfDate2);
            final long _tmpIdUser;
            _tmpIdUser = _cursor.getLong(_cursorIndexOfIdUser);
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
            final InvitationStorageEntity _tmpInvitation = new InvitationStorageEntity(_tmpId,_tmpDate1,_tmpDate2,_tmpIdUser,_tmpIdResident,_tmpIdHouse,_tmpName);
            final ResidentStorageEntity _tmpResident;
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfIdResident);
            // A key for which the helper found no resident still maps to null, so the joined
            // resident can be null. The same holds for the house below.
            _tmpResident = _collectionResident.get(_tmpKey_2);
            final HouseStorageEntity _tmpHouse;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfIdHouse);
            _tmpHouse = _collectionHouse.get(_tmpKey_3);
            // One item is built per invitation row, in cursor order.
            _item = new InvitationResidentHouse(_tmpInvitation,_tmpResident,_tmpHouse);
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
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the cache even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Replaces each null value in _map with the resident whose id_resident equals its key. Keys with
  // no matching resident keep null, and an empty map sends no query.
  private void __fetchRelationshipResidentAsResidentStorageEntity(final LongSparseArray<ResidentStorageEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // When there are more keys than one statement may bind, RelationUtil splits the map into
    // smaller batches. It runs this method on each batch and copies the results back into _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipResidentAsResidentStorageEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`id_resident`,`id_house`,`name`,`id_type` FROM `resident` WHERE `id_resident` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key. For example, two keys give "IN (?,?)" and an _argCount of 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If it is missing, the method returns and leaves every
      // value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id_resident");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the column order of the SELECT built above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIdResident = 1;
      final int _cursorIndexOfIdHouse = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfIdType = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key was not requested are skipped. When several residents share one
        // id_resident, the row read last replaces the earlier ones in the map.
        if (_map.containsKey(_tmpKey)) {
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
          // id_type holds the enum constant's name as text. An unrecognized value throws
          // IllegalArgumentException, which propagates out of the query.
          _tmpIdType = __ResidentType_stringToEnum(_cursor.getString(_cursorIndexOfIdType));
          final ResidentStorageEntity _item_1 = new ResidentStorageEntity(_tmpId,_tmpIdResident,_tmpIdHouse,_tmpName,_tmpIdType);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null value in _map with the house whose id equals its key, using the same
  // batching and IN-query steps as the resident fetch. Keys with no house keep null.
  private void __fetchRelationshipHouseAsHouseStorageEntity(final LongSparseArray<HouseStorageEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipHouseAsHouseStorageEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`address` FROM `house` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the id column is missing from the result, the method returns and leaves the map
      // unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 and 1 follow the column order of the SELECT `id`,`address`.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAddress = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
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

  // Maps each ResidentType constant to its name text, which is the form stringToEnum expects back.
  // Any other value reaches the default and throws IllegalArgumentException, and a null argument
  // makes the switch throw NullPointerException.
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

  // The text must match a constant name exactly, including case. For example, "OWNER" maps to
  // OWNER, while "owner" throws IllegalArgumentException.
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
