/*
 * Runs CustomerRepository against the database from openDatabase and checks what reaches the
 * tables. Customer fields are stored encrypted under the key held in CachedBytes and come back
 * decrypted on reads. Rows that fail to decrypt drop out of lists with a warning. Writes and
 * deletes leave outbox operations and tombstones. The top-level helpers are also used by the other
 * repository and sync tests.
 */
package de.obrevex.podologix.core.repository

import android.util.Log
import app.crypto.AesEncryptor
import app.customer.mapping.KundeEntityMapper
import app.model.Anamnese
import app.model.ExceptionFilter
import app.model.Kunde
import app.model.SyncStatus
import de.obrevex.podologix.core.database.PodologixDatabase
import de.obrevex.podologix.core.database.openDatabase
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.CachedBytes
import de.obrevex.podologix.core.database.repository.CustomerRepository
import de.obrevex.podologix.core.database.appointment
import de.obrevex.podologix.core.database.user
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timber.log.Timber

/** The repository as the DI graph builds it: its DAOs, the outbox writer, AesEncryptor and the master-key holder. */
fun customerRepository(db: PodologixDatabase, masterKey: CachedBytes) = CustomerRepository(
    db.kundeDao(), db.behandlungseintragDao(), db.appointmentDao(), db.behandlungsbildDao(), db.deletedEntityDao(),
    SyncOutboxWriter(db.syncOperationDao()), AesEncryptor(), masterKey, db.verordnungDao(),
)

/**
 * Byte i is i plus fill, so masterKey(1) and masterKey(2) differ in every byte.
 */
fun masterKey(fill: Int) = CachedBytes().apply { data = ByteArray(32) { (it + fill).toByte() } }

/**
 * Besides the names, fills an allergy, a diabetes flag, a diagnosis and customer number 12, so the
 * clear-text check has fields beyond the names to look for.
 */
fun customer(id: String, vorname: String, nachname: String) = Kunde(
    id, "u1", Instant.fromEpochMilliseconds(1_000), Instant.fromEpochMilliseconds(2_000), "device", vorname, nachname,
    Anamnese(allergien = "Pollenallergie", diabetes = true),
).copy(diagnose = "Onychomykose", customerNumber = 12)

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomerRepositoryTest {
    private val db = openDatabase()
    // Collects the messages logged at WARN while a test runs.
    private val warnings = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.WARN) warnings += message
        }
    }

    // Planted per test and uprooted in close, so no tree from an earlier test stays planted.
    @Before
    fun plant() = Timber.plant(tree)

    @After
    fun close() {
        Timber.uproot(tree)
        db.close()
    }

    @Test
    fun customerIsStoredEncryptedAndReadsBackDecrypted() = runBlocking {
        db.userDao().upsertUser(user())
        val repository = customerRepository(db, masterKey(1))
        val erika = customer("k1", "Erika", "Musterfrau")
        repository.upsertCustomer(erika)

        val row = db.kundeDao().findById("k1")!!
        for (clear in listOf("Erika", "Musterfrau", "Pollenallergie", "Onychomykose")) {
            // Relies on the entity's toString listing its stored fields: none of the clear texts
            // may appear in the row.
            assertFalse("$clear stored in clear", row.toString().contains(clear))
        }
        val read = repository.getDecryptedCustomer("k1")!!
        // The decrypted customer equals what was saved, except that syncStatus becomes MODIFIED
        // and lastModified is set by the write; lastModified is copied from the result for that
        // reason.
        assertEquals(erika.copy(syncStatus = SyncStatus.MODIFIED, lastModified = read.lastModified), read)
        assertEquals(listOf(read), repository.observeCustomers("u1").first())
        assertEquals(1, repository.countByUserId("u1"))
        assertEquals(listOf("KUNDE" to "k1"), db.syncOperationDao().pendingList("u1").map { it.entityType to it.entityId })
    }

    @Test
    fun rowUnderAnotherKeyIsLeftOutWithAWarning() = runBlocking {
        db.userDao().upsertUser(user())
        val repository = customerRepository(db, masterKey(1))
        repository.upsertCustomer(customer("k1", "Erika", "Musterfrau"))
        // Written straight through the mapper under masterKey(2), bypassing the repository, so the
        // repository's key 1 cannot decrypt it.
        db.kundeDao().insert(KundeEntityMapper.toEntity(customer("k2", "Max", "Fremd"), masterKey(2).data!!, AesEncryptor()))

        // The list keeps Erika, skips Max and logs exactly one warning for it.
        assertEquals(listOf("Erika"), repository.observeCustomers("u1").first().map { it.vorname })
        assertEquals(listOf("Kunde nicht entschluesselbar - in der Anzeige ausgelassen"), warnings)
        // Reading k2 on its own throws instead of skipping it, and ExceptionFilter classifies the
        // failure as a decryption failure.
        val failure = runCatching { repository.getDecryptedCustomer("k2") }.exceptionOrNull()!!
        assertTrue(ExceptionFilter.isDecryptionFailure(failure))
        // Without the master key (locked) the list is empty rather than failing.
        assertEquals(emptyList<Kunde>(), customerRepository(db, CachedBytes()).observeCustomers("u1").first())
    }

    @Test
    fun deletingACustomerSoftDeletesItAndItsAppointmentsAndReportsBoth() = runBlocking {
        db.userDao().upsertUser(user())
        val repository = customerRepository(db, masterKey(1))
        repository.upsertCustomer(customer("k1", "Erika", "Musterfrau"))
        db.appointmentDao().insertAppointment(appointment("a1", 5_000_000L, kundeId = "k1"))

        repository.deleteCustomer(repository.getDecryptedCustomer("k1")!!)
        assertEquals(emptyList<Kunde>(), repository.observeCustomers("u1").first())
        // The appointment row stays in place with deletedAt set instead of being removed.
        assertNotNull(db.appointmentDao().getById("a1")!!.deletedAt)
        // Tombstones are sorted by entity type so the check ignores insertion order; APPOINTMENT
        // sorts before KUNDE.
        assertEquals(listOf("APPOINTMENT" to "a1", "KUNDE" to "k1"),
            db.deletedEntityDao().findByUserId("u1").map { it.entityType to it.entityId }.sortedBy { it.first })
        // Compared as a set, since only which outbox operations exist is checked, not their order.
        assertEquals(setOf("APPOINTMENT" to "a1", "KUNDE" to "k1"),
            db.syncOperationDao().pendingList("u1").map { it.entityType to it.entityId }.toSet())
    }
}
