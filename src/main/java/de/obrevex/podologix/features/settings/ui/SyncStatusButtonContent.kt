/*
 * Builds a card's content as one clickable item: onNavigateToSyncStatus becomes a modifier via
 * v_2.j. That modifier is passed to Z5.a together with three prebuilt lambdas from
 * SettingsComposableSingletons, so the only per-instance value is the navigation callback.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Z5
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SyncStatusButtonContent(
    private val onNavigateToSyncStatus: () -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The navigation callback is the only value this modifier captures; the remaining
        // arguments are fixed constants.
        val modifier = androidx.compose.foundation.v_2.j(Modifier, false, null, null, onNavigateToSyncStatus, 7)
        // INSTANCE is shared, so every card gets the same three lambda objects for its slots.
        val singletons = SettingsComposableSingletons.INSTANCE
        Z5.a(singletons.`getLambda_9$settings_release`(), modifier, null, singletons.`getLambda_10$settings_release`(), null,
            singletons.`getLambda_11$settings_release`(), null, 0.0f, 0.0f, composer, 199686, 468)
    }
}
