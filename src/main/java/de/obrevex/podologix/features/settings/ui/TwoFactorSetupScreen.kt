/*
 * Hosts the two-factor setup flow inside the page scaffold. It collects the setup view model's
 * state and passes it, with the view model and the finish callback, to the phase content, while
 * the back arrow leaves through the other callback.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import authresources.AuthStringIds
import de.obrevex.podologix.core.ui.components.PodologixScreenLayout
import de.obrevex.podologix.features.auth.ui.ScreenLayoutContent
import de.obrevex.podologix.features.auth.viewmodel.TwoFactorSetupViewModel

/**
 * The `settings_two_factor_setup` page (the route's SettingsBackScreen): the setup's phases ([ScreenLayoutContent])
 * in the page scaffold; [endSystem] is the finish after the backup codes, [endHostException] the back arrow.
 */
@Composable
fun SettingsBackScreen(
    endSystem: () -> Unit,
    endHostException: () -> Unit,
    viewModel: TwoFactorSetupViewModel = hiltViewModel(),
) {
    // The state is collected as Compose state, so each new phase the view model emits recomposes
    // the content.
    val uiState = viewModel.state.collectAsState()
    PodologixScreenLayout(title = stringResource(AuthStringIds.auth_two_factor_setup_title), onNavigateBack = endHostException, scrollable = true) {
        // The content is invoked directly with the scaffold's column scope and no change flags.
        ScreenLayoutContent(viewModel, endSystem, uiState).invoke(this, currentComposer, 0)
    }
}
