/*
 * Process entry point set up by Hilt. workManagerConfiguration hands WorkManager the injected
 * HiltWorkerFactory. onCreate installs CrashHandler, which wraps whichever handler was the default
 * before, and then starts CrashReportUploadTask on a background scope.
 */
package de.obrevex.podologix.app

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import de.obrevex.podologix.app.crash.CrashHandler
import de.obrevex.podologix.app.crash.CrashReportUploader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import storage.SecureStorage

@HiltAndroidApp
class PodologixApplication :
    Hilt_PodologixApplication(),
    Configuration.Provider {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory
    @Inject
    lateinit var secureStorage: SecureStorage
    @Inject
    lateinit var crashReporter: CrashReportUploader

    /**
     * A new configuration is built on each read. workerFactory must already be injected when
     * WorkManager reads it.
     */
    override val workManagerConfiguration: Configuration
        get() =
            Configuration
                .Builder()
                .setWorkerFactory(workerFactory)
                .build()

    override fun onCreate() {
        super.onCreate()
        // Must follow super.onCreate(), which performs Hilt injection and so sets secureStorage.
        Thread.setDefaultUncaughtExceptionHandler(
            CrashHandler(
                context = this,
                secureStorage = secureStorage,
                defaultHandler = Thread.getDefaultUncaughtExceptionHandler(),
            ),
        )
        // A standalone scope on the Default dispatcher, tied to no lifecycle, so this work stays
        // off the main thread.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            CrashReportUploadTask(this@PodologixApplication)
        }
    }
}
