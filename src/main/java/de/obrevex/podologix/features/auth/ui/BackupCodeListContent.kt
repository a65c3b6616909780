/*
 * Renders each held backup code as its own full-width, centered, semibold label-large line, in
 * list order, with 4dp of vertical padding on each, so an empty list renders nothing.
 */
package de.obrevex.podologix.features.auth.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class BackupCodeListContent(private val backupCodes: List<String>) {
    @Composable
    fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The composer and changed arguments are not read here, and one Text is emitted per entry,
        // so a duplicated code appears twice.
        for (code in this.backupCodes) {
            Text(
                text = code,
                style = MaterialTheme.typography.labelLarge,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            )
        }
    }
}
