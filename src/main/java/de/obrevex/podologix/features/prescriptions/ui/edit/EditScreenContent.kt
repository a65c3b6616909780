/*
 * Builds the edit screen's action content as a composable function object. Unless the run is
 * skipped, a save action is always emitted. For entries that are not new, a layout node holding a
 * more action and a menu is added. Click lambdas write either to the view model's uiState flow or
 * to the shared MutableState flags, and the next run reads those writes back through uiState.value
 * and showOverflowMenu.value. Each lambda is stored in the composer and read back from it, so
 * repeated runs reuse the same instance.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import androidx.compose.foundation.layout.M_2
import androidx.compose.material3.A_2
import androidx.compose.material3.G8
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.b_2
import androidx.compose.runtime.internal.h_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.v_2
import androidx.lifecycle.viewModelScope
import de.obrevex.podologix.features.prescriptions.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * showDeleteEntryConfirm is never read here; it is only passed on to OverflowMenuContent, while
 * uiState is read for isNewEntry.
 */
class EditScreenContent(
    private val viewModel: PrescriptionEditViewModel,
    private val uiState: State<PrescriptionEditUiState>,
    private val showOverflowMenu: MutableState<Boolean>,
    private val showDeleteEntryConfirm: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when the two low bits of changed equal 2 and x() returns true;
        // e.g. changed = 6 gives 6 and 3 = 2, while changed = 1 gives 1 and goes to the else
        // branch.
        if ((changed and 3) == 2 && (composer as ComposerImpl).x()) {
            composer.N()
        } else {
            val composerImpl = composer as ComposerImpl
            composerImpl.T(343228299)
            val viewModelChanged = composerImpl.i(viewModel)
            val viewModel = viewModel
            var onSaveClick = composerImpl.H()
            // The stored lambda is reused unless i reports a different viewModel or nothing is
            // stored yet (Composer.Empty), so the save lambda captures the current view model.
            if (viewModelChanged || onSaveClick == Composer.Empty) {
                // The entry is read from uiState when the click happens, not during composition,
                // so the latest edits are saved. When editedEntry is null, a click does nothing.
                // Example: a diagnose of "  Nagelpilz  " is saved as "Nagelpilz".
                onSaveClick = {
                    val uiStateFlow = viewModel.uiState
                    val editedEntry = uiStateFlow.value.editedEntry
                    if (editedEntry != null) {
                        // Text fields are saved trimmed, blank ones as null
                        val toSave = editedEntry.copy(
                            diagnose = editedEntry.diagnose?.trim()?.ifEmpty { null },
                            verordnenderArzt = editedEntry.verordnenderArzt?.trim()?.ifEmpty { null },
                            frequenzText = editedEntry.frequenzText?.trim()?.ifEmpty { null },
                            notizen = editedEntry.notizen?.trim()?.ifEmpty { null },
                        )
                        // In read-only mode nothing is saved; only infoMessage in uiState is set
                        // to license_read_only_message.
                        if (viewModel.licenseGate.isReadOnly()) {
                            uiStateFlow.update { it.copy(infoMessage = R.string.license_read_only_message) }
                        } else {
                            // The save runs in viewModelScope, so it is bound to the view model
                            // rather than to this composition; SaveEditedEntry gets the trimmed
                            // copy, not the entry held in uiState.
                            viewModel.viewModelScope.launch(
                                block = SaveEditedEntry(viewModel, toSave, null) as suspend CoroutineScope.() -> Unit,
                            )
                        }
                    }
                }
                composerImpl.e0(onSaveClick)
            }
            composerImpl.p(false)
            G8.g(
                onSaveClick as () -> Unit,
                null,
                false,
                null,
                null,
                `ComposableSingletons$PrescriptionEditScreenKt`.`lambda-1`,
                composerImpl,
                196608,
                30,
            )
            // New entries get no menu, so the delete path through OverflowMenuContent exists only
            // for entries that are not new.
            if (!uiState.value.isNewEntry) {
                val overflowMenu = showOverflowMenu
                val deleteEntryConfirm = showDeleteEntryConfirm
                val modifier = Modifier
                val measurePolicy = M_2.d(Alignment.TopStart, false)
                val compoundKeyHash = composerImpl.R
                val localMap = composerImpl.m()
                val materializedModifier = v_2.e(composerImpl, modifier)
                val uiNode = ComposeUiNode.Companion
                val constructor = uiNode.Constructor
                if (composerImpl.b !is Applier<*>) {
                    b_2.r()
                }
                composerImpl.X()
                if (composerImpl.Q) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.h0()
                }
                val setCompoundKeyHash = S0.a_2.w(uiNode, composerImpl, measurePolicy, composerImpl, localMap)
                if (composerImpl.Q || composerImpl.H() != compoundKeyHash) {
                    S0.a_2.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                }
                b_2.w(composerImpl, materializedModifier, uiNode.SetModifier)
                composerImpl.T(-654541236)
                var onMoreClick = composerImpl.H()
                // Unlike onSaveClick, this lambda has no change check. It is built only when
                // nothing is stored, and it captures the showOverflowMenu present at that time.
                if (onMoreClick == Composer.Empty) {
                    onMoreClick = { overflowMenu.value = true }
                    composerImpl.e0(onMoreClick)
                }
                composerImpl.p(false)
                G8.g(
                    onMoreClick as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    `ComposableSingletons$PrescriptionEditScreenKt`.`lambda-2`,
                    composerImpl,
                    196614,
                    30,
                )
                // Reading showOverflowMenu.value during this run means a later write to it makes
                // this content run again, which opens or closes the menu.
                val expanded = overflowMenu.value
                composerImpl.T(-654528307)
                var onDismiss = composerImpl.H()
                if (onDismiss == Composer.Empty) {
                    onDismiss = { overflowMenu.value = false }
                    composerImpl.e0(onDismiss)
                }
                composerImpl.p(false)
                // Menu items come from OverflowMenuContent, which shares both MutableState
                // objects. Its delete click sets showOverflowMenu to false, which then feeds
                // expanded here, and it raises showDeleteEntryConfirm.
                A_2.a(
                    expanded,
                    onDismiss as () -> Unit,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    h_2.e(-620784512, OverflowMenuContent(overflowMenu, deleteEntryConfirm), composerImpl),
                    composerImpl,
                    48,
                    48,
                    2044,
                )
                composerImpl.p(true)
            }
        }
    }
}
