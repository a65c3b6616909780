/*
 * Emits the treatment edit actions and holds the callbacks behind them. invoke passes a cached
 * save callback to G8.g. Only for an existing entry does it also emit a node with a menu-opening
 * G8.g and an A_2.a menu driven by showOverflowMenu. The companion's save path reads
 * viewModel.editState once and cleans the text fields. It then either records a read-only error or
 * hands the cleaned entry to SaveEntryAction.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import obf.*
import androidx.compose.material3.G8
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import callbacks.IndexedCallback
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import logging.Logger
import shared.InlineHelpers as NodeUpdates
import res.StringResources

class TreatmentEditActionsContent(private val viewModel: TreatmentEditViewModel, private val uiState: State<TreatmentEditUiState>, private val showOverflowMenu: MutableState<Boolean>, private val showDeleteEntryConfirm: MutableState<Boolean>) : Function2<r, Int, Unit> {
    override operator fun invoke(composer: r, changed: Int) {
        // The mask here is 3, not 0x11: the early return happens only when changed's low two bits
        // equal 2 and skippingComposer.x() is true.
        if ((changed and 3) == 2) {
            val skippingComposer = composer as y_2
            if (skippingComposer.x()) {
                skippingComposer.N()
                return
            }
        }
        val composerImpl = composer as y_2
        composerImpl.T(-1427493715)
        val viewModelChanged = composerImpl.i(viewModel)
        val model = viewModel
        // The save callback is read with H(). It is replaced by a new IndexedCallback(model, 16),
        // stored with e0, whenever i(viewModel) returns true or the slot still holds
        // composerCompanion.empty.
        var saveAction: Any? = composerImpl.H()
        val composerCompanion = r.a
        if (viewModelChanged || saveAction === composerCompanion.empty) {
            saveAction = IndexedCallback(model, 16)
            composerImpl.e0(saveAction)
        }
        val saveClick = saveAction as () -> Unit
        composerImpl.p(false)
        val singletons = EditComposables.INSTANCE
        G8.g(saveClick, null, false, null, null, singletons.`getLambda_1$treatments_release`(), composerImpl, 196608, 30)
        val stateDelegate = uiState
        val dateFormatter: DateTimeFormatter = de.obrevex.podologix.features.treatments.ui.edit.dateFormatter
        // New entries get only the save action. The menu node and both menu states are emitted
        // only while uiState's isNewEntry is false, and this is re-read on each invoke.
        if (!stateDelegate.value.isNewEntry) {
            val menuState = showOverflowMenu
            val deleteConfirmState = showDeleteEntryConfirm
            val modifier = androidx.compose.ui.u_2.a_3
            val measurePolicy = androidx.compose.foundation.layout.M_2.d(androidx.compose.ui.g_2.a.topStart, false)
            val compositeKeyHash = composerImpl.R
            val localMap: b1_2 = composerImpl.m()
            val materializedModifier = androidx.compose.ui.v_2.e(composerImpl, modifier)
            val nodeFactory = androidx.compose.ui.node.t_2.f
            val constructor = nodeFactory.constructor
            // If composerImpl.b is not a c_2, b_2.r() is called and a NullPointerException is
            // thrown before any node work.
            if (composerImpl.b !is androidx.compose.runtime.c_2) {
                androidx.compose.runtime.b_2.r()
                throw NullPointerException()
            }
            composerImpl.X()
            if (composerImpl.Q) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            val setKeyHash = NodeUpdates.applyPolicyAndLocals(nodeFactory, composerImpl, measurePolicy, composerImpl, localMap)
            // applyKeyHash runs when Q is set or H() differs from compositeKeyHash; otherwise the
            // stored hash is left untouched.
            if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
                NodeUpdates.applyKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.w(composerImpl, materializedModifier, nodeFactory.setModifier)
            composerImpl.T(1671505934)
            var openMenuAction: Any? = composerImpl.H()
            // Unlike the save callback, the open and dismiss callbacks are created only while
            // their slot is empty. They are not rebuilt when the state objects change.
            if (openMenuAction === composerCompanion.empty) {
                openMenuAction = TreatmentStateAction(menuState, 2)
                composerImpl.e0(openMenuAction)
            }
            val openMenuClick = openMenuAction as () -> Unit
            composerImpl.p(false)
            G8.g(openMenuClick, null, false, null, null, singletons.`getLambda_2$treatments_release`(), composerImpl, 196614, 30)
            val expanded = menuState.value
            composerImpl.T(1671519631)
            var dismissAction: Any? = composerImpl.H()
            if (dismissAction === composerCompanion.empty) {
                dismissAction = TreatmentStateAction(menuState, 3)
                composerImpl.e0(dismissAction)
            }
            val dismissClick = dismissAction as () -> Unit
            composerImpl.p(false)
            // The menu content is OverflowMenuContent built with both MutableState flags and
            // wrapped by h_2.e with composerImpl.
            androidx.compose.material3.A_2.a(expanded, dismissClick, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                androidx.compose.runtime.internal.h_2.e(-272217686, OverflowMenuContent(menuState, deleteConfirmState), composerImpl), composerImpl, 48, 48, 2044)
            composerImpl.p(true)
        }
    }

    companion object {
        @JvmStatic
        fun saveEntry(viewModel: TreatmentEditViewModel): Unit = persistEditedEntry(viewModel)

        @JvmStatic
        fun openOverflowMenu(showOverflowMenu: MutableState<Boolean>): Unit = expandMenu(showOverflowMenu)

        @JvmStatic
        fun closeOverflowMenu(showOverflowMenu: MutableState<Boolean>): Unit = collapseMenu(showOverflowMenu)

        // Trims the text fields, then either reports read-only mode or launches the save.
        private fun persistEditedEntry(viewModel: TreatmentEditViewModel) {
            val stateFlow: MutableStateFlow<TreatmentEditUiState> = viewModel.editState
            val state = stateFlow.value
            val editedEntry = state.editedEntry
            // When editedEntry is null nothing happens: no error is set, nothing is logged and no
            // save starts.
            if (editedEntry != null) {
                // Only these five fields are cleaned. Each is trimmed and set to null if nothing
                // remains: "  Nagel " becomes "Nagel", "   " becomes null, and null stays null.
                // The copy is not written back into editState.
                val cleanedEntry = editedEntry.copy(
                    diagnose = editedEntry.diagnose?.trim()?.takeIf { it.isNotEmpty() },
                    behandlung = editedEntry.behandlung?.trim()?.takeIf { it.isNotEmpty() },
                    materialien = editedEntry.materialien?.trim()?.takeIf { it.isNotEmpty() },
                    empfehlungen = editedEntry.empfehlungen?.trim()?.takeIf { it.isNotEmpty() },
                    notizen = editedEntry.notizen?.trim()?.takeIf { it.isNotEmpty() }
                )
                // In read-only mode only errorMessage changes, to
                // StringResources.license_read_only_message; nothing is logged or saved.
                if (viewModel.licenseGate.isReadOnly()) {
                    stateFlow.update { it.copy(errorMessage = StringResources.license_read_only_message) }
                } else {
                    val logger = Logger
                    val isNewEntry = state.isNewEntry
                    val pendingImageCount = state.pendingImages.size
                    // For id 5, an existing entry and 2 pending images, this logs "saveEntry
                    // entryId=5 isNewEntry=false pendingImages=2".
                    logger.d("saveEntry entryId=" + cleanedEntry.id + " isNewEntry=" + isNewEntry + " pendingImages=" + pendingImageCount)
                    // SaveEntryAction gets the cleaned entry plus the earlier snapshot, so
                    // isNewEntry and pendingImages reflect the state read at the start.
                    kotlinx.coroutines.H_2.x(androidx.lifecycle.A0_2.e(viewModel), null, null, SaveEntryAction(viewModel, cleanedEntry, state), 3)
                }
            }
        }

        /**
         * Both menu helpers only assign the flag, true here and false in collapseMenu, without
         * checking its current value.
         */
        private fun expandMenu(showOverflowMenu: MutableState<Boolean>) {
            val dateFormatter: DateTimeFormatter = de.obrevex.podologix.features.treatments.ui.edit.dateFormatter
            showOverflowMenu.value = true
        }

        private fun collapseMenu(showOverflowMenu: MutableState<Boolean>) {
            val dateFormatter: DateTimeFormatter = de.obrevex.podologix.features.treatments.ui.edit.dateFormatter
            showOverflowMenu.value = false
        }
    }
}
