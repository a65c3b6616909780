package de.obrevex.podologix.features.settings.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import de.obrevex.podologix.features.auth.data.AuthService
import app.biometric.BiometricVault
import dispatchers.AppDispatchers
import app.license.storage.PendingPayPalOrderHolder
import lock.AppLock
import billing.AppFeatures
import billing.BillingGateway
import de.obrevex.podologix.R
import de.obrevex.podologix.core.common.model.Einstellungen
import de.obrevex.podologix.core.database.dao.SyncOperationDao
import de.obrevex.podologix.core.database.dao.UserDao
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.SettingsRepository
import de.obrevex.podologix.core.database.repository.SyncListener
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.core.license.domain.LicenseErrorCode
import de.obrevex.podologix.core.license.domain.LicenseException
import de.obrevex.podologix.core.license.domain.LicenseService
import de.obrevex.podologix.core.license.domain.confirmPayPalSubscription
import de.obrevex.podologix.core.sync.SyncEngine
import de.obrevex.podologix.core.sync.SyncScheduler
import de.obrevex.podologix.core.sync.caldav.CalDavCalendar
import de.obrevex.podologix.core.sync.caldav.CalDavSyncService
import de.obrevex.podologix.features.caldav.ui.CalDavError
import de.obrevex.podologix.features.caldav.ui.CalDavSuccess
import de.obrevex.podologix.features.appointments.reminder.AppointmentReminderManager
import de.obrevex.podologix.features.backup.api.BackupFolder
import de.obrevex.podologix.features.backup.api.BackupReminder
import de.obrevex.podologix.features.backup.api.BackupServices
import de.obrevex.podologix.features.backup.data.BackupManager
import de.obrevex.podologix.features.caldav.worker.CalDavScheduler
import de.obrevex.podologix.features.update.data.UpdateRepository
import java.io.ByteArrayOutputStream
import java.util.Locale
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import de.obrevex.podologix.features.settings.ui.activateLicense as activateLicenseCode

class SettingsViewModel(
    internal val authService: AuthService,
    private val userDao: UserDao,
    internal val settingsRepository: SettingsRepository,
    private val appointmentRepository: AppointmentRepository,
    internal val backupService: BackupManager,
    private val backupErinnerung: BackupReminder,
    private val appSperre: AppLock,
    private val backupOrdner: BackupFolder,
    private val backupAutomatik: BackupServices,
    internal val calDavRepository: CalDavSyncService,
    internal val calDavScheduler: CalDavScheduler,
    internal val syncScheduler: SyncScheduler,
    syncEngine: SyncEngine,
    syncOperationDao: SyncOperationDao,
    internal val reminderScheduler: SyncListener,
    internal val licenseService: LicenseService,
    private val licenseGate: LicenseAccessGate,
    private val pendingPayPalOrderHolder: PendingPayPalOrderHolder,
    internal val billingGateway: BillingGateway,
    internal val updateService: UpdateRepository,
    appFeatures: AppFeatures,
    private val biometrieUmschlag: BiometricVault,
    internal val context: Context
) : ViewModel() {

    internal val smsRemindersAvailable: Boolean = appFeatures.smsRemindersAvailable

    val inAppUpdatesAvailable: Boolean = appFeatures.inAppUpdatesAvailable
    val payPalCheckoutAvailable: Boolean = appFeatures.payPalCheckoutAvailable

    val billingAvailable: Boolean = billingGateway.available

    private val workManager = WorkManager.getInstance(context)

    internal val _uiState = MutableStateFlow(SettingsUiState())
    val uiState: MutableStateFlow<SettingsUiState> get() = _uiState

    private val _events = MutableSharedFlow<String>()
    val events = _events

    /** Links the page opens outside the app (SettingsEventCollector). */
    private val _messages = MutableSharedFlow<SettingsEvent>()
    val messages = _messages

    var languageCode: String? = null
        private set

    /** The hidden CalDAV titles as last loaded, newline-joined like the state's field. */
    internal var savedHiddenTitles: String = ""


    init {
        _uiState.update {
            it.copy(
                crashReportingEnabled = context.getSharedPreferences("podologix_crash_reports", Context.MODE_PRIVATE)
                    .getBoolean("reporting_enabled", false)
            )
        }
        val userId = authService.userId
        val lastBackupAt = userId?.let(backupErinnerung::readLastBackupAt)
        val reminderIntervalDays = backupErinnerung.readReminderIntervalDays()
        val autoLockTimeoutMinutes = appSperre.timeoutMinutes()
        val avvWasAccepted = biometrieUmschlag.isEnabled()
        val backupAutoEnabled = backupAutomatik.autoEnabled()
        val backupFolderName = backupOrdner.getBackupFolderUri()?.let(backupOrdner::readDisplayName)
        _uiState.update {
            it.copy(
                letztesBackup = lastBackupAt,
                backupErinnerungIntervallTage = reminderIntervalDays,
                appSperreMinuten = autoLockTimeoutMinutes,
                biometrieEingerichtet = avvWasAccepted,
                backupAutomatikAktiv = backupAutoEnabled,
                backupOrdnerName = backupFolderName
            )
        }
        viewModelScope.launch { loadVersionInfo() }
        viewModelScope.launch {
            updateService.state.collect { SettingsViewModelCollector(this@SettingsViewModel)(it) }
        }
        // The session is read again here; the branches below decide which observers start.
        // Profile, settings and license flows are collected only while the session is active.
        val sessionUserId = authService.userId
        if (sessionUserId == null) {
            _uiState.update {
                it.copy(
                    isLoggedIn = false,
                    isLoading = false
                )
            }
        } else if (!authService.isSessionActive()) {
            _uiState.update {
                it.copy(
                    isLoggedIn = false,
                    needsReLogin = true,
                    isLoading = false
                )
            }
        } else {
            // The profile reaches the state through UserEntityFlowMapper, which passes on only users.
            kotlinx.coroutines.flow.flow { userDao.observeUser(sessionUserId).collect(UserEntityFlowMapper(this)) }
                .onEach { user -> SettingsUserCollector(this@SettingsViewModel)(user) }
                .launchIn(viewModelScope)

            // The appointment count reads the repository on the IO dispatcher. A failure only
            // logs, and the count stays at its previous value.
            viewModelScope.launch(AppDispatchers.io) {
                countUnassignedAppointments(sessionUserId)
            }
            settingsRepository.observeByUser(sessionUserId)
                .onEach { settings -> RemindersCollector(this@SettingsViewModel).emit(settings) }
                .launchIn(viewModelScope)
            // The CalDAV import's runs (the page's import button, a changed calendar) report through importStatusCollector.
            workManager.getWorkInfosForUniqueWorkFlow("podologix.caldav.oneTime")
                .onEach(importStatusCollector(this@SettingsViewModel))
                .launchIn(viewModelScope)
            licenseService.licenseInfo
                .onEach { info -> LicenseStateCollector(this@SettingsViewModel).emit(info) }
                .launchIn(viewModelScope)
            viewModelScope.launch { LoadSettingsCoroutine(this@SettingsViewModel, sessionUserId)(this) }
        }
    }


    internal suspend fun verifyLogin() {
        try {
            authService.refreshAvvRequired()
        } catch (_: Throwable) {
        }
    }

    internal suspend fun countUnassignedAppointments(userEmail: String) {
        try {
            val all = appointmentRepository.getByUser(userEmail)
            val unassigned = all.count { it.awaitsCalDavReview }
            _uiState.update { state -> state.copy(unassignedAppointmentCount = unassigned) }
        } catch (e: Exception) {
            Timber.e(e, "SettingsViewModel: Laden der unzugeordneten Termine fehlgeschlagen")
        }
    }

    /**
     * The subscription or order that PayPal's return link left in [pendingPayPalOrderHolder] (MainActivity.handleIntent)
     * is taken out of the holder and confirmed once through [handlePayPalCapture]: a subscription by
     * `confirmPayPalSubscription`, an order by its capture ([fetchLicenseByOrderCoroutine]). The licence page calls it
     * whenever it resumes, which is where the return link lands.
     */
    fun confirmPendingPayPal() {
        val subscriptionId = pendingPayPalOrderHolder.subscriptionId
        val orderToken = pendingPayPalOrderHolder.orderToken
        if (subscriptionId == null && orderToken == null) return
        pendingPayPalOrderHolder.subscriptionId = null
        pendingPayPalOrderHolder.orderToken = null
        viewModelScope.launch {
            if (subscriptionId != null) handlePayPalCapture { licenseService.confirmPayPalSubscription(subscriptionId).map { } }
            if (orderToken != null) handlePayPalCapture { fetchLicenseByOrderCoroutine(orderToken).map { } }
        }
    }

    private suspend fun handlePayPalCapture(action: suspend () -> Result<Unit>) {
        // Any earlier license message is cleared while the capture runs, so a stale result is not
        // shown next to the progress state.
        _uiState.update { it.copy(payPalCheckoutInProgress = true, payPalCheckoutMessage = null) }
        val result = action()
        if (result.isSuccess) {
            // The session refresh runs only after a successful capture. Its failures are swallowed
            // so they cannot turn a successful capture into an error message.
            verifyLogin()
        }
        // Only a LicenseException with NetworkError gets the offline message; every other failure,
        // including a null exception, gets the generic capture error.
        val messageRes = when {
            result.isSuccess -> R.string.settings_license_paypal_capture_success
            else -> {
                val error = result.exceptionOrNull()
                if ((error as? LicenseException)?.errorCode == LicenseErrorCode.NetworkError) {
                    R.string.settings_license_paypal_offline
                } else {
                    R.string.settings_license_paypal_capture_error
                }
            }
        }
        _uiState.update {
            it.copy(
                payPalCheckoutInProgress = false,
                payPalCheckoutMessage = messageRes
            )
        }
    }

    internal suspend fun applyCalDavSettings(updatedState: SettingsUiState): Boolean {
        val settings = updatedState.settings ?: return false
        // Hidden titles are entered one per line; each line is trimmed and blank lines are
        // dropped. Example: " A\n\nB " becomes [A, B].
        val hiddenTitles = updatedState.caldavHiddenTitles
            .split("\n")
            .map { it.trim() }
            .filter { it.isNotBlank() }
        val updated = settings.copy(
            caldavUrl = updatedState.caldavUrl.trim().ifEmpty { null },
            caldavUsername = updatedState.caldavUsername.trim().ifEmpty { null },
            caldavPassword = updatedState.caldavPassword.ifEmpty { null },
            caldavUseDigestAuth = updatedState.caldavUseDigestAuth,
            caldavHiddenTitles = hiddenTitles
        )
        // force = true skips the lastSyncedAt merge in saveSettings. Reminders are rescheduled only
        // when the save reports a change.
        val saved = saveSettings(updated, force = true)
        if (saved) {
            _uiState.update { it.copy(settings = updated) }
            // With no signed-in user the save still counts as successful; only the reminder
            // reschedule is skipped.
            val userId = authService.userId ?: return true
            (reminderScheduler as AppointmentReminderManager).rescheduleRemindersForUser(userId)
        }
        return saved
    }

    internal fun applyLanguage(languageCode: String) {
        val prefs = context.getSharedPreferences("podologix_locale", Context.MODE_PRIVATE)
        // When nothing is stored, the device locale is the baseline, so a code equal to it is not
        // persisted.
        val current = prefs.getString("language_code", null) ?: Locale.getDefault().language
        if (current != languageCode) {
            prefs.edit().putString("language_code", languageCode).apply()
        }
    }


    fun refreshDevices() {
        // This is skipped while a refresh is already shown as loading, to avoid overlapping
        // requests.
        if (_uiState.value.devicesLoading) return
        viewModelScope.launch { DeviceListLoader(this@SettingsViewModel)() }
    }

    /** The Play offers into [SettingsUiState.playOffers] (PlayOffersLoader2); the page loads them where billing is available. */
    suspend fun loadPlayOffers() = PlayOffersLoader2(this)()

    /** The licence code dialog's activation (ActivateLicenseAction). */
    fun activateLicense(code: String) {
        viewModelScope.launch { activateLicenseCode(code) }
    }

    /** The PayPal tier dialog's checkout: the approval link goes out on [messages] (TierPurchaseLoader). */
    fun startPayPalCheckout(tier: String) {
        viewModelScope.launch { TierPurchaseLoader(this@SettingsViewModel, tier) }
    }

    /** The PayPal subscription's cancellation (cancelPayPal). */
    fun cancelSubscription() {
        viewModelScope.launch { cancelPayPal() }
    }

    /** A Play purchase of [tier] (PlayPurchaseEffect). */
    fun startPlayPurchase(activity: android.app.Activity, tier: de.obrevex.podologix.core.license.domain.LicenseOption) {
        viewModelScope.launch { PlayPurchaseEffect(this@SettingsViewModel, activity, tier) }
    }

    /** The Play purchases restored (restorePurchasesContinuation). */
    fun restorePlayPurchases() {
        viewModelScope.launch { restorePurchasesContinuation() }
    }

    /** Play's subscription management for the licence's tier. */
    fun openSubscriptionManagement(activity: android.app.Activity) {
        val tier = _uiState.value.licenseInfo?.tier ?: return
        billingGateway.openSubscriptionManagement(activity, tier)
    }

    /** The device list's remove (removeDevice). */
    fun removeDevice(deviceId: String) {
        viewModelScope.launch { removeDevice(this@SettingsViewModel, deviceId) }
    }

    /** The device list's rename; a blank name is sent as none (renameDeviceJob). */
    fun renameDevice(deviceId: String, name: String?) {
        viewModelScope.launch { renameDeviceJob(deviceId, name.orEmpty()) }
    }

    fun clearLicenseRefreshMessage() = _uiState.update { it.copy(licenseRefreshMessage = null) }

    fun clearLicenseActivationMessage() = _uiState.update { it.copy(licenseActivationMessage = null) }

    fun clearPayPalCheckoutMessage() = _uiState.update { it.copy(payPalCheckoutMessage = null) }

    fun clearPlayBillingMessage() = _uiState.update { it.copy(playBillingMessage = null) }

    fun requestExactAlarmPermission() {
        // This cast throws unless the injected SyncListener is an AppointmentReminderManager.
        val scheduler = reminderScheduler as AppointmentReminderManager
        // Below API 31 (S), exact alarms need no runtime grant, so nothing is launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
            // NEW_TASK is required because the activity is started from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            scheduler.context.startActivity(intent)
        }
    }

    internal suspend fun saveSettings(settings: Einstellungen, force: Boolean = false): Boolean {
        // While access is restricted, saves are refused with a read-only notice. Both
        // updateSettings and the CalDAV apply path go through this check.
        if (licenseGate.isAccessRestricted()) {
            _uiState.update {
                it.copy(errorMessage = R.string.license_read_only_message)
            }
            return false
        }
        // The previous settings are captured before saving, so the reminder and CalDAV comparisons
        // below run against the state the user started from.
        val previous = uiState.value.settings
        Timber.d(
            "SettingsViewModel: saveAndMaybeSync reminders enabled=%s minutes=%d force=%s",
            settings.appointmentRemindersEnabled,
            settings.appointmentReminderMinutesBefore,
            force
        )
        // A non-forced save keeps lastSyncedAt from the stored row, so a stale copy from the UI
        // cannot roll the CRM sync marker back. If that read fails or finds nothing, the incoming
        // settings are saved as they are.
        val updatedSettings = if (!force) {
            val existing = runCatching { settingsRepository.getByUser(settings.userId) }.getOrNull()
            if (existing != null) {
                settings.copy(lastSyncedAt = existing.lastSyncedAt)
            } else {
                settings
            }
        } else {
            settings
        }
        val result = runCatching {
            settingsRepository.saveAndMaybeSync(updatedSettings, force = force)
        }
        // Any failure from saveAndMaybeSync is logged and reported as "not saved". No sync,
        // reschedule or unpin runs after a failed save.
        val changed = result.getOrElse { error ->
            Timber.w(error, "Einstellungen konnten nicht gespeichert werden")
            return false
        }
        Timber.d("SettingsViewModel: saveAndMaybeSync changed=%s", changed)
        // A save that changed nothing stops here, so an unchanged save schedules no sync and
        // touches no reminders.
        if (!changed) return false
        _uiState.update { it.copy(errorMessage = null) }
        syncScheduler.scheduleImmediateSync()

        // Reminder settings changed? Reschedule all reminders for this user.
        if (previous != null) {
            val remindersChanged =
                previous.appointmentRemindersEnabled != settings.appointmentRemindersEnabled ||
                    previous.appointmentReminderMinutesBefore != settings.appointmentReminderMinutesBefore

            if (remindersChanged) {
                Timber.d("SettingsViewModel: reminder settings changed, rescheduling all reminders")
                (reminderScheduler as AppointmentReminderManager).rescheduleRemindersForUser(settings.userId)
            }
        }

        // If CalDAV URL changed to a different calendar, unpin appointments from the old calendar
        val oldCalendarId = calendarIdentifier(previous?.caldavUrl)
        val newCalendarId = calendarIdentifier(settings.caldavUrl)
        // URLs that differ only by surrounding whitespace or trailing slashes count as the same
        // calendar and leave pins untouched.
        if (oldCalendarId != null && oldCalendarId != newCalendarId) {
            val unpinned = appointmentRepository.unpinCalDavAppointments(settings.userId, oldCalendarId)
            Timber.i(
                "SettingsViewModel: CalDAV-Kalender geändert (%s -> %s), %d Termin(e) entpinnt",
                oldCalendarId, newCalendarId, unpinned
            )
            // An import is only triggered when appointments were actually unpinned.
            if (unpinned > 0) {
                calDavScheduler.scheduleImmediateImport()
            }
        }

        return true
    }

    fun updateSettings(settings: Einstellungen) {
        viewModelScope.launch { saveSettings(settings, force = false) }
    }

    /** The backup section's export into the document [uri] (ExportBackupAction). */
    fun exportBackup(uri: android.net.Uri) {
        viewModelScope.launch { ExportBackupAction(this@SettingsViewModel, uri).invoke() }
    }

    /** The backup section's import of the document [uri] after its confirmation (ImportBackupAction). */
    fun importBackup(uri: android.net.Uri) {
        viewModelScope.launch { ImportBackupAction(this@SettingsViewModel, uri).invoke() }
    }

    /** The backup reminder's interval in days (0 off), stored and shown. */
    fun setBackupReminderIntervalDays(days: Int) {
        backupErinnerung.saveReminderIntervalDays(days)
        _uiState.update { it.copy(backupErinnerungIntervallTage = days) }
    }

    /** The manual update check (checkUpdateCoroutine). */
    fun checkForUpdates() {
        viewModelScope.launch { checkUpdateCoroutine() }
    }

    fun clearUpdateCheckMessage() = _uiState.update { it.copy(updateCheckMessage = null) }

    /** The licence section's refresh (the licence check through the service). */
    fun refreshLicense() {
        viewModelScope.launch { refreshLicense(this@SettingsViewModel) }
    }

    /** The account deletion with the password (deleteAccountJob), shown as in progress until it answers. */
    fun deleteAccount(password: String) {
        _uiState.update { it.copy(deleteAccountInProgress = true, deleteAccountError = null) }
        viewModelScope.launch { deleteAccountJob(password) }
    }

    /** The language section's choice: saved, then announced on [events] (languageChangeCoroutine). */
    fun onLanguageSelected(languageCode: String) {
        viewModelScope.launch { languageChangeCoroutine(languageCode) }
    }

    /** The CalDAV card's password rotation (changePasswordCoroutine). */
    internal suspend fun submitCaldavPasswordChange(newPassword: String) = changePasswordCoroutine(newPassword)

    /**
     * The CalDAV card's calendar discovery (LoadCaldavEventsCoroutine): the typed credentials are saved (the discovery
     * reads the stored settings), then the server's calendars are listed and shown as the result.
     */
    internal suspend fun loadCaldavCalendars(state: SettingsUiState, userId: String) =
        coroutineScope { LoadCaldavEventsCoroutine(this@SettingsViewModel, state, userId)(this) }

    /** The CalDAV card's connection test: the typed credentials are saved and the server asked for its calendars. */
    internal suspend fun runCaldavConnectionTest(state: SettingsUiState) {
        val userId = authService.userId ?: return
        _uiState.update { it.copy(isTestingCalDav = true, calDavTestResult = null) }
        val result = runCatching { if (applyCalDavSettings(state)) calDavRepository.discoverCalendars(userId) else null }
        _uiState.update {
            it.copy(
                isTestingCalDav = false,
                calDavTestResult = result.fold({ calendars -> calendars?.let(::CalDavSuccess) }, { e -> CalDavError(e.message ?: e.toString()) }),
            )
        }
    }

    /** The CalDAV card's calendar choice (CalendarSyncJob). */
    internal suspend fun saveSelectedCalendar(settings: Einstellungen, calendar: CalDavCalendar) =
        coroutineScope { CalendarSyncJob(this@SettingsViewModel, settings, calendar)(this) }

    /** Signs out (the server's logout, then the local session cleared) and leaves the screen. */
    fun logout(onLoggedOut: () -> Unit) {
        viewModelScope.launch {
            authService.logout()
            onLoggedOut()
        }
    }

    /** The account's password change (ChangePasswordCoroutine2), shown as in progress until it answers. */
    fun changePassword(oldPassword: String, newPassword: String) {
        _uiState.update { it.copy(changePasswordInProgress = true, changePasswordError = null, changePasswordSuccess = false) }
        viewModelScope.launch { ChangePasswordCoroutine2(oldPassword, newPassword) }
    }

    fun resetChangePasswordState() {
        _uiState.update { it.copy(changePasswordInProgress = false, changePasswordError = null, changePasswordSuccess = false) }
    }

    /** Switches two-factor sign-in off with a current code (disableTwoFactorJob). */
    fun disableTwoFactor(code: String) {
        _uiState.update { it.copy(disableTwoFactorInProgress = true, disableTwoFactorError = null) }
        viewModelScope.launch { disableTwoFactorJob(code) }
    }

    fun resetDisableTwoFactorState() {
        _uiState.update { it.copy(disableTwoFactorInProgress = false, disableTwoFactorError = null, disableTwoFactorSuccess = false) }
    }

    fun resetDeleteAccountState() {
        _uiState.update { it.copy(deleteAccountInProgress = false, deleteAccountError = null, deleteAccountScheduledFor = null) }
    }

    /** The automatic backup's switch (BackupReminder.SCHLUESSEL_AUTOMATISCHES_BACKUP, as BackupServices reads it). */
    fun setBackupAutomaticEnabled(enabled: Boolean) {
        backupAutomatik.secureStorage.putBoolean(BackupReminder.SCHLUESSEL_AUTOMATISCHES_BACKUP, enabled)
        _uiState.update { it.copy(backupAutomatikAktiv = enabled) }
    }

    /** The picked backup folder: its write grant kept, stored where BackupFolder reads it, its name shown. */
    fun grantBackupFolderAccess(uri: android.net.Uri) {
        context.contentResolver.takePersistableUriPermission(
            uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
        )
        backupAutomatik.secureStorage.putString(BackupFolder.SCHLUESSEL_ORDNER_URI, uri.toString())
        _uiState.update { it.copy(backupOrdnerName = runCatching { backupOrdner.readDisplayName(uri) }.getOrNull()) }
    }

    /** Theme colours back to the theme's own (SaveReminderSettingsCoroutine). */
    fun resetColors() {
        viewModelScope.launch { SaveReminderSettingsCoroutine(this@SettingsViewModel)(this) }
    }

    /** The logo row's remove: the practice's logo cleared and saved. */
    fun resetTheme() {
        val current = _uiState.value.settings ?: return
        updateSettings(current.copy(logoBytes = null))
    }

    /** The app lock's store (app_lock_timeout_minutes), as the security section writes it. */
    internal val settingsStore: AppLock get() = appSperre

    /** The biometric envelope of the data key. */
    internal val biometrieEnvelope: BiometricVault get() = biometrieUmschlag

    /** The data key of the open session, which the biometric envelope seals. */
    internal fun getStoredMasterKeyBytes(): ByteArray? = authService.masterKeyProvider.data

    /**
     * An AES/GCM cipher for sealing the envelope, under the keystore key `podologix_biometrie` (made on first use,
     * usable only after a strong biometric check), which the lock screen's unlock cipher reads.
     */
    internal fun createBiometrieEncryptCipher(): javax.crypto.Cipher {
        val keyStore = java.security.KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val key = keyStore.getKey("podologix_biometrie", null) as? javax.crypto.SecretKey
            ?: javax.crypto.KeyGenerator.getInstance(android.security.keystore.KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore").run {
                init(
                    android.security.keystore.KeyGenParameterSpec.Builder(
                        "podologix_biometrie",
                        android.security.keystore.KeyProperties.PURPOSE_ENCRYPT or android.security.keystore.KeyProperties.PURPOSE_DECRYPT,
                    ).setBlockModes(android.security.keystore.KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setUserAuthenticationRequired(true)
                        .build(),
                )
                generateKey()
            }
        return javax.crypto.Cipher.getInstance("AES/GCM/NoPadding").apply { init(javax.crypto.Cipher.ENCRYPT_MODE, key) }
    }

    /** Seals the data key with the authenticated cipher: `biometrie_umschlag` and `biometrie_iv` (URL-safe Base64). */
    internal fun storeBiometrieEnvelope(cipher: javax.crypto.Cipher, keyBytes: ByteArray) {
        val sealed = cipher.doFinal(keyBytes)
        biometrieUmschlag.store.putString("biometrie_umschlag", java.util.Base64.getUrlEncoder().encodeToString(sealed))
        biometrieUmschlag.store.putString("biometrie_iv", java.util.Base64.getUrlEncoder().encodeToString(cipher.iv))
    }

    internal companion object {
        // Normalizes a CalDAV URL for comparing calendars; null when blank.
        private fun calendarIdentifier(url: String?): String? =
            url?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

        /**
         * Re-encodes as lossless PNG and shrinks each side to three quarters until the bytes fit
         * in 512 KiB. Example: 2000x1600 becomes 1500x1200, then 1125x900, and so on. Returns null
         * when the longer side has reached 128 px and the PNG is still too large. Every bitmap
         * passed through here, the caller's included, is recycled, so the caller must not use its
         * bitmap afterwards.
         */
        internal fun compressPhoto(bitmap: Bitmap): ByteArray? {
            var current = bitmap
            while (true) {
                val bytes = ByteArrayOutputStream().use { stream ->
                    current.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.toByteArray()
                }
                val maxDim = maxOf(current.width, current.height)
                if (bytes.size <= 512 * 1024 || maxDim <= 128) {
                    current.recycle()
                    return if (bytes.size <= 512 * 1024) bytes else null
                }
                // maxOf(1, …) keeps a dimension from reaching 0, which createScaledBitmap rejects.
                // For example, a 1-pixel-wide image would give 1 * 3 / 4 = 0.
                val newWidth = maxOf(1, current.width * 3 / 4)
                val newHeight = maxOf(1, current.height * 3 / 4)
                val scaled = Bitmap.createScaledBitmap(current, newWidth, newHeight, true)
                // The previous step is recycled only after the scaled copy exists, since
                // createScaledBitmap reads from it.
                current.recycle()
                current = scaled
            }
        }
    }
}
