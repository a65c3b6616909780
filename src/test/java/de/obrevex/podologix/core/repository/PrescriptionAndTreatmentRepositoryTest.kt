/*
 * Runs VerordnungRepository and BehandlungseintragRepository against one database, one master key
 * and one outbox writer, with customer k1 saved before each test. A prescription must be stored
 * encrypted, read back, listed for its customer with the count of treatment entries that name it,
 * and deleted with a tombstone. A treatment entry must be stored encrypted, read back and queued
 * in the outbox after the customer.
 */
package de.obrevex.podologix.core.repository

import app.crypto.AesEncryptor
import app.model.Behandlungseintrag
import app.model.SyncStatus
import app.model.Verordnung
import app.model.VerordnungMitVerbrauch
import de.obrevex.podologix.core.database.openDatabase
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.BehandlungseintragRepository
import de.obrevex.podologix.core.database.repository.VerordnungRepository
import de.obrevex.podologix.core.database.user
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrescriptionAndTreatmentRepositoryTest {
    private val db = openDatabase()
    /**
     * Shared by the customer repository in customer() and both repositories under test.
     */
    private val key = masterKey(5)
    private val outbox = SyncOutboxWriter(db.syncOperationDao())
    private val t0 = Instant.fromEpochMilliseconds(1_000)

    @Before
    fun customer() = runBlocking {
        db.userDao().upsertUser(user())
        customerRepository(db, key).upsertCustomer(customer("k1", "Erika", "Musterfrau"))
    }

    @After
    fun close() = db.close()

    /**
     * Builds a treatment entry for customer k1 holding the text Clavus, which the clear-text check
     * looks for.
     */
    private fun eintrag(id: String) = Behandlungseintrag(id, "u1", "k1", null, null, t0, LocalDate(2025, 3, 14), "Clavus", "Abtragung",
        "Skalpell", "Druckschutz", null, false, false, SyncStatus.SYNCED, t0, null, 0, null, "device", "", null, null, 2)

    @Test
    fun prescriptionIsStoredEncryptedListedForItsCustomerAndDeleted() = runBlocking {
        val repository = VerordnungRepository(db.verordnungDao(), db.deletedEntityDao(), outbox, AesEncryptor(), key)
        val verordnung = Verordnung("v1", "u1", "k1", t0, LocalDate(2025, 3, 14), "Diabetisches Fusssyndrom", "Dr. Weber",
            "1x woechentlich", 6, LocalDate(2025, 6, 30), null, false, false, SyncStatus.SYNCED, t0, null, 0, null, "device", "", null, null)
        repository.save(verordnung)

        assertFalse(db.verordnungDao().getById("v1").toString().contains("Weber"))
        val loaded = repository.load("v1")!!
        // Saving marks the prescription dirty and MODIFIED and sets a new lastModified, which is
        // copied from the result because the save sets it.
        assertEquals(verordnung.copy(isDirty = true, syncStatus = SyncStatus.MODIFIED, lastModified = loaded.lastModified), loaded)
        assertEquals(listOf(loaded), repository.observeVerordnungen("k1").first())
        // Each treatment entry that names the prescription uses one of its units.
        BehandlungseintragRepository(db.behandlungseintragDao(), db.behandlungsbildDao(), db.deletedEntityDao(), outbox, AesEncryptor(), key)
            .save(eintrag("b1").copy(verordnungId = "v1"))
        // One saved entry names v1, so its count is 1.
        assertEquals(listOf(VerordnungMitVerbrauch(loaded, 1)), repository.getAllPrescriptionEntries("k1").first())

        repository.delete(loaded)
        assertEquals(emptyList<Verordnung>(), repository.observeVerordnungen("k1").first())
        // Deleting removes v1 from the customer's list and records a VERORDNUNG tombstone for it.
        assertEquals(listOf("VERORDNUNG" to "v1"), db.deletedEntityDao().findByUserId("u1").map { it.entityType to it.entityId })
    }

    @Test
    fun treatmentEntryIsStoredEncryptedAndReadsBack() = runBlocking {
        val repository = BehandlungseintragRepository(db.behandlungseintragDao(), db.behandlungsbildDao(), db.deletedEntityDao(), outbox, AesEncryptor(), key)
        val eintrag = eintrag("b1")
        repository.save(eintrag)

        assertFalse(db.behandlungseintragDao().getById("b1").toString().contains("Clavus"))
        val read = repository.getById("b1")!!
        assertEquals(eintrag.copy(isDirty = true, syncStatus = SyncStatus.MODIFIED, lastModified = read.lastModified), read)
        // KUNDE k1 from customer() is still pending and comes before the entry, so the pending
        // list keeps the order operations were queued.
        assertEquals(listOf("KUNDE" to "k1", "BEHANDLUNGSEINTRAG" to "b1"), db.syncOperationDao().pendingList("u1").map { it.entityType to it.entityId })
    }
}
