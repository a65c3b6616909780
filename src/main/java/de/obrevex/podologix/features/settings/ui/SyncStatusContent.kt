/*
 * Composes the sync status section from one SyncStatusUiState snapshot: a reload control, the
 * server sync hint, lastSuccessTimestamp and pendingOperations, at most one notice, then the
 * conflict list. The reload callback only sets zeigeNeuladenDialogDelegate to true. The notice
 * callbacks are ActionDispatch objects built on viewModel. All three are cached in the composer
 * and rebuilt only when their check fires or the slot is empty. The offline notice wins over
 * showError, and the conflict list comes last on every path.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.material3.G8
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import app.strings.StringIds
import obf.*

class SyncStatusContent(
    private val zeigeNeuladenDialogDelegate: androidx.compose.runtime.F0_2<Boolean>,
    private val viewModel: SyncSettingsViewModel,
    private val uiStateDelegate: androidx.compose.runtime.n2_2<SyncStatusUiState>,
) : (androidx.compose.foundation.layout.c0_2, androidx.compose.runtime.r, Int) -> Unit {
    override operator fun invoke(layoutScope: androidx.compose.foundation.layout.c0_2, composer: androidx.compose.runtime.r, changed: Int) {
        val dirty = changed
        // This is the same two-bit test as the label objects: only (changed and 0x11) == 16 lets
        // x() and N() skip the body.
        if (dirty and 0x11 == 16) {
            val composerImpl = composer as androidx.compose.runtime.y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        // Read once into a local, so every branch below sees the same isSyncing, notice and
        // conflict values within one pass.
        val uiState = uiStateDelegate.value
        com.github.skydoves.colorpicker.compose.j_2.m(uiState.isSyncing, composer, 0)
        val composerImpl = composer as androidx.compose.runtime.y_2
        composerImpl.T(1144334889)
        // When g(zeigeNeuladenDialogDelegate) is true or H() yields r.Empty, a fresh lambda is
        // stored with e0; otherwise the cached one is reused.
        val reloadInvalid = composerImpl.g(zeigeNeuladenDialogDelegate)
        var reloadClick = composerImpl.H()
        if (reloadInvalid || reloadClick === androidx.compose.runtime.r.Empty) {
            reloadClick = { showReloadDialog(zeigeNeuladenDialogDelegate) }
            composerImpl.e0(reloadClick)
        }
        composerImpl.p(false)
        // The third argument is !isSyncing, so it is false for as long as a sync runs.
        // reloadButtonContent is passed after six nulls.
        G8.k(
            reloadClick as () -> Unit,
            null,
            !uiState.isSyncing,
            null, null, null, null, null, null,
            reloadButtonContent,
            composerImpl,
            805_306_368,
            506,
        )
        androidx.compose.foundation.layout.b_2.e(
            composerImpl,
            androidx.compose.foundation.layout.P1_2.d(androidx.compose.ui.u_2.a_3, 8f),
        )
        val hint = androidx.work.impl.x_2.Q(composerImpl, StringIds.sync_status_server_sync_hint)
        val style = (composerImpl.k(Yc.a) as Wc).l
        // The hint gets style l and a color made by B_2.b from 0.7f and the value q. Its trailing
        // 65530 differs from the 131070 used where no style is passed.
        Gb.b(
            hint,
            null,
            androidx.compose.ui.graphics.B_2.b(
                0.7f,
                (composerImpl.k(androidx.compose.material3.c1_2.a) as androidx.compose.material3.Z0).q,
            ),
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style,
            composerImpl,
            0,
            0,
            65_530,
        )
        androidx.compose.foundation.layout.b_2.e(
            composerImpl,
            androidx.compose.foundation.layout.P1_2.d(androidx.compose.ui.u_2.a_3, 16f),
        )
        com.github.skydoves.colorpicker.compose.j_2.i(
            uiState.lastSuccessTimestamp,
            uiState.pendingOperations,
            composerImpl,
            0,
        )
        // The two branches use different T keys, and each ends with its own p(false), so the
        // groups stay balanced whichever branch runs.
        if (uiState.showOfflineNotice) {
            composerImpl.T(1115591917)
            androidx.compose.foundation.layout.b_2.e(
                composerImpl,
                androidx.compose.foundation.layout.P1_2.d(androidx.compose.ui.u_2.a_3, 16f),
            )
            val offlineNotice = androidx.work.impl.x_2.Q(composerImpl, StringIds.sync_offline_notice)
            composerImpl.T(1144371015)
            val offlineInvalid = composerImpl.i(viewModel)
            var offlineDismiss = composerImpl.H()
            if (offlineInvalid || offlineDismiss === androidx.compose.runtime.r.Empty) {
                // Code 1 goes with the offline notice and code 2 with the error below. Both are
                // cached like the reload callback but checked with i(viewModel).
                offlineDismiss = ActionDispatch(viewModel, 1)
                composerImpl.e0(offlineDismiss)
            }
            composerImpl.p(false)
            // The offline notice passes true here with flags 384, while the error call passes
            // false with flags 0 and 4.
            com.github.skydoves.colorpicker.compose.j_2.j(
                offlineNotice,
                offlineDismiss as () -> Unit,
                true,
                composerImpl,
                384,
                0,
            )
            composerImpl.p(false)
        } else {
            composerImpl.T(1115861958)
            val errorMsg = uiState.showError
            // With no offline notice and showError null, nothing is composed in this branch except
            // its T and p(false) pair.
            if (errorMsg != null) {
                androidx.compose.foundation.layout.b_2.e(
                    composerImpl,
                    androidx.compose.foundation.layout.P1_2.d(androidx.compose.ui.u_2.a_3, 16f),
                )
                composerImpl.T(41190822)
                val errorInvalid = composerImpl.i(viewModel)
                var errorDismiss = composerImpl.H()
                if (errorInvalid || errorDismiss === androidx.compose.runtime.r.Empty) {
                    errorDismiss = ActionDispatch(viewModel, 2)
                    composerImpl.e0(errorDismiss)
                }
                composerImpl.p(false)
                com.github.skydoves.colorpicker.compose.j_2.j(
                    errorMsg,
                    errorDismiss as () -> Unit,
                    false,
                    composerImpl,
                    0,
                    4,
                )
            }
            composerImpl.p(false)
        }
        androidx.compose.foundation.layout.b_2.e(
            composerImpl,
            androidx.compose.foundation.layout.P1_2.d(androidx.compose.ui.u_2.a_3, 16f),
        )
        // Reached on every path after the trailing 16f call, so j_2.g always receives
        // uiState.conflicts last.
        com.github.skydoves.colorpicker.compose.j_2.g(
            uiState.conflicts,
            composerImpl,
            0,
        )
    }

    // Click handlers invoked by the remembered callbacks.
    companion object {
        /** The reload button's label (the composable singleton R8 kept as lambda_7). */
        private val reloadButtonContent = object : (androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int) -> Unit {
            // Wraps SyncReloadButtonContent(scope) in a lambda and calls it directly with composer
            // and 0, forwarding the scope it received.
            @Suppress("UNCHECKED_CAST")
            override fun invoke(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
                val label: @androidx.compose.runtime.Composable () -> Unit = { SyncReloadButtonContent(scope) }
                (label as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
            }
        }

        /**
         * Both dismiss helpers end in the same viewModel.dismissNotice() call; the offline and
         * error cases differ only in which helper is named.
         */
        @JvmStatic
        fun dismissOfflineNotice(viewModel: SyncSettingsViewModel) {
            viewModel.dismissNotice()
        }

        @JvmStatic
        fun dismissError(viewModel: SyncSettingsViewModel) {
            viewModel.dismissNotice()
        }

        @JvmStatic
        fun showReloadDialog(zeigeNeuladenDialogDelegate: androidx.compose.runtime.F0_2<Boolean>) {
            // Only ever sets the flag to true; nothing in this class sets it back to false.
            zeigeNeuladenDialogDelegate.value = true
        }
    }
}
