/*
 * Runs one CalDAV synchronization as a WorkManager coroutine job for the current user, over a time
 * window centred on now. doWork reads the user id, calls the sync service and logs its four
 * counters. On success it reports the imported count as output data; any exception instead becomes
 * a failure result carrying a message. The companion object exposes the keys for that output.
 */
package de.obrevex.podologix.features.caldav.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import de.obrevex.podologix.core.sync.caldav.CalDavSyncService
import kotlinx.datetime.Clock
import logging.Logger
import async.CurrentUserProvider
import kotlin.time.Duration.Companion.seconds

class CalDavWorker(
    context: Context,
    params: WorkerParameters,
    private val calDavRepository: CalDavSyncService,
    private val currentUserProvider: CurrentUserProvider
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Logger.i("CalDavWorker: Start (thread=${Thread.currentThread().name})")
        val userId = currentUserProvider.userId
        // Without a user there is nothing to sync, and returning success keeps WorkManager from
        // recording an error.
        if (userId == null) {
            Logger.i("CalDavWorker: Kein aktiver Benutzer, beende still.")
            return Result.success()
        }

        Logger.i("CalDavWorker: userId=$userId")

        return try {
            val now = Clock.System.now()
            // Sync range: 730 days before and after now
            val from = now - 63072000L.seconds
            val to = now + 63072000L.seconds
            Logger.i("CalDavWorker: rufe syncAppointments auf")

            val result = calDavRepository.sync(userId, from, to)

            Logger.i(
                "CalDAV sync: uploaded=%d, deleted=%d, imported=%d, removed=%d",
                result.uploaded,
                result.deleted,
                result.imported,
                result.removed
            )

            Result.success(
                workDataOf(KEY_IMPORTED_COUNT to result.imported)
            )
        } catch (e: Exception) {
            Logger.e(e, "CalDavWorker: Synchronisation fehlgeschlagen")
            // Falls back to the exception's class name when it has no message, so the output
            // always holds some text.
            Result.failure(
                workDataOf(KEY_ERROR_MESSAGE to (e.message ?: e.javaClass.simpleName))
            )
        }
    }

    companion object {
        const val KEY_IMPORTED_COUNT = "imported_count"
        const val KEY_ERROR_MESSAGE = "error_message"
    }
}
