package de.obrevex.podologix.app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import backend.BackendStandIn
import de.obrevex.podologix.app.crash.CrashHandler
import de.obrevex.podologix.testing.ManifestAppRunner
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters

// The backend runs for the class, since each test's application reads its address when it starts; the test that
// stops it runs last.
@RunWith(ManifestAppRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ProgramStartTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn().start()
            System.setProperty("podologix.backend.url", backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("podologix.backend.url")
        }
    }

    private val app: PodologixApplication = ApplicationProvider.getApplicationContext()
    private val prefs get() = app.getSharedPreferences("podologix_crash_reports", Context.MODE_PRIVATE)

    @Test
    fun aTheManifestsApplicationInstallsTheCrashHandler() {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashHandler)
    }

    private fun crash() {
        prefs.edit().putBoolean("reporting_enabled", true).commit()
        // The handler the application installed; it hands on to the previous one, which Robolectric's thread has none of.
        runCatching { Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("kaputt")) }
        assertTrue(prefs.getBoolean("has_pending", false))
    }

    @Test
    fun anOptedInCrashIsStoredAndPostedByTheNextStartThenCleared() = runBlocking {
        crash()
        // The crash-report endpoint takes a signed-in user's token.
        (app.generatedComponent() as PodologixAppComponentImpl).authServiceImplProvider.get().register("praxis@example.org", "geheim", true)
        (app.generatedComponent() as PodologixAppComponentImpl).crashReportUploader().uploadPendingReport()
        assertEquals("java.lang.IllegalStateException", backend.crashReports.single()["exceptionClass"].toString().trim('"'))
        assertFalse(prefs.getBoolean("has_pending", false))
    }

    @Test
    fun theUploadKeepsTheReportWhileTheServerIsDown() = runBlocking {
        crash()
        backend.stop()
        (app.generatedComponent() as PodologixAppComponentImpl).crashReportUploader().uploadPendingReport()
        assertTrue(prefs.getBoolean("has_pending", false))
    }

    @Test
    fun theMainViewModelEnqueuesThePeriodicWorksByTheWorkerFactory() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        val component = app.generatedComponent() as PodologixAppComponentImpl
        MainViewModel(
            component.authServiceImplProvider.get(), component.userDao(), component.syncSchedulerProvider.get(),
            component.calDavSchedulerProvider.get(), component.appointmentReminderManagerProvider.get(),
            component.licenseServiceProvider.get(), component.licenseSchedulerProvider.get(),
        )
        val workManager = WorkManager.getInstance(app)
        for (name in listOf("podologix.sync.periodic", "podologix.caldav.periodic", "podologix.license.periodic")) {
            assertEquals(name, 1, workManager.getWorkInfosForUniqueWork(name).get().size)
        }
        assertTrue(app.workManagerConfiguration.workerFactory is androidx.hilt.work.HiltWorkerFactory)
    }
}
