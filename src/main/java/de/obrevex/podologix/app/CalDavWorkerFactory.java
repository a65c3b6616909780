/*
 * Assisted factory that lets WorkManager create CalDavWorker instances: each create() builds a new
 * worker from the context and parameters the framework supplies, plus two dependencies pulled from
 * the application component reached through the stored SwitchingProvider.
 */
package de.obrevex.podologix.app;

import android.content.Context;

import androidx.work.WorkerParameters;

import async.CurrentUserProvider;
import de.obrevex.podologix.core.sync.caldav.CalDavSyncService;
import de.obrevex.podologix.features.caldav.worker.CalDavWorker;

public final class CalDavWorkerFactory implements androidx.hilt.work.WorkerAssistedFactory<CalDavWorker> {
    final SwitchingProvider<?> switchingProvider;

    public CalDavWorkerFactory(SwitchingProvider<?> switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final CalDavWorker create(Context context, WorkerParameters workerParameters) {
        // The casts throw ClassCastException if either provider yields another type.
        return new CalDavWorker(context, workerParameters, (CalDavSyncService) SwitchingProvider.getSingletonCImpl(this.switchingProvider).provideCalDavRepositoryProvider.get(), (CurrentUserProvider) SwitchingProvider.getSingletonCImpl(this.switchingProvider).authServiceImplProvider.get());
    }
}
