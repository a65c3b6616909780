/*
 * Checks that SyncOutboxWriter keeps at most one pending sync operation per entity. An update is
 * queued, then a delete of the same entity changes the type of that queued row instead of adding a
 * second one.
 */
package de.obrevex.podologix.core.database

import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sync.OperationStatus
import sync.OperationType

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OutboxTest {
    /**
     * Each test instance gets its own in-memory database, which is closed after the test.
     */
    private val db = openDatabase()

    @After
    fun close() = db.close()

    @Test
    fun writerLeavesOnePendingOperationPerEntity() = runBlocking {
        db.userDao().upsertUser(user())
        val writer = SyncOutboxWriter(db.syncOperationDao())

        writer.enqueueUpdate("u1", "KUNDE", "k1")
        val queued = db.syncOperationDao().pendingList("u1").single()
        assertEquals(listOf("KUNDE", "k1"), listOf(queued.entityType, queued.entityId))
        assertEquals(OperationType.UPDATE to OperationStatus.PENDING, queued.operationType to queued.status)

        // A delete of the same entity reuses the queued row.
        writer.enqueueDelete("u1", "KUNDE", "k1")
        // Comparing against queued.copy shows that id and every other field stay as they were;
        // only the operation type changes.
        assertEquals(listOf(queued.copy(operationType = OperationType.DELETE)), db.syncOperationDao().pendingList("u1"))
        assertEquals(listOf(queued.copy(operationType = OperationType.DELETE)),
            db.syncOperationDao().findPending("u1", "KUNDE"))
    }
}
