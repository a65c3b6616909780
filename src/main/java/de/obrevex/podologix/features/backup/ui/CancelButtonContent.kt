/*
 * Supplies the cancel button's content as a stateless function of row scope, composer and change
 * flags. Unless the composer skips it, it emits only a label built from
 * Strings.backup_cancel_button, with no icon. The file-level suppression lets the code cast to
 * ComposerImpl, which the Compose runtime keeps internal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.backup.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Gb
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.work.impl.x_2
import obf.*
import res.Strings

object CancelButtonContent : (RowScope, Composer, Int) -> Unit {

    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this content
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as ComposerImpl
            // Skipping needs both the bit test and composerImpl.x() to hold; in every other case
            // the label is emitted again.
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        Gb.b(
            x_2.Q(composer, Strings.backup_cancel_button), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 131070
        )
    }
}
