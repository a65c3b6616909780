/*
 * Builds the single item of the edit screen's overflow menu. The item's text comes from lambda-3,
 * and clicking it hides the menu and requests delete confirmation. Both MutableState objects are
 * shared with EditScreenContent, which reads showOverflowMenu to decide whether the menu is
 * expanded.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.A_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState

class OverflowMenuContent(
    private val showOverflowMenu: MutableState<Boolean>,
    private val showDeleteEntryConfirm: MutableState<Boolean>,
) : (c0_2, Composer, Int) -> Unit {
    override fun invoke(
        dropdownMenu: c0_2,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).x()) {
            composer.N()
        } else {
            val text = `ComposableSingletons$PrescriptionEditScreenKt`.`lambda-3`
            val composerImpl = composer as ComposerImpl
            composerImpl.T(-501843674)
            val overflowMenu = showOverflowMenu
            val deleteEntryConfirm = showDeleteEntryConfirm
            // Built once, when nothing is stored, and reused. It closes the menu first and then
            // raises the confirmation flag.
            var onDeleteClick = composerImpl.H()
            if (onDeleteClick == Composer.Empty) {
                // Closes the menu and asks for confirmation before deleting
                onDeleteClick = {
                    overflowMenu.value = false
                    deleteEntryConfirm.value = true
                }
                composerImpl.e0(onDeleteClick)
            }
            composerImpl.p(false)
            // The click lambda is cast to () -> Unit and passed to A_2.b together with the text.
            A_2.b(text, onDeleteClick as () -> Unit, null, null, null, false, null, null, null, composerImpl, 54, 508)
        }
    }
}
