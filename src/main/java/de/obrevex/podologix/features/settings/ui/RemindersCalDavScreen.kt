/*
 * Builds the reminders and CalDAV settings page from small shared pieces: a section heading, a
 * padded full-width card, dropdown and switch rows, and the appointment and SMS reminder cards.
 * The cards take plain values and report every change through callbacks, so they hold no state
 * beyond whether a menu is open. CaldavSettingsScreen reads the view model's ui state and keeps an
 * edited copy of the settings, which it merges again whenever a new stored copy arrives. It
 * registers two permission launchers and passes them, the draft and the edited state to
 * SettingsScreenContent. A disposable effect keyed on the stored settings gets the draft base,
 * edited state and view model, and the import button shows only while a CalDAV address is set.
 */
package de.obrevex.podologix.features.settings.ui

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringIds
import de.obrevex.podologix.core.common.model.Einstellungen
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
import de.obrevex.podologix.features.caldav.ui.CalDavImportError
import de.obrevex.podologix.features.caldav.ui.ImportNowButtonLabel
import de.obrevex.podologix.features.caldav.ui.ImportRunning

/** A settings section's heading (R8's `x_2.v`). */
@Composable
fun SectionTitle(title: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, then the 4 dp start and 8 dp bottom padding are added to
    // it.
    Text(
        title,
        modifier.padding(start = 4.dp, bottom = 8.dp),
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.primary,
    )
}

/** A settings section's card: its content in a padded column (R8's `x_2.u`). */
@Composable
fun PodologixSectionCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // The card always fills the width, whatever the caller's modifier adds, and the content sits
    // in a column padded 16 dp on every side, so each section gets the same inset.
    Card(modifier.fillMaxWidth()) { Column(Modifier.padding(16.dp), content = content) }
}

/**
 * The card for the compiled callers (`x_2.u`): their content is a ComposableLambda (from `h_2.e`), which a Kotlin
 * receiver lambda cannot be cast from, or a plain (ColumnScope, Composer, Int) function. Its restart group is
 * `x_2.u`'s, which the first commit's `ArgumentComposable` restarts.
 */
@Composable
@NonRestartableComposable
fun PodologixSectionCardOf(modifier: Modifier?, content: Any) {
    // A null modifier falls back to the empty Modifier, so callers may pass null.
    PodologixSectionCard(modifier ?: Modifier) {
        // A ComposableLambda is invoked directly with the column scope, the current composer and 0
        // as its changed flags.
        if (content is androidx.compose.runtime.internal.ComposableLambda) {
            content.invoke(this, androidx.compose.runtime.currentComposer, 0)
        } else {
            // Any other content must be a function of scope, composer and flags; anything else
            // fails this cast with a ClassCastException during composition.
            @Suppress("UNCHECKED_CAST")
            (content as (ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit)(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** Lead times offered for appointment reminders (minutes) and SMS reminders (hours): this build's choice. */
internal val REMINDER_MINUTES = listOf(5, 10, 15, 30, 60, 120)
/**
 * Each list is the full set of choices in its menu, in the order shown; a pick hands the raw
 * number, minutes or hours, to the card's change callback.
 */
internal val SMS_REMINDER_HOURS = listOf(1, 2, 3, 6, 12, 24, 48)

/**
 * A row with a label taking the spare width, the current value as a text button, and a dropdown
 * that the button opens. The menu items get the expanded state so each item can close the menu
 * itself after a pick; a dismiss outside the menu closes it here.
 */
@Composable
private fun ChoiceRow(label: String, value: @Composable RowScope.() -> Unit, menuItems: @Composable ColumnScope.(MutableState<Boolean>) -> Unit) {
    // The open flag is remembered per row, so each row's menu opens on its own and starts closed.
    val expanded = remember { mutableStateOf(false) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        TextButton(onClick = { expanded.value = true }, content = value)
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) { menuItems(expanded) }
    }
}

/**
 * The switch shows only the checked value passed in and reports flips, so the caller must feed the
 * new value back for the switch to move.
 */
@Composable
private fun SwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * The appointment reminder card: switch, lead time and the permissions the reminders need. Its restart group is
 * R8's `m_2.H`, which the first commit's `ColorPickerDialogContent` restarts.
 */
@Composable
@NonRestartableComposable
fun AppointmentReminderCard(
    enabled: Boolean,
    minutesBefore: Int,
    exactAlarmAllowed: Boolean,
    notificationsGranted: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    onMinutesBeforeChange: (Int) -> Unit,
    onRequestExactAlarmPermission: () -> Unit,
    onRequestNotificationPermission: () -> Unit,
) {
    // The rows go straight into the caller's column; this card draws no card or column of its own.
    SwitchRow(stringResource(StringIds.settings_reminders_enabled), enabled, onEnabledChange)
    // Each menu item closes the menu before reporting its minutes, so a pick always leaves the
    // menu shut.
    ChoiceRow(
        stringResource(StringIds.settings_reminders_minutes_before),
        { MinutesBeforeLabel(minutesBefore).invoke(this, currentComposer, 0) },
    ) { expanded ->
        REMINDER_MINUTES.forEach { option ->
            DropdownMenuItem(text = { MinutesBeforeLabelLambda(option).invoke(currentComposer, 0) }, onClick = { expanded.value = false; onMinutesBeforeChange(option) })
        }
    }
    // Permission warnings show only while reminders are on. With both permissions missing, the
    // notification notice comes first, then the exact alarm one; with the switch off, neither
    // shows, whatever has been granted.
    if (enabled && !notificationsGranted) {
        Text(stringResource(StringIds.settings_reminders_notification_permission_required), color = MaterialTheme.colorScheme.error)
        OutlinedButton(onClick = onRequestNotificationPermission) { SettingsLambdaHolder.INSTANCE.`getLambda_3$settings_release`().invoke(this, currentComposer, 0) }
    }
    if (enabled && !exactAlarmAllowed) {
        Text(stringResource(StringIds.settings_reminders_exact_alarm_permission_required), color = MaterialTheme.colorScheme.error)
        OutlinedButton(onClick = onRequestExactAlarmPermission) { SettingsLambdaHolder.INSTANCE.`getLambda_2$settings_release`().invoke(this, currentComposer, 0) }
    }
}

/**
 * The SMS reminder card: switch, lead time, template and the SMS permission. Its restart group is R8's `m_2.M`,
 * which the first commit's `ColorPickerContent` restarts.
 */
@Composable
@NonRestartableComposable
fun SmsReminderCard(
    enabled: Boolean,
    hoursBefore: Int,
    template: String,
    exactAlarmAllowed: Boolean,
    smsGranted: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    onHoursBeforeChange: (Int) -> Unit,
    onTemplateChange: (String) -> Unit,
    onRequestExactAlarmPermission: () -> Unit,
    onRequestSmsPermission: () -> Unit,
) {
    SwitchRow(stringResource(StringIds.settings_sms_reminders_enabled), enabled, onEnabledChange)
    // The consent hint always shows, whether the switch is on or off.
    Text(stringResource(StringIds.settings_sms_reminders_consent_hint), style = MaterialTheme.typography.bodySmall)
    // HoursDropdownItems gets the hour list, the change callback and the row's expanded state.
    ChoiceRow(
        stringResource(StringIds.settings_sms_reminders_hours_before),
        { HoursBeforeButtonLabel(hoursBefore).invoke(this, currentComposer, 0) },
    ) { HoursDropdownItems(SMS_REMINDER_HOURS, onHoursBeforeChange, it).invoke(this, currentComposer, 0) }
    // The template field is controlled: it shows the template passed in and sends each edit to
    // onTemplateChange, so typing shows only once the caller stores the new text.
    OutlinedTextField(
        template,
        onTemplateChange,
        Modifier.fillMaxWidth(),
        label = { SettingsLambdaHolder.INSTANCE.`getLambda_4$settings_release`().invoke(currentComposer, 0) },
        supportingText = { Text(stringResource(StringIds.settings_sms_reminders_template_placeholders)) },
    )
    // As on the appointment card, the SMS permission warning comes before the exact alarm one, and
    // both need the switch on.
    if (enabled && !smsGranted) {
        Text(stringResource(StringIds.settings_sms_reminders_permission_required), color = MaterialTheme.colorScheme.error)
        OutlinedButton(onClick = onRequestSmsPermission) { SettingsLambdaHolder.INSTANCE.`getLambda_6$settings_release`().invoke(this, currentComposer, 0) }
    }
    if (enabled && !exactAlarmAllowed) {
        Text(stringResource(StringIds.settings_reminders_exact_alarm_permission_required), color = MaterialTheme.colorScheme.error)
        OutlinedButton(onClick = onRequestExactAlarmPermission) { SettingsLambdaHolder.INSTANCE.`getLambda_5$settings_release`().invoke(this, currentComposer, 0) }
    }
}

/** The notice shown while SMS reminders are on but this build cannot send them. */
@Composable
internal fun ColumnScope.SmsUnavailableContent() {
    // The title and then a smaller message go straight into the caller's column.
    Text(stringResource(StringIds.settings_sms_unavailable_title), style = MaterialTheme.typography.titleSmall)
    Text(stringResource(StringIds.settings_sms_unavailable_message), style = MaterialTheme.typography.bodySmall)
}

/** Asks for the notification permission, which only API 33 on grants at run time (R8's `m_2.T`). */
fun requestNotificationPermission(launcher: ActivityResultLauncher<String>, context: Context) {
    // Below API 33 nothing is launched, because older releases grant the notification permission
    // at install time.
    if (Build.VERSION.SDK_INT >= 33) launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
}

/**
 * The `settings_reminders_caldav` page: reminders, SMS reminders and the CalDAV card ([SettingsScreenContent]) on
 * the settings entry's view model. The reminder edits are saved when the page is left ([ReminderSaveOnDispose]); with a
 * CalDAV account, the import can be started at once ([ImportNowButtonLabel]).
 */
@Composable
fun CaldavSettingsScreen(onClose: () -> Unit, onOpenReview: () -> Unit, settingsVm: SettingsViewModel) {
    val context = LocalContext.current
    // Each new ui state recomposes the page; settings stay null until the first load.
    val uiState = settingsVm.uiState.collectAsState()
    val settings = uiState.value.settings
    // The draft follows each save (the account typed on the card, a save on leaving): the fields the user changed
    // stay, every other one takes the stored value, so no save writes a stale copy back.
    val draftBase: MutableState<Einstellungen?> = remember(settings?.userId) { mutableStateOf(settings) }
    val edited: MutableState<Einstellungen?> = remember(settings?.userId) { mutableStateOf(settings) }
    // A new stored copy is detected by reference, so even an equal but new object starts a merge.
    // If the old base or the draft is null, the new copy replaces the draft outright.
    if (settings != null && settings !== draftBase.value) {
        edited.value = draftBase.value?.let { base -> edited.value?.let { mergeEdits(uiState, base, it) } } ?: settings
        // The base moves on after the merge, so the next pass compares against the copy just
        // merged and does not merge it twice.
        draftBase.value = settings
    }
    // Both launchers have empty callbacks, so their results are dropped here.
    val notificationLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
    val smsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
    // The effect is disposed and started again whenever the stored settings change; it captures
    // the current base value together with the view model and the edited and ui states.
    DisposableEffect(settings, DisposableEffectFactory(draftBase.value, settingsVm, edited, uiState, 1))
    PodologixScreenLayout(title = stringResource(StringIds.settings_reminders_caldav_title), onNavigateBack = onClose, scrollable = true) {
        // The sections read the draft value and get the edited state itself so they can change it;
        // both launchers go along for their permission buttons.
        SettingsScreenContent(settingsVm, edited.value, onOpenReview, context, notificationLauncher, edited, smsLauncher, false, uiState)
        // The CalDAV import at once (SettingsActionRunner 12); a failed run shows the worker's message.
        if (!settings?.caldavUrl.isNullOrBlank()) {
            val importStatus = uiState.value.importStatus
            // The button is disabled while an import runs, so no second run can start from here
            // until the status changes.
            OutlinedButton(onClick = { SettingsActionRunner(settingsVm, 12)() }, enabled = importStatus !is ImportRunning) { ImportNowButtonLabel(this) }
            if (importStatus is CalDavImportError) Text(importStatus.message, color = MaterialTheme.colorScheme.error)
        }
    }
}
