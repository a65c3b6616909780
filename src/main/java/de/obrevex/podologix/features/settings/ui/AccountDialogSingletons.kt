package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The account dialogs' button labels under the name their buttons read (R8's composable singletons of the settings
 * screen; lambdas 20, 22, 23, 35, 36 of SettingsComposableSingletons, which names lambda classes in no file and
 * stays out).
 */
object AccountDialogSingletons {
    @get:JvmName("getLambda_20\$settings_release")
    val lambda20: @Composable RowScope.() -> Unit = DeleteAccountScheduledOkContent

    @get:JvmName("getLambda_22\$settings_release")
    val lambda22: @Composable RowScope.() -> Unit = { DeleteAccountConfirmText(this) }

    @get:JvmName("getLambda_23\$settings_release")
    val lambda23: @Composable RowScope.() -> Unit = { DeleteAccountCancelText(this) }

    @get:JvmName("getLambda_35\$settings_release")
    val lambda35: @Composable RowScope.() -> Unit = { BackupKeyCloseButton(this, currentComposer, 0) }

    @get:JvmName("getLambda_36\$settings_release")
    val lambda36: @Composable RowScope.() -> Unit = { ChangePasswordCancelButtonContent(this, currentComposer, 0) }
}
