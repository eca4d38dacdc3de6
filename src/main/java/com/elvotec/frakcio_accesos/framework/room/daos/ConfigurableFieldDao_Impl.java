/*
 * Stores and watches rows of the SQLite table configurable_field through Room. Besides id, each
 * row has seventeen columns that each hold a visibility state, saved as the text REQUIRED,
 * OPTIONAL or HIDDEN. The constructor builds two statement adapters, one for insert and one for
 * delete; each write runs them in its own transaction on Room's coroutine support and suspends the
 * caller until it finishes. The read side is a Flow that runs its query again whenever Room
 * reports a change to the table, and maps only the first row it finds, or null when there is none.
 * Two private switch helpers convert between the enum and its text on both paths.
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

import com.elvotec.frakcio_accesos.domain.VisibilityStateEntity;
import com.elvotec.frakcio_accesos.framework.room.entities.ConfigurableFieldStorageEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class ConfigurableFieldDao_Impl implements ConfigurableFieldDao {
  /**
   * The database shared by both adapters and by the flow; every transaction and every table-change
   * notification in this class goes through this one instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its bind logic, built once here and used by every
   * insert call.
   */
  private final EntityInsertionAdapter<ConfigurableFieldStorageEntity> __insertionAdapterOfConfigurableFieldStorageEntity;

  /**
   * Binds only the id, so a delete matches on the primary key alone and ignores the other fields
   * of the entity passed in.
   */
  private final EntityDeletionOrUpdateAdapter<ConfigurableFieldStorageEntity> __deletionAdapterOfConfigurableFieldStorageEntity;

  public ConfigurableFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigurableFieldStorageEntity = new EntityInsertionAdapter<ConfigurableFieldStorageEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions that bind() fills: id is 1,
        // platesState is 2, and so on through observationsState at 18. A column added here needs a
        // matching bind index below. Because of OR REPLACE, writing an entity whose id already
        // exists overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `configurable_field` (`id`,`platesState`,`vehicleTypeState`,`brandState`,`colorState`,`frontPlatePhotoState`,`backPlatePhotoState`,`vehiclePhotoState`,`guestNameState`,`guestIdState`,`facePhotoState`,`idPhotoState`,`houseState`,`residentState`,`reasonVisitState`,`numberVisitorsState`,`badgeState`,`observationsState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigurableFieldStorageEntity value) {
        // id is a primitive long and is always bound, so saving an entity with id 1 twice leaves a
        // single row with the second set of states.
        stmt.bindLong(1, value.getId());
        // A null state is written as SQL NULL without calling the converter. A non-null state is
        // written as its constant name, so HIDDEN is stored as "HIDDEN". get() maps NULL back to
        // null, so null survives the round trip.
        if (value.getPlatesState() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __VisibilityStateEntity_enumToString(value.getPlatesState()));
        }
        if (value.getVehicleTypeState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, __VisibilityStateEntity_enumToString(value.getVehicleTypeState()));
        }
        if (value.getBrandState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __VisibilityStateEntity_enumToString(value.getBrandState()));
        }
        if (value.getColorState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __VisibilityStateEntity_enumToString(value.getColorState()));
        }
        if (value.getFrontPlatePhotoState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __VisibilityStateEntity_enumToString(value.getFrontPlatePhotoState()));
        }
        if (value.getBackPlatePhotoState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __VisibilityStateEntity_enumToString(value.getBackPlatePhotoState()));
        }
        if (value.getVehiclePhotoState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, __VisibilityStateEntity_enumToString(value.getVehiclePhotoState()));
        }
        if (value.getGuestNameState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, __VisibilityStateEntity_enumToString(value.getGuestNameState()));
        }
        if (value.getGuestIdState() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, __VisibilityStateEntity_enumToString(value.getGuestIdState()));
        }
        if (value.getFacePhotoState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, __VisibilityStateEntity_enumToString(value.getFacePhotoState()));
        }
        if (value.getIdPhotoState() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, __VisibilityStateEntity_enumToString(value.getIdPhotoState()));
        }
        if (value.getHouseState() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, __VisibilityStateEntity_enumToString(value.getHouseState()));
        }
        if (value.getResidentState() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, __VisibilityStateEntity_enumToString(value.getResidentState()));
        }
        if (value.getReasonVisitState() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, __VisibilityStateEntity_enumToString(value.getReasonVisitState()));
        }
        if (value.getNumberVisitorsState() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, __VisibilityStateEntity_enumToString(value.getNumberVisitorsState()));
        }
        if (value.getBadgeState() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, __VisibilityStateEntity_enumToString(value.getBadgeState()));
        }
        if (value.getObservationsState() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, __VisibilityStateEntity_enumToString(value.getObservationsState()));
        }
      }
    };
    this.__deletionAdapterOfConfigurableFieldStorageEntity = new EntityDeletionOrUpdateAdapter<ConfigurableFieldStorageEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key; if no row has the given id, nothing is deleted and no error
        // is raised.
        return "DELETE FROM `configurable_field` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigurableFieldStorageEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insert(final ConfigurableFieldStorageEntity fields,
      final Continuation<? super Unit> continuation) {
    // The true argument tells Room this work is a transaction, so it runs on Room's transaction
    // executor. The returned Object is the suspend result handed back to the Kotlin caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, endTransaction in the finally
        // block rolls the write back, and the exception reaches the caller's coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfConfigurableFieldStorageEntity.insert(fields);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ConfigurableFieldStorageEntity fields,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count returned by handle is discarded, so deleting an entity that is
          // not stored completes normally.
          __deletionAdapterOfConfigurableFieldStorageEntity.handle(fields);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<ConfigurableFieldStorageEntity> get() {
    // The query has no WHERE or ORDER BY clause. If several ids are stored, SQLite decides which
    // row comes first, and only that row is read.
    final String _sql = "SELECT * FROM configurable_field";
    // Zero bind arguments; the same pooled statement is reused by every run of the query for the
    // life of this flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the read is not wrapped in a transaction. The table name is what Room's
    // invalidation tracker watches: each insert or delete on configurable_field, including the
    // ones above, runs call() again and emits a fresh value.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"configurable_field"}, new Callable<ConfigurableFieldStorageEntity>() {
      @Override
      public ConfigurableFieldStorageEntity call() throws Exception {
        // Opens the cursor without copying it and without a cancellation signal; the cursor is
        // closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the column is absent, so a table that lacks any of
          // these columns fails at read time instead of yielding default values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlatesState = CursorUtil.getColumnIndexOrThrow(_cursor, "platesState");
          final int _cursorIndexOfVehicleTypeState = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeState");
          final int _cursorIndexOfBrandState = CursorUtil.getColumnIndexOrThrow(_cursor, "brandState");
          final int _cursorIndexOfColorState = CursorUtil.getColumnIndexOrThrow(_cursor, "colorState");
          final int _cursorIndexOfFrontPlatePhotoState = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPlatePhotoState");
          final int _cursorIndexOfBackPlatePhotoState = CursorUtil.getColumnIndexOrThrow(_cursor, "backPlatePhotoState");
          final int _cursorIndexOfVehiclePhotoState = CursorUtil.getColumnIndexOrThrow(_cursor, "vehiclePhotoState");
          final int _cursorIndexOfGuestNameState = CursorUtil.getColumnIndexOrThrow(_cursor, "guestNameState");
          final int _cursorIndexOfGuestIdState = CursorUtil.getColumnIndexOrThrow(_cursor, "guestIdState");
          final int _cursorIndexOfFacePhotoState = CursorUtil.getColumnIndexOrThrow(_cursor, "facePhotoState");
          final int _cursorIndexOfIdPhotoState = CursorUtil.getColumnIndexOrThrow(_cursor, "idPhotoState");
          final int _cursorIndexOfHouseState = CursorUtil.getColumnIndexOrThrow(_cursor, "houseState");
          final int _cursorIndexOfResidentState = CursorUtil.getColumnIndexOrThrow(_cursor, "residentState");
          final int _cursorIndexOfReasonVisitState = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonVisitState");
          final int _cursorIndexOfNumberVisitorsState = CursorUtil.getColumnIndexOrThrow(_cursor, "numberVisitorsState");
          final int _cursorIndexOfBadgeState = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeState");
          final int _cursorIndexOfObservationsState = CursorUtil.getColumnIndexOrThrow(_cursor, "observationsState");
          final ConfigurableFieldStorageEntity _result;
          // On an empty table moveToFirst returns false and the flow emits null, so collectors
          // must handle a null entity.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final VisibilityStateEntity _tmpPlatesState;
            // The converter throws IllegalArgumentException for any text other than the three
            // known names, so one bad stored value makes this emission fail through the flow.
            _tmpPlatesState = __VisibilityStateEntity_stringToEnum(_cursor.getString(_cursorIndexOfPlatesState));
            final VisibilityStateEntity _tmpVehicleTypeState;
            _tmpVehicleTypeState = __VisibilityStateEntity_stringToEnum(_cursor.getString(_cursorIndexOfVehicleTypeState));
            final VisibilityStateEntity _tmpBrandState;
            _tmpBrandState = __VisibilityStateEntity_stringToEnum(_cursor.getString(_cursorIndexOfBrandState));
            final VisibilityStateEntity _tmpColorState;
            _tmpColorState = __VisibilityStateEntity_stringToEnum(_cursor.getString(_cursorIndexOfColorState));
            final VisibilityStateEntity _tmpFrontPlatePhotoState;
            _tmpFrontPlatePhotoState = __VisibilityStateEntity_stringToEnum(_cursor.getString(_cursorIndexOfFrontPlatePhotoState));
            final VisibilityStateEntity _tmpBackPlatePhotoState;
            _tmpBackPlatePhotoState = __VisibilityStateEntity_stringToEnum(_cursor.getString(_cursorIndexOfBackPlatePhotoState));
            final VisibilityStateEntity _tmpVehiclePhotoState;
            _tmpVehiclePhotoState = __VisibilityStateEntity_stringToEnum(_cursor.getString(_cursorIndexOfVehiclePhotoState));
            final VisibilityStateEntity _tmpGuestNameState;
            _tmpGuestNameState = __VisibilityStateEntity_stringToEnum(_cursor.getString(_cursorIndexOfGuestNameState));
            final VisibilityStateEntity _tmpGuestIdState;
            _tmpGuestIdState = __VisibilityStateEntity_stringToEnum(_cursor.getString(_cursorIndexOfGuestIdState));
            final VisibilityStateEntity _tmpFacePhotoState;
            _tmpFacePhotoState = __VisibilityStateEntity_stringToEnum(_cursor.getString(_cursorIndexOfFacePhotoState));
            final VisibilityStateEntity _tmpIdPhotoState;
            _tmpIdPhotoState = __VisibilityStateEntity_stringToEnum(_cursor.getString(_cursorIndexOfIdPhotoState));
            final VisibilityStateEntity _tmpHouseState;
            _tmpHouseState = __VisibilityStateEntity_stringToEnum(_cursor.getString(_cursorIndexOfHouseState));
            final VisibilityStateEntity _tmpResidentState;
            _tmpResidentState = __VisibilityStateEntity_stringToEnum(_cursor.getString(_cursorIndexOfResidentState));
            final VisibilityStateEntity _tmpReasonVisitState;
            _tmpReasonVisitState = __VisibilityStateEntity_stringToEnum(_cursor.getString(_cursorIndexOfReasonVisitState));
            final VisibilityStateEntity _tmpNumberVisitorsState;
            _tmpNumberVisitorsState = __VisibilityStateEntity_stringToEnum(_cursor.getString(_cursorIndexOfNumberVisitorsState));
            final VisibilityStateEntity _tmpBadgeState;
            _tmpBadgeState = __VisibilityStateEntity_stringToEnum(_cursor.getString(_cursorIndexOfBadgeState));
            final VisibilityStateEntity _tmpObservationsState;
            _tmpObservationsState = __VisibilityStateEntity_stringToEnum(_cursor.getString(_cursorIndexOfObservationsState));
            // The argument order must match the entity constructor's parameter order; swapping two
            // states here would compile but load them into the wrong fields.
            _result = new ConfigurableFieldStorageEntity(_tmpId,_tmpPlatesState,_tmpVehicleTypeState,_tmpBrandState,_tmpColorState,_tmpFrontPlatePhotoState,_tmpBackPlatePhotoState,_tmpVehiclePhotoState,_tmpGuestNameState,_tmpGuestIdState,_tmpFacePhotoState,_tmpIdPhotoState,_tmpHouseState,_tmpResidentState,_tmpReasonVisitState,_tmpNumberVisitorsState,_tmpBadgeState,_tmpObservationsState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter throws partway through the
          // row.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the callable is garbage collected, because every
        // re-run of the query reuses it.
        _statement.release();
      }
    });
  }

  /**
   * An empty list means no external type converters are needed; the private helpers below handle
   * the enum mapping.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * null passes through as null. The names written here must match the strings that stringToEnum
   * accepts exactly. A constant other than these three reaches the default branch and throws, so a
   * new VisibilityStateEntity value needs a case here and in stringToEnum.
   */
  private String __VisibilityStateEntity_enumToString(final VisibilityStateEntity _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case REQUIRED: return "REQUIRED";
        case OPTIONAL: return "OPTIONAL";
        case HIDDEN: return "HIDDEN";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Matching is exact and case-sensitive, so stored text such as "required" or " HIDDEN" throws
   * instead of mapping to a constant; SQL NULL becomes null.
   */
  private VisibilityStateEntity __VisibilityStateEntity_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "REQUIRED": return VisibilityStateEntity.REQUIRED;
        case "OPTIONAL": return VisibilityStateEntity.OPTIONAL;
        case "HIDDEN": return VisibilityStateEntity.HIDDEN;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
