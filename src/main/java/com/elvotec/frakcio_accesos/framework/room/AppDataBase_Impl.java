/*
 * Builds and manages this app's SQLite database through Room. It creates, validates, drops and
 * clears 22 entity tables, and it hands out one lazily built DAO object for each of 18 DAO
 * interfaces. createOpenHelper plugs a RoomOpenHelper.Delegate into the SQLite open helper: a new
 * file runs createAllTables and then onCreate, every open runs onOpen, and onValidateSchema
 * compares each live table with the expected columns, foreign keys and indices. The same table
 * list appears in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, and these five places must stay in step when a table is added or renamed. The
 * DAO accessors all lock the database object itself, which they share as a monitor, while building
 * their instances.
 */
package com.elvotec.frakcio_accesos.framework.room;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elvotec.frakcio_accesos.framework.room.daos.ColorDao;
import com.elvotec.frakcio_accesos.framework.room.daos.ColorDao_Impl;
import com.elvotec.frakcio_accesos.framework.room.daos.ConfigurableFieldDao;
import com.elvotec.frakcio_accesos.framework.room.daos.ConfigurableFieldDao_Impl;
import com.elvotec.frakcio_accesos.framework.room.daos.DoorDao;
import com.elvotec.frakcio_accesos.framework.room.daos.DoorDao_Impl;
import com.elvotec.frakcio_accesos.framework.room.daos.GuestDao;
import com.elvotec.frakcio_accesos.framework.room.daos.GuestDao_Impl;
import com.elvotec.frakcio_accesos.framework.room.daos.HouseDao;
import com.elvotec.frakcio_accesos.framework.room.daos.HouseDao_Impl;
import com.elvotec.frakcio_accesos.framework.room.daos.IPCameraDao;
import com.elvotec.frakcio_accesos.framework.room.daos.IPCameraDao_Impl;
import com.elvotec.frakcio_accesos.framework.room.daos.InvitationDao;
import com.elvotec.frakcio_accesos.framework.room.daos.InvitationDao_Impl;
import com.elvotec.frakcio_accesos.framework.room.daos.NotificationDao;
import com.elvotec.frakcio_accesos.framework.room.daos.NotificationDao_Impl;
import com.elvotec.frakcio_accesos.framework.room.daos.NotificationTypeDao;
import com.elvotec.frakcio_accesos.framework.room.daos.NotificationTypeDao_Impl;
import com.elvotec.frakcio_accesos.framework.room.daos.PhotoDao;
import com.elvotec.frakcio_accesos.framework.room.daos.PhotoDao_Impl;
import com.elvotec.frakcio_accesos.framework.room.daos.ReasonDao;
import com.elvotec.frakcio_accesos.framework.room.daos.ReasonDao_Impl;
import com.elvotec.frakcio_accesos.framework.room.daos.RegisterDao;
import com.elvotec.frakcio_accesos.framework.room.daos.RegisterDao_Impl;
import com.elvotec.frakcio_accesos.framework.room.daos.RegisterDetailDao;
import com.elvotec.frakcio_accesos.framework.room.daos.RegisterDetailDao_Impl;
import com.elvotec.frakcio_accesos.framework.room.daos.RegistrationDao;
import com.elvotec.frakcio_accesos.framework.room.daos.RegistrationDao_Impl;
import com.elvotec.frakcio_accesos.framework.room.daos.ResidentDao;
import com.elvotec.frakcio_accesos.framework.room.daos.ResidentDao_Impl;
import com.elvotec.frakcio_accesos.framework.room.daos.VehicleBrandDao;
import com.elvotec.frakcio_accesos.framework.room.daos.VehicleBrandDao_Impl;
import com.elvotec.frakcio_accesos.framework.room.daos.VehicleDao;
import com.elvotec.frakcio_accesos.framework.room.daos.VehicleDao_Impl;
import com.elvotec.frakcio_accesos.framework.room.daos.VehicleTypeDao;
import com.elvotec.frakcio_accesos.framework.room.daos.VehicleTypeDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AppDataBase that supplies every hook Room's base class calls: the open
 * helper, the invalidation tracker, table clearing, type converter and auto-migration lookups, and
 * the DAO accessors. Nothing here holds query logic; each DAO implementation receives this
 * instance and runs its statements through it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field starts null and is assigned at most once by its accessor. The field is volatile
  // so that a thread taking the unlocked fast path sees a fully built object once another thread
  // has published it inside the synchronized block.
  private volatile ColorDao _colorDao;

  private volatile HouseDao _houseDao;

  private volatile ReasonDao _reasonDao;

  private volatile ResidentDao _residentDao;

  private volatile VehicleBrandDao _vehicleBrandDao;

  private volatile VehicleTypeDao _vehicleTypeDao;

  private volatile ConfigurableFieldDao _configurableFieldDao;

  private volatile DoorDao _doorDao;

  private volatile NotificationDao _notificationDao;

  private volatile NotificationTypeDao _notificationTypeDao;

  private volatile IPCameraDao _iPCameraDao;

  private volatile RegistrationDao _registrationDao;

  private volatile PhotoDao _photoDao;

  private volatile RegisterDao _registerDao;

  private volatile RegisterDetailDao _registerDetailDao;

  private volatile GuestDao _guestDao;

  private volatile VehicleDao _vehicleDao;

  private volatile InvitationDao _invitationDao;

  // Builds the helper that the base class uses for every connection. The delegate declares schema
  // version 2 and gets two hash strings. With these and the configured migrations, RoomOpenHelper
  // decides on open whether to create the schema, migrate it or only validate it. The returned
  // helper comes from the configuration's factory, so the SQLite implementation behind it is
  // chosen by whoever built the configuration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer handed to the Delegate is the schema version. A file stored at a lower version
    // must pass through migrations, such as the one returned by getAutoMigrations, before the
    // validation below accepts it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs only when the database file is new. Every statement uses IF NOT EXISTS, so running
      // the script again over existing tables does not fail. Each table here must match, column
      // for column, the TableInfo built for it in onValidateSchema, or the first open after
      // creation fails validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // color has a caller-supplied integer id and no AUTOINCREMENT, so ids arrive from whoever
        // inserts the row rather than from a sequence. name and color are both required text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `color` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // house is the parent table for resident. When foreign keys are on, deleting a house row
        // also deletes every resident whose id_house equals that house id, through the cascade
        // declared on resident.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `house` (`id` INTEGER NOT NULL, `address` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // reason holds only an id and a name. No table declares a foreign key to it;
        // visit_registration.reason_id is a plain nullable integer, so a missing reason id is not
        // rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reason` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // resident gets its own AUTOINCREMENT id, separate from id_resident. No unique index
        // exists on id_resident, so the same value can occur in several rows. The foreign key to
        // house is DEFERRABLE INITIALLY DEFERRED, so SQLite checks it at commit: inside one
        // transaction a resident with id_house 9 may be inserted before house 9 exists, as long as
        // house 9 is present when the transaction commits.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resident` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_resident` INTEGER NOT NULL, `id_house` INTEGER NOT NULL, `name` TEXT NOT NULL, `id_type` TEXT NOT NULL, FOREIGN KEY(`id_house`) REFERENCES `house`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // vehicle_brand is an id and name pair. vehicle.id_brand_vehicle and
        // vehicle_registration.vehicle_brand_id are integers with no declared foreign key to this
        // table, so SQLite enforces no link between them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_brand` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // vehicle_type has the same shape as vehicle_brand. Its ids are referenced from
        // vehicle.id_type_vehicle and vehicle_registration.vehicle_type_id without any enforced
        // constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_type` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // configurable_field has an id plus 17 required TEXT columns whose names are camelCase,
        // unlike the snake_case used elsewhere. A column renamed in one place must also be renamed
        // in the 18-entry validation map, or validation reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `configurable_field` (`id` INTEGER NOT NULL, `platesState` TEXT NOT NULL, `vehicleTypeState` TEXT NOT NULL, `brandState` TEXT NOT NULL, `colorState` TEXT NOT NULL, `frontPlatePhotoState` TEXT NOT NULL, `backPlatePhotoState` TEXT NOT NULL, `vehiclePhotoState` TEXT NOT NULL, `guestNameState` TEXT NOT NULL, `guestIdState` TEXT NOT NULL, `facePhotoState` TEXT NOT NULL, `idPhotoState` TEXT NOT NULL, `houseState` TEXT NOT NULL, `residentState` TEXT NOT NULL, `reasonVisitState` TEXT NOT NULL, `numberVisitorsState` TEXT NOT NULL, `badgeState` TEXT NOT NULL, `observationsState` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // registration is the parent of four detail tables and of photo. is_completed and is_sync
        // are INTEGER because SQLite has no boolean type, so they hold 0 or 1. invitation_id is
        // the only nullable column. AUTOINCREMENT stops SQLite from reusing an id_registration
        // that belonged to a deleted row, so a stale child reference can never point at a newer
        // registration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `registration` (`id_registration` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `registration_type` INTEGER NOT NULL, `invitation_id` INTEGER, `is_completed` INTEGER NOT NULL, `is_sync` INTEGER NOT NULL)");
        // vehicle_registration links to registration by registration_id. ON UPDATE CASCADE
        // rewrites registration_id here when a parent's id_registration changes, and ON DELETE
        // CASCADE removes the row along with its parent. Every vehicle data column is nullable, so
        // a row can exist before any of its fields are filled in.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_registration` (`id_vehicle_data` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `registration_id` INTEGER NOT NULL, `plates` TEXT, `vehicle_type_id` INTEGER, `vehicle_brand_id` INTEGER, `color_id` INTEGER, `vehicle_photo` TEXT, `front_plates_photo` TEXT, `back_plates_photo` TEXT, FOREIGN KEY(`registration_id`) REFERENCES `registration`(`id_registration`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Because this index is unique, each registration has at most one vehicle_registration
        // row. A second insert with registration_id 7 violates the constraint, and what follows
        // depends on the conflict strategy of the statement that inserts it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vehicle_registration_registration_id` ON `vehicle_registration` (`registration_id`)");
        // personal_registration follows the same parent rules as vehicle_registration: it cascades
        // on update and on delete of the registration. id_guest and every personal field are
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personal_registration` (`id_personal_data` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `registration_id` INTEGER NOT NULL, `id_guest` INTEGER, `name` TEXT, `id_number` TEXT, `face_photo` TEXT, `identification_photo` TEXT, FOREIGN KEY(`registration_id`) REFERENCES `registration`(`id_registration`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The unique index limits personal_registration to one row per registration id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_personal_registration_registration_id` ON `personal_registration` (`registration_id`)");
        // visit_registration keeps house, resident and reason references as nullable integers with
        // no foreign keys of their own. Only registration_id is constrained, by the cascading
        // foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `visit_registration` (`id_visit_data` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `registration_id` INTEGER NOT NULL, `house_id` INTEGER, `resident_id` INTEGER, `resident_name` TEXT, `reason_id` INTEGER, `number_visitors` INTEGER, `id_badge` TEXT, FOREIGN KEY(`registration_id`) REFERENCES `registration`(`id_registration`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The unique index limits visit_registration to one row per registration id, matching the
        // other detail tables.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_visit_registration_registration_id` ON `visit_registration` (`registration_id`)");
        // additional_registration holds just the nullable observations text for a registration,
        // under the same cascading foreign key as the other detail tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `additional_registration` (`id_additional_data` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `registration_id` INTEGER NOT NULL, `observations` TEXT, FOREIGN KEY(`registration_id`) REFERENCES `registration`(`id_registration`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The unique index on registration_id limits additional_registration to one row per
        // registration.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_additional_registration_registration_id` ON `additional_registration` (`registration_id`)");
        // notification requires all eleven of its columns. It declares no foreign keys even though
        // it holds resident_id and house_id, so deleting a house leaves its notifications in
        // place. date_1 and date_2 are TEXT here, whereas in invitation the same names are
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `service_type_id` TEXT NOT NULL, `service` TEXT NOT NULL, `resident_id` INTEGER NOT NULL, `name_resident` TEXT NOT NULL, `house_id` INTEGER NOT NULL, `address` TEXT NOT NULL, `date_1` TEXT NOT NULL, `date_2` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // photo rows hang off a registration with cascading update and delete. type and path_url
        // are required, while image may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `registration_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `path_url` TEXT NOT NULL, `image` TEXT, FOREIGN KEY(`registration_id`) REFERENCES `registration`(`id_registration`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The unique index is composite, so it limits rows per pair rather than per registration.
        // Registration 5 can hold one photo of type A and one of type B, but a second row for 5
        // with type A violates the index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_photo_registration_id_type` ON `photo` (`registration_id`, `type`)");
        // register has a caller-supplied id. Only id_type_registration is required; guest_name,
        // plates, entrance and face_thumbnail are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `register` (`id` INTEGER NOT NULL, `guest_name` TEXT, `plates` TEXT, `entrance` INTEGER, `id_type_registration` INTEGER NOT NULL, `face_thumbnail` TEXT, PRIMARY KEY(`id`))");
        // register_detail is a flat table of 32 nullable columns with no foreign keys. Even id is
        // nullable here while still being the primary key, and the validation map repeats that
        // with notNull false and primary key position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `register_detail` (`id` INTEGER, `guest_name` TEXT, `guest_id` TEXT, `plates` TEXT, `entrance` INTEGER, `exit` TEXT, `id_type_registration` INTEGER, `id_type_vehicle` INTEGER, `type_vehicle` TEXT, `id_brand_vehicle` INTEGER, `brand` TEXT, `color` TEXT, `id_color` INTEGER, `id_guest` INTEGER, `id_house` INTEGER, `address` TEXT, `id_resident` INTEGER, `resident_name` TEXT, `id_reason_visit` INTEGER, `reason_visit` TEXT, `number_visit` INTEGER, `id_badge` TEXT, `observation` TEXT, `id_created_by` INTEGER, `id_vehicle` INTEGER, `id_preregister` INTEGER, `id_invitation` INTEGER, `front_plate_photo` TEXT, `back_plate_photo` TEXT, `vehicle_photo` TEXT, `face_photo` TEXT, `id_photo` TEXT, PRIMARY KEY(`id`))");
        // guest requires name, id_number, status and updated_at. Each photo field and its cache
        // and thumbnail companion is nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guest` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `id_number` TEXT NOT NULL, `face_photo` TEXT, `face_photo_cache` TEXT, `face_thumbnail` TEXT, `id_photo` TEXT, `id_photo_cache` TEXT, `status` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // vehicle keeps guests in a single required TEXT column rather than in a join table. Its
        // colour, brand and type ids are required integers with no declared foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle` (`id` INTEGER NOT NULL, `plates` TEXT NOT NULL, `id_color` INTEGER NOT NULL, `id_brand_vehicle` INTEGER NOT NULL, `id_type_vehicle` INTEGER NOT NULL, `guests` TEXT NOT NULL, `status` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // door stores door_default, enable and is_preregistration_config as required INTEGER
        // columns, which means 0 or 1 values. Every column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `door` (`id` INTEGER NOT NULL, `door_panel` INTEGER NOT NULL, `door_number` TEXT NOT NULL, `door_type` INTEGER NOT NULL, `door_name` TEXT NOT NULL, `door_default` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `is_preregistration_config` INTEGER NOT NULL, `id_condominium` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // notification_type is an id with a required name and message, and no relations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_type` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ip_camera has a column named order, which is an SQL keyword. Any query written by hand
        // must quote it as `order`, as this statement does. width, height and the two config ids
        // are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ip_camera` (`id` INTEGER NOT NULL, `idTypeCamera` INTEGER NOT NULL, `description` TEXT NOT NULL, `url` TEXT NOT NULL, `user` TEXT NOT NULL, `pass` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `order` INTEGER NOT NULL, `idCondominium` INTEGER NOT NULL, `idPreregistrationConfig` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // invitation stores date_1 and date_2 as required INTEGER columns, unlike notification,
        // which keeps columns of the same names as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `invitation` (`id` INTEGER NOT NULL, `date_1` INTEGER NOT NULL, `date_2` INTEGER NOT NULL, `id_user` INTEGER NOT NULL, `id_resident` INTEGER NOT NULL, `id_house` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is outside the entity list. It is never dropped, cleared or tracked,
        // and it holds the identity hash that RoomOpenHelper reads on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row. The hash written here must equal the
        // first hash string passed to RoomOpenHelper after the delegate; if they differ, the next
        // open treats the schema as changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a078927a5a131a48b9cf15d14e85c099')");
      }

      // Drops all 22 entity tables and leaves room_master_table alone. Dropping a table also drops
      // its indices, so the five CREATE INDEX statements need no separate DROP. IF EXISTS lets
      // this run over a partly built schema without failing.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `color`");
        _db.execSQL("DROP TABLE IF EXISTS `house`");
        _db.execSQL("DROP TABLE IF EXISTS `reason`");
        _db.execSQL("DROP TABLE IF EXISTS `resident`");
        _db.execSQL("DROP TABLE IF EXISTS `vehicle_brand`");
        _db.execSQL("DROP TABLE IF EXISTS `vehicle_type`");
        _db.execSQL("DROP TABLE IF EXISTS `configurable_field`");
        _db.execSQL("DROP TABLE IF EXISTS `registration`");
        _db.execSQL("DROP TABLE IF EXISTS `vehicle_registration`");
        _db.execSQL("DROP TABLE IF EXISTS `personal_registration`");
        _db.execSQL("DROP TABLE IF EXISTS `visit_registration`");
        _db.execSQL("DROP TABLE IF EXISTS `additional_registration`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `photo`");
        _db.execSQL("DROP TABLE IF EXISTS `register`");
        _db.execSQL("DROP TABLE IF EXISTS `register_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `guest`");
        _db.execSQL("DROP TABLE IF EXISTS `vehicle`");
        _db.execSQL("DROP TABLE IF EXISTS `door`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_type`");
        _db.execSQL("DROP TABLE IF EXISTS `ip_camera`");
        _db.execSQL("DROP TABLE IF EXISTS `invitation`");
        // mCallbacks stays null when no callbacks were registered, hence the guard. The loop
        // indexes the list with its size read once, and each callback hears about the destructive
        // migration only after every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once for a new file, after createAllTables. It only forwards the event to each
      // registered callback, in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The order matters. The connection is stored first, foreign keys are switched on next,
      // invalidation tracking is set up after that, and user callbacks run last, so callbacks see
      // a connection that already enforces the cascades and feeds the tracker.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is the base class's reference to the open connection. It is set on every open,
        // so it always points at the latest connection handed to this delegate.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables listed in
        // createInvalidationTracker. It has to run before any DAO write, so those writes can mark
        // their tables as changed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations on this connection. The schema declares no FTS tables, so this call
      // finds none of the sync triggers it looks for.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each entity table, in the same order as the CREATE
      // script, and reads the live table with TableInfo.read. It returns at the first mismatch
      // with a message naming the table, its entity class and both descriptions, and
      // RoomOpenHelper turns that false result into an IllegalStateException. It reaches the final
      // true result only after all 22 tables have matched.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are the column name, the declared type, notNull, the column's
        // position in the primary key (1 for the single key column, 0 for every other column), the
        // default value (null means none) and where the description came from. The map's initial
        // capacity equals the column count, here 3.
        final HashMap<String, TableInfo.Column> _columnsColor = new HashMap<String, TableInfo.Column>(3);
        _columnsColor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean color is expected to have no foreign keys and no indices. An index added
        // to the live table would make the two descriptions differ.
        final HashSet<TableInfo.ForeignKey> _foreignKeysColor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColor = new TableInfo("color", _columnsColor, _foreignKeysColor, _indicesColor);
        // TableInfo.read queries the live table's metadata. For a table that does not exist it
        // finds no columns, and that never equals the expected description, so a missing table
        // fails validation as well.
        final TableInfo _existingColor = TableInfo.read(_db, "color");
        // equals compares columns, foreign keys and indices. If color.name had been created
        // without NOT NULL, its notNull flag would read false and this branch would return the
        // failure.
        if (!_infoColor.equals(_existingColor)) {
          // The message puts the table name, the entity class, the expected description and the
          // found description on separate lines, so the one differing field can be spotted by
          // comparing the two.
          return new RoomOpenHelper.ValidationResult(false, "color(com.elvotec.frakcio_accesos.framework.room.entities.ColorStorageEntity).\n"
                  + " Expected:\n" + _infoColor + "\n"
                  + " Found:\n" + _existingColor);
        }
        // house is expected to have exactly two required columns. The resident foreign key that
        // points here is recorded on resident's side only, so this set stays empty.
        final HashMap<String, TableInfo.Column> _columnsHouse = new HashMap<String, TableInfo.Column>(2);
        _columnsHouse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouse.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHouse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHouse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHouse = new TableInfo("house", _columnsHouse, _foreignKeysHouse, _indicesHouse);
        final TableInfo _existingHouse = TableInfo.read(_db, "house");
        if (!_infoHouse.equals(_existingHouse)) {
          return new RoomOpenHelper.ValidationResult(false, "house(com.elvotec.frakcio_accesos.framework.room.entities.HouseStorageEntity).\n"
                  + " Expected:\n" + _infoHouse + "\n"
                  + " Found:\n" + _existingHouse);
        }
        // reason is checked for the same two-column id and name shape as vehicle_brand and
        // vehicle_type.
        final HashMap<String, TableInfo.Column> _columnsReason = new HashMap<String, TableInfo.Column>(2);
        _columnsReason.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReason.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReason = new TableInfo("reason", _columnsReason, _foreignKeysReason, _indicesReason);
        final TableInfo _existingReason = TableInfo.read(_db, "reason");
        if (!_infoReason.equals(_existingReason)) {
          return new RoomOpenHelper.ValidationResult(false, "reason(com.elvotec.frakcio_accesos.framework.room.entities.ReasonStorageEntity).\n"
                  + " Expected:\n" + _infoReason + "\n"
                  + " Found:\n" + _existingReason);
        }
        // resident's expected shape includes id as primary key position 1. The four other columns
        // must all be NOT NULL to match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsResident = new HashMap<String, TableInfo.Column>(5);
        _columnsResident.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("id_resident", new TableInfo.Column("id_resident", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("id_house", new TableInfo.Column("id_house", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResident.put("id_type", new TableInfo.Column("id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResident = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the parent table, the on-delete action, the on-update
        // action, the child columns and the parent columns. For resident that gives delete CASCADE
        // and update NO ACTION. The DEFERRABLE clause is not part of this description, so it is
        // never compared.
        _foreignKeysResident.add(new TableInfo.ForeignKey("house", "CASCADE", "NO ACTION", Arrays.asList("id_house"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesResident = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResident = new TableInfo("resident", _columnsResident, _foreignKeysResident, _indicesResident);
        final TableInfo _existingResident = TableInfo.read(_db, "resident");
        if (!_infoResident.equals(_existingResident)) {
          return new RoomOpenHelper.ValidationResult(false, "resident(com.elvotec.frakcio_accesos.framework.room.entities.ResidentStorageEntity).\n"
                  + " Expected:\n" + _infoResident + "\n"
                  + " Found:\n" + _existingResident);
        }
        // vehicle_brand expects an id and a required name, with no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsVehicleBrand = new HashMap<String, TableInfo.Column>(2);
        _columnsVehicleBrand.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleBrand.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleBrand = new TableInfo("vehicle_brand", _columnsVehicleBrand, _foreignKeysVehicleBrand, _indicesVehicleBrand);
        final TableInfo _existingVehicleBrand = TableInfo.read(_db, "vehicle_brand");
        if (!_infoVehicleBrand.equals(_existingVehicleBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_brand(com.elvotec.frakcio_accesos.framework.room.entities.VehicleBrandStorageEntity).\n"
                  + " Expected:\n" + _infoVehicleBrand + "\n"
                  + " Found:\n" + _existingVehicleBrand);
        }
        // vehicle_type has the same expected layout as vehicle_brand. Changing one table does not
        // require changing the other.
        final HashMap<String, TableInfo.Column> _columnsVehicleType = new HashMap<String, TableInfo.Column>(2);
        _columnsVehicleType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleType = new TableInfo("vehicle_type", _columnsVehicleType, _foreignKeysVehicleType, _indicesVehicleType);
        final TableInfo _existingVehicleType = TableInfo.read(_db, "vehicle_type");
        if (!_infoVehicleType.equals(_existingVehicleType)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_type(com.elvotec.frakcio_accesos.framework.room.entities.VehicleTypeStorageEntity).\n"
                  + " Expected:\n" + _infoVehicleType + "\n"
                  + " Found:\n" + _existingVehicleType);
        }
        // 18 entries are expected: the id and the 17 required state columns. A map capacity that
        // differs from the count would not break anything, but a missing or extra column would.
        final HashMap<String, TableInfo.Column> _columnsConfigurableField = new HashMap<String, TableInfo.Column>(18);
        _columnsConfigurableField.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurableField.put("platesState", new TableInfo.Column("platesState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurableField.put("vehicleTypeState", new TableInfo.Column("vehicleTypeState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurableField.put("brandState", new TableInfo.Column("brandState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurableField.put("colorState", new TableInfo.Column("colorState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurableField.put("frontPlatePhotoState", new TableInfo.Column("frontPlatePhotoState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurableField.put("backPlatePhotoState", new TableInfo.Column("backPlatePhotoState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurableField.put("vehiclePhotoState", new TableInfo.Column("vehiclePhotoState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurableField.put("guestNameState", new TableInfo.Column("guestNameState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurableField.put("guestIdState", new TableInfo.Column("guestIdState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurableField.put("facePhotoState", new TableInfo.Column("facePhotoState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurableField.put("idPhotoState", new TableInfo.Column("idPhotoState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurableField.put("houseState", new TableInfo.Column("houseState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurableField.put("residentState", new TableInfo.Column("residentState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurableField.put("reasonVisitState", new TableInfo.Column("reasonVisitState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurableField.put("numberVisitorsState", new TableInfo.Column("numberVisitorsState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurableField.put("badgeState", new TableInfo.Column("badgeState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurableField.put("observationsState", new TableInfo.Column("observationsState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigurableField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigurableField = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigurableField = new TableInfo("configurable_field", _columnsConfigurableField, _foreignKeysConfigurableField, _indicesConfigurableField);
        final TableInfo _existingConfigurableField = TableInfo.read(_db, "configurable_field");
        if (!_infoConfigurableField.equals(_existingConfigurableField)) {
          return new RoomOpenHelper.ValidationResult(false, "configurable_field(com.elvotec.frakcio_accesos.framework.room.entities.ConfigurableFieldStorageEntity).\n"
                  + " Expected:\n" + _infoConfigurableField + "\n"
                  + " Found:\n" + _existingConfigurableField);
        }
        // registration expects five columns, with invitation_id marked notNull false to match its
        // nullable declaration. No foreign keys are recorded here because this table is the
        // parent.
        final HashMap<String, TableInfo.Column> _columnsRegistration = new HashMap<String, TableInfo.Column>(5);
        _columnsRegistration.put("id_registration", new TableInfo.Column("id_registration", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("registration_type", new TableInfo.Column("registration_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("invitation_id", new TableInfo.Column("invitation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegistration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegistration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegistration = new TableInfo("registration", _columnsRegistration, _foreignKeysRegistration, _indicesRegistration);
        final TableInfo _existingRegistration = TableInfo.read(_db, "registration");
        if (!_infoRegistration.equals(_existingRegistration)) {
          return new RoomOpenHelper.ValidationResult(false, "registration(com.elvotec.frakcio_accesos.framework.room.entities.RegistrationStorageEntity).\n"
                  + " Expected:\n" + _infoRegistration + "\n"
                  + " Found:\n" + _existingRegistration);
        }
        // vehicle_registration expects nine columns. Only the primary key and registration_id are
        // required.
        final HashMap<String, TableInfo.Column> _columnsVehicleRegistration = new HashMap<String, TableInfo.Column>(9);
        _columnsVehicleRegistration.put("id_vehicle_data", new TableInfo.Column("id_vehicle_data", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleRegistration.put("registration_id", new TableInfo.Column("registration_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleRegistration.put("plates", new TableInfo.Column("plates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleRegistration.put("vehicle_type_id", new TableInfo.Column("vehicle_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleRegistration.put("vehicle_brand_id", new TableInfo.Column("vehicle_brand_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleRegistration.put("color_id", new TableInfo.Column("color_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleRegistration.put("vehicle_photo", new TableInfo.Column("vehicle_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleRegistration.put("front_plates_photo", new TableInfo.Column("front_plates_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleRegistration.put("back_plates_photo", new TableInfo.Column("back_plates_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleRegistration = new HashSet<TableInfo.ForeignKey>(1);
        // Both actions are CASCADE here, delete first and then update, which mirrors ON UPDATE
        // CASCADE ON DELETE CASCADE in the CREATE statement.
        _foreignKeysVehicleRegistration.add(new TableInfo.ForeignKey("registration", "CASCADE", "CASCADE", Arrays.asList("registration_id"), Arrays.asList("id_registration")));
        final HashSet<TableInfo.Index> _indicesVehicleRegistration = new HashSet<TableInfo.Index>(1);
        // The Index arguments are the name, the unique flag, the columns and their sort orders.
        // The name must equal the CREATE INDEX name exactly, because the live index is found under
        // that name.
        _indicesVehicleRegistration.add(new TableInfo.Index("index_vehicle_registration_registration_id", true, Arrays.asList("registration_id"), Arrays.asList("ASC")));
        final TableInfo _infoVehicleRegistration = new TableInfo("vehicle_registration", _columnsVehicleRegistration, _foreignKeysVehicleRegistration, _indicesVehicleRegistration);
        final TableInfo _existingVehicleRegistration = TableInfo.read(_db, "vehicle_registration");
        if (!_infoVehicleRegistration.equals(_existingVehicleRegistration)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_registration(com.elvotec.frakcio_accesos.framework.room.entities.VehicleDataStorageEntity).\n"
                  + " Expected:\n" + _infoVehicleRegistration + "\n"
                  + " Found:\n" + _existingVehicleRegistration);
        }
        // personal_registration expects seven columns, all nullable except the key and
        // registration_id.
        final HashMap<String, TableInfo.Column> _columnsPersonalRegistration = new HashMap<String, TableInfo.Column>(7);
        _columnsPersonalRegistration.put("id_personal_data", new TableInfo.Column("id_personal_data", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalRegistration.put("registration_id", new TableInfo.Column("registration_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalRegistration.put("id_guest", new TableInfo.Column("id_guest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalRegistration.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalRegistration.put("id_number", new TableInfo.Column("id_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalRegistration.put("face_photo", new TableInfo.Column("face_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalRegistration.put("identification_photo", new TableInfo.Column("identification_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalRegistration = new HashSet<TableInfo.ForeignKey>(1);
        // The same cascading foreign key to registration as on the other detail tables. Dropping
        // it from the schema would make this comparison fail.
        _foreignKeysPersonalRegistration.add(new TableInfo.ForeignKey("registration", "CASCADE", "CASCADE", Arrays.asList("registration_id"), Arrays.asList("id_registration")));
        final HashSet<TableInfo.Index> _indicesPersonalRegistration = new HashSet<TableInfo.Index>(1);
        // The expected unique index keeps personal_registration at one row per registration.
        _indicesPersonalRegistration.add(new TableInfo.Index("index_personal_registration_registration_id", true, Arrays.asList("registration_id"), Arrays.asList("ASC")));
        final TableInfo _infoPersonalRegistration = new TableInfo("personal_registration", _columnsPersonalRegistration, _foreignKeysPersonalRegistration, _indicesPersonalRegistration);
        final TableInfo _existingPersonalRegistration = TableInfo.read(_db, "personal_registration");
        if (!_infoPersonalRegistration.equals(_existingPersonalRegistration)) {
          return new RoomOpenHelper.ValidationResult(false, "personal_registration(com.elvotec.frakcio_accesos.framework.room.entities.PersonalDataStorageEntity).\n"
                  + " Expected:\n" + _infoPersonalRegistration + "\n"
                  + " Found:\n" + _existingPersonalRegistration);
        }
        // visit_registration expects eight columns. Its house, resident and reason references are
        // checked only as nullable integers, with no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsVisitRegistration = new HashMap<String, TableInfo.Column>(8);
        _columnsVisitRegistration.put("id_visit_data", new TableInfo.Column("id_visit_data", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitRegistration.put("registration_id", new TableInfo.Column("registration_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitRegistration.put("house_id", new TableInfo.Column("house_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitRegistration.put("resident_id", new TableInfo.Column("resident_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitRegistration.put("resident_name", new TableInfo.Column("resident_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitRegistration.put("reason_id", new TableInfo.Column("reason_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitRegistration.put("number_visitors", new TableInfo.Column("number_visitors", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitRegistration.put("id_badge", new TableInfo.Column("id_badge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitRegistration = new HashSet<TableInfo.ForeignKey>(1);
        // The cascading link to registration.id_registration is expected here as well.
        _foreignKeysVisitRegistration.add(new TableInfo.ForeignKey("registration", "CASCADE", "CASCADE", Arrays.asList("registration_id"), Arrays.asList("id_registration")));
        final HashSet<TableInfo.Index> _indicesVisitRegistration = new HashSet<TableInfo.Index>(1);
        // The expected unique index on registration_id, in ascending order.
        _indicesVisitRegistration.add(new TableInfo.Index("index_visit_registration_registration_id", true, Arrays.asList("registration_id"), Arrays.asList("ASC")));
        final TableInfo _infoVisitRegistration = new TableInfo("visit_registration", _columnsVisitRegistration, _foreignKeysVisitRegistration, _indicesVisitRegistration);
        final TableInfo _existingVisitRegistration = TableInfo.read(_db, "visit_registration");
        if (!_infoVisitRegistration.equals(_existingVisitRegistration)) {
          return new RoomOpenHelper.ValidationResult(false, "visit_registration(com.elvotec.frakcio_accesos.framework.room.entities.VisitDataStorageEntity).\n"
                  + " Expected:\n" + _infoVisitRegistration + "\n"
                  + " Found:\n" + _existingVisitRegistration);
        }
        // additional_registration expects just three columns: the key, registration_id and
        // nullable observations.
        final HashMap<String, TableInfo.Column> _columnsAdditionalRegistration = new HashMap<String, TableInfo.Column>(3);
        _columnsAdditionalRegistration.put("id_additional_data", new TableInfo.Column("id_additional_data", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalRegistration.put("registration_id", new TableInfo.Column("registration_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdditionalRegistration.put("observations", new TableInfo.Column("observations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdditionalRegistration = new HashSet<TableInfo.ForeignKey>(1);
        // The expected cascade on delete and update of the parent registration.
        _foreignKeysAdditionalRegistration.add(new TableInfo.ForeignKey("registration", "CASCADE", "CASCADE", Arrays.asList("registration_id"), Arrays.asList("id_registration")));
        final HashSet<TableInfo.Index> _indicesAdditionalRegistration = new HashSet<TableInfo.Index>(1);
        // The expected unique index that allows one row of extra data per registration.
        _indicesAdditionalRegistration.add(new TableInfo.Index("index_additional_registration_registration_id", true, Arrays.asList("registration_id"), Arrays.asList("ASC")));
        final TableInfo _infoAdditionalRegistration = new TableInfo("additional_registration", _columnsAdditionalRegistration, _foreignKeysAdditionalRegistration, _indicesAdditionalRegistration);
        final TableInfo _existingAdditionalRegistration = TableInfo.read(_db, "additional_registration");
        if (!_infoAdditionalRegistration.equals(_existingAdditionalRegistration)) {
          return new RoomOpenHelper.ValidationResult(false, "additional_registration(com.elvotec.frakcio_accesos.framework.room.entities.AdditionalDataStorageEntity).\n"
                  + " Expected:\n" + _infoAdditionalRegistration + "\n"
                  + " Found:\n" + _existingAdditionalRegistration);
        }
        // notification expects eleven required columns with TEXT dates. Changing date_1 to INTEGER
        // here without changing the CREATE statement would fail validation.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(11);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("service_type_id", new TableInfo.Column("service_type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("service", new TableInfo.Column("service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("resident_id", new TableInfo.Column("resident_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("name_resident", new TableInfo.Column("name_resident", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("house_id", new TableInfo.Column("house_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("date_1", new TableInfo.Column("date_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("date_2", new TableInfo.Column("date_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.elvotec.frakcio_accesos.framework.room.entities.NotificationStorageEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // photo expects type and path_url required and image nullable, and its key column is named
        // id rather than following the detail tables' naming.
        final HashMap<String, TableInfo.Column> _columnsPhoto = new HashMap<String, TableInfo.Column>(5);
        _columnsPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("registration_id", new TableInfo.Column("registration_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("path_url", new TableInfo.Column("path_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoto = new HashSet<TableInfo.ForeignKey>(1);
        // photo's foreign key is checked with the same CASCADE pair as the detail tables.
        _foreignKeysPhoto.add(new TableInfo.ForeignKey("registration", "CASCADE", "CASCADE", Arrays.asList("registration_id"), Arrays.asList("id_registration")));
        final HashSet<TableInfo.Index> _indicesPhoto = new HashSet<TableInfo.Index>(1);
        // The composite index lists registration_id and then type, each ascending. Listing the
        // columns in the other order would not match the live index.
        _indicesPhoto.add(new TableInfo.Index("index_photo_registration_id_type", true, Arrays.asList("registration_id", "type"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoPhoto = new TableInfo("photo", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
        final TableInfo _existingPhoto = TableInfo.read(_db, "photo");
        if (!_infoPhoto.equals(_existingPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "photo(com.elvotec.frakcio_accesos.framework.room.entities.PhotoStorageEntity).\n"
                  + " Expected:\n" + _infoPhoto + "\n"
                  + " Found:\n" + _existingPhoto);
        }
        // register expects six columns, of which only the id and id_type_registration are
        // required.
        final HashMap<String, TableInfo.Column> _columnsRegister = new HashMap<String, TableInfo.Column>(6);
        _columnsRegister.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("guest_name", new TableInfo.Column("guest_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("plates", new TableInfo.Column("plates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("entrance", new TableInfo.Column("entrance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("id_type_registration", new TableInfo.Column("id_type_registration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegister.put("face_thumbnail", new TableInfo.Column("face_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegister = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegister = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegister = new TableInfo("register", _columnsRegister, _foreignKeysRegister, _indicesRegister);
        final TableInfo _existingRegister = TableInfo.read(_db, "register");
        if (!_infoRegister.equals(_existingRegister)) {
          return new RoomOpenHelper.ValidationResult(false, "register(com.elvotec.frakcio_accesos.framework.room.entities.RegisterStorageEntity).\n"
                  + " Expected:\n" + _infoRegister + "\n"
                  + " Found:\n" + _existingRegister);
        }
        // register_detail expects 32 columns and no constraints besides the primary key, so the
        // map capacity is 32.
        final HashMap<String, TableInfo.Column> _columnsRegisterDetail = new HashMap<String, TableInfo.Column>(32);
        // notNull is false while the primary key position is 1, matching the CREATE statement,
        // which leaves id without NOT NULL.
        _columnsRegisterDetail.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("guest_name", new TableInfo.Column("guest_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("guest_id", new TableInfo.Column("guest_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("plates", new TableInfo.Column("plates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("entrance", new TableInfo.Column("entrance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("exit", new TableInfo.Column("exit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("id_type_registration", new TableInfo.Column("id_type_registration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("id_type_vehicle", new TableInfo.Column("id_type_vehicle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("type_vehicle", new TableInfo.Column("type_vehicle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("id_brand_vehicle", new TableInfo.Column("id_brand_vehicle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("id_color", new TableInfo.Column("id_color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("id_guest", new TableInfo.Column("id_guest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("id_house", new TableInfo.Column("id_house", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("id_resident", new TableInfo.Column("id_resident", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("resident_name", new TableInfo.Column("resident_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("id_reason_visit", new TableInfo.Column("id_reason_visit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("reason_visit", new TableInfo.Column("reason_visit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("number_visit", new TableInfo.Column("number_visit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("id_badge", new TableInfo.Column("id_badge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("observation", new TableInfo.Column("observation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("id_created_by", new TableInfo.Column("id_created_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("id_vehicle", new TableInfo.Column("id_vehicle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("id_preregister", new TableInfo.Column("id_preregister", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("id_invitation", new TableInfo.Column("id_invitation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("front_plate_photo", new TableInfo.Column("front_plate_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("back_plate_photo", new TableInfo.Column("back_plate_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("vehicle_photo", new TableInfo.Column("vehicle_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("face_photo", new TableInfo.Column("face_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterDetail.put("id_photo", new TableInfo.Column("id_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegisterDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegisterDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegisterDetail = new TableInfo("register_detail", _columnsRegisterDetail, _foreignKeysRegisterDetail, _indicesRegisterDetail);
        final TableInfo _existingRegisterDetail = TableInfo.read(_db, "register_detail");
        if (!_infoRegisterDetail.equals(_existingRegisterDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "register_detail(com.elvotec.frakcio_accesos.framework.room.entities.RegisterDetailStorageEntity).\n"
                  + " Expected:\n" + _infoRegisterDetail + "\n"
                  + " Found:\n" + _existingRegisterDetail);
        }
        // guest expects ten columns. The five photo-related text columns are nullable, and status
        // and updated_at are required integers.
        final HashMap<String, TableInfo.Column> _columnsGuest = new HashMap<String, TableInfo.Column>(10);
        _columnsGuest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("id_number", new TableInfo.Column("id_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("face_photo", new TableInfo.Column("face_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("face_photo_cache", new TableInfo.Column("face_photo_cache", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("face_thumbnail", new TableInfo.Column("face_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("id_photo", new TableInfo.Column("id_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("id_photo_cache", new TableInfo.Column("id_photo_cache", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuest.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuest = new TableInfo("guest", _columnsGuest, _foreignKeysGuest, _indicesGuest);
        final TableInfo _existingGuest = TableInfo.read(_db, "guest");
        if (!_infoGuest.equals(_existingGuest)) {
          return new RoomOpenHelper.ValidationResult(false, "guest(com.elvotec.frakcio_accesos.framework.room.entities.GuestStorageEntity).\n"
                  + " Expected:\n" + _infoGuest + "\n"
                  + " Found:\n" + _existingGuest);
        }
        // vehicle expects eight required columns, including the guests text column.
        final HashMap<String, TableInfo.Column> _columnsVehicle = new HashMap<String, TableInfo.Column>(8);
        _columnsVehicle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("plates", new TableInfo.Column("plates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("id_color", new TableInfo.Column("id_color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("id_brand_vehicle", new TableInfo.Column("id_brand_vehicle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("id_type_vehicle", new TableInfo.Column("id_type_vehicle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("guests", new TableInfo.Column("guests", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicle = new TableInfo("vehicle", _columnsVehicle, _foreignKeysVehicle, _indicesVehicle);
        final TableInfo _existingVehicle = TableInfo.read(_db, "vehicle");
        if (!_infoVehicle.equals(_existingVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle(com.elvotec.frakcio_accesos.framework.room.entities.VehicleStorageEntity).\n"
                  + " Expected:\n" + _infoVehicle + "\n"
                  + " Found:\n" + _existingVehicle);
        }
        // door expects nine required columns. Its flags are compared as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDoor = new HashMap<String, TableInfo.Column>(9);
        _columnsDoor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoor.put("door_panel", new TableInfo.Column("door_panel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoor.put("door_number", new TableInfo.Column("door_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoor.put("door_type", new TableInfo.Column("door_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoor.put("door_name", new TableInfo.Column("door_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoor.put("door_default", new TableInfo.Column("door_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoor.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoor.put("is_preregistration_config", new TableInfo.Column("is_preregistration_config", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoor.put("id_condominium", new TableInfo.Column("id_condominium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoor = new TableInfo("door", _columnsDoor, _foreignKeysDoor, _indicesDoor);
        final TableInfo _existingDoor = TableInfo.read(_db, "door");
        if (!_infoDoor.equals(_existingDoor)) {
          return new RoomOpenHelper.ValidationResult(false, "door(com.elvotec.frakcio_accesos.framework.room.entities.DoorStorageEntity).\n"
                  + " Expected:\n" + _infoDoor + "\n"
                  + " Found:\n" + _existingDoor);
        }
        // notification_type expects three required columns and nothing else.
        final HashMap<String, TableInfo.Column> _columnsNotificationType = new HashMap<String, TableInfo.Column>(3);
        _columnsNotificationType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationType.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationType = new TableInfo("notification_type", _columnsNotificationType, _foreignKeysNotificationType, _indicesNotificationType);
        final TableInfo _existingNotificationType = TableInfo.read(_db, "notification_type");
        if (!_infoNotificationType.equals(_existingNotificationType)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_type(com.elvotec.frakcio_accesos.framework.room.entities.NotificationTypeStorageEntity).\n"
                  + " Expected:\n" + _infoNotificationType + "\n"
                  + " Found:\n" + _existingNotificationType);
        }
        // ip_camera expects eleven required columns, including order. The name is given unquoted
        // here because it is a map key and not SQL.
        final HashMap<String, TableInfo.Column> _columnsIpCamera = new HashMap<String, TableInfo.Column>(11);
        _columnsIpCamera.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpCamera.put("idTypeCamera", new TableInfo.Column("idTypeCamera", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpCamera.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpCamera.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpCamera.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpCamera.put("pass", new TableInfo.Column("pass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpCamera.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpCamera.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpCamera.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpCamera.put("idCondominium", new TableInfo.Column("idCondominium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpCamera.put("idPreregistrationConfig", new TableInfo.Column("idPreregistrationConfig", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIpCamera = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIpCamera = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIpCamera = new TableInfo("ip_camera", _columnsIpCamera, _foreignKeysIpCamera, _indicesIpCamera);
        final TableInfo _existingIpCamera = TableInfo.read(_db, "ip_camera");
        if (!_infoIpCamera.equals(_existingIpCamera)) {
          return new RoomOpenHelper.ValidationResult(false, "ip_camera(com.elvotec.frakcio_accesos.framework.room.entities.IPCameraStorageEntity).\n"
                  + " Expected:\n" + _infoIpCamera + "\n"
                  + " Found:\n" + _existingIpCamera);
        }
        // invitation expects the dates as required INTEGER columns, which differs from
        // notification.
        final HashMap<String, TableInfo.Column> _columnsInvitation = new HashMap<String, TableInfo.Column>(7);
        _columnsInvitation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("date_1", new TableInfo.Column("date_1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("date_2", new TableInfo.Column("date_2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("id_user", new TableInfo.Column("id_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("id_resident", new TableInfo.Column("id_resident", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("id_house", new TableInfo.Column("id_house", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvitation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvitation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvitation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvitation = new TableInfo("invitation", _columnsInvitation, _foreignKeysInvitation, _indicesInvitation);
        final TableInfo _existingInvitation = TableInfo.read(_db, "invitation");
        if (!_infoInvitation.equals(_existingInvitation)) {
          return new RoomOpenHelper.ValidationResult(false, "invitation(com.elvotec.frakcio_accesos.framework.room.entities.InvitationStorageEntity).\n"
                  + " Expected:\n" + _infoInvitation + "\n"
                  + " Found:\n" + _existingInvitation);
        }
        // Reached only after all 22 tables have matched. A null message accompanies success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Runs after migrations and does nothing. The pre-migration step removed no FTS triggers, so
      // there are none to restore.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "a078927a5a131a48b9cf15d14e85c099", "3fe0b08f60faf3a161e61f4b09499f0c");
    // The helper configuration carries the app context, the database name from the Room
    // configuration and the callback built above. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual helper, so the code that builds the
    // configuration decides which SQLite implementation runs underneath.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // There are no FTS shadow tables and no views, so both maps are empty. The trailing names are
  // the 22 tables observers can subscribe to. A table left out of this list could not be observed,
  // even though its DAO could still write to it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "color","house","reason","resident","vehicle_brand","vehicle_type","configurable_field","registration","vehicle_registration","personal_registration","visit_registration","additional_registration","notification","photo","register","register_detail","guest","vehicle","door","notification_type","ip_camera","invitation");
  }

  // Deletes every row from the 22 tables, keeps the schema and the identity row, then compacts the
  // file. assertNotMainThread stops the call on the main thread unless main-thread queries were
  // allowed on the builder.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys is used only on Lollipop and later. Older devices fall back to switching
    // enforcement off entirely.
    boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All DELETEs share one transaction, so either every table is emptied or, on failure, none
      // are.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring foreign key checks to commit means the fixed delete order cannot fail partway.
        // For example, house is emptied before resident, but no violation is raised until commit,
        // and by then every table is empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With enforcement on, deleting house and registration rows cascades into resident, photo
      // and the four detail tables, so their later DELETE statements may find no rows left. They
      // still run, to cover rows the cascade did not reach.
      _db.execSQL("DELETE FROM `color`");
      _db.execSQL("DELETE FROM `house`");
      _db.execSQL("DELETE FROM `reason`");
      _db.execSQL("DELETE FROM `resident`");
      _db.execSQL("DELETE FROM `vehicle_brand`");
      _db.execSQL("DELETE FROM `vehicle_type`");
      _db.execSQL("DELETE FROM `configurable_field`");
      _db.execSQL("DELETE FROM `registration`");
      _db.execSQL("DELETE FROM `vehicle_registration`");
      _db.execSQL("DELETE FROM `personal_registration`");
      _db.execSQL("DELETE FROM `visit_registration`");
      _db.execSQL("DELETE FROM `additional_registration`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `photo`");
      _db.execSQL("DELETE FROM `register`");
      _db.execSQL("DELETE FROM `register_detail`");
      _db.execSQL("DELETE FROM `guest`");
      _db.execSQL("DELETE FROM `vehicle`");
      _db.execSQL("DELETE FROM `door`");
      _db.execSQL("DELETE FROM `notification_type`");
      _db.execSQL("DELETE FROM `ip_camera`");
      _db.execSQL("DELETE FROM `invitation`");
      // Without this mark, endTransaction rolls back every DELETE above.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so an exception from any DELETE still closes the
      // transaction, and the work is then rolled back because it was never marked successful.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction. If a caller's outer transaction is still active,
      // compaction is skipped and the rows are still gone.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. The base
  // class uses this map to match converter instances supplied to the builder with the DAOs that
  // use them. There are 18 entries, one for each DAO accessor.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ColorDao.class, ColorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HouseDao.class, HouseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReasonDao.class, ReasonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResidentDao.class, ResidentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleBrandDao.class, VehicleBrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleTypeDao.class, VehicleTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigurableFieldDao.class, ConfigurableFieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DoorDao.class, DoorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationTypeDao.class, NotificationTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IPCameraDao.class, IPCameraDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegistrationDao.class, RegistrationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoDao.class, PhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegisterDao.class, RegisterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegisterDetailDao.class, RegisterDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuestDao.class, GuestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleDao.class, VehicleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvitationDao.class, InvitationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, since no auto-migration here needs a spec class. Any spec class added
  // later would also have to be registered on the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns one auto-migration object and never reads the spec map argument. This is the migration
  // path available to a file stored below schema version 2.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new AppDataBase_AutoMigration_1_2_Impl());
  }

  // Builds the ColorDao implementation on first use and returns that same instance on every later
  // call. The unlocked check lets callers skip the lock once the instance exists.
  @Override
  public ColorDao colorDao() {
    // Fast path: it reads the volatile field once without locking and returns as soon as the
    // instance has been published.
    if (_colorDao != null) {
      return _colorDao;
    } else {
      // The lock is the database object itself. It is shared by every accessor and by any other
      // code that synchronizes on this instance.
      synchronized(this) {
        // The second check stops two threads that both saw null from building two different
        // instances.
        if(_colorDao == null) {
          _colorDao = new ColorDao_Impl(this);
        }
        return _colorDao;
      }
    }
  }

  // Same lazy single-instance pattern for HouseDao. The constructor receives this database, so the
  // DAO runs its statements on the connection opened above.
  @Override
  public HouseDao houseDao() {
    if (_houseDao != null) {
      return _houseDao;
    } else {
      synchronized(this) {
        if(_houseDao == null) {
          _houseDao = new HouseDao_Impl(this);
        }
        return _houseDao;
      }
    }
  }

  // Lazily builds and caches the ReasonDao implementation under the shared database lock.
  @Override
  public ReasonDao reasonDao() {
    if (_reasonDao != null) {
      return _reasonDao;
    } else {
      synchronized(this) {
        if(_reasonDao == null) {
          _reasonDao = new ReasonDao_Impl(this);
        }
        return _reasonDao;
      }
    }
  }

  // Lazily builds and caches the ResidentDao implementation. Its writes are subject to the
  // deferred foreign key to house once onOpen has enabled enforcement.
  @Override
  public ResidentDao residentDao() {
    if (_residentDao != null) {
      return _residentDao;
    } else {
      synchronized(this) {
        if(_residentDao == null) {
          _residentDao = new ResidentDao_Impl(this);
        }
        return _residentDao;
      }
    }
  }

  // Lazily builds and caches the VehicleBrandDao implementation, using the same double-checked
  // locking as colorDao.
  @Override
  public VehicleBrandDao vehicleBrandDao() {
    if (_vehicleBrandDao != null) {
      return _vehicleBrandDao;
    } else {
      synchronized(this) {
        if(_vehicleBrandDao == null) {
          _vehicleBrandDao = new VehicleBrandDao_Impl(this);
        }
        return _vehicleBrandDao;
      }
    }
  }

  // Lazily builds and caches the VehicleTypeDao implementation, returning the cached object once
  // it exists.
  @Override
  public VehicleTypeDao vehicleTypeDao() {
    if (_vehicleTypeDao != null) {
      return _vehicleTypeDao;
    } else {
      synchronized(this) {
        if(_vehicleTypeDao == null) {
          _vehicleTypeDao = new VehicleTypeDao_Impl(this);
        }
        return _vehicleTypeDao;
      }
    }
  }

  // Lazily builds and caches the ConfigurableFieldDao implementation on its first call.
  @Override
  public ConfigurableFieldDao configurableFieldDao() {
    if (_configurableFieldDao != null) {
      return _configurableFieldDao;
    } else {
      synchronized(this) {
        if(_configurableFieldDao == null) {
          _configurableFieldDao = new ConfigurableFieldDao_Impl(this);
        }
        return _configurableFieldDao;
      }
    }
  }

  // Lazily builds and caches the DoorDao implementation under the database's monitor.
  @Override
  public DoorDao doorDao() {
    if (_doorDao != null) {
      return _doorDao;
    } else {
      synchronized(this) {
        if(_doorDao == null) {
          _doorDao = new DoorDao_Impl(this);
        }
        return _doorDao;
      }
    }
  }

  // Lazily builds and caches the NotificationDao implementation. Concurrent first calls end up
  // sharing a single instance.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Lazily builds and caches the NotificationTypeDao implementation, using the same fast path and
  // locked recheck.
  @Override
  public NotificationTypeDao notificationTypeDao() {
    if (_notificationTypeDao != null) {
      return _notificationTypeDao;
    } else {
      synchronized(this) {
        if(_notificationTypeDao == null) {
          _notificationTypeDao = new NotificationTypeDao_Impl(this);
        }
        return _notificationTypeDao;
      }
    }
  }

  // The method is named ipCamerasDao while its backing field is _iPCameraDao. It overrides
  // AppDataBase's declaration, so renaming one side alone breaks the override. It follows the same
  // lazy pattern.
  @Override
  public IPCameraDao ipCamerasDao() {
    if (_iPCameraDao != null) {
      return _iPCameraDao;
    } else {
      synchronized(this) {
        if(_iPCameraDao == null) {
          _iPCameraDao = new IPCameraDao_Impl(this);
        }
        return _iPCameraDao;
      }
    }
  }

  // Lazily builds and caches the RegistrationDao implementation. Deletes of registration rows run
  // through this database, so with foreign keys on they cascade into the detail and photo tables.
  @Override
  public RegistrationDao registrationDao() {
    if (_registrationDao != null) {
      return _registrationDao;
    } else {
      synchronized(this) {
        if(_registrationDao == null) {
          _registrationDao = new RegistrationDao_Impl(this);
        }
        return _registrationDao;
      }
    }
  }

  // Lazily builds and caches the PhotoDao implementation. The unique (registration_id, type) index
  // applies to its inserts.
  @Override
  public PhotoDao photoDao() {
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        if(_photoDao == null) {
          _photoDao = new PhotoDao_Impl(this);
        }
        return _photoDao;
      }
    }
  }

  // Lazily builds and caches the RegisterDao implementation on its first call.
  @Override
  public RegisterDao registerDao() {
    if (_registerDao != null) {
      return _registerDao;
    } else {
      synchronized(this) {
        if(_registerDao == null) {
          _registerDao = new RegisterDao_Impl(this);
        }
        return _registerDao;
      }
    }
  }

  // Lazily builds and caches the RegisterDetailDao implementation under the shared lock.
  @Override
  public RegisterDetailDao registerDetailDao() {
    if (_registerDetailDao != null) {
      return _registerDetailDao;
    } else {
      synchronized(this) {
        if(_registerDetailDao == null) {
          _registerDetailDao = new RegisterDetailDao_Impl(this);
        }
        return _registerDetailDao;
      }
    }
  }

  // Lazily builds and caches the GuestDao implementation, returning that same object afterwards.
  @Override
  public GuestDao guestDao() {
    if (_guestDao != null) {
      return _guestDao;
    } else {
      synchronized(this) {
        if(_guestDao == null) {
          _guestDao = new GuestDao_Impl(this);
        }
        return _guestDao;
      }
    }
  }

  // Lazily builds and caches the VehicleDao implementation, using the same double-checked locking.
  @Override
  public VehicleDao vehicleDao() {
    if (_vehicleDao != null) {
      return _vehicleDao;
    } else {
      synchronized(this) {
        if(_vehicleDao == null) {
          _vehicleDao = new VehicleDao_Impl(this);
        }
        return _vehicleDao;
      }
    }
  }

  // The method is named invitationsDao while its field is _invitationDao. Like ipCamerasDao, it
  // must keep the name declared in AppDataBase. It follows the same lazy single-instance pattern.
  @Override
  public InvitationDao invitationsDao() {
    if (_invitationDao != null) {
      return _invitationDao;
    } else {
      synchronized(this) {
        if(_invitationDao == null) {
          _invitationDao = new InvitationDao_Impl(this);
        }
        return _invitationDao;
      }
    }
  }
}
