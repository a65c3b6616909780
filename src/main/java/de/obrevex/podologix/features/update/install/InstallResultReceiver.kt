/*
 * Handles the status broadcast that a PackageInstaller session sends back. It reads the status
 * code and optional message from the intent and branches on the status. A pending user action
 * starts the confirmation activity carried in the intent. Success and every other status are only
 * logged. No state is kept between broadcasts, so each delivery is handled on its own.
 */
package de.obrevex.podologix.features.update.install

import logging.Logger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build

/**
 * BroadcastReceiver, das die Rueckmeldung der PackageInstaller-Session entgegennimmt.
 *
 * Behandelt drei Faelle:
 * - [PackageInstaller.STATUS_PENDING_USER_ACTION]: Den mitgelieferten Confirm-Intent starten,
 *   falls vorhanden.
 * - [PackageInstaller.STATUS_SUCCESS]: Loggen.
 * - sonstiges: Fehlschlag mit Status und Meldung loggen.
 */
class InstallResultReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // A missing EXTRA_STATUS defaults to STATUS_FAILURE, so an intent without a status falls
        // into the failure branch instead of being taken for success.
        val status =
            intent.getIntExtra(
                PackageInstaller.EXTRA_STATUS,
                PackageInstaller.STATUS_FAILURE,
            )
        // May be null; it is only used in the failure log, where it prints as "null".
        val message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)

        when (status) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                // Confirm-Intent weiterleiten falls vorhanden.
                val confirmIntent =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // From Android 14 on, the typed overload is used; it yields null when the
                        // extra is absent or not an Intent.
                        intent.getParcelableExtra(android.content.Intent.EXTRA_INTENT, Intent::class.java)
                    } else {
                        // The untyped call returns a Parcelable, and the safe cast turns a
                        // non-Intent value into null, so both paths lead to the same null check.
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra(android.content.Intent.EXTRA_INTENT) as? Intent
                    }
                if (confirmIntent != null) {
                    // A receiver's context is not an activity, and starting an activity from such
                    // a context requires FLAG_ACTIVITY_NEW_TASK.
                    confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(confirmIntent)
                } else {
                    // Without a confirm intent nothing is launched, and only this warning records
                    // the case.
                    Logger.w("InstallResultReceiver: STATUS_PENDING_USER_ACTION ohne EXTRA_INTENT")
                }
            }
            PackageInstaller.STATUS_SUCCESS -> {
                Logger.i("InstallResultReceiver: Update-Installation erfolgreich")
            }
            else -> {
                // Every status other than pending and success lands here, including the
                // STATUS_FAILURE default for a missing status.
                Logger.w("InstallResultReceiver: Update-Installation fehlgeschlagen (status=$status, message=$message)")
            }
        }
    }
}
