/*
 * Persists and queries rows of the register table through Room. The constructor prepares three
 * reusable statements: an insert-or-replace, a delete by id and a delete of every row. The
 * suspending write methods run these inside transactions. Reads return Flows that rebuild
 * RegisterStorageEntity objects from all six columns and emit again whenever the register table
 * changes. The reads can filter by id or by a list of registration types. Each read writes out its
 * own column-to-field mapping. A schema change must therefore be mirrored in the insert binding
 * and in all three read loops.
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

import com.elvotec.frakcio_accesos.framework.room.entities.RegisterStorageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegisterDao_Impl implements RegisterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RegisterStorageEntity> __insertionAdapterOfRegisterStorageEntity;

  private final EntityDeletionOrUpdateAdapter<RegisterStorageEntity> __deletionAdapterOfRegisterStorageEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RegisterDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The six placeholders follow the order of the column list. INSERT OR REPLACE overwrites an
    // existing row with the same id, so inserting an already stored list updates it instead of
    // failing.
    this.__insertionAdapterOfRegisterStorageEntity = new EntityInsertionAdapter<RegisterStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `register` (`id`,`guest_name`,`plates`,`entrance`,`id_type_registration`,`face_thumbnail`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RegisterStorageEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getGuestName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGuestName());
        }
        if (value.getPlates() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlates());
        }
        if (value.getEntrance() == null) {
          stmt.bindNull(4);
        } else {
          // entrance is a nullable Long. id_type_registration, below, is a primitive int and is
          // always bound as a number.
          stmt.bindLong(4, value.getEntrance());
        }
        stmt.bindLong(5, value.getIdTypeRegistration());
        if (value.getFaceThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFaceThumbnail());
        }
      }
    };
    this.__deletionAdapterOfRegisterStorageEntity = new EntityDeletionOrUpdateAdapter<RegisterStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `register` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RegisterStorageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // A shared statement is compiled once and handed out by acquire. Each use must be followed by
    // release, so the next deleteAll can take the same compiled statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM register";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<RegisterStorageEntity> registers, final Continuation<? super Unit> $completion) {
    // All items share one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and every row of the batch is rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRegisterStorageEntity.insert(registers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<RegisterStorageEntity>> getAll() {
    final String _sql = "SELECT * FROM register";
    // The query is acquired here and reused by every run of the Flow. finalize, below, returns it
    // to Room's pool once the callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room's invalidation tracker to run the callable again whenever
    // register is written. This includes writes made through insertAll, delete and deleteAll.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"register"}, new Callable<List<RegisterStorageEntity>>() {
      @Override
      public List<RegisterStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_name");
          final int _cursorIndexOfPlates = CursorUtil.getColumnIndexOrThrow(_cursor, "plates");
          final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
          final int _cursorIndexOfIdTypeRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "id_type_registration");
          final int _cursorIndexOfFaceThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "face_thumbnail");
          // getCount sizes the list up front. The loop then adds exactly one entity per row.
          final List<RegisterStorageEntity> _result = new ArrayList<RegisterStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGuestName;
            if (_cursor.isNull(_cursorIndexOfGuestName)) {
              _tmpGuestName = null;
            } else {
              _tmpGuestName = _cursor.getString(_cursorIndexOfGuestName);
            }
            final String _tmpPlates;
            if (_cursor.isNull(_cursorIndexOfPlates)) {
              _tmpPlates = null;
            } else {
              _tmpPlates = _cursor.getString(_cursorIndexOfPlates);
            }
            final Long _tmpEntrance;
            // getLong would read a NULL entrance as 0, so isNull is checked first to keep it null.
            if (_cursor.isNull(_cursorIndexOfEntrance)) {
              _tmpEntrance = null;
            } else {
              _tmpEntrance = _cursor.getLong(_cursorIndexOfEntrance);
            }
            final int _tmpIdTypeRegistration;
            // id_type_registration is read with getInt and no null check, so a NULL in that column
            // comes back as 0.
            _tmpIdTypeRegistration = _cursor.getInt(_cursorIndexOfIdTypeRegistration);
            final String _tmpFaceThumbnail;
            if (_cursor.isNull(_cursorIndexOfFaceThumbnail)) {
              _tmpFaceThumbnail = null;
            } else {
              _tmpFaceThumbnail = _cursor.getString(_cursorIndexOfFaceThumbnail);
            }
            final RegisterStorageEntity _item = new RegisterStorageEntity(_tmpId,_tmpGuestName,_tmpPlates,_tmpEntrance,_tmpIdTypeRegistration,_tmpFaceThumbnail);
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
  public Flow<List<RegisterStorageEntity>> getBy(final long registerId) {
    // The id is bound once, before the Flow starts, so every run of the query uses the same id.
    // The list holds each row with that id and is empty when there is none.
    final String _sql = "SELECT * FROM register r WHERE r.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, registerId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"register"}, new Callable<List<RegisterStorageEntity>>() {
      @Override
      public List<RegisterStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_name");
          final int _cursorIndexOfPlates = CursorUtil.getColumnIndexOrThrow(_cursor, "plates");
          final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
          final int _cursorIndexOfIdTypeRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "id_type_registration");
          final int _cursorIndexOfFaceThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "face_thumbnail");
          final List<RegisterStorageEntity> _result = new ArrayList<RegisterStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGuestName;
            if (_cursor.isNull(_cursorIndexOfGuestName)) {
              _tmpGuestName = null;
            } else {
              _tmpGuestName = _cursor.getString(_cursorIndexOfGuestName);
            }
            final String _tmpPlates;
            if (_cursor.isNull(_cursorIndexOfPlates)) {
              _tmpPlates = null;
            } else {
              _tmpPlates = _cursor.getString(_cursorIndexOfPlates);
            }
            final Long _tmpEntrance;
            if (_cursor.isNull(_cursorIndexOfEntrance)) {
              _tmpEntrance = null;
            } else {
              _tmpEntrance = _cursor.getLong(_cursorIndexOfEntrance);
            }
            final int _tmpIdTypeRegistration;
            _tmpIdTypeRegistration = _cursor.getInt(_cursorIndexOfIdTypeRegistration);
            final String _tmpFaceThumbnail;
            if (_cursor.isNull(_cursorIndexOfFaceThumbnail)) {
              _tmpFaceThumbnail = null;
            } else {
              _tmpFaceThumbnail = _cursor.getString(_cursorIndexOfFaceThumbnail);
            }
            final RegisterStorageEntity _item = new RegisterStorageEntity(_tmpId,_tmpGuestName,_tmpPlates,_tmpEntrance,_tmpIdTypeRegistration,_tmpFaceThumbnail);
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
  public Flow<List<RegisterStorageEntity>> getBy(final List<Integer> registrationTypes) {
    // The IN list is sized at call time with one placeholder per element. For example, types [1,
    // 3] give "IN (?,?)", with 1 bound to placeholder 1 and 3 to placeholder 2. Filtering by other
    // types needs a new call and a new Flow.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM register r WHERE r.id_type_registration IN (");
    final int _inputSize = registrationTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : registrationTypes) {
      // A null element binds SQL NULL. NULL never compares equal in an IN list, so that element
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"register"}, new Callable<List<RegisterStorageEntity>>() {
      @Override
      public List<RegisterStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_name");
          final int _cursorIndexOfPlates = CursorUtil.getColumnIndexOrThrow(_cursor, "plates");
          final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
          final int _cursorIndexOfIdTypeRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "id_type_registration");
          final int _cursorIndexOfFaceThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "face_thumbnail");
          // The list is rebuilt from the cursor on every emission, never patched in place.
          final List<RegisterStorageEntity> _result = new ArrayList<RegisterStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGuestName;
            if (_cursor.isNull(_cursorIndexOfGuestName)) {
              _tmpGuestName = null;
            } else {
              _tmpGuestName = _cursor.getString(_cursorIndexOfGuestName);
            }
            final String _tmpPlates;
            if (_cursor.isNull(_cursorIndexOfPlates)) {
              _tmpPlates = null;
            } else {
              _tmpPlates = _cursor.getString(_cursorIndexOfPlates);
            }
            final Long _tmpEntrance;
            if (_cursor.isNull(_cursorIndexOfEntrance)) {
              _tmpEntrance = null;
            } else {
              _tmpEntrance = _cursor.getLong(_cursorIndexOfEntrance);
            }
            final int _tmpIdTypeRegistration;
            _tmpIdTypeRegistration = _cursor.getInt(_cursorIndexOfIdTypeRegistration);
            final String _tmpFaceThumbnail;
            if (_cursor.isNull(_cursorIndexOfFaceThumbnail)) {
              _tmpFaceThumbnail = null;
            } else {
              _tmpFaceThumbnail = _cursor.getString(_cursorIndexOfFaceThumbnail);
            }
            final RegisterStorageEntity _item = new RegisterStorageEntity(_tmpId,_tmpGuestName,_tmpPlates,_tmpEntrance,_tmpIdTypeRegistration,_tmpFaceThumbnail);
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
  public Object delete(final RegisterStorageEntity registers, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The row is matched only by the entity's id. The other fields of the passed object play
          // no part.
          __deletionAdapterOfRegisterStorageEntity.handle(registers);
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
        // The statement is acquired before the transaction and released in the outer finally. It
        // therefore returns to the shared slot even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of removed rows, which is discarded. Emptying
            // an already empty table is not an error.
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

  // The list is empty because every column maps directly to a String, Long, long or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
