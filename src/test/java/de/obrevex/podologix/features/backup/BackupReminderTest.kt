/*
 * Checks when the backup reminder is due. The inputs are the last recorded backup time against the
 * interval in days, a snooze time stored per user, and an interval of zero. Prefs keys are written
 * directly as strings to set up snooze and interval.
 */
package de.obrevex.podologix.features.backup

import androidx.test.core.app.ApplicationProvider
import de.obrevex.podologix.features.backup.api.BackupReminder
import keystore.AndroidKeyStoreStandIn
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.EncryptedPrefs
import kotlin.time.Duration.Companion.days

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackupReminderTest {
    @Test
    fun dueWithoutBackupOrAfterTheIntervalUnlessOffOrSnoozed() {
        AndroidKeyStoreStandIn.install()
        val prefs = EncryptedPrefs(ApplicationProvider.getApplicationContext())
        val reminder = BackupReminder(prefs)
        val now = Clock.System.now()
        // With nothing stored, the interval reads as 30 days.
        assertEquals(30, reminder.readReminderIntervalDays())
        assertEquals(true, reminder.isReminderDue("u1"))
        // A backup 29 days ago is within the 30-day interval, so no reminder. One 31 days ago is
        // past it.
        reminder.recordBackupCompleted("u1", now - 29.days)
        assertEquals(false, reminder.isReminderDue("u1"))
        reminder.recordBackupCompleted("u1", now - 31.days)
        assertEquals(true, reminder.isReminderDue("u1"))
        // A snooze time in the future suppresses the reminder even though the backup is overdue.
        prefs.putString("backup_reminder_snooze_until_u1", (now + 1.days).toString())
        assertEquals(false, reminder.isReminderDue("u1"))
        prefs.remove("backup_reminder_snooze_until_u1")
        // An interval of 0 turns the reminder off, even with an overdue backup and no snooze.
        prefs.putString("backup_reminder_interval_days", "0")
        assertEquals(false, reminder.isReminderDue("u1"))
    }
}
