/*
 * Builds the settings support card's content as a lambda over ColumnScope. When the view model
 * reports in-app updates, an update-check row comes first, and its state is read from
 * uiStateState. Two fixed rows follow, with texts and icons taken from shared singletons, and each
 * hands its click to ContextSupplierLambda with index 0 or 1. openWebsite and openEmail both run
 * the guard before starting a view or mail intent whose target comes from string resources.
 */
package de.obrevex.podologix.features.settings.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.strings.StringIds

class SupportLinksSection(
    private val viewModel: SettingsViewModel,
    private val guardExternalActivity: () -> Unit,
    private val context: Context,
    private val uiStateState: State<SettingsUiState>,
) {
    /** The section's card content. */
    fun content(): @Composable ColumnScope.() -> Unit = {
        if (viewModel.inAppUpdatesAvailable) {
            // Reading uiStateState.value during composition makes the row recompose when
            // isCheckingForUpdate changes. While it is true, the row ignores taps and shows a 20
            // dp spinner with a 2 dp stroke.
            val checking = uiStateState.value.isCheckingForUpdate
            ListItem(
                headlineContent = { CheckUpdateTextLambda.INSTANCE.invoke(currentComposer, 0) },
                modifier = Modifier.clickable(enabled = !checking) { checkForUpdates(viewModel) },
                leadingContent = { UpdateIcon(currentComposer, 0) },
                trailingContent = { if (checking) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) },
            )
        }
        // The rows' texts and icons are the screen's singletons 14 to 19.
        val singletons = SettingsComposableSingletons.INSTANCE
        ListItem(
            headlineContent = { singletons.`getLambda_14$settings_release`().invoke(currentComposer, 0) },
            modifier = Modifier.clickable { ContextSupplierLambda(guardExternalActivity, context, 0).invoke() },
            supportingContent = { singletons.`getLambda_15$settings_release`().invoke(currentComposer, 0) },
            leadingContent = { singletons.`getLambda_16$settings_release`().invoke(currentComposer, 0) },
        )
        ListItem(
            headlineContent = { singletons.`getLambda_17$settings_release`().invoke(currentComposer, 0) },
            modifier = Modifier.clickable { ContextSupplierLambda(guardExternalActivity, context, 1).invoke() },
            supportingContent = { singletons.`getLambda_18$settings_release`().invoke(currentComposer, 0) },
            leadingContent = { singletons.`getLambda_19$settings_release`().invoke(currentComposer, 0) },
        )
    }

    companion object {
        private fun checkForUpdates(viewModel: SettingsViewModel) {
            // inAppUpdatesAvailable is checked again at click time, so a tap after it turns false
            // does not start a check.
            if (viewModel.inAppUpdatesAvailable) {
                viewModel.checkForUpdates()
            }
        }

        @JvmStatic
        fun openWebsite(guard: () -> Unit, context: Context) {
            // The guard runs before the intent is built, so it is called for every attempt to open
            // the website, even when startActivity then throws.
            guard.invoke()
            val intent = Intent("android.intent.action.VIEW", Uri.parse(context.getString(StringIds.settings_website_url)))
            context.startActivity(intent)
        }

        @JvmStatic
        fun openEmail(guard: () -> Unit, context: Context) {
            guard.invoke()
            // The mailto: prefix turns the plain address from settings_email_address into a URI
            // that the SENDTO intent is aimed at.
            val intent = Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + context.getString(StringIds.settings_email_address)))
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No mail client is installed; the tap does nothing.
            }
        }
    }
}
