/*
 * Stores photo rows, each tied to a registration id and tagged with a PhotoType, through Room.
 * insert, delete and deleteBy are suspending writes. getAll and getAllBy return Flows that query
 * again whenever the photo table changes. getBy(registrationId, photoType) is a blocking, one-time
 * lookup that returns the first match or null. PhotoType is stored as its constant name by two
 * private converters that must list the same constants, and deleteBy runs the body PhotoDao
 * declares inside a Room transaction.
 */
package com.elvotec.frakcio_accesos.framework.room.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvotec.frakcio_accesos.domain.PhotoType;
import com.elvotec.frakcio_accesos.framework.room.entities.PhotoStorageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhotoDao_Impl implements PhotoDao {
  private final RoomDatabase __db;

  // Because the SQL is INSERT OR REPLACE, an entity whose id already exists overwrites that row.
  private final EntityInsertionAdapter<PhotoStorageEntity> __insertionAdapterOfPhotoStorageEntity;

  private final EntityDeletionOrUpdateAdapter<PhotoStorageEntity> __deletionAdapterOfPhotoStorageEntity;

  public PhotoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoStorageEntity = new EntityInsertionAdapter<PhotoStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity carrying 0 is not stored
        // under key 0; for example, id 0 is inserted as NULL, while id 12 is inserted as 12 and
        // replaces any existing row 12.
        return "INSERT OR REPLACE INTO `photo` (`id`,`registration_id`,`type`,`path_url`,`image`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PhotoStorageEntity value) {
        // The id and registration id are primitive longs and are always bound; the type, path and
        // image fall back to bindNull when absent.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRegistrationId());
        if (value.getPhotoType() == null) {
          stmt.bindNull(3);
        } else {
          // The type is written as its constant name, so PhotoType.FACE becomes "FACE", the same
          // text getBy binds when filtering.
          stmt.bindString(3, __PhotoType_enumToString(value.getPhotoType()));
        }
        if (value.getPathUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPathUrl());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
      }
    };
    this.__deletionAdapterOfPhotoStorageEntity = new EntityDeletionOrUpdateAdapter<PhotoStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // Deletes by id alone; if no row has that id, nothing happens and no error is raised.
        return "DELETE FROM `photo` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PhotoStorageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insert(final PhotoStorageEntity photo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts a single entity; if it throws, setTransactionSuccessful is skipped and
          // endTransaction rolls the insert back.
          __insertionAdapterOfPhotoStorageEntity.insert(photo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<PhotoStorageEntity>> getAllBy(final long registrationId) {
    // Selects every photo of one registration, of any type, and emits again after each write to
    // the photo table.
    final String _sql = "SELECT * FROM photo p WHERE p.registration_id = ?";
    // The statement is acquired once per Flow and released only in finalize, because the query may
    // run many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, registrationId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"photo"}, new Callable<List<PhotoStorageEntity>>() {
      @Override
      public List<PhotoStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_id");
          final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPathUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "path_url");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final List<PhotoStorageEntity> _result = new ArrayList<PhotoStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpRegistrationId;
            _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
            final PhotoType _tmpPhotoType;
            // The stored name is mapped back to PhotoType; an unknown name throws
            // IllegalArgumentException, which ends this run of the Flow.
            _tmpPhotoType = __PhotoType_stringToEnum(_cursor.getString(_cursorIndexOfPhotoType));
            final String _tmpPathUrl;
            if (_cursor.isNull(_cursorIndexOfPathUrl)) {
              _tmpPathUrl = null;
            } else {
              _tmpPathUrl = _cursor.getString(_cursorIndexOfPathUrl);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final PhotoStorageEntity _item = new PhotoStorageEntity(_tmpId,_tmpRegistrationId,_tmpPhotoType,_tmpPathUrl,_tmpImage);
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
  public PhotoStorageEntity getBy(final long registrationId, final PhotoType photoType) {
    // Filters on both registration and type; because this read runs only once, the statement is
    // released in the finally below.
    final String _sql = "SELECT * FROM photo WHERE registration_id = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, registrationId);
    _argIndex = 2;
    // A null type binds NULL, and in SQL "type = NULL" is never true, so no row matches and the
    // method returns null.
    if (photoType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __PhotoType_enumToString(photoType));
    }
    // Throws IllegalStateException when called from inside a suspending Room transaction, where
    // this blocking query is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_id");
      final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPathUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "path_url");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final PhotoStorageEntity _result;
      // Only the first row is read: if several photos share this registration and type, the others
      // are ignored, and when there is no row the result is null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpRegistrationId;
        _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
        final PhotoType _tmpPhotoType;
        _tmpPhotoType = __PhotoType_stringToEnum(_cursor.getString(_cursorIndexOfPhotoType));
        final String _tmpPathUrl;
        if (_cursor.isNull(_cursorIndexOfPathUrl)) {
          _tmpPathUrl = null;
        } else {
          _tmpPathUrl = _cursor.getString(_cursorIndexOfPathUrl);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result = new PhotoStorageEntity(_tmpId,_tmpRegistrationId,_tmpPhotoType,_tmpPathUrl,_tmpImage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released here, because, unlike the Flow reads,
      // nothing reuses this statement after the call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<PhotoStorageEntity>> getAll() {
    // Selects the whole table across all registrations; the list is empty, not null, when there
    // are no photos.
    final String _sql = "SELECT * FROM photo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"photo"}, new Callable<List<PhotoStorageEntity>>() {
      @Override
      public List<PhotoStorageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_id");
          final int _cursorIndexOfPhotoType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPathUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "path_url");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final List<PhotoStorageEntity> _result = new ArrayList<PhotoStorageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpRegistrationId;
            _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
            final PhotoType _tmpPhotoType;
            _tmpPhotoType = __PhotoType_stringToEnum(_cursor.getString(_cursorIndexOfPhotoType));
            final String _tmpPathUrl;
            if (_cursor.isNull(_cursorIndexOfPathUrl)) {
              _tmpPathUrl = null;
            } else {
              _tmpPathUrl = _cursor.getString(_cursorIndexOfPathUrl);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final PhotoStorageEntity _item = new PhotoStorageEntity(_tmpId,_tmpRegistrationId,_tmpPhotoType,_tmpPathUrl,_tmpImage);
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
  public Object delete(final PhotoStorageEntity photo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes the row with this photo's id; the registration and type fields do not
          // affect which row is removed.
          __deletionAdapterOfPhotoStorageEntity.handle(photo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBy(final long registrationId, final PhotoType photoType, final Continuation<? super Unit> $completion) {
    // withTransaction runs the deleteBy body declared in PhotoDao and passes its continuation
    // __cont through, so that body runs as a suspending call. All the writes it makes commit
    // together, or are rolled back if it throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PhotoDao.DefaultImpls.deleteBy(PhotoDao_Impl.this, registrationId, photoType, __cont), $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because PhotoType is mapped by the private converters below, not by a
    // TypeConverter class.
    return Collections.emptyList();
  }

  // Must list the same constants as __PhotoType_stringToEnum, because a name written here that
  // cannot be read back makes every read of that row throw.
  private String __PhotoType_enumToString(final PhotoType _value) {
    switch (_value) {
      case FRONT_PLATES: return "FRONT_PLATES";
      case BACK_PLATES: return "BACK_PLATES";
      case VEHICLE: return "VEHICLE";
      case FACE: return "FACE";
      case IDENTIFICATION: return "IDENTIFICATION";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private PhotoType __PhotoType_stringToEnum(final String _value) {
    // The match is case-sensitive, so stored text such as "face" throws IllegalArgumentException
    // instead of mapping to FACE.
    switch (_value) {
      case "FRONT_PLATES": return PhotoType.FRONT_PLATES;
      case "BACK_PLATES": return PhotoType.BACK_PLATES;
      case "VEHICLE": return PhotoType.VEHICLE;
      case "FACE": return PhotoType.FACE;
      case "IDENTIFICATION": return PhotoType.IDENTIFICATION;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
