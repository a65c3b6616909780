package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.obrevex.podologix.core.license.domain.DeviceInfo
import de.obrevex.podologix.R.string as StringIds
import java.time.ZoneId
import kotlinx.datetime.toJavaInstant
import java.time.format.DateTimeFormatter

/**
 * The formatter uses the device's current time zone, so a last-seen instant near midnight shows
 * the local calendar day rather than the UTC one.
 */
@JvmField
internal val DATE_FORMATTER =
    DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(ZoneId.systemDefault())

/**
 * Lists the devices with rename and remove actions; each action goes through a confirmation dialog
 * before the callback runs. Above the list: the title, the description and the last message; a spinner while
 * the first load runs, or a note when there are no devices.
 */
@Composable
fun DeviceList(
    devices: List<DeviceInfo>,
    isLoading: Boolean,
    removingDeviceId: String?,
    message: Int?,
    onRemoveDevice: (String) -> Unit,
    onRenameDevice: (String, String?) -> Unit,
    modifier: Modifier?,
) {
    // At most one remove dialog and one rename dialog exist at a time; a null target means the
    // dialog is hidden.
    val removeState = remember { mutableStateOf<DeviceInfo?>(null) }
    val renameState = remember { mutableStateOf<DeviceInfo?>(null) }
    var removeTarget by removeState
    var renameTarget by renameState
    // The card's body is the first commit's compiled content: title, description, the last message, a spinner while
    // the first load runs or a note when there are no devices, then the rows, whose actions set the two targets.
    PodologixSectionCard(
        modifier ?: Modifier,
        DevicesSectionContent(message, isLoading, devices, removingDeviceId, removeState, renameState) as @Composable ColumnScope.() -> Unit,
    )
    // Confirming passes the raw entered text, which may be empty; what an empty name means is left
    // to the callback.
    // The dialogs' buttons and titles are the device dialogs' singletons (SettingsComposables), called with the button's
    // row scope (a cast to a function type would refuse the wrapper, which is a function of several arities).
    val dialogs = SettingsComposables.INSTANCE
    renameTarget?.let { target ->
        // The entered name starts from the stored custom name and resets when another device is renamed.
        val newNameState = remember(target.id) { mutableStateOf(target.customName ?: "") }
        // Dismissing by tapping outside behaves like cancel and discards the entered name.
        AlertDialog(
            onDismissRequest = { renameTarget = null },
            // The first commit's compiled confirm (R8's `RenameDeviceLambda`): the entered name for the device's id, then closed.
            confirmButton = {
                RenameDeviceLambda(u2.e_2.of(onRenameDevice), target, newNameState, renameState)
                    .invoke(currentComposer, 0)
            },
            dismissButton = { TextButton(onClick = { renameTarget = null }, content = { dialogs.`getLambda_2$settings_release`().invoke(this, currentComposer, 0) }) },
            title = { dialogs.`getLambda_3$settings_release`().invoke(currentComposer, 0) },
            // The first commit's compiled field: the message naming the device over the name field (at most 80 characters).
            text = { DeviceRenameField(target, newNameState).invoke(currentComposer, 0) },
        )
    }
    // The target is cleared right after the callback, so the dialog closes without waiting for the
    // removal to finish; progress then shows in the row.
    removeTarget?.let { target ->
        AlertDialog(
            onDismissRequest = { removeTarget = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        onRemoveDevice(target.id)
                        removeTarget = null
                    },
                    content = { dialogs.`getLambda_5$settings_release`().invoke(this, currentComposer, 0) },
                )
            },
            dismissButton = { TextButton(onClick = { removeTarget = null }, content = { dialogs.`getLambda_6$settings_release`().invoke(this, currentComposer, 0) }) },
            title = { dialogs.`getLambda_7$settings_release`().invoke(currentComposer, 0) },
            text = {
                Text(
                    text = stringResource(
                        StringIds.settings_devices_remove_message,
                        target.deviceName.orEmpty(),
                    ),
                )
            },
        )
    }
}

/**
 * One device entry; the caller decides locking and progress state from the shared removal id. Its restart group is
 * the layer's `DeviceRow` with the composer, which the first commit's SettingsParamLambda (kind 0) restarts.
 */
@Composable
@NonRestartableComposable
fun DeviceRow(
    device: DeviceInfo,
    isRemoving: Boolean,
    isLocked: Boolean,
    onRemove: () -> Unit,
    onRename: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable(enabled = !isLocked, onClick = onRename)
                .padding(vertical = 4.dp),
        ) {
            // A missing device name falls back to a localized placeholder for display only.
            val deviceName = device.deviceName ?: stringResource(StringIds.settings_devices_unknown_name)
            Text(
                text = deviceName,
                fontWeight = if (device.isCurrentDevice) FontWeight.SemiBold else null,
                style = MaterialTheme.typography.bodyLarge,
            )
            // The current device shows a marker instead of its last-seen date; other devices
            // without a last-seen value show no second line.
            if (device.isCurrentDevice) {
                Text(
                    text = stringResource(StringIds.settings_devices_this_device),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.primary,
                )
            } else {
                device.lastSeenAt?.let { instant ->
                    Text(
                        text = stringResource(
                            StringIds.settings_devices_last_seen,
                            DATE_FORMATTER.format(instant.toJavaInstant()),
                        ),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
        // The spinner replaces the remove button, so the removing row cannot be tapped again.
        if (isRemoving) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                strokeWidth = 2.dp,
            )
        } else if (!device.isCurrentDevice) {
            // The first commit's compiled icon: the delete icon in the error colour, described for accessibility.
            IconButton(onClick = onRemove, enabled = !isLocked, content = DeviceRemoveIconContent.INSTANCE as @Composable () -> Unit)
        }
    }
}
