/*
 * Fills the overflow dropdown with one item, built by A_2.b from a label lambda in EditComposables
 * and a stored click handler. The companion's showDeleteConfirm hides the menu and raises the
 * delete confirmation.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import obf.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.F0_2
import de.obrevex.podologix.features.backup.ui.ResetImportStateAction

class OverflowMenuContent(
    private val showOverflowMenu: F0_2<Boolean>,
    private val showDeleteEntryConfirm: F0_2<Boolean>,
) : (androidx.compose.foundation.layout.c0_2, Composer?, Int) -> Unit {
    override fun invoke(
        dropdownMenu: androidx.compose.foundation.layout.c0_2,
        composer: Composer?,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16) {
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.x()) {
                skippingComposer.N()
                return
            }
        }
        val text = EditComposables.INSTANCE.`getLambda_3$treatments_release`()
        val impl = composer as ComposerImpl
        impl.T(1312253416)
        var onDeleteClick = impl.H()
        // The ResetImportStateAction is created only while the slot is empty and then reused on
        // every recomposition. It is not keyed on the two flags.
        if (onDeleteClick === Composer.a.getEmpty()) {
            onDeleteClick = ResetImportStateAction(showOverflowMenu, showDeleteEntryConfirm, 3)
            impl.e0(onDeleteClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = onDeleteClick as () -> Unit
        impl.p(false)
        // The trailing 54 and 508 are passed as they stand alongside the text and onClick.
        androidx.compose.material3.A_2.b(text, onClick, null, null, null, false, null, null, null, impl, 54, 508)
    }

    companion object {
        @JvmStatic
        fun showDeleteConfirm(
            showOverflowMenu: F0_2<Boolean>,
            showDeleteEntryConfirm: F0_2<Boolean>,
        ) = closeMenuAndConfirmDelete(showOverflowMenu, showDeleteEntryConfirm)

        private fun closeMenuAndConfirmDelete(
            showOverflowMenu: F0_2<Boolean>,
            showDeleteEntryConfirm: F0_2<Boolean>,
        ) {
            // The menu flag is cleared before the confirm flag is set. After the call the menu
            // flag is false and the dialog flag is true, whatever they were before.
            showOverflowMenu.setValue(false)
            showDeleteEntryConfirm.setValue(true)
        }
    }
}
