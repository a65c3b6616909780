package de.obrevex.podologix.core.sync

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import timber.log.Timber

/**
 * Scheduler für sofortige Synchronisation.
 */
class SyncScheduler(private val context: Context) {

    val workManager = lazy { WorkManager.getInstance(context) }

    /** After a password change (new tokens, the key re-wrapped): a sync at once with the new session. */
    fun onPasswordChanged() = scheduleImmediateSync()

    /**
     * Plant einen sofortigen Sync an.
     */
    fun scheduleImmediateSync() {
        val request = OneTimeWorkRequestBuilder<SyncWorker>()
            .addTag("podologix.sync")
            .build()

        // REPLACE cancels a queued or running sync under the same unique name, so at most one
        // one-time sync exists at a time.
        workManager.value.enqueueUniqueWork(
            "podologix.sync.oneTime",
            ExistingWorkPolicy.REPLACE,
            request,
        ).also { operation ->
            Timber.d("SyncScheduler: Sofortiger Sync angefordert")
            // Wait until WorkManager has stored the request.
            try {
                // Blocks the calling thread until WorkManager has stored the request, so this must
                // not be called on the main thread.
                operation.result.get()
                Timber.d("SyncScheduler: Sofortiger Sync erfolgreich in WorkManager eingereiht")
            } catch (e: Exception) {
                // An enqueue failure is only logged; the caller gets no signal that nothing was
                // scheduled.
                Timber.e(e, "SyncScheduler: Sofortiger Sync konnte nicht in WorkManager eingereiht werden")
            }
        }
    }

    companion object
}
