/*
 * Builds the home-screen state for the signed-in user and keeps it current. When a user id exists
 * and the session is active, init starts collectors in viewModelScope for the user record,
 * settings, the next appointment with its customer's name, appointments since the last review,
 * license info and license notices, and their handlers write into _uiState. The shared cursor is
 * reviewedUntil: init seeds it from the prompt store, and saveReviewTime advances it, which
 * restarts the since-query. Without a session no collector starts, and the state is simply marked
 * logged out. Every collector ends when viewModelScope is cleared.
 */
package de.obrevex.podologix.app

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.features.auth.data.AuthService
import billing.AppFeatures
import de.obrevex.podologix.core.database.dao.UserDao
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.CustomerRepository
import de.obrevex.podologix.core.database.repository.SettingsRepository
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.core.license.domain.LicenseService
import de.obrevex.podologix.features.backup.api.BackupServices
import de.obrevex.podologix.features.backup.api.BackupReminder
import de.obrevex.podologix.features.update.data.UpdateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import prompts.AppointmentPrompt
import timber.log.Timber

@Suppress("LongParameterList")
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class HomeViewModel(
    internal val authService: AuthService,
    userDao: UserDao,
    internal val settingsRepository: SettingsRepository,
    private val appointmentRepository: AppointmentRepository,
    kundeRepository: CustomerRepository,
    internal val licenseService: LicenseService,
    internal val licenseGate: LicenseAccessGate,
    internal val updateService: UpdateRepository,
    internal val appFeatures: AppFeatures,
    internal val backupErinnerung: BackupReminder,
    private val terminNachfrage: AppointmentPrompt,
    internal val backupAutomatik: BackupServices,
    @SuppressLint("StaticFieldLeak")
    internal val context: Context,
) : ViewModel() {
    /**
     * Internal so that helper classes handed this view model can write the state directly.
     */
    internal val _uiState = MutableStateFlow(HomeUiState())

    /** The stored review time, which the review card counts from; saveReviewTime moves it. */
    private val reviewedUntil = MutableStateFlow<Instant?>(null)
    val uiState: MutableStateFlow<HomeUiState> = _uiState

    init {
        val userId = authService.userId
        // Both checks must pass; a stored user id without an active session takes the logged-out
        // branch.
        if (userId != null && authService.isSessionActive()) {
            // Runs in its own coroutine so init does not wait for scheduling to finish.
            viewModelScope.launch { backupAutomatik.ensureScheduled() }
            // Inside the flow builder, this is the collector, so the mapper forwards each value it
            // emits downstream to onEach.
            flow { userDao.observeUser(userId).collect(UserEntityFlowMapper(this)) }
                .onEach { user -> SettingsStateUpdater(this@HomeViewModel).update(user) }
                .launchIn(viewModelScope)
            // Reading and decoding the logo run on the IO dispatcher so the main thread is never
            // blocked; a null or undecodable logo leaves customLogo null.
            viewModelScope.launch(Dispatchers.IO) { loadUserAvatar(userId) }
            settingsRepository
                .observeByUser(userId)
                .onEach { settings -> BitmapStateUpdater(this@HomeViewModel).update(settings) }
                .launchIn(viewModelScope)
            // Re-runs whenever either list changes and picks the first appointment, in list order,
            // whose kundeId matches a loaded customer. A first name of null with last name "Meyer"
            // gives " Meyer", which trim turns into "Meyer". The cutoff now is read once, when the
            // view model is built.
            combine(
                appointmentRepository.getUpcomingAppointments(userId, after = Clock.System.now()),
                kundeRepository.observeCustomers(userId),
            ) { appointments, customers ->
                appointments.firstNotNullOfOrNull { appointment ->
                    customers.firstOrNull { c -> c.id == appointment.kundeId }?.let { c ->
                        appointment to "${c.vorname ?: ""} ${c.nachname ?: ""}".trim()
                    }
                }
            }
                .onEach { next -> NextAppointmentObserver(this@HomeViewModel).emit(next ?: Pair(null, null)) }
                .launchIn(viewModelScope)
            // Appointments since the last review are offered for follow-up
            reviewedUntil.value = terminNachfrage.getReviewedUntil(userId, Clock.System.now())
            // filterNotNull skips the initial null. flatMapLatest cancels the previous query
            // whenever saveReviewTime sets a new instant.
            reviewedUntil.filterNotNull()
                .flatMapLatest { since -> appointmentRepository.getAppointmentsSince(userId, since = since) }
                .onEach { appointments -> CustomerCountUpdater(this@HomeViewModel).update(appointments) }
                .launchIn(viewModelScope)
            // Null license info is dropped, so the updater only ever sees a value.
            licenseService.licenseInfoFlow
                .filterNotNull()
                .onEach { info -> SubscriptionStateUpdater(this@HomeViewModel, info) }
                .launchIn(viewModelScope)
            licenseService.noticeFlow
                .onEach { message -> LicenseStateUpdater(this@HomeViewModel, message) }
                .launchIn(viewModelScope)
            // The flag is written to the state whether or not a check follows.
            _uiState.update { it.copy(inAppUpdatesAvailable = appFeatures.inAppUpdatesAvailable) }
            if (appFeatures.inAppUpdatesAvailable) {
                // The delayed check runs only when the feature is available.
                viewModelScope.launch { runDelayedUpdateCheck() }
            }
            viewModelScope.launch { VersionNameLoader(this@HomeViewModel) }
            // Runs once at startup; callers may run it again later.
            refreshState()
        } else {
            // Stops the loading indicator, since no flow will ever fill the state.
            _uiState.update { it.copy(isLoading = false, isLoggedIn = false) }
        }
    }

    /**
     * Email verification and the deletion date are set synchronously. The backup reminder refresh
     * is launched only while a user id exists.
     */
    fun refreshState() {
        _uiState.update {
            it.copy(
                isEmailVerified = authService.isEmailVerified(),
                deletionScheduledFor = authService.getDeletionScheduledFor(),
            )
        }
        authService.userId?.let { userId -> viewModelScope.launch { BackupReminderRefresh(this@HomeViewModel, userId)() } }
    }

    /**
     * Without a user this does nothing. The time is stored first, then the cursor moves, which
     * restarts the query in init. The counter is zeroed at once instead of waiting for the query.
     */
    fun saveReviewTime() {
        val userId = authService.userId ?: return
        val now = Clock.System.now()
        terminNachfrage.setReviewedUntil(userId, now)
        reviewedUntil.value = now
        _uiState.update { it.copy(ungesichteteTermine = 0) }
    }

    /** The update check's result has been shown. */
    fun clearUpdateCheckMessage() = _uiState.update { it.copy(updateCheckMessage = null) }

    /**
     * Null input returns null. Bytes that BitmapFactory cannot decode also give null, logged as
     * decoded=false, size 0x0 and config "null".
     */
    internal fun decodeLogo(logoBytes: ByteArray?): Bitmap? {
        if (logoBytes == null) return null
        val bmp = BitmapFactory.decodeByteArray(logoBytes, 0, logoBytes.size)
        Timber.d(
            "%s: decodeLogoBitmap logoBytes=%d decoded=%s size=%dx%d config=%s",
            "HomeViewModel",
            logoBytes.size,
            bmp != null,
            bmp?.width ?: 0,
            bmp?.height ?: 0,
            bmp?.config?.name ?: "null",
        )
        return bmp
    }
}
