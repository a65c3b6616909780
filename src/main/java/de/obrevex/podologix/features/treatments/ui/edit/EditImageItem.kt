/*
 * Draws one image tile as three nested boxes. The outer box carries a no-op pointer handler. The
 * middle box is padded by 4 and clipped with RoundedShapes.rounded(8f). The inner box is clickable
 * with the given content description and a button role, and hosts the image lambda. A delete
 * control calling onDelete is then aligned to the top end of the outer box, sized 24 and padded by
 * 2. Each box follows the same sequence: capture the key hash and locals, check the applier,
 * create or update the node, set the policy and key hash, then set the modifier. Three p(true)
 * calls close the boxes in reverse order.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import obf.*
import androidx.compose.foundation.layout.M_2
import androidx.compose.foundation.layout.P1_2
import androidx.compose.material3.G8
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.c_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.h_2
import androidx.compose.ui.input.pointer.J_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.t_2
import androidx.compose.ui.semantics.k_2
import shared.InlineHelpers as HashHelper
import shape.RoundedShapes

class EditImageItem(
    private val onDelete: () -> Unit,
    private val contentDescription: String,
    private val onClick: () -> Unit,
    private val image: (Composer?, Int) -> Unit,
) : (Composer?, Int) -> Unit {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        if ((changed and 3) == 2) {
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.x()) {
                skippingComposer.N()
                return
            }
        }
        val modifier = Modifier.a_3
        val fillMaxSize = P1_2.c
        val filled = modifier.then(fillMaxSize)
        val impl = composer as ComposerImpl
        impl.T(802882789)
        var pointerHandler = impl.H()
        // The handler is stored only when the slot is empty. NoOpPointerHandler.INSTANCE is one
        // shared object, so the stored value never needs replacing and no key is checked.
        if (pointerHandler === Composer.a.getEmpty()) {
            pointerHandler = NoOpPointerHandler.INSTANCE
            impl.e0(pointerHandler)
        }
        impl.p(false)
        val withPointerInput = J_2.a(filled, Unit, pointerHandler as PointerInputEventHandler)
        val alignment = Alignment.a

        // Outer box carrying the pointer input handler
        val outerPolicy = M_2.d(alignment.getTopStart(), false)
        val outerKeyHash = impl.R
        val outerLocals = impl.m()
        val outerModifier = androidx.compose.ui.v_2.e(impl, withPointerInput)
        val uiNode = t_2.f
        val outerConstructor = uiNode.getConstructor()
        // hasApplier is computed once and checked before each of the three boxes. If impl.b is not
        // a c_2, b_2.r() is called and a NullPointerException is thrown before any node is
        // emitted.
        val hasApplier = impl.b is c_2
        if (!hasApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        impl.X()
        // When impl.Q is true, the constructor goes to impl.l. Otherwise impl.h0() is called. The
        // same choice repeats for the clipped and clickable boxes.
        if (impl.Q) {
            impl.l(outerConstructor)
        } else {
            impl.h0()
        }
        val outerKeySetter = HashHelper.setNodePolicy(uiNode, impl, outerPolicy, impl, outerLocals)
        // The hash taken from impl.R before the node is written through updateKeyHash only when
        // impl.Q is true or when impl.H() no longer equals it.
        if (impl.Q || impl.H() != outerKeyHash) {
            HashHelper.updateKeyHash(outerKeyHash, impl, outerKeyHash, outerKeySetter)
        }
        // The modifier is applied last for each box, through the setter from
        // uiNode.getSetModifier().
        androidx.compose.runtime.b_2.w(impl, outerModifier, uiNode.getSetModifier())
        val boxScope = androidx.compose.foundation.layout.T_2.a

        // Padded box with rounded clipping
        val clipped = h_2.a(
            androidx.compose.foundation.layout.b_2.s(modifier.then(fillMaxSize), 4f),
            RoundedShapes.rounded(8f),
        )
        val clipPolicy = M_2.d(alignment.getTopStart(), false)
        val clipKeyHash = impl.R
        val clipLocals = impl.m()
        val clipModifier = androidx.compose.ui.v_2.e(impl, clipped)
        val clipConstructor = uiNode.getConstructor()
        if (!hasApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        impl.X()
        if (impl.Q) {
            impl.l(clipConstructor)
        } else {
            impl.h0()
        }
        val clipKeySetter = HashHelper.setNodePolicy(uiNode, impl, clipPolicy, impl, clipLocals)
        if (impl.Q || impl.H() != clipKeyHash) {
            HashHelper.updateKeyHash(clipKeyHash, impl, clipKeyHash, clipKeySetter)
        }
        androidx.compose.runtime.b_2.w(impl, clipModifier, uiNode.getSetModifier())

        // Clickable box showing the image, announced as a button
        val buttonRole = k_2.b.getButton_o7Vup1c()
        // Only this innermost box takes onClick, the content description and the button role. The
        // outer and clipped boxes carry no click handling.
        val clickable = androidx.compose.foundation.v_2.j(
            modifier.then(fillMaxSize),
            false,
            contentDescription,
            buttonRole,
            onClick,
            1,
        )
        val clickPolicy = M_2.d(alignment.getTopStart(), false)
        val clickKeyHash = impl.R
        val clickLocals = impl.m()
        val clickModifier = androidx.compose.ui.v_2.e(impl, clickable)
        val clickConstructor = uiNode.getConstructor()
        if (!hasApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        impl.X()
        if (impl.Q) {
            impl.l(clickConstructor)
        } else {
            impl.h0()
        }
        val clickKeySetter = HashHelper.setNodePolicy(uiNode, impl, clickPolicy, impl, clickLocals)
        if (impl.Q || impl.H() != clickKeyHash) {
            HashHelper.updateKeyHash(clickKeyHash, impl, clickKeyHash, clickKeySetter)
        }
        androidx.compose.runtime.b_2.w(impl, clickModifier, uiNode.getSetModifier())
        // The image lambda gets 0 as its change flags and is composed as the only content of the
        // clickable box.
        image(impl, 0)
        // These calls close the clickable box and the clipped box. The outer box stays open, so
        // the delete control below becomes its child and can use boxScope alignment.
        impl.p(true)
        impl.p(true)

        // Delete button in the top end corner
        G8.g(
            onDelete,
            androidx.compose.foundation.layout.b_2.s(
                P1_2.l(boxScope.a(modifier, alignment.getTopEnd()), 24f),
                2f,
            ),
            false,
            null,
            null,
            EditComposables.INSTANCE.`getLambda_21$treatments_release`(),
            impl,
            196608,
            28,
        )
        // Closes the outer box, the first one opened, which balances the three node openings.
        impl.p(true)
    }
}
