/*
 * Holds every value the home screen displays in one immutable data class: user, practice and
 * appointment data, plus license, update, e-mail verification, account deletion and reminder
 * status. Every property has a default, so the no-argument constructor yields a complete starting
 * state. A changed state can be derived with the generated copy(), which leaves the original
 * unchanged.
 */
package de.obrevex.podologix.app

import android.graphics.Bitmap
import app.model.Appointment
import de.obrevex.podologix.core.common.model.Einstellungen as Settings
import app.model.User
import de.obrevex.podologix.core.license.domain.LicenseInfo
import de.obrevex.podologix.core.license.domain.SystemMessage
import update.DownloadState
import update.Idle
import update.UpdateInfo

/**
 * The defaults describe a state that is still loading. isLoggedIn, isEmailVerified and isLoading
 * start true, the nullable values start null and ungesichteteTermine starts at 0. version starts
 * empty and updateInstallState starts at Idle.INSTANCE.
 */
data class HomeUiState(
    val isLoggedIn:                  Boolean          = true,
    val isLoading:                   Boolean          = true,
    val user:                        User?            = null,
    val settings:                    Settings?        = null,
    val practiceName:                String?          = null,
    val customLogo:                  Bitmap?          = null,
    val nextAppointment:             Appointment?     = null,
    val nextAppointmentCustomerName: String?          = null,
    val licenseInfo:                 LicenseInfo?     = null,
    val demoDaysRemaining:           Int?             = null,
    val isReadOnly:                  Boolean          = false,
    val version:                     String           = "",
    val updateInfo:                  UpdateInfo?      = null,
    val isCheckingForUpdate:         Boolean          = false,
    val updateInstallState:          DownloadState    = Idle.INSTANCE,
    val needsInstallPermission:      Boolean          = false,
    val updateCheckMessage:          SyncStatus?      = null,
    val isEmailVerified:             Boolean          = true,
    val verificationResendMessage:   MessageSendResult? = null,
    val deletionScheduledFor:        String?          = null,
    val deletionCancelMessage:       PaymentOutcome?  = null,
    val systemMessage:               SystemMessage?   = null,   // null = keine aktive Nachricht
    val inAppUpdatesAvailable:       Boolean          = false,
    /** true wenn eine Backup-Erinnerung fällig ist. */
    val backupErinnerungFaellig:     Boolean          = false,
    /** Anzahl der noch nicht gesichteten Termine. */
    val ungesichteteTermine:         Int              = 0,
)
