/*
 * Runs one background sync pass as a WorkManager coroutine worker: it reads the current user id,
 * ends with success when there is none, and otherwise hands the id to the sync engine, mapping its
 * Boolean result to success or retry.
 */
package de.obrevex.podologix.core.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import async.CurrentUserProvider
import timber.log.Timber

class SyncWorker(
    context: Context,
    params: WorkerParameters,
    private val syncEngine: SyncEngine,
    private val currentUserProvider: CurrentUserProvider,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("SyncWorker: Start")
        
        // 1. Auth-Gating: Prüfe ob User eingeloggt ist
        val userId = currentUserProvider.userId
        // Reporting success here rather than retry keeps WorkManager from rescheduling the work
        // while nobody is logged in.
        if (userId == null) {
            Timber.d("SyncWorker: Kein aktiver Benutzer, beende still.")
            return Result.success() // User nicht eingeloggt -> kein Retry nötig
        }

        // 2. Führe Sync aus
        val success = syncEngine.sync(userId)
        
        return if (success) {
            Timber.d("SyncWorker: Erfolgreich abgeschlossen")
            Result.success()
        } else {
            Timber.d("SyncWorker: Fehler aufgetreten, Worker wird zurückgestellt")
            Result.retry()
        }
    }

    companion object
}
