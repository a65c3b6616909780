/*
 * Wraps the sync page's full reload as a suspend function object, so it can be launched as a
 * coroutine body. The reset and acknowledgement run first, and the immediate sync is then
 * scheduled off the main thread.
 */
package de.obrevex.podologix.features.settings.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The reload that the sync page's dialog starts (ReloadDialogContent, on the view model's scope): every adapter's
 * sync token is reset and the notice acknowledged ([SyncAndRefreshAction]), then a sync run is scheduled at once, so
 * that it loads all data anew from the server. [completion] is the suspend lambda's frame, which the caller passes as null.
 */
class SyncSettingsReloadLambda(
    private val viewModel: SyncSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This finishes on the caller's dispatcher before the IO switch, so if it throws, no sync
        // is scheduled.
        SyncAndRefreshAction(viewModel)()
        // The scheduler waits until WorkManager has stored the request, which the main thread must not.
        withContext(Dispatchers.IO) { viewModel.syncScheduler.scheduleImmediateSync() }
    }
}
