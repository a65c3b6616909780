/*
 * Shows the license read-only notice as padded body text inside a column. Its text colour is the
 * one Material pairs with an error-container surface.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.obrevex.podologix.R

/**
 * Being a ColumnScope extension, it can only be called inside a column-based layout such as a
 * Column or card content.
 */
@Composable
fun ColumnScope.ReadOnlyMessageCardContent() {
    Text(
        text = stringResource(R.string.license_read_only_message),
        modifier = Modifier.padding(12.dp),
        color = MaterialTheme.colorScheme.onErrorContainer,
        style = MaterialTheme.typography.bodyMedium,
    )
}
