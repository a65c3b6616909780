/*
 * Builds a dismissible system-message card as a ColumnScope content lambda. A fixed title and the
 * message text stack on the left, and a dismiss label sits on the right. Every text uses the one
 * contentColor passed in. The card holds no state, so hiding the message after dismissal is left
 * to onDismiss.
 */
package de.obrevex.podologix.app

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.obrevex.podologix.core.license.domain.SystemMessage

/**
 * Must be invoked in a ColumnScope, such as a Column-based card body. message.text is shown
 * unchanged.
 */
fun systemMessageCard(
    onDismiss: () -> Unit,
    contentColor: Color,
    message: SystemMessage,
): @Composable ColumnScope.() -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // weight(1f) gives the message the width the dismiss label leaves, so long text wraps
        // instead of squeezing the label.
        Column(
            modifier = Modifier.weight(1.0f),
            content = {
                Text(
                    text = stringResource(AppStringResources.home_system_message_title),
                    style = MaterialTheme.typography.titleSmall,
                    color = contentColor
                )
                Text(
                    text = message.text,
                    style = MaterialTheme.typography.bodyMedium,
                    color = contentColor
                )
            }
        )
        // The label itself is the click target and calls onDismiss on every tap. Nothing here
        // removes the card.
        Text(
            text = stringResource(AppStringResources.home_system_message_dismiss),
            style = MaterialTheme.typography.labelLarge,
            color = contentColor,
            modifier = Modifier.clickable(
                onClick = onDismiss
            )
        )
    }
}
