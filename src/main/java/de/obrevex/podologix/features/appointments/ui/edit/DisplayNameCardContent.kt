/*
 * Supplies a card body that lays out one row, vertically centred, holding an icon and the given
 * display name. invoke builds the row's modifier and measure policy, then sets up the node with
 * its policy, locals, key hash and modifier. It then passes the icon to F5.b and the name to Gb.b,
 * and ends with p(true).
 */
package de.obrevex.podologix.features.appointments.ui.edit

import androidx.compose.foundation.layout.K1_2
import androidx.compose.foundation.layout.M1_2
import androidx.compose.foundation.layout.P1_2
import androidx.compose.material3.F5
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.o2_2
import icons.AppIcons
import outlines.SharedOutlines

internal class DisplayNameCardContent(
    private val displayName: String,
) : (androidx.compose.foundation.layout.c0_2, androidx.compose.runtime.r, Int) -> Unit {
    override fun invoke(cardScope: androidx.compose.foundation.layout.c0_2, composer: androidx.compose.runtime.r, changed: Int) {
        val modifierCompanion = androidx.compose.ui.u_2.a_3
        val fullWidth = modifierCompanion.then(P1_2.a)
        // The same value feeds both the row modifier and the icon's modifier, so changing it moves
        // both.
        val spacing = 12f
        val rowModifier = androidx.compose.foundation.layout.b_2.s(fullWidth, spacing)
        val centerVertically = androidx.compose.ui.g_2.a.getCenterVertically()
        val measurePolicy: M1_2 = K1_2.a(androidx.compose.foundation.layout.F_2.a, centerVertically, composer, 48)
        val composerImpl = composer as androidx.compose.runtime.y_2
        // This is read before the node is set up and compared with H() afterwards to decide
        // whether the key hash has to be written.
        val compoundKeyHash = composerImpl.R
        val localMap: b1_2 = composerImpl.m()
        val materializedModifier = androidx.compose.ui.v_2.e(composer, rowModifier)
        val nodeFactory = androidx.compose.ui.node.t_2.f
        val createNode = nodeFactory.getConstructor()
        // Emit the row as a layout node holding the icon and the name
        if (composerImpl.b !is androidx.compose.runtime.c_2) {
            androidx.compose.runtime.b_2.r()
        }
        composerImpl.X()
        // Q decides between passing createNode to l and calling h0. The same flag also forces the
        // key-hash write below.
        if (composerImpl.Q) {
            composerImpl.l(createNode)
        } else {
            composerImpl.h0()
        }
        val setCompositeKeyHash = SharedOutlines.setMeasurePolicyAndLocals(nodeFactory, composer, measurePolicy, composer, localMap)
        if (composerImpl.Q || composerImpl.H() != compoundKeyHash) {
            SharedOutlines.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.w(composer, materializedModifier, nodeFactory.getSetModifier())
        // The icon and the text calls have to stay before p(true) to stay inside the row set up
        // above.
        val icon = AppIcons.displayNameIcon()
        val colorSchemeLocal: o2_2 = c1_2.a
        // The tint is field a of the Z0 that composerImpl.k returns for c1_2.a, and it is looked
        // up again on every invoke.
        val tint = (composerImpl.k(colorSchemeLocal) as Z0).a
        F5.b(
            icon,
            null,
            androidx.compose.foundation.layout.b_2.w(modifierCompanion, 0f, 0f, spacing, 0f, 11),
            tint,
            composer,
            432,
            0,
        )
        // displayName is passed through unchanged, so an empty name gets no placeholder text.
        Gb.b(
            displayName,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            (composerImpl.k(Yc.a) as Wc).k,
            composer,
            0,
            0,
            65534,
        )
        composerImpl.p(true)
    }
}
