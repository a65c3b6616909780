/*
 * Round-trips rows through the DAOs of a fresh database: a user, a customer after an update, and
 * appointments read by user and time window, ending with a soft delete. Comparing whole rows
 * checks that every column comes back from storage unchanged.
 */
package de.obrevex.podologix.core.database

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DaoRoundTripTest {
    /**
     * A new database per test instance, closed after each test.
     */
    private val db = openDatabase()

    @After
    fun close() = db.close()

    @Test
    fun storesAndReadsCustomerAndAppointment() = runBlocking {
        db.userDao().upsertUser(user())
        assertEquals(user(), db.userDao().findById("u1"))
        // The single stored user is also the one getLocalUser returns.
        assertEquals(user(), db.userDao().getLocalUser())

        val customer = kunde("k1")
        db.kundeDao().insert(customer)
        db.kundeDao().update(customer.copy(nachnameEncrypted = "changed"))
        assertEquals(listOf(customer.copy(nachnameEncrypted = "changed")), db.kundeDao().findByUserId("u1"))
        assertEquals(customer.copy(nachnameEncrypted = "changed"), db.kundeDao().findById("k1"))

        // a1 starts at 5,000,000, inside the 4,000,000 to 9,000,000 window. a2 starts at
        // 9,000,000, and only a1, updated to ATTENDED, is expected back.
        val inWindow = appointment("a1", 5_000_000L, kundeId = "k1")
        db.appointmentDao().insertAppointment(inWindow)
        db.appointmentDao().insertAppointment(appointment("a2", 9_000_000L))
        db.appointmentDao().updateAppointment(inWindow.copy(attendanceStatus = "ATTENDED"))
        val expected = listOf(inWindow.copy(attendanceStatus = "ATTENDED"))
        // The first emission of the observed query must equal the one-shot read.
        assertEquals(expected, db.appointmentDao().observeByUserId("u1", 4_000_000L, 9_000_000L).first())
        assertEquals(expected, db.appointmentDao().getAllForUser("u1", 4_000_000L, 9_000_000L))

        // A soft delete hides the appointment from both reads.
        db.appointmentDao().deleteInRange("a1", 42L, 43L)
        assertEquals(emptyList<Any>(), db.appointmentDao().observeByUserId("u1", 4_000_000L, 9_000_000L).first())
    }
}
