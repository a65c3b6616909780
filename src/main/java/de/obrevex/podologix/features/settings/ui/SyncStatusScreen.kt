/*
 * Builds the sync status page: the status content inside the scaffold, with the sync-now action as
 * the floating button. It also shows a reload confirmation dialog while a flag is set. The flag is
 * created here and shared with the content that opens the dialog and with the dialog parts that
 * close it.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.strings.StringIds
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout

/**
 * The `sync_status` page (the route's SettingsSimpleBackScreen): [SyncStatusContent] in the page scaffold, whose
 * only exit is back, and the sync-now button ([ViewModelTopBar]). Its reload button opens the reload dialog: [ReloadDialogContent] reloads, [ReloadDialogContent2]
 * closes it.
 */
@Composable
fun SettingsSimpleBackScreen(onPopBackStack: () -> Unit, viewModel: SyncSettingsViewModel = hiltViewModel()) {
    val uiState = viewModel.state.collectAsState()
    // The flag is remembered without saving, so the dialog starts closed again after the page
    // leaves composition or the activity is recreated.
    val zeigeNeuladenDialog = remember { mutableStateOf(false) }
    PodologixScreenLayout(
        title = stringResource(StringIds.sync_status_title), onNavigateBack = onPopBackStack, scrollable = true,
        floatingActionButton = { ViewModelTopBar(viewModel).invoke(currentComposer, 0) },
    ) {
        SyncStatusContent(zeigeNeuladenDialog, viewModel, uiState).invoke(this, currentComposer, 0)
    }
    // The dialog belongs to the page's composition only while the flag is true.
    if (zeigeNeuladenDialog.value) {
        // A tap outside or the back key calls onDismissRequest, which clears the same flag that
        // the cancel button clears.
        AlertDialog(
            onDismissRequest = { ReloadDialogContent2.hideReloadDialog(zeigeNeuladenDialog) },
            confirmButton = { ReloadDialogContent(zeigeNeuladenDialog, viewModel).invoke(currentComposer, 0) },
            dismissButton = { ReloadDialogContent2(zeigeNeuladenDialog).invoke(currentComposer, 0) },
            title = { SettingsLambdaRegistry.INSTANCE.`getLambda_3$settings_release`().invoke(currentComposer, 0) },
            text = { SettingsLambdaRegistry.INSTANCE.`getLambda_4$settings_release`().invoke(currentComposer, 0) },
        )
    }
}
