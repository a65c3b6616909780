/*
 * Checks the migration path from schema 18 to 22 on a real database file. A current database is
 * created and filled, then cut back to schema 18 with plain SQLite, then reopened through Room so
 * the registered migrations must run. The test reads the seeded appointment back and checks the
 * restored column and the final version.
 */
package de.obrevex.podologix.core.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MigrationTest {
    @Test
    fun migratesVersion18DatabaseTo22() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val name = "migration-test.db"
        // Starting without a file keeps a leftover from an earlier run from skipping or altering
        // the migration.
        context.deleteDatabase(name)
        openDatabase(name).apply {
            userDao().upsertUser(user())
            appointmentDao().insertAppointment(appointment("a1", 5_000_000L))
            close()
        }
        // Take the file back to schema 18: what migrations 18→19 … 21→22 add is removed again.
        SQLiteDatabase.openDatabase(context.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("ALTER TABLE appointments DROP COLUMN attendanceStatus")
            execSQL("ALTER TABLE einstellungen DROP COLUMN basisEncrypted")
            execSQL("DROP TABLE unterschriebene_dokumente")
            execSQL("DROP TABLE dokumentvorlagen")
            // Version 18 is what makes Room run every migration from 18 on at the next open, and
            // those migrations must recreate the dropped column and tables.
            version = 18
            close()
        }

        val db = openDatabase(name)
        try {
            // Room validates the migrated schema against version 22 while opening.
            assertEquals(listOf(appointment("a1", 5_000_000L)), db.appointmentDao().getAllForUser("u1", 0L, 9_000_000L))
            val columns = db.openHelper.readableDatabase.query("PRAGMA table_info(appointments)").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(1) else null }.toList()
            }
            assertTrue(columns.contains("attendanceStatus"))
            assertEquals(22, db.openHelper.readableDatabase.version)
        } finally {
            db.close()
        }
    }
}
