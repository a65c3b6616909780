/*
 * Renders part of the settings screen from one snapshot of the edited settings, the view model and
 * a mutable holder for edited settings. A chosen language code goes through selectLanguage, which
 * writes a copy into editedDelegate and then tells the view model. Tapping the hint text builds a
 * LinkClickAction from guardExternalActivity, the context and the localized feedback address, then
 * invokes it. onLinkClick runs the guard and then starts a mail compose intent for that address.
 */
package de.obrevex.podologix.features.settings.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.github.skydoves.colorpicker.compose.x_2
import androidx.compose.runtime.currentComposer
import de.obrevex.podologix.core.common.model.Einstellungen
import app.strings.StringIds
import de.obrevex.podologix.features.auth.ui.LinkClickAction

/**
 * Content of the language and feedback section card: a language selector
 * followed by a feedback hint that opens the mail client when tapped.
 */
internal class FeedbackSectionContent(
    private val editedValue: Einstellungen,
    private val viewModel: SettingsViewModel,
    private val guardExternalActivity: () -> Unit,
    private val context: Context,
    private val editedDelegate: MutableState<Einstellungen>,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val currentLanguageCode = editedValue.languageCode
        // Remembered per editedValue and viewModel, so the callback compares against the snapshot
        // it was built with. A new snapshot gets a new lambda rather than one that holds an old
        // copy and would write stale fields back.
        val selectLanguage =
            remember(editedValue, viewModel) {
                { languageCode: String ->
                    FeedbackSectionContent.selectLanguage(editedValue, viewModel, editedDelegate, languageCode)
                }
            }
        // Receives the current language code and the remembered callback.
        x_2.m(currentLanguageCode, selectLanguage, currentComposer, 0)
        Spacer(modifier = Modifier.height(8.dp))
        val feedbackEmailAddress = stringResource(StringIds.settings_email_address)
        val feedbackHint = stringResource(StringIds.settings_language_feedback_hint)
        // Keyed on the guard, the context and the resolved address, so the action is rebuilt if a
        // locale change alters the address string.
        val sendFeedback =
            remember<() -> Unit>(guardExternalActivity, context, feedbackEmailAddress) {
                { LinkClickAction(u2.a_2 { guardExternalActivity() }, context, feedbackEmailAddress, 2).invoke() }
            }
        Text(
            text = feedbackHint,
            modifier = Modifier.fillMaxWidth().clickable(onClick = sendFeedback),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    companion object {
        fun selectLanguage(
            editedValue: Einstellungen,
            viewModel: SettingsViewModel,
            editedDelegate: MutableState<Einstellungen>,
            languageCode: String,
        ) {
            // Example: if "de" is stored, choosing "de" changes nothing and skips the view model.
            // Choosing "en" stores a copy with "en" and then calls onLanguageSelected("en").
            if (languageCode != editedValue.languageCode) {
                val editedValue_new = editedValue.copy(languageCode = languageCode)
                editedDelegate.value = editedValue_new
                viewModel.onLanguageSelected(languageCode)
            }
            return Unit
        }

        /** The feedback hint's click (R8's `LinkClickAction`, kinds other than 0 and 1). */
        @JvmStatic
        fun onLinkClick(
            guardExternalActivity: () -> Unit,
            context: Context,
            email: String,
        ): Any {
            // The guard always runs before the intent is started, even when no mail app turns out
            // to handle it.
            guardExternalActivity()
            val intent =
                Intent(
                    "android.intent.action.SENDTO",
                    Uri.parse("mailto:$email"),
                )
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No mail client is installed; the tap does nothing.
            }
            return Unit
        }
    }
}
