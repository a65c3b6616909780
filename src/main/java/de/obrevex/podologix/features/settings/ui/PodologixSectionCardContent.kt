/*
 * Builds the reminder settings card. It reads the enabled flag and the lead time from the edited
 * draft with defaults, checks the notification and exact-alarm permissions on each composition,
 * and remembers callbacks that write changes into the draft MutableState and may ask for
 * notification permission; everything is handed to m_2.H. enabledChanged and reminderChanged hold
 * the change logic: both ignore input while the draft is null and copy the draft instead of
 * mutating it.
 */
package de.obrevex.podologix.features.settings.ui

import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.work.impl.model.e_2
import com.github.skydoves.colorpicker.compose.m_2
import de.obrevex.podologix.core.common.model.Einstellungen as Settings
import permission.PermissionLauncher
import de.obrevex.podologix.features.appointments.reminder.AppointmentReminderManager
import de.obrevex.podologix.features.customers.ui.detail.ScheduleListContent

/**
 * Content of the "Podologix" settings section card: appointment reminder opt-in, lead time and
 * the related notification and exact-alarm permissions.
 */
@Composable
internal fun ColumnScope.PodologixSectionCardContent(
	currentEdited: Settings?,
	context: Context,
	viewModel: SettingsViewModel,
	notificationPermissionLauncher: PermissionLauncher,
	edited: MutableState<Settings?>,
) {
	// With no draft yet, the card shows reminders on and 15 minutes before.
	val enabled = currentEdited?.appointmentRemindersEnabled ?: true
	val minutesBefore = currentEdited?.appointmentReminderMinutesBefore ?: 15
	// The notification permission has to be granted at runtime only from API 33 on.
	val notificationsGranted = Build.VERSION.SDK_INT < 33 ||
		e_2.g(context, "android.permission.POST_NOTIFICATIONS") == 0
	// Requires reminderScheduler to be an AppointmentReminderManager, or a ClassCastException is
	// thrown; the check runs again on every recomposition.
	val hasExact = (viewModel.reminderScheduler as AppointmentReminderManager).hasExactAlarmPermission()

	// Keyed on the draft because the handler captures it; without that key it would copy a stale
	// draft and drop newer edits.
	@Suppress("UNCHECKED_CAST")
	val onEnabledChange = remember(currentEdited, context, notificationPermissionLauncher) {
		SettingToggleHandler(currentEdited, edited, context, notificationPermissionLauncher) as (Boolean) -> Unit
	}

	// Also keyed on notificationsGranted, since the handler uses that captured flag to decide
	// whether to ask for permission.
	@Suppress("UNCHECKED_CAST")
	val onMinutesBeforeChange = remember(currentEdited, notificationsGranted, context, notificationPermissionLauncher) {
		ScheduleListContent(currentEdited, edited, notificationPermissionLauncher, context, notificationsGranted) as (Int) -> Unit
	}

	val onRequestExactAlarmPermission = remember(viewModel) {
		{ viewModel.requestExactAlarmPermission() }
	}

	@Suppress("UNCHECKED_CAST")
	val onOpenNotificationSettings = remember(context, notificationPermissionLauncher) {
		RepositoryAction(context, notificationPermissionLauncher) as () -> Unit
	}

	m_2.H(
		enabled,
		minutesBefore,
		hasExact,
		notificationsGranted,
		onEnabledChange,
		onMinutesBeforeChange,
		onRequestExactAlarmPermission,
		onOpenNotificationSettings,
		currentComposer,
		0,
	)
}

/** The reminder switch (R8's `SettingToggleHandler` 0): stored in the draft; switching on asks for notifications. */
internal fun enabledChanged(
	currentEdited: Settings?,
	edited: MutableState<Settings?>,
	notificationPermissionLauncher: PermissionLauncher,
	context: Context,
	checked: Boolean,
) {
	if (currentEdited != null) {
		edited.value = currentEdited.copy(appointmentRemindersEnabled = checked)
		if (checked) {
			// Only switching on asks for permission; switching off never does.
			m_2.T(notificationPermissionLauncher, context)
		}
	}
}

/** The lead time (R8's `ScheduleListContent` 1): stored in the draft; asks for notifications while not granted. */
internal fun reminderChanged(
	currentEdited: Settings?,
	notificationsGranted: Boolean,
	edited: MutableState<Settings?>,
	context: Context,
	notificationPermissionLauncher: PermissionLauncher,
	minutes: Int,
): Any {
	if (currentEdited != null) {
		edited.value = currentEdited.copy(appointmentReminderMinutesBefore = minutes)
		if (!notificationsGranted) {
			// Asks on every lead-time change while permission is missing, even when reminders are
			// off.
			m_2.T(notificationPermissionLauncher, context)
		}
	}
	return Unit
}
