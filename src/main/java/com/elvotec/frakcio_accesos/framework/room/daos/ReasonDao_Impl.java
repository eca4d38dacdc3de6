/*
 * Implements the reason DAO on Room, with writes and reads on the reason table. The constructor
 * builds two reusable statements: an insert-or-replace and a delete by id. The suspending write
 * methods run each of these inside a transaction. Reads return Flows that map cursor rows to
 * ReasonStorageEntity objects. Each Flow runs its query again whenever Room reports a change to
 * the reason table. Every method works on the one RoomDatabase given to the constructor.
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

import com.elvotec.frakcio_accesos.framework.room.entities.ReasonStorageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReasonDao_Impl implements ReasonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReasonStorageEntity> __insertionAdapterOfReasonStorageEntity;

  private final EntityDeletionOrUpdateAdapter<ReasonStorageEntity> __deletionAdapterOfReasonStorageEntity;

  public ReasonDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The insert statement compiled from this query is reused for every entity. INSERT OR REPLACE
    // means a reason whose id already exists overwrites the old row instead of failing on the
    // conflict.
    this.__insertionAdapterOfReasonStorageEntity = new EntityInsertionAdapter<ReasonStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `reason` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ReasonStorageEntity value) {
        // Placeholder 1 takes the id and placeholder 2 the name, in the column order of the query.
        // A null name is bound as SQL NULL rather than being passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    // Only the id is bound. Deletion therefore matches by id alone and ignores the name held in
    // the passed entity.
    this.__deletionAdapterOfReasonStorageEntity = new EntityDeletionOrUpdateAdapter<ReasonStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `reason` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ReasonStorageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insertAll(final List<ReasonStorageEntity> reasons, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable in Room's transaction context, off the caller's thread. If
    // any insert throws, endTransaction runs without setTransactionSuccessful, so the whole list
    // rolls back and no row of it is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReasonStorageEntity.insert(reasons);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ReasonStorageEntity>> getAll() {
    final String _sql = "SELECT * FROM reason";
    // The query is acquired once and reused for every run of the Flow. It goes back to Room's pool
    // only in finalize, when the callable is garbage collected, not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"reason"}, new Callable<List<ReasonStorageEntity>>() {
      @Override
      public List<ReasonStorageEntity> call() throws Exception {
        // This runs once for each emission. Rows map one to one, so an empty table emits an empty
        // list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<ReasonStorageEntity> _result = new ArrayList<ReasonStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // The null check keeps a NULL name as null rather than reading it as a string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final ReasonStorageEntity _item = new ReasonStorageEntity(_tmpId,_tmpName);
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
  public Flow<ReasonStorageEntity> getBy(final long reasonId) {
    final String _sql = "SELECT * FROM reason r WHERE r.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reasonId);
    // The Flow emits null, not an empty result, when no reason has this id. It emits again after
    // any write to the reason table, including writes to other rows.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"reason"}, new Callable<ReasonStorageEntity>() {
      @Override
      public ReasonStorageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final ReasonStorageEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new ReasonStorageEntity(_tmpId,_tmpName);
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
  public Object delete(final ReasonStorageEntity reason, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of deleted rows, which is dropped here. An entity whose id
          // is not stored deletes nothing and raises no error.
          __deletionAdapterOfReasonStorageEntity.handle(reason);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The list is empty because every column maps straight to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
