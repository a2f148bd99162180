/*
 * Robolectric tests of the generated database class. A database built with no name must have every
 * expected table and index, and must survive the version 1 to 2 migration being run again. A
 * hand-made version 1 file must gain the new tables and keep its row. The DAO factory maps indexes
 * 0 to 6 to their DAO classes and any other index to the default. The registration DAO refuses a
 * member's second sign-up for one service, and district signing touches only the unsigned rows of
 * that service and district.
 */
package app.database;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.ukwelicode.sdacommunion.data.local.CommunionRegistration;
import com.ukwelicode.sdacommunion.data.local.PceaDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PceaDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Collects the first column of every result row as strings; try-with-resources closes the
     * cursor even if reading throws.
     */
    private static List<String> column(SQLiteDatabase db, String sql) {
        List<String> values = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) values.add(c.getString(0));
        }
        return values;
    }

    @Test
    public void freshDatabaseHasMigratedSchemaAndMigrationRerunsCleanly() {
        PceaDatabase_Impl database = new PceaDatabase_Impl(context, null);
        SQLiteDatabase db = database.getWritableDatabase();
        // sqlite_master lists tables and indexes alike, so one query checks both kinds of names.
        List<String> names = column(db, "SELECT name FROM sqlite_master");
        for (String name : new String[]{"communicant_members", "communion_services", "communion_registrations",
                "timetable_events", "church_requests", "index_timetable_events_startTimeMs",
                "index_timetable_events_category", "index_timetable_events_visibility",
                "index_church_requests_parishCode", "index_church_requests_status", "index_church_requests_createdAtMs"}) {
            assertTrue(name, names.contains(name));
        }
        // Running the 1-to-2 migration on a schema that is already current must not throw, and
        // must leave the version at 2.
        new InitialSchemaMigration(1, 2).migrate(new SupportSQLiteDatabase(db));
        assertEquals(2, db.getVersion());
        database.close();
    }

    @Test
    public void versionOneDatabaseGainsTablesAndKeepsRows() {
        // Builds a version 1 file by hand with only the members table and one row; setVersion(1)
        // makes opening it take the upgrade path.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("v1.db"), null);
        v1.execSQL("CREATE TABLE communicant_members (id TEXT NOT NULL PRIMARY KEY, fullName TEXT NOT NULL, district TEXT NOT NULL)");
        v1.execSQL("INSERT INTO communicant_members VALUES ('m1', 'Ann', 'North')");
        v1.setVersion(1);
        v1.close();
        PceaDatabase_Impl database = new PceaDatabase_Impl(context, "v1.db");
        SQLiteDatabase db = database.getWritableDatabase();
        assertTrue(column(db, "SELECT name FROM sqlite_master").containsAll(List.of("timetable_events", "church_requests")));
        // The old row is still readable through the DAO, so the upgrade keeps existing data.
        assertEquals("Ann", database.memberDao().find("m1").fullName);
        database.close();
    }

    @Test
    public void daoFactoryPicksEachIndexAndDatabaseMakesEachOnce() throws Exception {
        PceaDatabase_Impl database = new PceaDatabase_Impl(context, null);
        Class<?>[] expected = {TimetableEventDao_Impl.class, ChurchRequestDao_Impl.class,
                CommunicantMemberDao_Impl.class, CommunionServiceDao_Impl.class, CommunionRegistrationDao_Impl.class,
                SixthDaoImpl.class, DefaultDaoImpl.class, DefaultDaoImpl.class};
        // Index -1 falls outside 0..6 and, like 6, yields the default DAO; every DAO must point
        // its public database field back at this same database.
        int[] indexes = {0, 1, 2, 3, 4, 5, 6, -1};
        for (int i = 0; i < indexes.length; i++) {
            Object dao = new DaoFactory(database, indexes[i]).invoke();
            assertEquals(expected[i], dao.getClass());
            assertSame(database, dao.getClass().getField("database").get(dao));
        }
        // Two calls for index 5 return the same object, so the database makes each DAO once and
        // reuses it.
        assertSame(database.dao(5), database.dao(5));
        database.close();
    }

    @Test
    public void registrationOncePerServiceAndDistrictSigningStaysInItsRows() {
        PceaDatabase_Impl database = new PceaDatabase_Impl(context, null);
        CommunionRegistrationDao_Impl dao = database.registrationDao();
        assertTrue(dao.register(new CommunionRegistration("r1", "s1", "m1", "Ann", "North", false, 0)));
        // A new id does not help: a second row for the same service and member is refused.
        assertFalse(dao.register(new CommunionRegistration("r1b", "s1", "m1", "Ann", "North", false, 0)));
        dao.register(new CommunionRegistration("r2", "s1", "m2", "Ben", "North", true, 5));
        dao.register(new CommunionRegistration("r3", "s1", "m3", "Cy", "South", false, 0));
        dao.register(new CommunionRegistration("r4", "s2", "m1", "Ann", "North", false, 0));

        // Exactly one row changes, because r1 is the only s1 row in North that is still unsigned;
        // the s2 row of the same member is left alone.
        assertEquals(1, dao.signDistrict("s1", "North", 99));
        List<CommunionRegistration> s1 = dao.listByService("s1");
        assertEquals(3, s1.size());
        assertEquals(99, s1.get(0).signedAtMs);   // Ann: was unsigned
        assertEquals(5, s1.get(1).signedAtMs);    // Ben: already signed, kept
        assertFalse(s1.get(2).ministerSigned);    // Cy: other district
        assertFalse(dao.listByService("s2").get(0).ministerSigned);
        database.close();
    }
}
