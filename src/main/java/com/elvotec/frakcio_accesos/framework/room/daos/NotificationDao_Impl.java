/*
 * Stores and reads rows of the `notification` table through Room, turning
 * NotificationStorageEntity objects into SQL parameters and back. insertAll, delete and deleteAll
 * are suspending writes, and each runs in its own transaction. getAll and both getBy methods
 * return Flows that run their query again whenever the notification table changes. The constructor
 * builds the insertion adapter, the id-based deletion adapter and the delete-all statement once,
 * against the same RoomDatabase, and every later call reuses them. ServiceType is stored as text
 * through a pair of private switch converters, which must list the same constants.
 */
package com.elvotec.frakcio_accesos.framework.room.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvotec.frakcio_accesos.domain.ServiceType;
import com.elvotec.frakcio_accesos.framework.room.entities.NotificationStorageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // The database that every adapter, statement and query here runs against; each transaction in
  // this class is begun and ended on it.
  private final RoomDatabase __db;

  // Built once and reused by every insertAll call; because the SQL is INSERT OR REPLACE, a row
  // whose id already exists is overwritten rather than rejected.
  private final EntityInsertionAdapter<NotificationStorageEntity> __insertionAdapterOfNotificationStorageEntity;

  // Deletes a single row matched by id alone; the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<NotificationStorageEntity> __deletionAdapterOfNotificationStorageEntity;

  // Reusable statement that deletes every row; deleteAll pairs each acquire with a release so the
  // compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationStorageEntity = new EntityInsertionAdapter<NotificationStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // There are eleven placeholders, one per column, and the bind method below must fill them
        // in exactly this column order.
        return "INSERT OR REPLACE INTO `notification` (`id`,`user_id`,`service_type_id`,`service`,`resident_id`,`name_resident`,`house_id`,`address`,`date_1`,`date_2`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final NotificationStorageEntity value) {
        // The id, user id, resident id and house id are primitive longs, so they are always bound;
        // the text and enum columns switch to bindNull when their getter returns null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getServiceTypeId() == null) {
          stmt.bindNull(3);
        } else {
          // The enum is stored as its constant name, so ServiceType.Water is written as "Water";
          // getBy(List<String>) must be given these same spellings to match.
          stmt.bindString(3, __ServiceType_enumToString(value.getServiceTypeId()));
        }
        if (value.getService() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getService());
        }
        stmt.bindLong(5, value.getResidentId());
        if (value.getResidentName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResidentName());
        }
        stmt.bindLong(7, value.getHouseId());
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        if (value.getDate1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate1());
        }
        if (value.getDate2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate2());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfNotificationStorageEntity = new EntityDeletionOrUpdateAdapter<NotificationStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is bound, so an entity whose id has no row deletes nothing and raises no
        // error.
        return "DELETE FROM `notification` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final NotificationStorageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<NotificationStorageEntity> notifications, final Continuation<? super Unit> $completion) {
    // The true flag tells Room's coroutine support that this work is transactional, and the
    // explicit begin and end below put the whole list in one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The entities are inserted one after another. If any insert throws,
          // setTransactionSuccessful is skipped and endTransaction rolls back every row written so
          // far. An empty list inserts nothing and still commits.
          __insertionAdapterOfNotificationStorageEntity.insert(notifications);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<NotificationStorageEntity>> getAll() {
    // There is no WHERE clause, so each emission holds every notification, in whatever order
    // SQLite returns them.
    final String _sql = "SELECT * FROM notification";
    // The statement is acquired once for the life of the Flow rather than once per run, because
    // the query may execute many times; it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming "notification" as the observed table makes Room call call() again and emit a fresh
    // list after any write to that table, including the writes this DAO makes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notification"}, new Callable<List<NotificationStorageEntity>>() {
      @Override
      public List<NotificationStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name on each run; getColumnIndexOrThrow throws if the
          // result lacks one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfServiceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_id");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfResidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "resident_id");
          final int _cursorIndexOfResidentName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_resident");
          final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "house_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "date_1");
          final int _cursorIndexOfDate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "date_2");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // The list starts at the row count, so it never has to grow while it fills; an empty
          // table gives an empty list, not null.
          final List<NotificationStorageEntity> _result = new ArrayList<NotificationStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final ServiceType _tmpServiceTypeId;
            // The stored text is mapped back to ServiceType by the private converter, which throws
            // IllegalArgumentException for any name it does not list, and that exception ends this
            // run of the Flow.
            _tmpServiceTypeId = __ServiceType_stringToEnum(_cursor.getString(_cursorIndexOfServiceTypeId));
            final String _tmpService;
            // Each nullable text column is checked with isNull first, so a NULL cell becomes a
            // Java null rather than an empty string.
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService);
            }
            final long _tmpResidentId;
            _tmpResidentId = _cursor.getLong(_cursorIndexOfResidentId);
            final String _tmpResidentName;
            if (_cursor.isNull(_cursorIndexOfResidentName)) {
              _tmpResidentName = null;
            } else {
              _tmpResidentName = _cursor.getString(_cursorIndexOfResidentName);
            }
            final long _tmpHouseId;
            _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpDate1;
            if (_cursor.isNull(_cursorIndexOfDate1)) {
              _tmpDate1 = null;
            } else {
              _tmpDate1 = _cursor.getString(_cursorIndexOfDate1);
            }
            final String _tmpDate2;
            if (_cursor.isNull(_cursorIndexOfDate2)) {
              _tmpDate2 = null;
            } else {
              _tmpDate2 = _cursor.getString(_cursorIndexOfDate2);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // The arguments follow the same order as the INSERT column list above.
            final NotificationStorageEntity _item = new NotificationStorageEntity(_tmpId,_tmpUserId,_tmpServiceTypeId,_tmpService,_tmpResidentId,_tmpResidentName,_tmpHouseId,_tmpAddress,_tmpDate1,_tmpDate2,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when a column lookup or the enum converter
          // throws, while the statement stays open for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing the statement in finalize ties its lifetime to this callable, and the callable
        // lives as long as the Flow that holds it.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<NotificationStorageEntity>> getBy(final long notificationId) {
    // Returns a list, not a single entity: the list is empty when no row has this id.
    final String _sql = "SELECT * FROM notification n WHERE n.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once, before the Flow is built, so every later run of the query reuses the
    // same argument.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, notificationId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notification"}, new Callable<List<NotificationStorageEntity>>() {
      @Override
      public List<NotificationStorageEntity> call() throws Exception {
        // The mapping repeats the one in getAll; a change to the column set must be made in all
        // three read methods and in the insert binding.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfServiceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_id");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfResidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "resident_id");
          final int _cursorIndexOfResidentName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_resident");
          final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "house_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "date_1");
          final int _cursorIndexOfDate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "date_2");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final List<NotificationStorageEntity> _result = new ArrayList<NotificationStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final ServiceType _tmpServiceTypeId;
            _tmpServiceTypeId = __ServiceType_stringToEnum(_cursor.getString(_cursorIndexOfServiceTypeId));
            final String _tmpService;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService);
            }
            final long _tmpResidentId;
            _tmpResidentId = _cursor.getLong(_cursorIndexOfResidentId);
            final String _tmpResidentName;
            if (_cursor.isNull(_cursorIndexOfResidentName)) {
              _tmpResidentName = null;
            } else {
              _tmpResidentName = _cursor.getString(_cursorIndexOfResidentName);
            }
            final long _tmpHouseId;
            _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpDate1;
            if (_cursor.isNull(_cursorIndexOfDate1)) {
              _tmpDate1 = null;
            } else {
              _tmpDate1 = _cursor.getString(_cursorIndexOfDate1);
            }
            final String _tmpDate2;
            if (_cursor.isNull(_cursorIndexOfDate2)) {
              _tmpDate2 = null;
            } else {
              _tmpDate2 = _cursor.getString(_cursorIndexOfDate2);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final NotificationStorageEntity _item = new NotificationStorageEntity(_tmpId,_tmpUserId,_tmpServiceTypeId,_tmpService,_tmpResidentId,_tmpResidentName,_tmpHouseId,_tmpAddress,_tmpDate1,_tmpDate2,_tmpDescription);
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
  public Flow<List<NotificationStorageEntity>> getBy(final List<String> services) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at call time because its length depends on the input; for example,
    // three services give "... IN (?,?,?)".
    _stringBuilder.append("SELECT * FROM notification n WHERE n.service_type_id IN (");
    final int _inputSize = services.size();
    // An empty list adds no placeholders, which produces "IN ()".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of services, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound to positions 1 to n in list order. A null element is bound as SQL NULL, and
    // in SQL a NULL inside an IN list never evaluates to true, so it matches no row.
    for (String _item : services) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // The comparison is against the stored enum names, so each string must be spelled exactly
        // as the converter writes it, for example "LocalShipping".
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The values were already bound into the statement, so changing the caller's list afterwards
    // does not change what this Flow queries.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notification"}, new Callable<List<NotificationStorageEntity>>() {
      @Override
      public List<NotificationStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfServiceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_id");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfResidentId = CursorUtil.getColumnIndexOrThrow(_cursor, "resident_id");
          final int _cursorIndexOfResidentName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_resident");
          final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "house_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "date_1");
          final int _cursorIndexOfDate2 = CursorUtil.getColumnIndexOrThrow(_cursor, "date_2");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final List<NotificationStorageEntity> _result = new ArrayList<NotificationStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final ServiceType _tmpServiceTypeId;
            _tmpServiceTypeId = __ServiceType_stringToEnum(_cursor.getString(_cursorIndexOfServiceTypeId));
            final String _tmpService;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService);
            }
            final long _tmpResidentId;
            _tmpResidentId = _cursor.getLong(_cursorIndexOfResidentId);
            final String _tmpResidentName;
            if (_cursor.isNull(_cursorIndexOfResidentName)) {
              _tmpResidentName = null;
            } else {
              _tmpResidentName = _cursor.getString(_cursorIndexOfResidentName);
            }
            final long _tmpHouseId;
            _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpDate1;
            if (_cursor.isNull(_cursorIndexOfDate1)) {
              _tmpDate1 = null;
            } else {
              _tmpDate1 = _cursor.getString(_cursorIndexOfDate1);
            }
            final String _tmpDate2;
            if (_cursor.isNull(_cursorIndexOfDate2)) {
              _tmpDate2 = null;
            } else {
              _tmpDate2 = _cursor.getString(_cursorIndexOfDate2);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final NotificationStorageEntity _item = new NotificationStorageEntity(_tmpId,_tmpUserId,_tmpServiceTypeId,_tmpService,_tmpResidentId,_tmpResidentName,_tmpHouseId,_tmpAddress,_tmpDate1,_tmpDate2,_tmpDescription);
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
  public Object delete(final NotificationStorageEntity notifications, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the id-based DELETE for this one entity; if the row is missing, nothing is
          // deleted and no error is raised.
          __deletionAdapterOfNotificationStorageEntity.handle(notifications);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction begins and released in the outer
        // finally, so it goes back even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row of notification and discards the returned row count; the read
            // Flows are invalidated and emit again.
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
    // Returns an empty list because the only custom mapping, ServiceType, is handled by the
    // private converters below rather than by a TypeConverter class.
    return Collections.emptyList();
  }

  // Writes each constant as its own name. It must stay in step with __ServiceType_stringToEnum,
  // because a name written here but not read there would make every later read of that row throw.
  private String __ServiceType_enumToString(final ServiceType _value) {
    switch (_value) {
      case Gas: return "Gas";
      case Internet: return "Internet";
      case Water: return "Water";
      case Uber: return "Uber";
      case Phone: return "Phone";
      case Food: return "Food";
      case Other: return "Other";
      case LocalShipping: return "LocalShipping";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // A switch on a String compares with equals, so the match is case-sensitive: "gas" is rejected
  // with IllegalArgumentException.
  private ServiceType __ServiceType_stringToEnum(final String _value) {
    switch (_value) {
      case "Gas": return ServiceType.Gas;
      case "Internet": return ServiceType.Internet;
      case "Water": return ServiceType.Water;
      case "Uber": return ServiceType.Uber;
      case "Phone": return ServiceType.Phone;
      case "Food": return ServiceType.Food;
      case "Other": return ServiceType.Other;
      case "LocalShipping": return ServiceType.LocalShipping;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
