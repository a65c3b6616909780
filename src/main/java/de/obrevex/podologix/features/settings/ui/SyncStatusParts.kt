/*
 * Provides two cards for the sync status page. One frames the row that shows syncing or idle. The
 * other is a notice the user can tap, whose colours depend on whether it reports being offline or
 * an error. Both hand their body to a content object invoked with the card's column scope.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The sync state's card (R8's j_2.m): the spinner or icon row of [SyncStatusSectionContent3]. */
@Composable
fun SyncStateCard(isSyncing: Boolean) {
    Card(modifier = Modifier.fillMaxWidth()) {
        // The row content is invoked directly with the card's scope and the current composer, with
        // no change flags set.
        SyncStatusSectionContent3(isSyncing).invoke(this, currentComposer, 0)
    }
}

/**
 * A notice that a tap dismisses: the offline notice on the surface, an error in the error colours. Its restart group
 * is R8's j_2.j, which the first commit's ParameterizedContent restarts.
 */
@Composable
@NonRestartableComposable
fun SyncNotice(text: String, onDismiss: () -> Unit, offline: Boolean) {
    // An offline notice keeps the card's default colours. An error switches both the container and
    // the text to the theme's error pair, so the two kinds of notice look different.
    val colors = if (offline) CardDefaults.cardColors() else CardDefaults.cardColors(
        containerColor = MaterialTheme.colorScheme.errorContainer,
        contentColor = MaterialTheme.colorScheme.onErrorContainer,
    )
    // The whole card dismisses; ErrorSectionCard draws the icon, the text and the dismiss label.
    Card(onClick = onDismiss, modifier = Modifier.fillMaxWidth(), colors = colors) {
        // The offline flag and the text pass straight through, so the content can choose its icon
        // and wording.
        ErrorSectionCard(offline, text).invoke(this, currentComposer, 0)
    }
}
