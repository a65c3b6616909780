/*
 * Builds test databases and fixed entity rows for the database tests. openDatabase applies the
 * same migrations and logo cleanup callback as the app's database. The row builders fill every
 * constructor argument by position, so tests only pass ids, owner and start time, and a row read
 * back can be compared with a freshly built one.
 */
package de.obrevex.podologix.core.database

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.obrevex.podologix.core.database.di.DatabaseMigrations
import de.obrevex.podologix.core.database.di.OversizedLogoCleanupCallback
import de.obrevex.podologix.core.database.entity.AppointmentEntity
import de.obrevex.podologix.core.database.entity.KundeEntity
import de.obrevex.podologix.core.database.entity.UserEntity

/** The database as SwitchingProvider builds it (migrations, callback), in memory or in a file. */
fun openDatabase(name: String? = null): PodologixDatabase {
    val context = ApplicationProvider.getApplicationContext<Context>()
    // A null name gives a private in-memory database that is gone after close. A name gives a file
    // that outlives close and can be reopened, which the migration test needs.
    val builder = if (name == null) {
        Room.inMemoryDatabaseBuilder(context, PodologixDatabase::class.java)
    } else {
        Room.databaseBuilder(context, PodologixDatabase::class.java, name)
    }
    return builder.addMigrations(*DatabaseMigrations.MIGRATIONS).addCallback(OversizedLogoCleanupCallback()).build()
}

fun user(id: String = "u1") = UserEntity(id, "$id@example.org", "salt", null, 1L, null, null, true)

fun kunde(id: String, userId: String = "u1") = KundeEntity(
    id, userId, 10L, "SYNCED", false, 11L, null, 3L, null, "device", "cv", null, null,
    null, null, "vorname-enc", "nachname-enc", null, null, null, null, null, null, null, null, null,
    null, null, false, 0, 7, false,
)

/**
 * The end is always 1,800,000 ms (30 minutes) after start, e.g. start 5,000,000 ends at 6,800,000.
 */
fun appointment(id: String, start: Long, kundeId: String? = null, userId: String = "u1") = AppointmentEntity(
    id, userId, kundeId, null, null, null, 1L, start, start + 1_800_000L, false, "title-enc", null, null,
    true, false, "MODIFIED", 2L, null, 0L, null, "device", "cv", null, null, null, 30, "PRACTICE",
)
