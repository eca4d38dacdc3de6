/*
 * Implements ColorDao with Room for the color table, whose rows map to ColorStorageEntity values
 * holding an id, a name and a color string. Writes use two adapters built once in the constructor:
 * an INSERT OR REPLACE adapter for bulk inserts and a delete-by-id adapter. Each write runs inside
 * a transaction through CoroutinesRoom.execute, so the suspending caller resumes only after the
 * work ends. Reads return Flows from CoroutinesRoom.createFlow that watch the color table and run
 * their query again after it changes. Every adapter and query shares the one RoomDatabase passed
 * to the constructor.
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

import com.elvotec.frakcio_accesos.framework.room.entities.ColorStorageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ColorDao_Impl implements ColorDao {
  private final RoomDatabase __db;

  // Reused for every insert, this adapter binds each entity in turn into the statement from
  // createQuery, so the bind positions must follow the column list in that query.
  private final EntityInsertionAdapter<ColorStorageEntity> __insertionAdapterOfColorStorageEntity;

  private final EntityDeletionOrUpdateAdapter<ColorStorageEntity> __deletionAdapterOfColorStorageEntity;

  public ColorDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColorStorageEntity = new EntityInsertionAdapter<ColorStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes an entity whose id already has a row overwrite that row instead of
        // failing. Inserting the same list twice therefore leaves one row per id.
        return "INSERT OR REPLACE INTO `color` (`id`,`name`,`color`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ColorStorageEntity value) {
        stmt.bindLong(1, value.getId());
        // name and color may be null, and a null field is written as SQL NULL rather than handed
        // to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
      }
    };
    this.__deletionAdapterOfColorStorageEntity = new EntityDeletionOrUpdateAdapter<ColorStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is matched, so the entity's other fields are ignored. An id with no row
        // deletes nothing and raises no error.
        return "DELETE FROM `color` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ColorStorageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insertAll(final List<ColorStorageEntity> colors, final Continuation<? super Unit> $completion) {
    // The true flag marks this as a transactional write, and CoroutinesRoom.execute runs the
    // Callable for the suspending caller and resumes it with the result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfColorStorageEntity.insert(colors);
          // Success is marked only after all rows are inserted, so an exception on any row skips
          // this line and endTransaction in finally rolls back the whole batch. For example, if
          // the 7th of 10 colors fails, none of the 10 are kept.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ColorStorageEntity>> getAll() {
    final String _sql = "SELECT * FROM color";
    // The query has no parameters, so the pooled statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room's invalidation tracker to run call() again and emit a fresh list
    // whenever the color table changes, for example after insertAll or delete.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"color"}, new Callable<List<ColorStorageEntity>>() {
      @Override
      public List<ColorStorageEntity> call() throws Exception {
        // The query runs again on each emission, and the cursor is closed in finally even if
        // reading a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name, so SELECT * still reads the right fields if
          // column order changes, and a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          // getCount sizes the list up front, and an empty table yields an empty list, not null.
          final List<ColorStorageEntity> _result = new ArrayList<ColorStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // A NULL cell becomes a null field, while id is read straight as a primitive long.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final ColorStorageEntity _item = new ColorStorageEntity(_tmpId,_tmpName,_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is finalized, because the Flow
      // may run the same statement many times while it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<ColorStorageEntity> getBy(final long colorId) {
    final String _sql = "SELECT * FROM color c WHERE c.id = ?";
    // colorId is bound once when getBy is called, and each rerun of the Flow uses that same id.
    // For example, getBy(3) keeps emitting the row with id 3 and emits null once that row is
    // deleted.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, colorId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"color"}, new Callable<ColorStorageEntity>() {
      @Override
      public ColorStorageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final ColorStorageEntity _result;
          // Only the first row is read, even if the query matched more than one.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _result = new ColorStorageEntity(_tmpId,_tmpName,_tmpColor);
          } else {
            // When no row matches, the result is null and the Flow emits it as its value.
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
  public Object delete(final ColorStorageEntity color, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity's id and runs the DELETE inside the transaction opened above.
          // Its row count is discarded, so callers cannot tell whether a row was removed.
          __deletionAdapterOfColorStorageEntity.handle(color);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The empty list tells Room that this DAO needs no TypeConverters, because every column is read
  // or written directly as a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
