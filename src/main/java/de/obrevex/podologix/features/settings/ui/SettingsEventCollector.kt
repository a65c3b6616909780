/*
 * Collects the view model's one-off events for as long as the view model stays the same and turns
 * each one into an activity launch. URLs open in the in-app browser, and share requests open a
 * plain-text chooser.
 */
package de.obrevex.podologix.features.settings.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun SettingsEventCollector(viewModel: SettingsViewModel, guardExternalActivity: () -> Unit, context: Context) {
    LaunchedEffect(viewModel) {
        viewModel.messages.collect { event ->
            when (event) {
                is SettingsEvent.OpenUrl -> {
                    // Non-PayPal URLs go straight to the in-app browser after the guard. A PayPal
                    // URL is first handed to openUrl. Only if that returns false does the code
                    // fall back to the in-app browser, passing the URL as both arguments.
                    if (!event.url.isPayPalUrl()) {
                        guardExternalActivity()
                        context.openInAppBrowser(event.url)
                    } else if (!context.openUrl(event.url)) {
                        context.openInAppBrowser(event.url, event.url)
                    }
                }

                is SettingsEvent.ShareText -> {
                    guardExternalActivity()
                    context.startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, event.text)
                            },
                            event.chooserTitle,
                        ),
                    )
                }
            }
        }
    }
}
