/*
 * Creates LicenseCheckWorker instances for Hilt's WorkManager integration. It combines the context
 * and parameters that WorkManager supplies with a license service and an auth service taken from
 * the singleton component reached through switchingProvider.
 */
package de.obrevex.podologix.app;

import android.content.Context;

import androidx.work.WorkerParameters;

import de.obrevex.podologix.features.auth.data.AuthService;
import de.obrevex.podologix.core.license.domain.LicenseService;
import de.obrevex.podologix.core.license.worker.LicenseCheckWorker;

public final class LicenseCheckWorkerFactory implements androidx.hilt.work.WorkerAssistedFactory<LicenseCheckWorker> {
  private final SwitchingProvider<?> switchingProvider;

  public LicenseCheckWorkerFactory(SwitchingProvider<?> switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public LicenseCheckWorker create(Context appContext, WorkerParameters workerParams) {
    // Both services are fetched with get() on every create call, so whether several workers share
    // one instance depends on those providers.
    return new LicenseCheckWorker(appContext, workerParams, (LicenseService) SwitchingProvider.getSingletonCImpl(switchingProvider).licenseServiceProvider.get(), (AuthService) SwitchingProvider.getSingletonCImpl(switchingProvider).authServiceImplProvider.get());
  }
}
