/*
 * Holds everything the settings screen shows in one immutable value: account, stored settings,
 * license and offers, CalDAV connection and import, backups, app lock, app updates, account
 * deletion and devices. Because it is a data class, each change is made with copy, which keeps
 * every other field as it was. Most actions pair a progress flag with a nullable message or error,
 * and some also have a success flag; the message or error is null when there is none.
 */
package de.obrevex.podologix.features.settings.ui

import de.obrevex.podologix.core.common.model.Einstellungen
import app.model.User
import de.obrevex.podologix.core.license.domain.DeviceInfo
import de.obrevex.podologix.core.license.domain.LicenseDomainBase
import de.obrevex.podologix.core.license.domain.LicenseInfo
import de.obrevex.podologix.core.sync.caldav.CalDavCalendar
import de.obrevex.podologix.features.caldav.ui.SyncState
import datetime.Timestamp
import update.DownloadState
import update.Idle
import update.UpdateInfo

/**
 * The defaults describe the state before anything has loaded. isLoading and isLoggedIn both start
 * true, so a fresh instance reads as logged in and still loading, never as logged out. CalDAV
 * credentials start as empty strings with digest auth on, and the calendar list starts empty. The
 * backup reminder interval defaults to 30 days and appSperreMinuten to 0. updateInstallState
 * starts at Idle.INSTANCE rather than null, so it always holds a DownloadState. Every other
 * nullable field starts null, and every list starts empty.
 */
data class SettingsUiState(
    val isLoggedIn: Boolean = true,
    val isLoading: Boolean = true,
    val needsReLogin: Boolean = false,
    val user: User? = null,
    val settings: Einstellungen? = null,
    val errorMessage: Int? = null,
    val licenseInfo: LicenseInfo? = null,
    val demoDaysRemaining: Int? = null,
    val caldavUrl: String = "",
    val caldavUsername: String = "",
    val caldavPassword: String = "",
    val caldavUseDigestAuth: Boolean = true,
    val caldavHiddenTitles: String = "",
    val selectedCalendarName: String? = null,
    val isTestingCalDav: Boolean = false,
    val calDavTestResult: SyncState? = null,
    /** The last CalDAV import run's state (importStatusCollector): ImportRunning, CalDavImportSuccess or CalDavImportError. */
    val importStatus: SyncState? = null,
    val discoveredCalendars: List<CalDavCalendar> = emptyList(),
    val unassignedAppointmentCount: Int = 0,
    val logoUploadError: Int? = null,
    val backupInProgress: Boolean = false,
    val backupResultMessage: String? = null,
    val licenseRefreshInProgress: Boolean = false,
    val licenseRefreshMessage: Int? = null,
    val licenseActivationInProgress: Boolean = false,
    val licenseActivationMessage: Int? = null,
    val payPalCheckoutInProgress: Boolean = false,
    val payPalCheckoutMessage: Int? = null,
    val playOffers: List<LicenseDomainBase> = emptyList(),
    /** The text id of a failed offer load (PlayOffersLoader2). */
    val playOffersLoadError: Int? = null,
    val playBillingInProgress: Boolean = false,
    val playBillingMessage: Int? = null,
    val changePasswordInProgress: Boolean = false,
    val changePasswordError: String? = null,
    val changePasswordSuccess: Boolean = false,
    val caldavPasswordChangeInProgress: Boolean = false,
    val caldavPasswordChangeError: String? = null,
    val caldavPasswordChangeSuccess: Boolean = false,
    val disableTwoFactorInProgress: Boolean = false,
    val disableTwoFactorError: String? = null,
    val disableTwoFactorSuccess: Boolean = false,
    val crashReportingEnabled: Boolean = false,
    // ---- Lokale Handeldaten ----
    val letztesBackup: Timestamp? = null,
    val backupErinnerungIntervallTage: Int = 30,
    val appSperreMinuten: Int = 0,
    val biometrieEingerichtet: Boolean = false,
    /** Wahr, wenn eine Ordnerverbindung steht. */
    val backupAutomatikAktiv: Boolean = false,
    val backupOrdnerName: String? = null,
    // ---- App-Update ----
    val version: String = "",
    val isCheckingForUpdate: Boolean = false,
    val updateInfo: UpdateInfo? = null,
    val updateCheckMessage: UpdateStatus? = null,
    val needsInstallPermission: Boolean = false,
    val updateInstallState: DownloadState = Idle.INSTANCE,
    // ---- Konto löschen ----
    val deleteAccountInProgress: Boolean = false,
    val deleteAccountError: String? = null,
    /** Wenn gesetzt: das Konto ist zur Löschung vorgemerkt. */
    val deleteAccountScheduledFor: String? = null,
    // ---- Geräte ----
    val devices: List<DeviceInfo> = emptyList(),
    val devicesLoading: Boolean = false,
    val devicesMessage: Int? = null,
    val deviceRemovalInProgress: String? = null,
)
