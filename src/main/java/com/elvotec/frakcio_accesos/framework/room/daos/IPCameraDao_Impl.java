/*
 * Persists camera rows of the ip_camera table and exposes them as Flows sorted by the `order`
 * column. insertAll, delete and deleteAll suspend and run inside write transactions. getAll and
 * getBy each build a pooled query that Room re-runs on every change to ip_camera, so collectors
 * receive the current sorted list. The constructor prepares an insertion adapter, an id-only
 * deletion adapter and a reusable statement that empties the table, all on the same RoomDatabase.
 * Reads map each cursor row to a new entity column by column, turning SQL NULL text into null
 * fields.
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

import com.elvotec.frakcio_accesos.framework.room.entities.IPCameraStorageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IPCameraDao_Impl implements IPCameraDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE on id, so a camera whose id is already stored has its whole row
  // overwritten with all eleven columns instead of the insert failing.
  private final EntityInsertionAdapter<IPCameraStorageEntity> __insertionAdapterOfIPCameraStorageEntity;

  // The WHERE clause uses only id, so the other fields of the passed camera do not affect which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<IPCameraStorageEntity> __deletionAdapterOfIPCameraStorageEntity;

  // A compiled statement reused by deleteAll. Each acquire has to be paired with a release so the
  // cached statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IPCameraDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIPCameraStorageEntity = new EntityInsertionAdapter<IPCameraStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column list fixes placeholder positions 1 to 11, which bind fills by position, so
        // adding a column means changing both. `order` is quoted because ORDER is an SQL keyword.
        return "INSERT OR REPLACE INTO `ip_camera` (`id`,`idTypeCamera`,`description`,`url`,`user`,`pass`,`width`,`height`,`order`,`idCondominium`,`idPreregistrationConfig`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final IPCameraStorageEntity value) {
        // Positions follow the column list: 1 is id, 2 is idTypeCamera, 3 to 6 are the four text
        // fields, 7 to 9 are width, height and order, and 10 and 11 are the two ids.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdTypeCamera());
        // Each nullable text field is bound as SQL NULL when it is null, because bindString does
        // not accept null.
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getUser() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUser());
        }
        if (value.getPass() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPass());
        }
        // Width, height and order are bound as long values here, while both queries read them back
        // with getInt.
        stmt.bindLong(7, value.getWidth());
        stmt.bindLong(8, value.getHeight());
        stmt.bindLong(9, value.getOrder());
        stmt.bindLong(10, value.getIdCondominium());
        stmt.bindLong(11, value.getIdPreregistrationConfig());
      }
    };
    this.__deletionAdapterOfIPCameraStorageEntity = new EntityDeletionOrUpdateAdapter<IPCameraStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ip_camera` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final IPCameraStorageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The statement has no WHERE clause, so running it removes every camera row.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ip_camera";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<IPCameraStorageEntity> cameras, final Continuation<? super Unit> $completion) {
    // A failure partway through the list rolls back the rows already inserted by the same call,
    // because success is set only after insert returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIPCameraStorageEntity.insert(cameras);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<IPCameraStorageEntity>> getAll() {
    // The backticks around order are required because ORDER is reserved. Rows are sorted by
    // ascending order value, and rows with equal values come back in no guaranteed order.
    final String _sql = "SELECT * FROM ip_camera ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only ip_camera is observed, so any insert or delete in that table makes the Flow re-query
    // and emit the whole list again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ip_camera"}, new Callable<List<IPCameraStorageEntity>>() {
      @Override
      public List<IPCameraStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. The lookup throws if the result
          // lacks a column, so these names must match the table schema.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdTypeCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "idTypeCamera");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfPass = CursorUtil.getColumnIndexOrThrow(_cursor, "pass");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIdCondominium = CursorUtil.getColumnIndexOrThrow(_cursor, "idCondominium");
          final int _cursorIndexOfIdPreregistrationConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "idPreregistrationConfig");
          // The list is pre-sized to the row count. An empty table gives an empty list.
          final List<IPCameraStorageEntity> _result = new ArrayList<IPCameraStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpIdTypeCamera;
            _tmpIdTypeCamera = _cursor.getLong(_cursorIndexOfIdTypeCamera);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpUser;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmpUser = null;
            } else {
              _tmpUser = _cursor.getString(_cursorIndexOfUser);
            }
            final String _tmpPass;
            if (_cursor.isNull(_cursorIndexOfPass)) {
              _tmpPass = null;
            } else {
              _tmpPass = _cursor.getString(_cursorIndexOfPass);
            }
            final int _tmpWidth;
            // Width, height and order are read with getInt and the identifier columns with
            // getLong, matching the parameter types of the entity constructor.
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final long _tmpIdCondominium;
            _tmpIdCondominium = _cursor.getLong(_cursorIndexOfIdCondominium);
            final long _tmpIdPreregistrationConfig;
            _tmpIdPreregistrationConfig = _cursor.getLong(_cursorIndexOfIdPreregistrationConfig);
            // The constructor arguments follow the same order as the columns read above.
            final IPCameraStorageEntity _item = new IPCameraStorageEntity(_tmpId,_tmpIdTypeCamera,_tmpDescription,_tmpUrl,_tmpUser,_tmpPass,_tmpWidth,_tmpHeight,_tmpOrder,_tmpIdCondominium,_tmpIdPreregistrationConfig);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only once this Callable is garbage-collected, because every
      // emission of the Flow reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<IPCameraStorageEntity>> getBy(final long idTypeCamera) {
    // Keeps only cameras of one type and sorts them by ascending `order`, using the same column
    // mapping as getAll.
    final String _sql = "SELECT * FROM ip_camera c WHERE c.idTypeCamera = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is bound once. For example, getBy(2) emits only cameras whose idTypeCamera is 2,
    // and it re-emits after any change to ip_camera, even a change to rows of other types.
    _statement.bindLong(_argIndex, idTypeCamera);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ip_camera"}, new Callable<List<IPCameraStorageEntity>>() {
      @Override
      public List<IPCameraStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdTypeCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "idTypeCamera");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfPass = CursorUtil.getColumnIndexOrThrow(_cursor, "pass");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfIdCondominium = CursorUtil.getColumnIndexOrThrow(_cursor, "idCondominium");
          final int _cursorIndexOfIdPreregistrationConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "idPreregistrationConfig");
          // A type with no cameras yields an empty list rather than null.
          final List<IPCameraStorageEntity> _result = new ArrayList<IPCameraStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpIdTypeCamera;
            _tmpIdTypeCamera = _cursor.getLong(_cursorIndexOfIdTypeCamera);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpUser;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmpUser = null;
            } else {
              _tmpUser = _cursor.getString(_cursorIndexOfUser);
            }
            final String _tmpPass;
            if (_cursor.isNull(_cursorIndexOfPass)) {
              _tmpPass = null;
            } else {
              _tmpPass = _cursor.getString(_cursorIndexOfPass);
            }
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final long _tmpIdCondominium;
            _tmpIdCondominium = _cursor.getLong(_cursorIndexOfIdCondominium);
            final long _tmpIdPreregistrationConfig;
            _tmpIdPreregistrationConfig = _cursor.getLong(_cursorIndexOfIdPreregistrationConfig);
            final IPCameraStorageEntity _item = new IPCameraStorageEntity(_tmpId,_tmpIdTypeCamera,_tmpDescription,_tmpUrl,_tmpUser,_tmpPass,_tmpWidth,_tmpHeight,_tmpOrder,_tmpIdCondominium,_tmpIdPreregistrationConfig);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pooling rule as in getAll: the statement is released when the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object delete(final IPCameraStorageEntity cameras, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes the row whose id equals the camera's id. When no row matches, nothing changes
          // and no error is raised.
          __deletionAdapterOfIPCameraStorageEntity.handle(cameras);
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
        // The statement is acquired before the transaction opens and released in the outer
        // finally, so it returns to the cache even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of removed rows returned by executeUpdateDelete is discarded. An already
            // empty table simply removes zero rows.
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

  // Every column maps to a long, int or String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
