/*
 * Stores and reads visit-registration rows in the SQLite table register_detail through Room,
 * implementing RegisterDetailDao. The constructor builds three reusable statement helpers on one
 * RoomDatabase: a 32-column INSERT OR REPLACE, a delete matched on id, and a statement that
 * deletes every row. The write methods borrow these helpers inside explicit begin /
 * mark-successful / end transactions. insert and deleteAll suspend and hand their work to
 * CoroutinesRoom.execute, delete blocks on the caller's thread, and deleteBy wraps the interface's
 * own default body in withTransaction. Reads are Flows that re-run a SELECT whenever the table is
 * invalidated and map each cursor row, field by field, into RegisterDetailStorageEntity, keeping
 * SQL NULL as Java null.
 */
package com.elvotec.frakcio_accesos.framework.room.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvotec.frakcio_accesos.framework.room.entities.RegisterDetailStorageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every member works against the single database passed to the constructor, and its statement
 * helpers are created once and reused for the life of this DAO instance, so one instance should be
 * paired with one database.
 */
@SuppressWarnings({"deprecation", "unchecked"})
public final class RegisterDetailDao_Impl implements RegisterDetailDao {
  // Shared by every method: it opens and ends the transactions, runs the queries, and supplies the
  // table invalidation signals that make the Flows returned by getAll and getBy emit again.
  private final RoomDatabase __db;

  // Created once and reused on every insert call, so the INSERT text and its compiled statement
  // are not rebuilt each time; it is used only inside insert's transaction.
  private final EntityInsertionAdapter<RegisterDetailStorageEntity> __insertionAdapterOfRegisterDetailStorageEntity;

  // Used only by delete, and it matches rows on id alone, so the other 31 fields of the entity
  // passed in have no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<RegisterDetailStorageEntity> __deletionAdapterOfRegisterDetailStorageEntity;

  // Cached statement for deleteAll; every acquire must be paired with a release, otherwise later
  // callers cannot reuse the cached statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // No SQL runs in this constructor; each createQuery body is called only when its statement is
  // first acquired, so building the DAO does not touch the database file.
  public RegisterDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegisterDetailStorageEntity = new EntityInsertionAdapter<RegisterDetailStorageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose id already exists is overwritten as a whole. For example,
        // inserting an entity with id 7 while row 7 exists replaces all 32 columns, and any field
        // the new entity leaves null becomes NULL even if the old row had a value there.
        return "INSERT OR REPLACE INTO `register_detail` (`id`,`guest_name`,`guest_id`,`plates`,`entrance`,`exit`,`id_type_registration`,`id_type_vehicle`,`type_vehicle`,`id_brand_vehicle`,`brand`,`color`,`id_color`,`id_guest`,`id_house`,`address`,`id_resident`,`resident_name`,`id_reason_visit`,`reason_visit`,`number_visit`,`id_badge`,`observation`,`id_created_by`,`id_vehicle`,`id_preregister`,`id_invitation`,`front_plate_photo`,`back_plate_photo`,`vehicle_photo`,`face_photo`,`id_photo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions 1 to 32 follow the column list in createQuery exactly, so reordering
      // either side alone would store values under the wrong columns. Each getter is checked for
      // null first because bindLong and bindString take non-null values, and null has to be sent
      // explicitly with bindNull.
      @Override
      public void bind(SupportSQLiteStatement stmt, RegisterDetailStorageEntity value) {
        // A null id is bound as SQL NULL rather than skipped, so the statement always carries all
        // 32 values.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getGuestName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGuestName());
        }
        if (value.getGuestId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuestId());
        }
        if (value.getPlates() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlates());
        }
        // entrance is bound as an integer, while exit at position 6 is bound as text. getAll and
        // getBy read them back with getLong and getString, so changing the type on one side only
        // would break the round trip.
        if (value.getEntrance() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEntrance());
        }
        if (value.getExit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExit());
        }
        // This Integer is widened to long by bindLong, and both queries read it back with getInt
        // into an Integer.
        if (value.getIdTypeRegistration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIdTypeRegistration());
        }
        if (value.getIdTypeVehicle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIdTypeVehicle());
        }
        if (value.getTypeVehicle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTypeVehicle());
        }
        if (value.getIdBrandVehicle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIdBrandVehicle());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrand());
        }
        if (value.getColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getColor());
        }
        if (value.getIdColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getIdColor());
        }
        if (value.getIdGuest() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getIdGuest());
        }
        if (value.getIdHouse() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getIdHouse());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddress());
        }
        if (value.getIdResident() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getIdResident());
        }
        if (value.getResidentName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getResidentName());
        }
        if (value.getIdReasonVisit() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getIdReasonVisit());
        }
        if (value.getReasonVisit() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReasonVisit());
        }
        // number_visit follows the same pattern: it is written with bindLong and read back with
        // getInt.
        if (value.getNumberVisit() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getNumberVisit());
        }
        if (value.getIdBadge() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIdBadge());
        }
        if (value.getObservation() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getObservation());
        }
        if (value.getIdCreatedBy() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getIdCreatedBy());
        }
        if (value.getIdVehicle() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getIdVehicle());
        }
        if (value.getIdPreregister() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getIdPreregister());
        }
        if (value.getIdInvitation() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getIdInvitation());
        }
        // The five photo fields, from front_plate_photo to id_photo, are all bound as strings;
        // this code does not transform their contents in any way.
        if (value.getFrontPlatePhoto() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFrontPlatePhoto());
        }
        if (value.getBackPlatePhoto() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBackPlatePhoto());
        }
        if (value.getVehiclePhoto() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getVehiclePhoto());
        }
        if (value.getFacePhoto() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getFacePhoto());
        }
        // This is the last placeholder, 32, which must match the count of '?' marks in the INSERT
        // text. Adding a column means extending the column list, the VALUES list and this bind
        // sequence together.
        if (value.getIdPhoto() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getIdPhoto());
        }
      }
    };
    this.__deletionAdapterOfRegisterDetailStorageEntity = new EntityDeletionOrUpdateAdapter<RegisterDetailStorageEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key column appears in the WHERE clause, so two entities with the same id delete
        // the same row.
        return "DELETE FROM `register_detail` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegisterDetailStorageEntity value) {
        // A null id binds NULL, and in SQL `id = NULL` is never true, so deleting an entity
        // without an id removes no rows and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // One statement shared across all deleteAll calls; acquire and release coordinate its reuse
    // between callers.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row of the table in a single statement.
        final String _query = "DELETE FROM register_detail";
        return _query;
      }
    };
  }

  // Suspending insert. CoroutinesRoom.execute with the transaction flag set runs the callable on
  // Room's transaction executor, not on the caller's thread, and resumes the continuation with
  // Unit when it finishes.
  @Override
  public Object insert(final RegisterDetailStorageEntity registerDetail,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order is begin, insert, mark successful, end. If the insert throws, the mark is
        // skipped and endTransaction in the finally block rolls the write back before the
        // exception reaches the caller's coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRegisterDetailStorageEntity.insert(registerDetail);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete that runs on whatever thread calls it, so callers must keep it off threads
  // that must not block on disk work.
  @Override
  public void delete(final RegisterDetailStorageEntity registerDetail) {
    // Throws if this blocking method is called from inside a suspending Room transaction, where a
    // blocking call on the wrong thread could deadlock against that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, but the count is dropped here, so a missing row
      // looks the same as a successful delete.
      __deletionAdapterOfRegisterDetailStorageEntity.handle(registerDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // withTransaction suspends, and every DAO call the default body makes through this instance
  // joins one transaction, so a failure partway through rolls back all of its writes together.
  @Override
  public Object deleteBy(final long registrationId, final Continuation<? super Unit> continuation) {
    // Runs the interface's default deleteBy inside a single transaction
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> RegisterDetailDao.DefaultImpls.deleteBy(RegisterDetailDao_Impl.this, registrationId, __cont), continuation);
  }

  // Suspending delete of every row, executed like insert on Room's transaction executor, with Unit
  // passed to the continuation.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in finally only
        // after endTransaction, so it is returned to the cache even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The returned row count is ignored, so an already empty table finishes normally. The
          // write invalidates register_detail, which makes open getAll Flows emit an empty list.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Each collection runs the SELECT once and then runs it again every time register_detail is
  // invalidated by a write through this database, emitting a fresh list each time.
  @Override
  public Flow<List<RegisterDetailStorageEntity>> getAll() {
    final String _sql = "SELECT * FROM register_detail";
    // The query object is acquired once per getAll call and reused for every emission of the Flow;
    // the argument 0 means it has no bind parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means each read runs without a transaction. The table-name array is what the
    // invalidation tracker watches to decide when to re-run call().
    return CoroutinesRoom.createFlow(__db, false, new String[]{"register_detail"}, new Callable<List<RegisterDetailStorageEntity>>() {
      @Override
      public List<RegisterDetailStorageEntity> call() throws Exception {
        // Each emission opens a new cursor over the same query object; the false flag asks for no
        // copy of the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name rather than assumed from SELECT *, so a change
          // in physical column order is harmless. A column that is missing from the table makes
          // this throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_name");
          final int _cursorIndexOfGuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_id");
          final int _cursorIndexOfPlates = CursorUtil.getColumnIndexOrThrow(_cursor, "plates");
          final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
          final int _cursorIndexOfExit = CursorUtil.getColumnIndexOrThrow(_cursor, "exit");
          final int _cursorIndexOfIdTypeRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "id_type_registration");
          final int _cursorIndexOfIdTypeVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "id_type_vehicle");
          final int _cursorIndexOfTypeVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_vehicle");
          final int _cursorIndexOfIdBrandVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "id_brand_vehicle");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIdColor = CursorUtil.getColumnIndexOrThrow(_cursor, "id_color");
          final int _cursorIndexOfIdGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "id_guest");
          final int _cursorIndexOfIdHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_house");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIdResident = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resident");
          final int _cursorIndexOfResidentName = CursorUtil.getColumnIndexOrThrow(_cursor, "resident_name");
          final int _cursorIndexOfIdReasonVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "id_reason_visit");
          final int _cursorIndexOfReasonVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "reason_visit");
          final int _cursorIndexOfNumberVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "number_visit");
          final int _cursorIndexOfIdBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "id_badge");
          final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
          final int _cursorIndexOfIdCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "id_created_by");
          final int _cursorIndexOfIdVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "id_vehicle");
          final int _cursorIndexOfIdPreregister = CursorUtil.getColumnIndexOrThrow(_cursor, "id_preregister");
          final int _cursorIndexOfIdInvitation = CursorUtil.getColumnIndexOrThrow(_cursor, "id_invitation");
          final int _cursorIndexOfFrontPlatePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "front_plate_photo");
          final int _cursorIndexOfBackPlatePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "back_plate_photo");
          final int _cursorIndexOfVehiclePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_photo");
          final int _cursorIndexOfFacePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "face_photo");
          final int _cursorIndexOfIdPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_photo");
          // getCount is used only to presize the list and does not affect the result; an empty
          // table gives a list of size zero, never null.
          final List<RegisterDetailStorageEntity> _result = new ArrayList<RegisterDetailStorageEntity>(_cursor.getCount());
          // Visits every row once in cursor order; no ORDER BY is given, so the order of the list
          // is whatever SQLite returns.
          while(_cursor.moveToNext()) {
            final RegisterDetailStorageEntity _item;
            final Long _tmpId;
            // The isNull check is needed because getLong does not return null for a NULL column,
            // so without it a missing id would come back as a number instead of null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpGuestName;
            if (_cursor.isNull(_cursorIndexOfGuestName)) {
              _tmpGuestName = null;
            } else {
              _tmpGuestName = _cursor.getString(_cursorIndexOfGuestName);
            }
            final String _tmpGuestId;
            if (_cursor.isNull(_cursorIndexOfGuestId)) {
              _tmpGuestId = null;
            } else {
              _tmpGuestId = _cursor.getString(_cursorIndexOfGuestId);
            }
            final String _tmpPlates;
            if (_cursor.isNull(_cursorIndexOfPlates)) {
              _tmpPlates = null;
            } else {
              _tmpPlates = _cursor.getString(_cursorIndexOfPlates);
            }
            // entrance is read as Long, matching the bindLong used when it was written.
            final Long _tmpEntrance;
            if (_cursor.isNull(_cursorIndexOfEntrance)) {
              _tmpEntrance = null;
            } else {
              _tmpEntrance = _cursor.getLong(_cursorIndexOfEntrance);
            }
            final String _tmpExit;
            if (_cursor.isNull(_cursorIndexOfExit)) {
              _tmpExit = null;
            } else {
              _tmpExit = _cursor.getString(_cursorIndexOfExit);
            }
            // id_type_registration is read as Integer, so the entity receives it with int width
            // even though it was written with bindLong.
            final Integer _tmpIdTypeRegistration;
            if (_cursor.isNull(_cursorIndexOfIdTypeRegistration)) {
              _tmpIdTypeRegistration = null;
            } else {
              _tmpIdTypeRegistration = _cursor.getInt(_cursorIndexOfIdTypeRegistration);
            }
            final Long _tmpIdTypeVehicle;
            if (_cursor.isNull(_cursorIndexOfIdTypeVehicle)) {
              _tmpIdTypeVehicle = null;
            } else {
              _tmpIdTypeVehicle = _cursor.getLong(_cursorIndexOfIdTypeVehicle);
            }
            final String _tmpTypeVehicle;
            if (_cursor.isNull(_cursorIndexOfTypeVehicle)) {
              _tmpTypeVehicle = null;
            } else {
              _tmpTypeVehicle = _cursor.getString(_cursorIndexOfTypeVehicle);
            }
            final Long _tmpIdBrandVehicle;
            if (_cursor.isNull(_cursorIndexOfIdBrandVehicle)) {
              _tmpIdBrandVehicle = null;
            } else {
              _tmpIdBrandVehicle = _cursor.getLong(_cursorIndexOfIdBrandVehicle);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final Long _tmpIdColor;
            if (_cursor.isNull(_cursorIndexOfIdColor)) {
              _tmpIdColor = null;
            } else {
              _tmpIdColor = _cursor.getLong(_cursorIndexOfIdColor);
            }
            final Long _tmpIdGuest;
            if (_cursor.isNull(_cursorIndexOfIdGuest)) {
              _tmpIdGuest = null;
            } else {
              _tmpIdGuest = _cursor.getLong(_cursorIndexOfIdGuest);
            }
            final Long _tmpIdHouse;
            if (_cursor.isNull(_cursorIndexOfIdHouse)) {
              _tmpIdHouse = null;
            } else {
              _tmpIdHouse = _cursor.getLong(_cursorIndexOfIdHouse);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final Long _tmpIdResident;
            if (_cursor.isNull(_cursorIndexOfIdResident)) {
              _tmpIdResident = null;
            } else {
              _tmpIdResident = _cursor.getLong(_cursorIndexOfIdResident);
            }
            final String _tmpResidentName;
            if (_cursor.isNull(_cursorIndexOfResidentName)) {
              _tmpResidentName = null;
            } else {
              _tmpResidentName = _cursor.getString(_cursorIndexOfResidentName);
            }
            final Long _tmpIdReasonVisit;
            if (_cursor.isNull(_cursorIndexOfIdReasonVisit)) {
              _tmpIdReasonVisit = null;
            } else {
              _tmpIdReasonVisit = _cursor.getLong(_cursorIndexOfIdReasonVisit);
            }
            final String _tmpReasonVisit;
            if (_cursor.isNull(_cursorIndexOfReasonVisit)) {
              _tmpReasonVisit = null;
            } else {
              _tmpReasonVisit = _cursor.getString(_cursorIndexOfReasonVisit);
            }
            // number_visit is likewise read into an Integer through getInt.
            final Integer _tmpNumberVisit;
            if (_cursor.isNull(_cursorIndexOfNumberVisit)) {
              _tmpNumberVisit = null;
            } else {
              _tmpNumberVisit = _cursor.getInt(_cursorIndexOfNumberVisit);
            }
            final String _tmpIdBadge;
            if (_cursor.isNull(_cursorIndexOfIdBadge)) {
              _tmpIdBadge = null;
            } else {
              _tmpIdBadge = _cursor.getString(_cursorIndexOfIdBadge);
            }
            final String _tmpObservation;
            if (_cursor.isNull(_cursorIndexOfObservation)) {
              _tmpObservation = null;
            } else {
              _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
            }
            final Long _tmpIdCreatedBy;
            if (_cursor.isNull(_cursorIndexOfIdCreatedBy)) {
              _tmpIdCreatedBy = null;
            } else {
              _tmpIdCreatedBy = _cursor.getLong(_cursorIndexOfIdCreatedBy);
            }
            final Long _tmpIdVehicle;
            if (_cursor.isNull(_cursorIndexOfIdVehicle)) {
              _tmpIdVehicle = null;
            } else {
              _tmpIdVehicle = _cursor.getLong(_cursorIndexOfIdVehicle);
            }
            final Long _tmpIdPreregister;
            if (_cursor.isNull(_cursorIndexOfIdPreregister)) {
              _tmpIdPreregister = null;
            } else {
              _tmpIdPreregister = _cursor.getLong(_cursorIndexOfIdPreregister);
            }
            final Long _tmpIdInvitation;
            if (_cursor.isNull(_cursorIndexOfIdInvitation)) {
              _tmpIdInvitation = null;
            } else {
              _tmpIdInvitation = _cursor.getLong(_cursorIndexOfIdInvitation);
            }
            final String _tmpFrontPlatePhoto;
            if (_cursor.isNull(_cursorIndexOfFrontPlatePhoto)) {
              _tmpFrontPlatePhoto = null;
            } else {
              _tmpFrontPlatePhoto = _cursor.getString(_cursorIndexOfFrontPlatePhoto);
            }
            final String _tmpBackPlatePhoto;
            if (_cursor.isNull(_cursorIndexOfBackPlatePhoto)) {
              _tmpBackPlatePhoto = null;
            } else {
              _tmpBackPlatePhoto = _cursor.getString(_cursorIndexOfBackPlatePhoto);
            }
            final String _tmpVehiclePhoto;
            if (_cursor.isNull(_cursorIndexOfVehiclePhoto)) {
              _tmpVehiclePhoto = null;
            } else {
              _tmpVehiclePhoto = _cursor.getString(_cursorIndexOfVehiclePhoto);
            }
            final String _tmpFacePhoto;
            if (_cursor.isNull(_cursorIndexOfFacePhoto)) {
              _tmpFacePhoto = null;
            } else {
              _tmpFacePhoto = _cursor.getString(_cursorIndexOfFacePhoto);
            }
            final String _tmpIdPhoto;
            if (_cursor.isNull(_cursorIndexOfIdPhoto)) {
              _tmpIdPhoto = null;
            } else {
              _tmpIdPhoto = _cursor.getString(_cursorIndexOfIdPhoto);
            }
            // Arguments are passed by position in the entity's constructor order, which is not the
            // same thing as the cursor index order above. Swapping two same-typed arguments, such
            // as two Longs, would compile but silently put values in the wrong fields.
            _item = new RegisterDetailStorageEntity(_tmpId,_tmpGuestName,_tmpGuestId,_tmpPlates,_tmpEntrance,_tmpExit,_tmpIdTypeRegistration,_tmpIdTypeVehicle,_tmpTypeVehicle,_tmpIdBrandVehicle,_tmpBrand,_tmpColor,_tmpIdColor,_tmpIdGuest,_tmpIdHouse,_tmpAddress,_tmpIdResident,_tmpResidentName,_tmpIdReasonVisit,_tmpReasonVisit,_tmpNumberVisit,_tmpIdBadge,_tmpObservation,_tmpIdCreatedBy,_tmpIdVehicle,_tmpIdPreregister,_tmpIdInvitation,_tmpFrontPlatePhoto,_tmpBackPlatePhoto,_tmpVehiclePhoto,_tmpFacePhoto,_tmpIdPhoto);
            _result.add(_item);
          }
          // Returned after every row has been mapped; a failure on any single row throws from
          // call() instead of returning a partial list.
          return _result;
        } finally {
          // Closed in finally on every emission, including when mapping throws, so cursors do not
          // pile up over the life of a long-running Flow.
          _cursor.close();
        }
      }

      // The shared query object cannot be released after one run because every re-emission reuses
      // it, so it is returned only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes a single row by id. It re-queries on any invalidation of register_detail, not only
  // when that particular row changes, so collectors may receive the same value again after
  // unrelated writes.
  @Override
  public Flow<RegisterDetailStorageEntity> getBy(final long registerId) {
    // The parentheses around the placeholder do not change the comparison; the query expects
    // exactly one bound argument.
    final String _sql = "SELECT * FROM register_detail WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the Flow is created, and that same value is used for every later
    // re-query. A different id needs a new call to getBy.
    _statement.bindLong(_argIndex, registerId);
    // Same setup as getAll: no transaction, and re-runs are triggered by changes to
    // register_detail.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"register_detail"}, new Callable<RegisterDetailStorageEntity>() {
      @Override
      public RegisterDetailStorageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column lookup is identical to getAll's; a change to the table schema has to be
          // reflected in both methods and in the insert binding.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_name");
          final int _cursorIndexOfGuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_id");
          final int _cursorIndexOfPlates = CursorUtil.getColumnIndexOrThrow(_cursor, "plates");
          final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
          final int _cursorIndexOfExit = CursorUtil.getColumnIndexOrThrow(_cursor, "exit");
          final int _cursorIndexOfIdTypeRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "id_type_registration");
          final int _cursorIndexOfIdTypeVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "id_type_vehicle");
          final int _cursorIndexOfTypeVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_vehicle");
          final int _cursorIndexOfIdBrandVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "id_brand_vehicle");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfIdColor = CursorUtil.getColumnIndexOrThrow(_cursor, "id_color");
          final int _cursorIndexOfIdGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "id_guest");
          final int _cursorIndexOfIdHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_house");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIdResident = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resident");
          final int _cursorIndexOfResidentName = CursorUtil.getColumnIndexOrThrow(_cursor, "resident_name");
          final int _cursorIndexOfIdReasonVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "id_reason_visit");
          final int _cursorIndexOfReasonVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "reason_visit");
          final int _cursorIndexOfNumberVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "number_visit");
          final int _cursorIndexOfIdBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "id_badge");
          final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
          final int _cursorIndexOfIdCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "id_created_by");
          final int _cursorIndexOfIdVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "id_vehicle");
          final int _cursorIndexOfIdPreregister = CursorUtil.getColumnIndexOrThrow(_cursor, "id_preregister");
          final int _cursorIndexOfIdInvitation = CursorUtil.getColumnIndexOrThrow(_cursor, "id_invitation");
          final int _cursorIndexOfFrontPlatePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "front_plate_photo");
          final int _cursorIndexOfBackPlatePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "back_plate_photo");
          final int _cursorIndexOfVehiclePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_photo");
          final int _cursorIndexOfFacePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "face_photo");
          final int _cursorIndexOfIdPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "id_photo");
          final RegisterDetailStorageEntity _result;
          // Only the first row of the cursor is mapped. If the query matched more than one row,
          // the rest would be ignored.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpGuestName;
            if (_cursor.isNull(_cursorIndexOfGuestName)) {
              _tmpGuestName = null;
            } else {
              _tmpGuestName = _cursor.getString(_cursorIndexOfGuestName);
            }
            final String _tmpGuestId;
            if (_cursor.isNull(_cursorIndexOfGuestId)) {
              _tmpGuestId = null;
            } else {
              _tmpGuestId = _cursor.getString(_cursorIndexOfGuestId);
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
            final String _tmpExit;
            if (_cursor.isNull(_cursorIndexOfExit)) {
              _tmpExit = null;
            } else {
              _tmpExit = _cursor.getString(_cursorIndexOfExit);
            }
            final Integer _tmpIdTypeRegistration;
            if (_cursor.isNull(_cursorIndexOfIdTypeRegistration)) {
              _tmpIdTypeRegistration = null;
            } else {
              _tmpIdTypeRegistration = _cursor.getInt(_cursorIndexOfIdTypeRegistration);
            }
            final Long _tmpIdTypeVehicle;
            if (_cursor.isNull(_cursorIndexOfIdTypeVehicle)) {
              _tmpIdTypeVehicle = null;
            } else {
              _tmpIdTypeVehicle = _cursor.getLong(_cursorIndexOfIdTypeVehicle);
            }
            final String _tmpTypeVehicle;
            if (_cursor.isNull(_cursorIndexOfTypeVehicle)) {
              _tmpTypeVehicle = null;
            } else {
              _tmpTypeVehicle = _cursor.getString(_cursorIndexOfTypeVehicle);
            }
            final Long _tmpIdBrandVehicle;
            if (_cursor.isNull(_cursorIndexOfIdBrandVehicle)) {
              _tmpIdBrandVehicle = null;
            } else {
              _tmpIdBrandVehicle = _cursor.getLong(_cursorIndexOfIdBrandVehicle);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final Long _tmpIdColor;
            if (_cursor.isNull(_cursorIndexOfIdColor)) {
              _tmpIdColor = null;
            } else {
              _tmpIdColor = _cursor.getLong(_cursorIndexOfIdColor);
            }
            final Long _tmpIdGuest;
            if (_cursor.isNull(_cursorIndexOfIdGuest)) {
              _tmpIdGuest = null;
            } else {
              _tmpIdGuest = _cursor.getLong(_cursorIndexOfIdGuest);
            }
            final Long _tmpIdHouse;
            if (_cursor.isNull(_cursorIndexOfIdHouse)) {
              _tmpIdHouse = null;
            } else {
              _tmpIdHouse = _cursor.getLong(_cursorIndexOfIdHouse);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final Long _tmpIdResident;
            if (_cursor.isNull(_cursorIndexOfIdResident)) {
              _tmpIdResident = null;
            } else {
              _tmpIdResident = _cursor.getLong(_cursorIndexOfIdResident);
            }
            final String _tmpResidentName;
            if (_cursor.isNull(_cursorIndexOfResidentName)) {
              _tmpResidentName = null;
            } else {
              _tmpResidentName = _cursor.getString(_cursorIndexOfResidentName);
            }
            final Long _tmpIdReasonVisit;
            if (_cursor.isNull(_cursorIndexOfIdReasonVisit)) {
              _tmpIdReasonVisit = null;
            } else {
              _tmpIdReasonVisit = _cursor.getLong(_cursorIndexOfIdReasonVisit);
            }
            final String _tmpReasonVisit;
            if (_cursor.isNull(_cursorIndexOfReasonVisit)) {
              _tmpReasonVisit = null;
            } else {
              _tmpReasonVisit = _cursor.getString(_cursorIndexOfReasonVisit);
            }
            final Integer _tmpNumberVisit;
            if (_cursor.isNull(_cursorIndexOfNumberVisit)) {
              _tmpNumberVisit = null;
            } else {
              _tmpNumberVisit = _cursor.getInt(_cursorIndexOfNumberVisit);
            }
            final String _tmpIdBadge;
            if (_cursor.isNull(_cursorIndexOfIdBadge)) {
              _tmpIdBadge = null;
            } else {
              _tmpIdBadge = _cursor.getString(_cursorIndexOfIdBadge);
            }
            final String _tmpObservation;
            if (_cursor.isNull(_cursorIndexOfObservation)) {
              _tmpObservation = null;
            } else {
              _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
            }
            final Long _tmpIdCreatedBy;
            if (_cursor.isNull(_cursorIndexOfIdCreatedBy)) {
              _tmpIdCreatedBy = null;
            } else {
              _tmpIdCreatedBy = _cursor.getLong(_cursorIndexOfIdCreatedBy);
            }
            final Long _tmpIdVehicle;
            if (_cursor.isNull(_cursorIndexOfIdVehicle)) {
              _tmpIdVehicle = null;
            } else {
              _tmpIdVehicle = _cursor.getLong(_cursorIndexOfIdVehicle);
            }
            final Long _tmpIdPreregister;
            if (_cursor.isNull(_cursorIndexOfIdPreregister)) {
              _tmpIdPreregister = null;
            } else {
              _tmpIdPreregister = _cursor.getLong(_cursorIndexOfIdPreregister);
            }
            final Long _tmpIdInvitation;
            if (_cursor.isNull(_cursorIndexOfIdInvitation)) {
              _tmpIdInvitation = null;
            } else {
              _tmpIdInvitation = _cursor.getLong(_cursorIndexOfIdInvitation);
            }
            final String _tmpFrontPlatePhoto;
            if (_cursor.isNull(_cursorIndexOfFrontPlatePhoto)) {
              _tmpFrontPlatePhoto = null;
            } else {
              _tmpFrontPlatePhoto = _cursor.getString(_cursorIndexOfFrontPlatePhoto);
            }
            final String _tmpBackPlatePhoto;
            if (_cursor.isNull(_cursorIndexOfBackPlatePhoto)) {
              _tmpBackPlatePhoto = null;
            } else {
              _tmpBackPlatePhoto = _cursor.getString(_cursorIndexOfBackPlatePhoto);
            }
            final String _tmpVehiclePhoto;
            if (_cursor.isNull(_cursorIndexOfVehiclePhoto)) {
              _tmpVehiclePhoto = null;
            } else {
              _tmpVehiclePhoto = _cursor.getString(_cursorIndexOfVehiclePhoto);
            }
            final String _tmpFacePhoto;
            if (_cursor.isNull(_cursorIndexOfFacePhoto)) {
              _tmpFacePhoto = null;
            } else {
              _tmpFacePhoto = _cursor.getString(_cursorIndexOfFacePhoto);
            }
            final String _tmpIdPhoto;
            if (_cursor.isNull(_cursorIndexOfIdPhoto)) {
              _tmpIdPhoto = null;
            } else {
              _tmpIdPhoto = _cursor.getString(_cursorIndexOfIdPhoto);
            }
            // The constructor argument order here must stay the same as in getAll, since both
            // build the same entity type positionally.
            _result = new RegisterDetailStorageEntity(_tmpId,_tmpGuestName,_tmpGuestId,_tmpPlates,_tmpEntrance,_tmpExit,_tmpIdTypeRegistration,_tmpIdTypeVehicle,_tmpTypeVehicle,_tmpIdBrandVehicle,_tmpBrand,_tmpColor,_tmpIdColor,_tmpIdGuest,_tmpIdHouse,_tmpAddress,_tmpIdResident,_tmpResidentName,_tmpIdReasonVisit,_tmpReasonVisit,_tmpNumberVisit,_tmpIdBadge,_tmpObservation,_tmpIdCreatedBy,_tmpIdVehicle,_tmpIdPreregister,_tmpIdInvitation,_tmpFrontPlatePhoto,_tmpBackPlatePhoto,_tmpVehiclePhoto,_tmpFacePhoto,_tmpIdPhoto);
          } else {
            // When no row has the given id, the Flow emits null instead of throwing. For example,
            // getBy(42) emits null, and after a row with id 42 is inserted the re-query emits that
            // entity.
            _result = null;
          }
          // The cursor is closed in the finally block whether a row was found or null is returned.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query object bound with this registerId once the Callable is
      // garbage-collected, since every re-query depends on it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to Long, Integer or String and so
  // needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
