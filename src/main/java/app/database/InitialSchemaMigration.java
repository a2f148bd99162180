/*
 * Creates the timetable_events and church_requests tables and their indexes through Room's
 * Migration hook, for whatever version range the constructor receives. Every statement uses IF NOT
 * EXISTS, so running it against a database that already has these tables and indexes leaves them
 * unchanged rather than failing.
 */
package app.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class InitialSchemaMigration extends Migration {
   /**
    * The version numbers go straight to Migration; this class does not check them.
    */
   public InitialSchemaMigration(int startVersion, int endVersion) {
      super(startVersion, endVersion);
   }

   @Override
   public final void migrate(SupportSQLiteDatabase db) {
      // A null db fails here, before any SQL runs.
      Intrinsics.checkNotNullParameter(db, "db");
      // Every column is NOT NULL with no default, so each insert must supply all sixteen values;
      // times are INTEGER milliseconds and id is the text primary key.
      db.execSQL("CREATE TABLE IF NOT EXISTS `timetable_events` (\n    `id` TEXT NOT NULL,\n    `title` TEXT NOT NULL,\n    `category` TEXT NOT NULL,\n    `startTimeMs` INTEGER NOT NULL,\n    `endTimeMs` INTEGER NOT NULL,\n    `location` TEXT NOT NULL,\n    `assignedTo` TEXT NOT NULL,\n    `notes` TEXT NOT NULL,\n    `recurrence` TEXT NOT NULL,\n    `visibility` TEXT NOT NULL,\n    `reminderMinutesBefore` INTEGER NOT NULL,\n    `alarmMode` TEXT NOT NULL,\n    `source` TEXT NOT NULL,\n    `remoteId` TEXT NOT NULL,\n    `completed` INTEGER NOT NULL,\n    `createdAtMs` INTEGER NOT NULL,\n    PRIMARY KEY(`id`)\n)");
      // Each index is created only after its table exists, since CREATE INDEX on a missing table
      // fails.
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_events_startTimeMs` ON `timetable_events` (`startTimeMs`)");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_events_category` ON `timetable_events` (`category`)");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_timetable_events_visibility` ON `timetable_events` (`visibility`)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `church_requests` (\n    `id` TEXT NOT NULL,\n    `parishCode` TEXT NOT NULL,\n    `requestType` TEXT NOT NULL,\n    `requesterName` TEXT NOT NULL,\n    `requesterPhone` TEXT NOT NULL,\n    `localGroup` TEXT NOT NULL,\n    `preferredDateTime` TEXT NOT NULL,\n    `details` TEXT NOT NULL,\n    `status` TEXT NOT NULL,\n    `clergyResponse` TEXT NOT NULL,\n    `isIncomingAdmin` INTEGER NOT NULL,\n    `synced` INTEGER NOT NULL,\n    `createdAtMs` INTEGER NOT NULL,\n    `updatedAtMs` INTEGER NOT NULL,\n    PRIMARY KEY(`id`)\n)");
      // The three church_requests indexes cover parishCode, status and createdAtMs.
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_church_requests_parishCode` ON `church_requests` (`parishCode`)");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_church_requests_status` ON `church_requests` (`status`)");
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_church_requests_createdAtMs` ON `church_requests` (`createdAtMs`)");
   }
}
