/*
 * Implements the registration DAO on Room. It covers a registration row, its four per-registration
 * tables (personal, vehicle, visit and additional data) and its photos. Each insert runs in its
 * own suspending transaction and returns the written row id. The relation queries match that id
 * against each child's registration_id. getCompleteRegistrationBy reads one registration inside a
 * single transaction. It gathers the children with one IN query per related table, keyed on
 * registration_id, then assembles a CompleteRegistration. updateRegistrationAsComplete and
 * deleteRegistrationBy wrap the interface's default bodies in a Room transaction.
 */
package com.elvotec.frakcio_accesos.framework.room.daos;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvotec.frakcio_accesos.domain.PhotoType;
import com.elvotec.frakcio_accesos.framework.room.entities.AdditionalDataStorageEntity;
import com.elvotec.frakcio_accesos.framework.room.entities.CompleteRegistration;
import com.elvotec.frakcio_accesos.framework.room.entities.PersonalDataStorageEntity;
import com.elvotec.frakcio_accesos.framework.room.entities.PhotoStorageEntity;
import com.elvotec.frakcio_accesos.framework.room.entities.RegistrationStorageEntity;
import com.elvotec.frakcio_accesos.framework.room.entities.VehicleDataStorageEntity;
import com.elvotec.frakcio_accesos.framework.room.entities.VisitDataStorageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegistrationDao_Impl implements RegistrationDao {
  private final RoomDatabase __db;

  // There is one insertion adapter per table, each compiled once and reused. Only registration
  // also has update and delete adapters.
  private final EntityInsertionAdapter<RegistrationStorageEntity> __insertionAdapterOfRegistrationStorageEntity;

  private final EntityInsertionAdapter<PersonalDataStorageEntity> __insertionAdapterOfPersonalDataStorageEntity;

  private final EntityInsertionAdapter<VehicleDataStorageEntity> __insertionAdapterOfVehicleDataStorageEntity;

  private final EntityInsertionAdapter<VisitDataStorageEntity> __insertionAdapterOfVisitDataStorageEntity;

  private final EntityInsertionAdapter<AdditionalDataStorageEntity> __insertionAdapterOfAdditionalDataStorageEntity;

  private final EntityDeletionOrUpdateAdapter<RegistrationStorageEntity> __updateAdapterOfRegistrationStorageEntity;

  private final EntityDeletionOrUpdateAdapter<RegistrationStorageEntity> __deletionAdapterOfRegistrationStorageEntity;

  public RegistrationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id. Any other id is
    // written as given and, with OR REPLACE, overwrites the row already holding it. For example,
    // id 0 inserts a new row, while id 7 replaces row 7.
    this.__insertionAdapterOfRegistrationStorageEntity = new EntityInsertionAdapter<RegistrationStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `registration` (`id_registration`,`registration_type`,`invitation_id`,`is_completed`,`is_sync`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RegistrationStorageEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRegistrationType());
        if (value.getInvitationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInvitationId());
        }
        // Booleans are stored as 1 or 0. The readers below treat any non-zero value as true.
        stmt.bindLong(4, value.isCompleted() ? 1 : 0);
        stmt.bindLong(5, value.isSync() ? 1 : 0);
      }
    };
    // This uses the same nullif pattern as registration, so a personal-data entity with id 0 gets
    // a generated id. registration_id is a primitive and is always bound as a number.
    this.__insertionAdapterOfPersonalDataStorageEntity = new EntityInsertionAdapter<PersonalDataStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `personal_registration` (`id_personal_data`,`registration_id`,`id_guest`,`name`,`id_number`,`face_photo`,`identification_photo`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final PersonalDataStorageEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRegistrationId());
        if (value.getGuestId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGuestId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getIdNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdNumber());
        }
        if (value.getFacePhoto() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFacePhoto());
        }
        if (value.getIdentificationPhoto() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdentificationPhoto());
        }
      }
    };
    // The plates, the type, brand and color ids, and the three photo columns are nullable. Each is
    // bound as NULL when absent.
    this.__insertionAdapterOfVehicleDataStorageEntity = new EntityInsertionAdapter<VehicleDataStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `vehicle_registration` (`id_vehicle_data`,`registration_id`,`plates`,`vehicle_type_id`,`vehicle_brand_id`,`color_id`,`vehicle_photo`,`front_plates_photo`,`back_plates_photo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final VehicleDataStorageEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRegistrationId());
        if (value.getPlates() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlates());
        }
        if (value.getVehicleTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getVehicleTypeId());
        }
        if (value.getVehicleBrandId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVehicleBrandId());
        }
        if (value.getColorId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getColorId());
        }
        if (value.getVehiclePhoto() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVehiclePhoto());
        }
        if (value.getFrontPlatesPhoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFrontPlatesPhoto());
        }
        if (value.getBackPlatesPhoto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBackPlatesPhoto());
        }
      }
    };
    // The nullable visit fields follow the same rule: a null value is bound as SQL NULL, and a
    // present value is bound as a long or a string.
    this.__insertionAdapterOfVisitDataStorageEntity = new EntityInsertionAdapter<VisitDataStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `visit_registration` (`id_visit_data`,`registration_id`,`house_id`,`resident_id`,`resident_name`,`reason_id`,`number_visitors`,`id_badge`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final VisitDataStorageEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRegistrationId());
        if (value.getHouseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getHouseId());
        }
        if (value.getResidentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getResidentId());
        }
        if (value.getResidentName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResidentName());
        }
        if (value.getReasonId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getReasonId());
        }
        if (value.getNumberVisitors() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getNumberVisitors());
        }
        if (value.getIdBadge() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIdBadge());
        }
      }
    };
    this.__insertionAdapterOfAdditionalDataStorageEntity = new EntityInsertionAdapter<AdditionalDataStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // This is the smallest child table: only the observations column can be NULL.
        return "INSERT OR REPLACE INTO `additional_registration` (`id_additional_data`,`registration_id`,`observations`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AdditionalDataStorageEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRegistrationId());
        if (value.getObservations() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getObservations());
        }
      }
    };
    // Placeholder 6 binds the same id again for the WHERE clause. The row is found by the entity's
    // own id, and id_registration is rewritten with its unchanged value. An entity whose id
    // matches no row changes nothing.
    this.__updateAdapterOfRegistrationStorageEntity = new EntityDeletionOrUpdateAdapter<RegistrationStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `registration` SET `id_registration` = ?,`registration_type` = ?,`invitation_id` = ?,`is_completed` = ?,`is_sync` = ? WHERE `id_registration` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RegistrationStorageEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRegistrationType());
        if (value.getInvitationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getInvitationId());
        }
        stmt.bindLong(4, value.isCompleted() ? 1 : 0);
        stmt.bindLong(5, value.isSync() ? 1 : 0);
        stmt.bindLong(6, value.getId());
      }
    };
    this.__deletionAdapterOfRegistrationStorageEntity = new EntityDeletionOrUpdateAdapter<RegistrationStorageEntity>(__db) {
      @Override
      protected String createQuery() {
        // The row is deleted by id_registration only. This statement itself deletes no row in the
        // child tables.
        return "DELETE FROM `registration` WHERE `id_registration` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final RegistrationStorageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insert(final RegistrationStorageEntity registration, final Continuation<? super Long> $completion) {
    // insertAndReturnId yields the SQLite row id of the written row. For example, it is the
    // generated id when the entity's id was 0. The suspending call resumes with this Long.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfRegistrationStorageEntity.insertAndReturnId(registration);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Each child insert commits in its own transaction. Separate calls that insert a registration
  // and then its children are therefore not atomic as a group.
  @Override
  public Object insert(final PersonalDataStorageEntity personalData, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPersonalDataStorageEntity.insertAndReturnId(personalData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final VehicleDataStorageEntity vehicleData, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfVehicleDataStorageEntity.insertAndReturnId(vehicleData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final VisitDataStorageEntity visitData, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfVisitDataStorageEntity.insertAndReturnId(visitData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final AdditionalDataStorageEntity additionalData, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfAdditionalDataStorageEntity.insertAndReturnId(additionalData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public RegistrationStorageEntity getBy(final long registrationId) {
    final String _sql = "SELECT * FROM registration WHERE id_registration = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, registrationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_registration");
      final int _cursorIndexOfRegistrationType = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_type");
      final int _cursorIndexOfInvitationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_id");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
      final RegistrationStorageEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpRegistrationType;
        _tmpRegistrationType = _cursor.getInt(_cursorIndexOfRegistrationType);
        final Long _tmpInvitationId;
        if (_cursor.isNull(_cursorIndexOfInvitationId)) {
          _tmpInvitationId = null;
        } else {
          _tmpInvitationId = _cursor.getLong(_cursorIndexOfInvitationId);
        }
        final boolean _tmpIsCompleted;
        _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
        final boolean _tmpIsSync;
        _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
        _result = new RegistrationStorageEntity(_tmpId,_tmpRegistrationType,_tmpInvitationId,_tmpIsCompleted,_tmpIsSync);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released as soon as the single read finishes, since no Flow keeps it for
      // later runs.
      _statement.release();
    }
  }

  @Override
  public CompleteRegistration getCompleteRegistrationBy(final long registrationId) {
    final String _sql = "SELECT * FROM registration WHERE id_registration = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, registrationId);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the registration read and all five relation queries on one view of the
    // database. The true flag passed to DBUtil.query lets Room copy the cursor into memory while
    // those further queries run.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_registration");
        final int _cursorIndexOfRegistrationType = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_type");
        final int _cursorIndexOfInvitationId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_id");
        final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
        final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync");
        // Each map is keyed by id_registration. The four single-value relations start with null
        // values and photos start with an empty list. A registration with no photos therefore gets
        // an empty list, while one with no vehicle data gets null.
        final LongSparseArray<VehicleDataStorageEntity> _collectionVehicleData = new LongSparseArray<VehicleDataStorageEntity>();
        final LongSparseArray<PersonalDataStorageEntity> _collectionPersonalData = new LongSparseArray<PersonalDataStorageEntity>();
        final LongSparseArray<VisitDataStorageEntity> _collectionVisitData = new LongSparseArray<VisitDataStorageEntity>();
        final LongSparseArray<AdditionalDataStorageEntity> _collectionAdditionalData = new LongSparseArray<AdditionalDataStorageEntity>();
        final LongSparseArray<ArrayList<PhotoStorageEntity>> _collectionPhotos = new LongSparseArray<ArrayList<PhotoStorageEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionVehicleData.put(_tmpKey, null);
          _collectionPersonalData.put(_tmpKey, null);
          _collectionVisitData.put(_tmpKey, null);
          _collectionAdditionalData.put(_tmpKey, null);
          // The containsKey check keeps the existing list if the same key appears on more than one
          // row.
          if (!_collectionPhotos.containsKey(_tmpKey)) {
            _collectionPhotos.put(_tmpKey, new ArrayList<PhotoStorageEntity>());
          }
        }
        // The cursor is rewound because the key-collecting loop above left it past the last row.
        _cursor.moveToPosition(-1);
        // Each fetch fills its map in place. It runs one query per related table, not one per
        // registration.
        __fetchRelationshipVehicleRegistrationAsVehicleDataStorageEntity(_collectionVehicleData);
        __fetchRelationshipPersonalRegistrationAsPersonalDataStorageEntity(_collectionPersonalData);
        __fetchRelationshipVisitRegistrationAsVisitDataStorageEntity(_collectionVisitData);
        __fetchRelationshipAdditionalRegistrationAsAdditionalDataStorageEntity(_collectionAdditionalData);
        __fetchRelationshipPhotoAsPhotoStorageEntity(_collectionPhotos);
        final CompleteRegistration _result;
        // Only the first row becomes the result. When no registration has this id, the result is
        // null.
        if (_cursor.moveToFirst()) {
          final RegistrationStorageEntity _tmpRegistration;
          // The registration is left null only when every one of its columns is NULL. Otherwise it
          // is built, and getInt reads a NULL number column as 0.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRegistrationType) && _cursor.isNull(_cursorIndexOfInvitationId) && _cursor.isNull(_cursorIndexOfIsCompleted) && _cursor.isNull(_cursorIndexOfIsSync))) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpRegistrationType;
            _tmpRegistrationType = _cursor.getInt(_cursorIndexOfRegistrationType);
            final Long _tmpInvitationId;
            if (_cursor.isNull(_cursorIndexOfInvitationId)) {
              _tmpInvitationId = null;
            } else {
              _tmpInvitationId = _cursor.getLong(_cursorIndexOfInvitationId);
            }
            final boolean _tmpIsCompleted;
            _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
            final boolean _tmpIsSync;
            _tmpIsSync = _cursor.getInt(_cursorIndexOfIsSync) != 0;
            _tmpRegistration = new RegistrationStorageEntity(_tmpId,_tmpRegistrationType,_tmpInvitationId,_tmpIsCompleted,_tmpIsSync);
          } else {
            _tmpRegistration = null;
          }
          final VehicleDataStorageEntity _tmpVehicleDataCollection;
          final long _tmpKey_1;
          // Every relation is looked up with the id_registration value that served as the key in
          // the first pass.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpVehicleDataCollection = _collectionVehicleData.get(_tmpKey_1);
          final PersonalDataStorageEntity _tmpPersonalDataCollection;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpPersonalDataCollection = _collectionPersonalData.get(_tmpKey_2);
          final VisitDataStorageEntity _tmpVisitDataCollection;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpVisitDataCollection = _collectionVisitData.get(_tmpKey_3);
          final AdditionalDataStorageEntity _tmpAdditionalDataCollection;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          _tmpAdditionalDataCollection = _collectionAdditionalData.get(_tmpKey_4);
          final ArrayList<PhotoStorageEntity> _tmpPhotosCollection;
          final long _tmpKey_5;
          _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          _tmpPhotosCollection = _collectionPhotos.get(_tmpKey_5);
          _result = new CompleteRegistration(_tmpRegistration,_tmpVehicleDataCollection,_tmpPersonalDataCollection,_tmpVisitDataCollection,_tmpAdditionalDataCollection,_tmpPhotosCollection);
        } else {
          _result = null;
        }
        // The transaction is committed only after the result is fully built. An exception in any
        // relation fetch skips this, and endTransaction then rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final RegistrationStorageEntity registration, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRegistrationStorageEntity.handle(registration);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final RegistrationStorageEntity registration, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfRegistrationStorageEntity.handle(registration);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRegistrationAsComplete(final long registrationId, final Continuation<? super Unit> $completion) {
    // withTransaction runs the interface's default body in one suspending transaction. Every DAO
    // call that body makes on this instance commits or rolls back as a unit.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RegistrationDao.DefaultImpls.updateRegistrationAsComplete(RegistrationDao_Impl.this, registrationId, __cont), $completion);
  }

  @Override
  public Object deleteRegistrationBy(final long registrationId, final Continuation<? super Unit> $completion) {
    // This uses the same pattern as above: the interface's default delete body runs inside one
    // Room transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RegistrationDao.DefaultImpls.deleteRegistrationBy(RegistrationDao_Impl.this, registrationId, __cont), $completion);
  }

  // The list is empty because PhotoType is converted by the private methods at the end of this
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Sets each key of _map to the vehicle row whose registration_id equals that key. Keys with no
  // matching row keep their null value.
  private void __fetchRelationshipVehicleRegistrationAsVehicleDataStorageEntity(final LongSparseArray<VehicleDataStorageEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Past RoomDatabase.MAX_BIND_PARAMETER_CNT keys, one IN list would exceed SQLite's bind limit.
    // RelationUtil then splits the map into chunks, calls this method on each chunk and copies the
    // results back. For example, 2,500 keys run as chunks of 999, 999 and 502. The false flag
    // marks a single-value relation.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipVehicleRegistrationAsVehicleDataStorageEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id_vehicle_data`,`registration_id`,`plates`,`vehicle_type_id`,`vehicle_brand_id`,`color_id`,`vehicle_photo`,`front_plates_photo`,`back_plates_photo` FROM `vehicle_registration` WHERE `registration_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The statement is sized to the key count. For example, keys 4 and 9 give "IN (?,?)" and bind
    // 4 then 9, in the map's ascending key order.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. In that case the map is left with its null
      // values.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "registration_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the explicit column order of the SELECT, so editing that column
      // list means renumbering them.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRegistrationId = 1;
      final int _cursorIndexOfPlates = 2;
      final int _cursorIndexOfVehicleTypeId = 3;
      final int _cursorIndexOfVehicleBrandId = 4;
      final int _cursorIndexOfColorId = 5;
      final int _cursorIndexOfVehiclePhoto = 6;
      final int _cursorIndexOfFrontPlatesPhoto = 7;
      final int _cursorIndexOfBackPlatesPhoto = 8;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key is not in the map are skipped. If several vehicle rows share one
        // registration_id, each put overwrites the one before, so the row read last is kept.
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpRegistrationId;
          _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
          final String _tmpPlates;
          if (_cursor.isNull(_cursorIndexOfPlates)) {
            _tmpPlates = null;
          } else {
            _tmpPlates = _cursor.getString(_cursorIndexOfPlates);
          }
          final Long _tmpVehicleTypeId;
          if (_cursor.isNull(_cursorIndexOfVehicleTypeId)) {
            _tmpVehicleTypeId = null;
          } else {
            _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
          }
          final Long _tmpVehicleBrandId;
          if (_cursor.isNull(_cursorIndexOfVehicleBrandId)) {
            _tmpVehicleBrandId = null;
          } else {
            _tmpVehicleBrandId = _cursor.getLong(_cursorIndexOfVehicleBrandId);
          }
          final Long _tmpColorId;
          if (_cursor.isNull(_cursorIndexOfColorId)) {
            _tmpColorId = null;
          } else {
            _tmpColorId = _cursor.getLong(_cursorIndexOfColorId);
          }
          final String _tmpVehiclePhoto;
          if (_cursor.isNull(_cursorIndexOfVehiclePhoto)) {
            _tmpVehiclePhoto = null;
          } else {
            _tmpVehiclePhoto = _cursor.getString(_cursorIndexOfVehiclePhoto);
          }
          final String _tmpFrontPlatesPhoto;
          if (_cursor.isNull(_cursorIndexOfFrontPlatesPhoto)) {
            _tmpFrontPlatesPhoto = null;
          } else {
            _tmpFrontPlatesPhoto = _cursor.getString(_cursorIndexOfFrontPlatesPhoto);
          }
          final String _tmpBackPlatesPhoto;
          if (_cursor.isNull(_cursorIndexOfBackPlatesPhoto)) {
            _tmpBackPlatesPhoto = null;
          } else {
            _tmpBackPlatesPhoto = _cursor.getString(_cursorIndexOfBackPlatesPhoto);
          }
          final VehicleDataStorageEntity _item_1 = new VehicleDataStorageEntity(_tmpId,_tmpRegistrationId,_tmpPlates,_tmpVehicleTypeId,_tmpVehicleBrandId,_tmpColorId,_tmpVehiclePhoto,_tmpFrontPlatesPhoto,_tmpBackPlatesPhoto);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same steps as the vehicle fetch, for personal_registration. It stores at most one entity per
  // registration, and the last matching row wins.
  private void __fetchRelationshipPersonalRegistrationAsPersonalDataStorageEntity(final LongSparseArray<PersonalDataStorageEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipPersonalRegistrationAsPersonalDataStorageEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id_personal_data`,`registration_id`,`id_guest`,`name`,`id_number`,`face_photo`,`identification_photo` FROM `personal_registration` WHERE `registration_id` IN (");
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
      // A missing registration_id column leaves every personal-data entry null rather than
      // failing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "registration_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRegistrationId = 1;
      final int _cursorIndexOfGuestId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfIdNumber = 4;
      final int _cursorIndexOfFacePhoto = 5;
      final int _cursorIndexOfIdentificationPhoto = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpRegistrationId;
          _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
          final Long _tmpGuestId;
          if (_cursor.isNull(_cursorIndexOfGuestId)) {
            _tmpGuestId = null;
          } else {
            _tmpGuestId = _cursor.getLong(_cursorIndexOfGuestId);
          }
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
          final String _tmpIdentificationPhoto;
          if (_cursor.isNull(_cursorIndexOfIdentificationPhoto)) {
            _tmpIdentificationPhoto = null;
          } else {
            _tmpIdentificationPhoto = _cursor.getString(_cursorIndexOfIdentificationPhoto);
          }
          final PersonalDataStorageEntity _item_1 = new PersonalDataStorageEntity(_tmpId,_tmpRegistrationId,_tmpGuestId,_tmpName,_tmpIdNumber,_tmpFacePhoto,_tmpIdentificationPhoto);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same steps again, for visit_registration. Each requested registration ends with the last
  // matching visit row, or null.
  private void __fetchRelationshipVisitRegistrationAsVisitDataStorageEntity(final LongSparseArray<VisitDataStorageEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipVisitRegistrationAsVisitDataStorageEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id_visit_data`,`registration_id`,`house_id`,`resident_id`,`resident_name`,`reason_id`,`number_visitors`,`id_badge` FROM `visit_registration` WHERE `registration_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "registration_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRegistrationId = 1;
      final int _cursorIndexOfHouseId = 2;
      final int _cursorIndexOfResidentId = 3;
      final int _cursorIndexOfResidentName = 4;
      final int _cursorIndexOfReasonId = 5;
      final int _cursorIndexOfNumberVisitors = 6;
      final int _cursorIndexOfIdBadge = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpRegistrationId;
          _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
          final Long _tmpHouseId;
          if (_cursor.isNull(_cursorIndexOfHouseId)) {
            _tmpHouseId = null;
          } else {
            _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
          }
          final Long _tmpResidentId;
          if (_cursor.isNull(_cursorIndexOfResidentId)) {
            _tmpResidentId = null;
          } else {
            _tmpResidentId = _cursor.getLong(_cursorIndexOfResidentId);
          }
          final String _tmpResidentName;
          if (_cursor.isNull(_cursorIndexOfResidentName)) {
            _tmpResidentName = null;
          } else {
            _tmpResidentName = _cursor.getString(_cursorIndexOfResidentName);
          }
          final Long _tmpReasonId;
          if (_cursor.isNull(_cursorIndexOfReasonId)) {
            _tmpReasonId = null;
          } else {
            _tmpReasonId = _cursor.getLong(_cursorIndexOfReasonId);
          }
          // The isNull check keeps a missing visitor count as null instead of the 0 that getInt
          // would give.
          final Integer _tmpNumberVisitors;
          if (_cursor.isNull(_cursorIndexOfNumberVisitors)) {
            _tmpNumberVisitors = null;
          } else {
            _tmpNumberVisitors = _cursor.getInt(_cursorIndexOfNumberVisitors);
          }
          final String _tmpIdBadge;
          if (_cursor.isNull(_cursorIndexOfIdBadge)) {
            _tmpIdBadge = null;
          } else {
            _tmpIdBadge = _cursor.getString(_cursorIndexOfIdBadge);
          }
          final VisitDataStorageEntity _item_1 = new VisitDataStorageEntity(_tmpId,_tmpRegistrationId,_tmpHouseId,_tmpResidentId,_tmpResidentName,_tmpReasonId,_tmpNumberVisitors,_tmpIdBadge);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same steps for additional_registration, which carries only the observations column besides the
  // two ids.
  private void __fetchRelationshipAdditionalRegistrationAsAdditionalDataStorageEntity(final LongSparseArray<AdditionalDataStorageEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipAdditionalRegistrationAsAdditionalDataStorageEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id_additional_data`,`registration_id`,`observations` FROM `additional_registration` WHERE `registration_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "registration_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRegistrationId = 1;
      final int _cursorIndexOfObservations = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpRegistrationId;
          _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
          final String _tmpObservations;
          if (_cursor.isNull(_cursorIndexOfObservations)) {
            _tmpObservations = null;
          } else {
            _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
          }
          final AdditionalDataStorageEntity _item_1 = new AdditionalDataStorageEntity(_tmpId,_tmpRegistrationId,_tmpObservations);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Unlike the single-value fetches, this appends every matching photo to the registration's list,
  // in cursor order. The true flag tells RelationUtil that the values are collections.
  private void __fetchRelationshipPhotoAsPhotoStorageEntity(final LongSparseArray<ArrayList<PhotoStorageEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // For collections, the chunked results are copied back as whole lists per key, so each
      // registration's photos stay together.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipPhotoAsPhotoStorageEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`registration_id`,`type`,`path_url`,`image` FROM `photo` WHERE `registration_id` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "registration_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRegistrationId = 1;
      final int _cursorIndexOfPhotoType = 2;
      final int _cursorIndexOfPathUrl = 3;
      final int _cursorIndexOfImage = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // get returns null for a key that was not requested, and that row is skipped. Every
        // requested key already holds a list from the first pass.
        final ArrayList<PhotoStorageEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpRegistrationId;
          _tmpRegistrationId = _cursor.getLong(_cursorIndexOfRegistrationId);
          final PhotoType _tmpPhotoType;
          // The type is stored as the enum constant's name and read without a null check. A NULL
          // type reaches the switch and throws NullPointerException, and an unknown name throws
          // IllegalArgumentException. Either exception aborts the whole getCompleteRegistrationBy
          // call, which then rolls back.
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
          final PhotoStorageEntity _item_1 = new PhotoStorageEntity(_tmpId,_tmpRegistrationId,_tmpPhotoType,_tmpPathUrl,_tmpImage);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps each PhotoType to its constant name, the inverse of the method below. Any other value
  // throws IllegalArgumentException.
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

  // Matches exactly and case-sensitively on the five names. For example, "FACE" gives
  // PhotoType.FACE, while "face" falls to the default branch and throws.
  private PhotoType __PhotoType_stringToEnum(final String _value) {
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
