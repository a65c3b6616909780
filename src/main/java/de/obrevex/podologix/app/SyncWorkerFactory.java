/*
 * Builds SyncWorker instances for Hilt's WorkManager integration. It combines the context and
 * parameters from WorkManager with the sync engine and auth service held by the singleton
 * component behind switchingProvider.
 */
package de.obrevex.podologix.app;

import android.content.Context;

import androidx.work.WorkerParameters;

import de.obrevex.podologix.features.auth.data.AuthService;
import de.obrevex.podologix.core.sync.SyncEngine;
import de.obrevex.podologix.core.sync.SyncWorker;

public final class SyncWorkerFactory implements androidx.hilt.work.WorkerAssistedFactory<SyncWorker> {
  private final SwitchingProvider<?> switchingProvider;

  public SyncWorkerFactory(SwitchingProvider<?> switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public SyncWorker create(Context appContext, WorkerParameters workerParams) {
    // Each call fetches both dependencies again through get(), and the casts match the SyncWorker
    // constructor's parameter types.
    return new SyncWorker(appContext, workerParams, (SyncEngine) SwitchingProvider.getSingletonCImpl(switchingProvider).syncEngineProvider.get(), (AuthService) SwitchingProvider.getSingletonCImpl(switchingProvider).authServiceImplProvider.get());
  }
}
