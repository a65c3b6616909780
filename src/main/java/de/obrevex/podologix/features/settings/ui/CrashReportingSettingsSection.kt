/*
 * Shows the crash reporting opt-in as a checkbox with a label, followed by a smaller description.
 * Both are driven by crashReportingEnabled in the shared SettingsUiState. Toggling the checkbox
 * calls setCrashReportingEnabled, which saves the choice to a private preferences file and then
 * mirrors it into the view model's state, which recomposes the checkbox with the new value.
 */
package de.obrevex.podologix.features.settings.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.impl.x_2
import kotlinx.coroutines.flow.update
import de.obrevex.podologix.R.string as StringResources

class CrashReportingSettingsSection(
    private val viewModel: SettingsViewModel,
    private val uiState: State<SettingsUiState>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checkbox is controlled and shows only what uiState holds, so if the state
                // update in setCrashReportingEnabled were removed, taps would not change its tick.
                val crashReportingEnabled = uiState.value.crashReportingEnabled
                Checkbox(
                    checked = crashReportingEnabled,
                    onCheckedChange = { enabled -> setCrashReportingEnabled(viewModel, enabled) }
                )
                val crashReportingLabel = x_2.Q(currentComposer, StringResources.settings_crash_reporting_enabled)
                Text(
                    text = crashReportingLabel,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            val crashReportingDescription = x_2.Q(currentComposer, StringResources.settings_crash_reporting_description)
            Text(
                text = crashReportingDescription,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

private fun setCrashReportingEnabled(viewModel: SettingsViewModel, enabled: Boolean) {
    // The value is stored in the file podologix_crash_reports under key reporting_enabled, with
    // MODE_PRIVATE. apply() writes to disk asynchronously, so the file may not be updated yet when
    // the state change below runs.
    viewModel.context
        .getSharedPreferences("podologix_crash_reports", Context.MODE_PRIVATE)
        .edit()
        .putBoolean("reporting_enabled", enabled)
        .apply()
    // The state is updated after saving so the UI shows the new value without reading the
    // preferences again.
    viewModel.uiState.update { it.copy(crashReportingEnabled = enabled) }
}
