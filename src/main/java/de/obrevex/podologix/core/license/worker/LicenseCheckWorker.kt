/*
 * Background work that refreshes feature flags through LicenseService while a user is signed in.
 * doWork skips the fetch when CurrentUserProvider has no userId, and otherwise folds the fetch
 * result into a log line. Each result it returns is success, even after a failed fetch or a caught
 * exception, so WorkManager never schedules a retry from this worker.
 */
package de.obrevex.podologix.core.license.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import async.CurrentUserProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.obrevex.podologix.core.license.domain.LicenseService
import logging.Logger2

/**
 * Context and params are passed in by WorkManager through assisted injection; LicenseService and
 * CurrentUserProvider come from the Hilt graph.
 */
@HiltWorker
class LicenseCheckWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val licenseService: LicenseService,
    private val currentUserProvider: CurrentUserProvider
) : CoroutineWorker(context, params) {

    /**
     * With no userId, it returns success without any license request.
     */
    override suspend fun doWork(): Result {
        Logger2.sink.tag("LicenseCheckWorker").d("Lizenzprüfung gestartet")

        // Nicht ausführen wenn kein Benutzer eingeloggt ist
        if (currentUserProvider.userId == null) {
            Logger2.sink.tag("LicenseCheckWorker").d("Kein aktiver Benutzer, überspringe Lizenzprüfung")
            return Result.success()
        }

        // A failed fetch arrives as a failed Result and is logged as a warning; anything thrown
        // instead lands in the catch and is logged as an error.
        return try {
            licenseService.fetchFeatureFlags().fold(
                onSuccess = {
                    Logger2.sink.tag("LicenseCheckWorker").d("Lizenzprüfung erfolgreich")
                    Result.success()
                },
                onFailure = {
                    Logger2.sink.tag("LicenseCheckWorker").w(it, "Lizenzprüfung nicht möglich, wird später erneut versucht")
                    // CRASH-SAFE: Bei Fehlern success() zurückgeben statt retry()
                    Result.success()
                }
            )
        } catch (e: Exception) {
            // CRASH-SAFE: Jede Exception abfangen
            Logger2.sink.tag("LicenseCheckWorker").e(e, "Unerwarteter Fehler in LicenseCheckWorker")
            // Auch bei unerwarteten Fehlern success() zurückgeben
            Result.success()
        }
    }

    companion object
}
