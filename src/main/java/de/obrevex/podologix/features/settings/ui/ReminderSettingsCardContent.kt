/*
 * Builds the SMS reminder settings card. It reads the reminder fields from the settings being
 * edited, checks the exact-alarm and SEND_SMS permission state, and passes these values with
 * remembered callbacks to m_2.M. The helpers below write changes back by copying currentEdited
 * into editedState, so every setter does nothing while no settings are being edited.
 */
package de.obrevex.podologix.features.settings.ui

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.work.impl.model.e_2
import com.github.skydoves.colorpicker.compose.m_2
import de.obrevex.podologix.features.appointments.reminder.AppointmentReminderManager
import de.obrevex.podologix.core.common.model.Einstellungen as Settings

@Composable
fun ColumnScope.ReminderSettingsCardContent(
    currentEdited: Settings?,
    viewModel: SettingsViewModel,
    context: Context,
    smsPermissionLauncher: ActivityResultLauncher<String>,
    editedState: MutableState<Settings?>
) {
    // With currentEdited null, the card shows reminders off, 24 hours before, and the built-in
    // template with its {praxis}, {datum} and {uhrzeit} placeholders.
    val smsReminderEnabled = currentEdited?.smsReminderEnabled ?: false
    val smsReminderHoursBefore = currentEdited?.smsReminderHoursBefore ?: 24
    val smsReminderTemplate =
        currentEdited?.smsReminderTemplate ?: "Erinnerung: Ihr Termin bei {praxis} ist am {datum} um {uhrzeit} Uhr."
    // The cast requires reminderScheduler to be an AppointmentReminderManager; any other scheduler
    // throws ClassCastException during composition.
    val exactAlarmAllowed = (viewModel.reminderScheduler as AppointmentReminderManager).hasExactAlarmPermission()
    // A result of 0 means the permission is granted
    val sendSmsGranted = e_2.g(context, "android.permission.SEND_SMS") == 0
    // Keyed on currentEdited, so each new edited snapshot yields a new callback; a stale one would
    // copy an older snapshot over newer edits.
    @Suppress("UNCHECKED_CAST")
    val onSmsReminderEnabledChange: (Boolean) -> Unit =
        remember(currentEdited, context, smsPermissionLauncher) {
            SettingToggleHandler(currentEdited, editedState, smsPermissionLauncher, context) as (Boolean) -> Unit
        }
    @Suppress("UNCHECKED_CAST")
    val setSmsReminderHoursBefore: (Int) -> Unit = remember(currentEdited) {
        SettingsDispatchLambda(currentEdited, editedState, 0) as (Int) -> Unit
    }
    @Suppress("UNCHECKED_CAST")
    val setSmsReminderTemplate: (String) -> Unit = remember(currentEdited) {
        SettingsDispatchLambda(currentEdited, editedState, 1) as (String) -> Unit
    }
    val requestExactAlarmPermissionAction: () -> Unit = remember(viewModel) {
        { resetViewModel(viewModel) }
    }
    @Suppress("UNCHECKED_CAST")
    val requestSmsPermissionAction: () -> Unit = remember(context, smsPermissionLauncher) {
        RepositoryAction(smsPermissionLauncher, context) as () -> Unit
    }
    m_2.M(
        smsReminderEnabled,
        smsReminderHoursBefore,
        smsReminderTemplate,
        exactAlarmAllowed,
        sendSmsGranted,
        onSmsReminderEnabledChange,
        setSmsReminderHoursBefore,
        setSmsReminderTemplate,
        requestExactAlarmPermissionAction,
        requestSmsPermissionAction,
        currentComposer,
        0,
    )
}

internal fun setReminderOffset(
    currentEdited: Settings?,
    state: MutableState<Settings?>,
    hours: Int
) {
    if (currentEdited != null) {
        // Copies from currentEdited, not from state.value, so a change written to state after this
        // snapshot was taken is replaced.
        state.value = currentEdited.copy(smsReminderHoursBefore = hours)
    }
}

internal fun setSmsReminderEnabled(
    currentEdited: Settings?,
    smsPermissionLauncher: ActivityResultLauncher<String>,
    context: Context,
    enabled: Boolean,
    state: MutableState<Settings?>
) {
    if (currentEdited != null) {
        // The flag is stored before the permission check, so it stays true even if the user later
        // denies SEND_SMS; turning reminders off never launches a request.
        state.value = currentEdited.copy(smsReminderEnabled = enabled)
        if (enabled && e_2.g(
                context,
                "android.permission.SEND_SMS"
            ) != 0
        ) {
            smsPermissionLauncher.launch("android.permission.SEND_SMS")
        }
    }
}

private fun resetViewModel(viewModel: SettingsViewModel) {
    viewModel.requestExactAlarmPermission()
}

internal fun launchSmsPermissionRequest(
    smsPermissionLauncher: ActivityResultLauncher<String>,
    context: Context
) {
    // Launches the request only while SEND_SMS is not granted; pressing it once granted does
    // nothing.
    if (e_2.g(
            context,
            "android.permission.SEND_SMS"
        ) != 0
    ) {
        smsPermissionLauncher.launch("android.permission.SEND_SMS")
    }
}

internal fun setReminderText(
    currentEdited: Settings?,
    state: MutableState<Settings?>,
    text: String
) {
    // Like setReminderOffset, this is ignored when currentEdited is null and builds on that
    // snapshot.
    if (currentEdited != null) {
        state.value = currentEdited.copy(smsReminderTemplate = text)
    }
}
