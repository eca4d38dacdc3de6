/*
 * Stores and reads rows of the `guest` table through Room, mapping each row to and from a
 * GuestStorageEntity with ten columns. The suspend writes (insert, insertAll, delete, update) go
 * through CoroutinesRoom.execute, and each runs in its own transaction. deleteAll and
 * deleteAllCreated run synchronously on the caller's thread. Every read returns a Flow from
 * CoroutinesRoom.createFlow that watches the `guest` table, so its query runs again and emits
 * again after writes to that table. The adapters and shared statements are built once in the
 * constructor against one RoomDatabase and reused by every call, while each read repeats the same
 * column-to-entity mapping in its own Callable.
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

import com.elvotec.frakcio_accesos.framework.room.entities.GuestStorageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuestDao_Impl implements GuestDao {
  // The database that every statement, transaction and flow in this class runs against. Every
  // adapter and shared statement below is bound to this same instance.
  private final RoomDatabase db;

  // Writes all ten columns with INSERT OR REPLACE. Inserting an entity whose id already exists
  // therefore replaces the stored row instead of failing on the key conflict.
  private final EntityInsertionAdapter<GuestStorageEntity> __insertionAdapterOfGuestStorageEntity;

  // Finds the row to delete by id alone. Every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<GuestStorageEntity> __deletionAdapterOfGuestStorageEntity;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<GuestStorageEntity> __updateAdapterOfGuestStorageEntity;

  // Reusable statement that empties the table. It is borrowed and returned in deleteAll through an
  // acquire/release pair.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that deletes only the rows whose status column equals the literal 3. It is
  // borrowed and returned in deleteAllCreated.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCreated;

  // Only supplies the SQL text and the binding rules for the write paths. Nothing is executed
  // against the database while the DAO is being constructed.
  public GuestDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfGuestStorageEntity = new EntityInsertionAdapter<GuestStorageEntity>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders follow the column order listed. bind below must fill positions 1 to
        // 10 in exactly this order, so adding or reordering a column means changing both this list
        // and bind together.
        return "INSERT OR REPLACE INTO `guest` (`id`,`name`,`id_number`,`face_photo`,`face_photo_cache`,`face_thumbnail`,`id_photo`,`id_photo_cache`,`status`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestStorageEntity value) {
        // The id is bound as a primitive long, so it can never be NULL. With OR REPLACE, a
        // matching id in the table causes that old row to be replaced.
        stmt.bindLong(1, value.getId());
        // Each nullable text column binds SQL NULL explicitly when its getter returns null,
        // because Android's bindString does not accept a null argument. The same pattern repeats
        // for positions 3 to 8.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIdNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdNumber());
        }
        if (value.getFacePhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFacePhoto());
        }
        if (value.getFacePhotoCache() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFacePhotoCache());
        }
        if (value.getFaceThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFaceThumbnail());
        }
        if (value.getIdPhoto() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdPhoto());
        }
        if (value.getIdPhotoCache() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdPhotoCache());
        }
        // status and updated_at come from primitive getters, so they need no null check and are
        // always stored as integers.
        stmt.bindLong(9, value.getStatus());
        stmt.bindLong(10, value.getUpdatedAt());
      }
    };
    this.__deletionAdapterOfGuestStorageEntity = new EntityDeletionOrUpdateAdapter<GuestStorageEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so two entities with the same id delete the same row.
        return "DELETE FROM `guest` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestStorageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGuestStorageEntity = new EntityDeletionOrUpdateAdapter<GuestStorageEntity>(__db) {
      @Override
      public String createQuery() {
        // The statement has eleven placeholders: positions 1 to 10 carry the new column values and
        // position 11 is the id in the WHERE clause. OR REPLACE means that if the new values
        // conflict with another row's key, that other row is removed instead of the update
        // failing.
        return "UPDATE OR REPLACE `guest` SET `id` = ?,`name` = ?,`id_number` = ?,`face_photo` = ?,`face_photo_cache` = ?,`face_thumbnail` = ?,`id_photo` = ?,`id_photo_cache` = ?,`status` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuestStorageEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIdNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdNumber());
        }
        if (value.getFacePhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFacePhoto());
        }
        if (value.getFacePhotoCache() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFacePhotoCache());
        }
        if (value.getFaceThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFaceThumbnail());
        }
        if (value.getIdPhoto() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdPhoto());
        }
        if (value.getIdPhotoCache() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdPhotoCache());
        }
        stmt.bindLong(9, value.getStatus());
        stmt.bindLong(10, value.getUpdatedAt());
        // Positions 1 and 11 read the same getter. The row is therefore always found by the
        // entity's current id, and the SET of `id` never moves a row to a different key.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM guest";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCreated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status value is fixed in the SQL text rather than bound, so this statement always
        // targets the same status.
        final String _query = "DELETE FROM guest WHERE status = 3";
        return _query;
      }
    };
  }

  // All entities are written inside one transaction. If any single insert throws, the rows already
  // written by this call are rolled back together with it. The `true` flag tells CoroutinesRoom
  // that the callable runs in a transaction.
  @Override
  public Object insertAll(final List<GuestStorageEntity> guests,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order of steps matters. setTransactionSuccessful must come after the write and
        // before endTransaction. endTransaction in the finally block commits only a transaction
        // that was marked successful, so an exception from the adapter leaves the table unchanged.
        db.beginTransaction();
        try {
          __insertionAdapterOfGuestStorageEntity.insert(guests);
          db.setTransactionSuccessful();
          // A Kotlin suspend function returning Unit needs this singleton as its result value.
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Single-row form of insertAll with the same transaction pattern. Because the adapter uses
  // INSERT OR REPLACE, an entity whose id already exists overwrites that row.
  @Override
  public Object insert(final GuestStorageEntity guest, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfGuestStorageEntity.insert(guest);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes by id inside a transaction. An entity whose id matches no row deletes nothing and
  // raises no error.
  @Override
  public Object delete(final GuestStorageEntity guest, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfGuestStorageEntity.handle(guest);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates by id inside a transaction. If no row has this id, zero rows change and nothing is
  // inserted, which differs from insert's replace behaviour.
  @Override
  public Object update(final GuestStorageEntity guest, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfGuestStorageEntity.handle(guest);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking, not suspending, so the caller must already be off the main thread.
  // assertNotSuspendingTransaction makes the call fail when it is made from inside a suspending
  // Room transaction instead of running the delete there.
  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The finally block releases it after endTransaction,
    // so the next call can reuse the same statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows. That count is discarded here, so
      // callers cannot tell whether anything was removed.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Same acquire, transaction and release sequence as deleteAll. Only rows with status 3 are
  // removed, and all other rows survive.
  @Override
  public void deleteAllCreated() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCreated.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAllCreated.release(_stmt);
    }
  }

  // Emits the whole table as a list and emits again whenever Room marks `guest` as changed. The
  // query object is acquired once and reused for every re-run. It is released only in finalize, so
  // it lives as long as the Callable that the flow holds.
  @Override
  public Flow<List<GuestStorageEntity>> getAll() {
    final String _sql = "SELECT * FROM guest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[]{"guest"}, new Callable<List<GuestStorageEntity>>() {
      @Override
      public List<GuestStorageEntity> call() throws Exception {
        // Runs the query outside a transaction without copying the cursor (the `false` flag). No
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the mapping does not depend on
          // the column order that `SELECT *` returns. getColumnIndexOrThrow throws if a column is
          // missing from the result, which ends the flow with that error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "id_number");
          final int _cursorIndexOfFacePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "face_photo");
          final int _cursorIndexOfFacePhotoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "face_photo_cache");
          final int _cursorIndexOfFaceThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "face_thumbnail");
          final int _cursorIndexOfIdPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_photo");
          final int _cursorIndexOfIdPhotoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "id_photo_cache");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // The list is sized to the row count. An empty table emits an empty list, never null.
          final List<GuestStorageEntity> _result = new ArrayList<GuestStorageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GuestStorageEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // Each text column is checked with isNull first, so a stored NULL reaches the entity
            // as a Java null. The same check repeats for the six other text columns.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIdNumber;
            if (_cursor.isNull(_cursorIndexOfIdNumber)) {
              _tmpIdNumber = null;
            } else {
              _tmpIdNumber = _cursor.getString(_cursorIndexOfIdNumber);
            }
            final String _tmpFacePhoto;
            if (_cursor.isNull(_cursorIndexOfFacePhoto)) {
              _tmpFacePhoto = null;
            } else {
              _tmpFacePhoto = _cursor.getString(_cursorIndexOfFacePhoto);
            }
            final String _tmpFacePhotoCache;
            if (_cursor.isNull(_cursorIndexOfFacePhotoCache)) {
              _tmpFacePhotoCache = null;
            } else {
              _tmpFacePhotoCache = _cursor.getString(_cursorIndexOfFacePhotoCache);
            }
            final String _tmpFaceThumbnail;
            if (_cursor.isNull(_cursorIndexOfFaceThumbnail)) {
              _tmpFaceThumbnail = null;
            } else {
              _tmpFaceThumbnail = _cursor.getString(_cursorIndexOfFaceThumbnail);
            }
            final String _tmpIdPhoto;
            if (_cursor.isNull(_cursorIndexOfIdPhoto)) {
              _tmpIdPhoto = null;
            } else {
              _tmpIdPhoto = _cursor.getString(_cursorIndexOfIdPhoto);
            }
            final String _tmpIdPhotoCache;
            if (_cursor.isNull(_cursorIndexOfIdPhotoCache)) {
              _tmpIdPhotoCache = null;
            } else {
              _tmpIdPhotoCache = _cursor.getString(_cursorIndexOfIdPhotoCache);
            }
            final int _tmpStatus;
            // status and updated_at are read as primitives, with no null handling, which matches
            // how the write adapters bind them.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            // The constructor arguments must follow the entity's constructor order: id, name,
            // id_number, face_photo, face_photo_cache, face_thumbnail, id_photo, id_photo_cache,
            // status, updated_at. Swapping two String arguments would compile but put values in
            // the wrong fields.
            _item = new GuestStorageEntity(_tmpId,_tmpName,_tmpIdNumber,_tmpFacePhoto,_tmpFacePhotoCache,_tmpFaceThumbnail,_tmpIdPhoto,_tmpIdPhotoCache,_tmpStatus,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each emission, even when mapping throws. The query object
          // stays open for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool once this Callable is garbage collected, which
        // ends its use.
        _statement.release();
      }
    });
  }

  // Builds the SQL at call time with one placeholder per id. For example, ids [4, 9, 12] give
  // "SELECT * FROM guest WHERE id IN (?,?,?)", with positions 1 to 3 bound to 4, 9 and 12. The
  // text and bindings are fixed when the flow is created, so later changes to the passed list have
  // no effect on it.
  @Override
  public Flow<List<GuestStorageEntity>> getBy(final List<Long> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM guest WHERE id IN (");
    final int _inputSize = ids.size();
    // An empty list appends no placeholders and produces "IN ()", which SQLite accepts and which
    // matches no row. The flow then emits empty lists.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so the query object is sized to hold every bound
    // id.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds SQL NULL, which never compares equal to any id, so that element
      // matches nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Rows come back in SQLite's order, not in the order of the ids passed in. A duplicate id
    // still returns its row only once, because IN tests membership.
    return CoroutinesRoom.createFlow(db, false, new String[]{"guest"}, new Callable<List<GuestStorageEntity>>() {
      @Override
      public List<GuestStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "id_number");
          final int _cursorIndexOfFacePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "face_photo");
          final int _cursorIndexOfFacePhotoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "face_photo_cache");
          final int _cursorIndexOfFaceThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "face_thumbnail");
          final int _cursorIndexOfIdPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_photo");
          final int _cursorIndexOfIdPhotoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "id_photo_cache");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Uses the same mapping as getAll. The loop variable is named _item_1 because _item is
          // already taken by the for loop over ids above.
          final List<GuestStorageEntity> _result = new ArrayList<GuestStorageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GuestStorageEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIdNumber;
            if (_cursor.isNull(_cursorIndexOfIdNumber)) {
              _tmpIdNumber = null;
            } else {
              _tmpIdNumber = _cursor.getString(_cursorIndexOfIdNumber);
            }
            final String _tmpFacePhoto;
            if (_cursor.isNull(_cursorIndexOfFacePhoto)) {
              _tmpFacePhoto = null;
            } else {
              _tmpFacePhoto = _cursor.getString(_cursorIndexOfFacePhoto);
            }
            final String _tmpFacePhotoCache;
            if (_cursor.isNull(_cursorIndexOfFacePhotoCache)) {
              _tmpFacePhotoCache = null;
            } else {
              _tmpFacePhotoCache = _cursor.getString(_cursorIndexOfFacePhotoCache);
            }
            final String _tmpFaceThumbnail;
            if (_cursor.isNull(_cursorIndexOfFaceThumbnail)) {
              _tmpFaceThumbnail = null;
            } else {
              _tmpFaceThumbnail = _cursor.getString(_cursorIndexOfFaceThumbnail);
            }
            final String _tmpIdPhoto;
            if (_cursor.isNull(_cursorIndexOfIdPhoto)) {
              _tmpIdPhoto = null;
            } else {
              _tmpIdPhoto = _cursor.getString(_cursorIndexOfIdPhoto);
            }
            final String _tmpIdPhotoCache;
            if (_cursor.isNull(_cursorIndexOfIdPhotoCache)) {
              _tmpIdPhotoCache = null;
            } else {
              _tmpIdPhotoCache = _cursor.getString(_cursorIndexOfIdPhotoCache);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            // Builds the entity from the ten values read in this row, in the same constructor
            // order as in getAll.
            _item_1 = new GuestStorageEntity(_tmpId,_tmpName,_tmpIdNumber,_tmpFacePhoto,_tmpFacePhotoCache,_tmpFaceThumbnail,_tmpIdPhoto,_tmpIdPhotoCache,_tmpStatus,_tmpUpdatedAt);
            _result.add(_item_1);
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

  // Exact, case-sensitive match on name. If several rows share the name, only the first row the
  // cursor yields is emitted. A null name binds NULL, and `name = NULL` is never true, so that
  // flow only ever emits null.
  @Override
  public Flow<GuestStorageEntity> getBy(final String name) {
    final String _sql = "SELECT * FROM guest WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return CoroutinesRoom.createFlow(db, false, new String[]{"guest"}, new Callable<GuestStorageEntity>() {
      @Override
      public GuestStorageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "id_number");
          final int _cursorIndexOfFacePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "face_photo");
          final int _cursorIndexOfFacePhotoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "face_photo_cache");
          final int _cursorIndexOfFaceThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "face_thumbnail");
          final int _cursorIndexOfIdPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_photo");
          final int _cursorIndexOfIdPhotoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "id_photo_cache");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final GuestStorageEntity _result;
          // moveToFirst returns false on an empty result, so the flow emits null rather than
          // throwing when no guest has this name.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIdNumber;
            if (_cursor.isNull(_cursorIndexOfIdNumber)) {
              _tmpIdNumber = null;
            } else {
              _tmpIdNumber = _cursor.getString(_cursorIndexOfIdNumber);
            }
            final String _tmpFacePhoto;
            if (_cursor.isNull(_cursorIndexOfFacePhoto)) {
              _tmpFacePhoto = null;
            } else {
              _tmpFacePhoto = _cursor.getString(_cursorIndexOfFacePhoto);
            }
            final String _tmpFacePhotoCache;
            if (_cursor.isNull(_cursorIndexOfFacePhotoCache)) {
              _tmpFacePhotoCache = null;
            } else {
              _tmpFacePhotoCache = _cursor.getString(_cursorIndexOfFacePhotoCache);
            }
            final String _tmpFaceThumbnail;
            if (_cursor.isNull(_cursorIndexOfFaceThumbnail)) {
              _tmpFaceThumbnail = null;
            } else {
              _tmpFaceThumbnail = _cursor.getString(_cursorIndexOfFaceThumbnail);
            }
            final String _tmpIdPhoto;
            if (_cursor.isNull(_cursorIndexOfIdPhoto)) {
              _tmpIdPhoto = null;
            } else {
              _tmpIdPhoto = _cursor.getString(_cursorIndexOfIdPhoto);
            }
            final String _tmpIdPhotoCache;
            if (_cursor.isNull(_cursorIndexOfIdPhotoCache)) {
              _tmpIdPhotoCache = null;
            } else {
              _tmpIdPhotoCache = _cursor.getString(_cursorIndexOfIdPhotoCache);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            // Only this first row is mapped. Any further rows with the same name are left unread
            // in the cursor.
            _result = new GuestStorageEntity(_tmpId,_tmpName,_tmpIdNumber,_tmpFacePhoto,_tmpFacePhotoCache,_tmpFaceThumbnail,_tmpIdPhoto,_tmpIdPhotoCache,_tmpStatus,_tmpUpdatedAt);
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

  // Looks up a single row by its key, the same id column that delete and update target. The flow
  // emits the entity when the row exists and null otherwise, including after that row is deleted.
  @Override
  public Flow<GuestStorageEntity> getBy(final long id) {
    final String _sql = "SELECT * FROM guest WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so there is no NULL branch here, unlike the String overload.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(db, false, new String[]{"guest"}, new Callable<GuestStorageEntity>() {
      @Override
      public GuestStorageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "id_number");
          final int _cursorIndexOfFacePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "face_photo");
          final int _cursorIndexOfFacePhotoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "face_photo_cache");
          final int _cursorIndexOfFaceThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "face_thumbnail");
          final int _cursorIndexOfIdPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_photo");
          final int _cursorIndexOfIdPhotoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "id_photo_cache");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final GuestStorageEntity _result;
          // The key column matches at most one row, so reading only the first row loses nothing.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIdNumber;
            if (_cursor.isNull(_cursorIndexOfIdNumber)) {
              _tmpIdNumber = null;
            } else {
              _tmpIdNumber = _cursor.getString(_cursorIndexOfIdNumber);
            }
            final String _tmpFacePhoto;
            if (_cursor.isNull(_cursorIndexOfFacePhoto)) {
              _tmpFacePhoto = null;
            } else {
              _tmpFacePhoto = _cursor.getString(_cursorIndexOfFacePhoto);
            }
            final String _tmpFacePhotoCache;
            if (_cursor.isNull(_cursorIndexOfFacePhotoCache)) {
              _tmpFacePhotoCache = null;
            } else {
              _tmpFacePhotoCache = _cursor.getString(_cursorIndexOfFacePhotoCache);
            }
            final String _tmpFaceThumbnail;
            if (_cursor.isNull(_cursorIndexOfFaceThumbnail)) {
              _tmpFaceThumbnail = null;
            } else {
              _tmpFaceThumbnail = _cursor.getString(_cursorIndexOfFaceThumbnail);
            }
            final String _tmpIdPhoto;
            if (_cursor.isNull(_cursorIndexOfIdPhoto)) {
              _tmpIdPhoto = null;
            } else {
              _tmpIdPhoto = _cursor.getString(_cursorIndexOfIdPhoto);
            }
            final String _tmpIdPhotoCache;
            if (_cursor.isNull(_cursorIndexOfIdPhotoCache)) {
              _tmpIdPhotoCache = null;
            } else {
              _tmpIdPhotoCache = _cursor.getString(_cursorIndexOfIdPhotoCache);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new GuestStorageEntity(_tmpId,_tmpName,_tmpIdNumber,_tmpFacePhoto,_tmpFacePhotoCache,_tmpFaceThumbnail,_tmpIdPhoto,_tmpIdPhotoCache,_tmpStatus,_tmpUpdatedAt);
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

  // Substring search: the bound value is wrapped as '%' || value || '%'. For example, "ab" matches
  // the names "abc" and "xaby". SQLite's LIKE ignores ASCII case by default, and any '%' or '_' in
  // the value acts as a wildcard because the value is not escaped.
  @Override
  public Flow<List<GuestStorageEntity>> getAllBy(final String name) {
    final String _sql = "SELECT * FROM guest WHERE name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // An empty string gives the pattern '%%', which matches every row whose name is not NULL. A
    // null name makes the whole pattern NULL, so the flow emits empty lists.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return CoroutinesRoom.createFlow(db, false, new String[]{"guest"}, new Callable<List<GuestStorageEntity>>() {
      @Override
      public List<GuestStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "id_number");
          final int _cursorIndexOfFacePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "face_photo");
          final int _cursorIndexOfFacePhotoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "face_photo_cache");
          final int _cursorIndexOfFaceThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "face_thumbnail");
          final int _cursorIndexOfIdPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_photo");
          final int _cursorIndexOfIdPhotoCache = CursorUtil.getColumnIndexOrThrow(_cursor, "id_photo_cache");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Results are unordered, and the list is empty when nothing matches.
          final List<GuestStorageEntity> _result = new ArrayList<GuestStorageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GuestStorageEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIdNumber;
            if (_cursor.isNull(_cursorIndexOfIdNumber)) {
              _tmpIdNumber = null;
            } else {
              _tmpIdNumber = _cursor.getString(_cursorIndexOfIdNumber);
            }
            final String _tmpFacePhoto;
            if (_cursor.isNull(_cursorIndexOfFacePhoto)) {
              _tmpFacePhoto = null;
            } else {
              _tmpFacePhoto = _cursor.getString(_cursorIndexOfFacePhoto);
            }
            final String _tmpFacePhotoCache;
            if (_cursor.isNull(_cursorIndexOfFacePhotoCache)) {
              _tmpFacePhotoCache = null;
            } else {
              _tmpFacePhotoCache = _cursor.getString(_cursorIndexOfFacePhotoCache);
            }
            final String _tmpFaceThumbnail;
            if (_cursor.isNull(_cursorIndexOfFaceThumbnail)) {
              _tmpFaceThumbnail = null;
            } else {
              _tmpFaceThumbnail = _cursor.getString(_cursorIndexOfFaceThumbnail);
            }
            final String _tmpIdPhoto;
            if (_cursor.isNull(_cursorIndexOfIdPhoto)) {
              _tmpIdPhoto = null;
            } else {
              _tmpIdPhoto = _cursor.getString(_cursorIndexOfIdPhoto);
            }
            final String _tmpIdPhotoCache;
            if (_cursor.isNull(_cursorIndexOfIdPhotoCache)) {
              _tmpIdPhotoCache = null;
            } else {
              _tmpIdPhotoCache = _cursor.getString(_cursorIndexOfIdPhotoCache);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new GuestStorageEntity(_tmpId,_tmpName,_tmpIdNumber,_tmpFacePhoto,_tmpFacePhotoCache,_tmpFaceThumbnail,_tmpIdPhoto,_tmpIdPhotoCache,_tmpStatus,_tmpUpdatedAt);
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
  public Flow<Long> getLastId() {
    // Returns the numerically largest id, which is not necessarily the most recently inserted row,
    // for example after an insert with a smaller explicit id. An empty table yields no row.
    final String _sql = "SELECT id FROM guest ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[]{"guest"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Long _result;
          // Both the empty-table case and a NULL value in the single selected column (index 0)
          // emit null, so the Long result must be null-checked by callers.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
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

  // Every column maps directly to a long, an int or a String, so this DAO needs no Room type
  // converters and reports an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
