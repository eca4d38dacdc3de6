/*
 * Keeps the notification_type table, whose rows hold an id, a name and a message, in step with
 * NotificationTypeStorageEntity objects through Room. insertAll, delete and deleteAll are
 * suspending writes, and each is wrapped in its own transaction. getAll and getBy return Flows
 * that query the table again whenever notification_type changes. The constructor builds the
 * insertion adapter, the id-based deletion adapter and the delete-all statement once, and every
 * call reuses them.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvotec.frakcio_accesos.framework.room.entities.NotificationTypeStorageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationTypeDao_Impl implements NotificationTypeDao {
  private final RoomDatabase __db;

  // Because the SQL is INSERT OR REPLACE, inserting an entity whose id already exists overwrites
  // that row instead of failing.
  private final EntityInsertionAdapter<NotificationTypeStorageEntity> __insertionAdapterOfNotificationTypeStorageEntity;

  // Matches rows by id alone; the name and message of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<NotificationTypeStorageEntity> __deletionAdapterOfNotificationTypeStorageEntity;

  // Statement that deletes every row; deleteAll pairs each acquire with a release so the statement
  // can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationTypeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationTypeStorageEntity = new EntityInsertionAdapter<NotificationTypeStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `notification_type` (`id`,`name`,`message`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final NotificationTypeStorageEntity value) {
        // The id is a primitive long and is always bound, while name and message bind NULL when
        // their getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
      }
    };
    this.__deletionAdapterOfNotificationTypeStorageEntity = new EntityDeletionOrUpdateAdapter<NotificationTypeStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `notification_type` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final NotificationTypeStorageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification_type";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<NotificationTypeStorageEntity> types, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes into one transaction, so if any entity fails,
          // setTransactionSuccessful is skipped and every insert in the batch is rolled back.
          __insertionAdapterOfNotificationTypeStorageEntity.insert(types);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<NotificationTypeStorageEntity>> getAll() {
    final String _sql = "SELECT * FROM notification_type";
    // The statement is acquired once per Flow and released only in finalize, because call() may
    // run many times as the table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing "notification_type" makes the Flow emit a fresh list after any write to that
    // table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notification_type"}, new Callable<List<NotificationTypeStorageEntity>>() {
      @Override
      public List<NotificationTypeStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          // The list starts at the row count; an empty table gives an empty list, not null.
          final List<NotificationTypeStorageEntity> _result = new ArrayList<NotificationTypeStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // A NULL name or message becomes a Java null rather than an empty string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final NotificationTypeStorageEntity _item = new NotificationTypeStorageEntity(_tmpId,_tmpName,_tmpMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even if mapping throws, while the statement
          // stays open for the next run.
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
  public Flow<List<NotificationTypeStorageEntity>> getBy(final long notificationTypeId) {
    // Returns a list that is empty when no row has this id, so callers must handle no match rather
    // than null.
    final String _sql = "SELECT * FROM notification_type n WHERE n.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, before the Flow exists, so every later run reuses it.
    _statement.bindLong(_argIndex, notificationTypeId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notification_type"}, new Callable<List<NotificationTypeStorageEntity>>() {
      @Override
      public List<NotificationTypeStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final List<NotificationTypeStorageEntity> _result = new ArrayList<NotificationTypeStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final NotificationTypeStorageEntity _item = new NotificationTypeStorageEntity(_tmpId,_tmpName,_tmpMessage);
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
  public Object delete(final NotificationTypeStorageEntity types, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by id only; the entity's name and message have no effect on which row is
          // removed.
          __deletionAdapterOfNotificationTypeStorageEntity.handle(types);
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
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it is handed back even when the delete fails.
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
    // Returns an empty list because all three columns map directly to long or String, so no
    // TypeConverter class is involved.
    return Collections.emptyList();
  }
}
