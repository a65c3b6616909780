/*
 * Supplies the cancel label of the license-activation dialog as a RowScope lambda, the shape a
 * Material button's content slot takes.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.strings.StringIds

internal val LicenseDialogCancelButton: @Composable RowScope.() -> Unit = {
    Text(stringResource(StringIds.settings_license_activate_dialog_cancel))
}
