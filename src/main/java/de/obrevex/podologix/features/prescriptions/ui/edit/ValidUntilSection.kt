/*
 * Emits a row layout node holding up to two G8.k calls. One, with lambda_9, calls
 * onGueltigBisChange(null) and is present only while entry.gueltigBis is non-null. The other, with
 * lambda_10, sets showGueltigBisPicker to true. Each click lambda is cached through the composer
 * and rebuilt only under the condition checked before its e0 call.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.K1_2
import androidx.compose.material3.G8
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.y_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.v_2
import composeutil.HashHelper
import app.model.Verordnung

/**
 * onGueltigBisChange takes Nothing?, so null is the only value it can ever receive.
 */
class ValidUntilSection(
    internal val entry: Verordnung,
    internal val onGueltigBisChange: (Nothing?) -> Unit,
    internal val showGueltigBisPicker: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, dirty: Int) {
        if ((dirty and 0b0011) != 0b0010 || !(composer as y_2).x()) {
            val rowMeasurePolicy = K1_2.a(F_2.a, Alignment.Top, composer, 0)
            val composerImpl = composer as y_2
            val compositeKeyHash = composerImpl.R
            val localMap = composerImpl.m()
            val materializedModifier = v_2.e(composer, Modifier)
            val uiNode = ComposeUiNode
            val constructor = uiNode.Constructor
            // Emit the row's layout node
            if (composerImpl.b !is Applier<*>) {
                androidx.compose.runtime.b_2.r()
            }
            composerImpl.X()
            if (composerImpl.Q) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            val setCompositeKeyHash =
                HashHelper.setPolicyAndLocals(uiNode, composer, rowMeasurePolicy, composer, localMap)
            // The hash is reapplied when Q is true, the branch that called l(constructor), or when
            // H() no longer matches the R saved before emission.
            if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
                HashHelper.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.w(composer, materializedModifier, uiNode.SetModifier)
            composerImpl.T(572936830)
            // gueltigBis is read once per run, so the clear call appears or disappears as entry
            // moves between null and a date.
            val gueltigBis = entry.gueltigBis
            // The clear button is shown only while a date is set
            if (gueltigBis != null) {
                composerImpl.T(572939076)
                val changed = composerImpl.g(onGueltigBisChange)
                var clearAction = composerImpl.H()
                // A new clear lambda is built and passed to e0 only when g reports that
                // onGueltigBisChange changed or H() returns Composer.Empty. Otherwise the lambda
                // from H() is reused.
                if (changed || clearAction === Composer.Empty) {
                    clearAction = { onGueltigBisChange(null) }
                    composerImpl.e0(clearAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onClear = clearAction as () -> Unit
                composerImpl.p(false)
                G8.k(
                    onClear, null, false, null, null, null, null, null, null, ComposableSingletons.lambda_9,
                    composer, 805306368, 510,
                )
            }
            // The picker lambda is built only when a_2.f yields Composer.Empty. It captures
            // showGueltigBisPicker, and writing true to it is its only effect.
            var showPickerAction = androidx.compose.ui.autofill.a_2.f(composerImpl, false, 572945831)
            if (showPickerAction === Composer.Empty) {
                showPickerAction = { showGueltigBisPicker.value = true }
                composerImpl.e0(showPickerAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onShowPicker = showPickerAction as () -> Unit
            composerImpl.p(false)
            // This call sits outside the gueltigBis check, so it is emitted whether or not a date
            // is set.
            G8.k(
                onShowPicker, null, false, null, null, null, null, null, null, ComposableSingletons.lambda_10,
                composer, 805306374, 510,
            )
            composerImpl.p(true)
        } else (composer as y_2).N()
    }
}
