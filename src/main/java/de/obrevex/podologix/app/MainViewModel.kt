/*
 * Sets up app-wide background work and the login state that the start screen reads. On
 * construction it enqueues three unique periodic WorkManager jobs: sync and CalDAV import every 15
 * minutes, and a license check every 24 hours. Each job needs a connected network. It then
 * registers a process lifecycle observer, which onCleared removes again. Login state is settled at
 * once when no user id is known; otherwise it follows the stored user row, and reminder
 * rescheduling, a license check and an immediate sync are launched in viewModelScope.
 */
package de.obrevex.podologix.app

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import de.obrevex.podologix.features.auth.data.AuthService
import de.obrevex.podologix.core.database.dao.UserDao
import de.obrevex.podologix.features.appointments.reminder.ReminderScheduler
import de.obrevex.podologix.core.license.domain.LicenseService
import de.obrevex.podologix.core.license.worker.LicenseCheckWorker
import de.obrevex.podologix.core.license.worker.LicenseScheduler
import de.obrevex.podologix.core.sync.SyncScheduler
import de.obrevex.podologix.core.sync.SyncWorker
import de.obrevex.podologix.features.caldav.worker.CalDavScheduler
import de.obrevex.podologix.features.caldav.worker.CalDavWorker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

class MainViewModel(
    val authService: AuthService,
    userDao: UserDao,
    val syncScheduler: SyncScheduler,
    calDavScheduler: CalDavScheduler,
    val reminderScheduler: ReminderScheduler,
    val licenseService: LicenseService,
    licenseScheduler: LicenseScheduler
) : ViewModel() {

    private val _uiState = MutableStateFlow(MainUiState())
    val uiState get() = _uiState

    /**
     * Registered with the process lifecycle in init and removed in onCleared; the view model is
     * passed in as its first argument.
     */
    val lifecycleObserver = androidx.compose.material3.internal.c_2(this, 3)

    /**
     * Battery-not-low is explicitly not required, so the jobs may also run on a low battery.
     */
    init {
        // Periodischen Hintergrund-Sync planen (alle 15 Minuten)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(false)
            .build()

        val syncRequest = PeriodicWorkRequest.Builder(
            SyncWorker::class.java,
            15L, TimeUnit.MINUTES
        )
            .setConstraints(constraints)
            .addTag("podologix.sync")
            .build()

        // KEEP leaves an already enqueued job with this unique name untouched, so creating this
        // view model again does not restart the 15-minute period.
        syncScheduler.workManager.value.enqueueUniquePeriodicWork(
            "podologix.sync.periodic", ExistingPeriodicWorkPolicy.KEEP,
            syncRequest
        )
        Timber.d(
            "SyncScheduler: Periodischer Sync geplant (%d Min)",
            15L,
        )

        // ── CalDAV-Import alle 15 Minuten ──
        val calDavConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(false)
            .build()

        val calDavRequest = PeriodicWorkRequest.Builder(
            CalDavWorker::class.java,
            15L, TimeUnit.MINUTES
        )
            .setConstraints(calDavConstraints)
            .addTag("podologix.caldav")
            .build()

        calDavScheduler.workManager.value.enqueueUniquePeriodicWork(
            "podologix.caldav.periodic", ExistingPeriodicWorkPolicy.KEEP,
            calDavRequest
        )
        Timber.d(
            "CalDavScheduler: Periodischer Import geplant (%d Min)",
            15L,
        )

        // ── Lizenz-Check täglich alle 24h ──
        val licenseConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(false)
            .build()

        // 24 hours yields one license check per day; like the other two jobs it is kept rather
        // than replaced when it is already enqueued.
        val licenseRequest = PeriodicWorkRequest.Builder(
            LicenseCheckWorker::class.java,
            24L, TimeUnit.HOURS
        )
            .setConstraints(licenseConstraints)
            .addTag("podologix.license")
            .build()

        licenseScheduler.workManager.value.enqueueUniquePeriodicWork(
            "podologix.license.periodic", ExistingPeriodicWorkPolicy.KEEP,
            licenseRequest
        )
        Timber.d(
            "LicenseScheduler: Täglicher Lizenz-Check geplant (%d h)",
            24L,
        )

        // Registration happens on the process lifecycle, not the view model's own lifecycle, so
        // without the removal in onCleared the observer would keep this view model reachable.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

        val userId = authService.userId
        // With no user id there is nothing to observe, so loading ends immediately as logged out
        // and none of the user-specific jobs below are started.
        if (userId == null) {
            _uiState.update { it.copy(isLoading = false, isLoggedIn = false) }
        } else {
            // Logged in means the user row exists, re-evaluated on every emission, so deleting the
            // row flips isLoggedIn to false while the view model lives. Collection stops when
            // viewModelScope is cancelled.
            userDao.observeUser(userId)
                .map { user -> user != null }
                .onEach { userExists -> _uiState.update { it.copy(isLoading = false, isLoggedIn = userExists) } }
                .launchIn(viewModelScope)
            // The three launches run independently and concurrently; a failure or delay in one
            // does not hold back the login state above.
            viewModelScope.launch { RescheduleRemindersCoroutine(this@MainViewModel, userId).invoke(this) }
            viewModelScope.launch { checkLicense(licenseService, userId) }
            viewModelScope.launch { requestImmediateSync(userId) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
    }
}
