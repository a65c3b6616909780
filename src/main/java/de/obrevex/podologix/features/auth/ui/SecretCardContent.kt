/*
 * Shows the two-factor secret as centered bold text above a full-width button for copying it. The
 * clipboard label comes from x_2.Q, and the click handler is a ContextAction built from the
 * context, that label and the secret with kind 1. It is remembered on those three values, so it is
 * rebuilt only when one of them changes, and the companion's copyText forwards the same three
 * values to m_2.Y.
 */
package de.obrevex.podologix.features.auth.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.work.impl.x_2
import com.github.skydoves.colorpicker.compose.m_2
import authresources.AuthStringIds

class SecretCardContent(private val secret: String, private val context: Context) {
    @Composable
    fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The secret is read once and used both for the display and for the copy action, so
            // the two always match.
            val str = this@SecretCardContent.secret
            Text(
                text = str,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
            // Because the label is a key of remember below, a change in its text also rebuilds the
            // click handler.
            val label = x_2.Q(composer, AuthStringIds.auth_two_factor_secret_clipboard_label)
            // Copies the secret to the clipboard under the localized label
            @Suppress("UNCHECKED_CAST")
            val onCopy = remember<() -> Unit>(context, label, str) {
                ContextAction(context, label, str, 1) as () -> Unit
            }
            // The button's content is the shared lambda1 from ComposableSingletonsTwoFactorScreen
            // and is not built here.
            Button(
                onClick = onCopy,
                modifier = Modifier.fillMaxWidth(),
                content = ComposableSingletonsTwoFactorScreen.lambda1,
            )
        }
    }

    companion object {
        /** The copy button's click (R8's `ContextAction` kind 1): the secret onto the clipboard under its label. */
        @JvmStatic
        fun copyText(context: Context, label: String, str: String): Any = m_2.Y(context, label, str, null, 12)
    }
}
