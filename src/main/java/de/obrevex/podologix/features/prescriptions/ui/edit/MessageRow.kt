/*
 * Emits one layout node whose measure policy comes from K1_2.a. Inside it are an F5.b call with
 * the W_2.h value and a Gb.b call with message, both given the w field of the Z0 read for c1_2.a.
 * The node is opened after X(), created with l or reused with h0 depending on Q, and closed with
 * p(true) once both children are emitted.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.K1_2
import androidx.compose.material3.F5
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.y_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.v_2
import composeutil.HashHelper
import kotlinx.serialization.json.internal.W_2

class MessageRow(internal val message: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, dirty: Int) {
        if ((dirty and 0b0011) != 0b0010 || !(composer as y_2).x()) {
            val modifier = androidx.compose.foundation.layout.b_2.s(Modifier, 12f)
            val centerVertically = Alignment.CenterVertically
            val spacing = F_2.g(8f)
            val rowMeasurePolicy = K1_2.a(spacing, centerVertically, composer, 54)
            val composerImpl = composer as y_2
            // R is read before the node is emitted, so the later comparison with H() uses the
            // value from before emission.
            val compositeKeyHash = composerImpl.R
            val localMap = composerImpl.m()
            val materializedModifier = v_2.e(composer, modifier)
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
            // When Q is true, the branch that called l(constructor), the hash is always applied.
            // On reuse it is applied only when H() differs from the saved R.
            if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
                HashHelper.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.w(composer, materializedModifier, uiNode.SetModifier)
            val icon = W_2.h()
            val colorScheme = c1_2.a
            F5.b(icon, null, null, (composerImpl.k(colorScheme) as Z0).w, composer, 48, 4)
            // Besides the shared color, the text call gets field k of the Wc read for Yc.a as its
            // seventeenth argument and 65530 last.
            Gb.b(
                message, null, (composerImpl.k(colorScheme) as Z0).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, (composerImpl.k(Yc.a) as Wc).k,
                composer, 0, 0, 65530,
            )
            composerImpl.p(true)
        } else (composer as y_2).N()
    }
}
