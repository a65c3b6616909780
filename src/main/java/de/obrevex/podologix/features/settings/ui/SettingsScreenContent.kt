/*
 * Builds the settings screen as a column of sections: reminders, then SMS, then CalDAV, then an
 * optional CalDAV review card. Each section is a SectionTitle above a PodologixSectionCard, with
 * 16 dp spacers between sections. The edited reminder is passed down both as a current value and
 * as the MutableState edited, together with the matching permission launcher. Which SMS card shows
 * depends on viewModel.smsRemindersAvailable and on the edited entry's SMS flag.
 */
package de.obrevex.podologix.features.settings.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import permissions.PermissionRequestLauncher
import de.obrevex.podologix.core.common.model.Einstellungen as EditableReminder
import app.strings.StringIds

@Composable
internal fun ColumnScope.SettingsScreenContent(
    viewModel: SettingsViewModel,
    currentEdited: EditableReminder?,
    onOpenCalDavReview: () -> Unit,
    context: Context,
    notificationPermissionLauncher: PermissionRequestLauncher,
    edited: MutableState<EditableReminder?>,
    smsPermissionLauncher: PermissionRequestLauncher,
    isManagedCalDavCalendar: Boolean,
    uiState: State<SettingsUiState>,
) {
    SectionTitle(title = stringResource(StringIds.settings_section_reminders))
    PodologixSectionCard {
        PodologixSectionCardContent(currentEdited, context, viewModel, notificationPermissionLauncher, edited)
    }
    // SMS reminders are switched on for this entry although the feature is not available
    if (!viewModel.smsRemindersAvailable && (currentEdited?.smsReminderEnabled ?: false)) {
        Spacer(modifier = Modifier.height(16.dp))
        PodologixSectionCard { SettingsLambdaHolder.INSTANCE.`getLambda_1$settings_release`().invoke(this, currentComposer, 0) }
    }
    // This condition and the one above exclude each other, so at most one SMS card is shown.
    if (viewModel.smsRemindersAvailable) {
        Spacer(modifier = Modifier.height(16.dp))
        SectionTitle(title = stringResource(StringIds.settings_section_sms_reminders))
        PodologixSectionCard {
            ReminderSettingsCardContent(currentEdited, viewModel, context, smsPermissionLauncher, edited)
        }
    }
    Spacer(modifier = Modifier.height(16.dp))
    SectionTitle(title = stringResource(StringIds.settings_section_caldav))
    PodologixSectionCard {
        // CalDavSettingsSection returns content that is then applied to the card's scope.
        CalDavSettingsSection(viewModel, isManagedCalDavCalendar, uiState)(this)
    }
    // The review card only appears while at least one appointment is unassigned. Its smaller 8 dp
    // gap sets it close to the CalDAV card, and a tap anywhere on it calls onOpenCalDavReview.
    if (uiState.value.unassignedAppointmentCount > 0) {
        Spacer(modifier = Modifier.height(8.dp))
        PodologixSectionCard(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onOpenCalDavReview),
            content = { CalDavReviewCardContent(uiState) },
        )
    }
}
