/*
 * Room migration from schema version 1 to version 2, whose migrate body runs no SQL against the
 * database.
 */
package com.elvotec.frakcio_accesos.framework.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
class AppDataBase_AutoMigration_1_2_Impl extends Migration {
  public AppDataBase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
  }
}
