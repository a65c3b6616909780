/*
 * Lays out a colour picker panel in a column that uses a FillElement and centres its children
 * horizontally. The children come in order: an item that takes selectedColor.value.a, the picker
 * driven by controller, then two further calls that also take controller and initialColor wrapped
 * in B_2. Colour moves in a loop: the picker's change lambda writes each envelope's a into
 * selectedColor through onColorChanged, and the next pass reads selectedColor.value.a back for the
 * first child. The column setup runs before any child is emitted, and p(true) is called only after
 * the last one.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.core.ui.components

import obf.*
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.foundation.layout.b0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.F0_2
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.B_2
import androidx.compose.ui.graphics.u0_2
import com.github.skydoves.colorpicker.compose.l_2
import com.github.skydoves.colorpicker.compose.n_2

/**
 * controller is shared by the picker and both trailing calls, while initialColor reaches only the
 * two trailing calls, never the picker.
 */
class ColorPickerContent2(
    private val controller: n_2,
    private val selectedColor: F0_2<B_2>,
    private val initialColor: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 3) == 2) {
            val skippingComposer = composer as y_2
            if (skippingComposer.x()) {
                skippingComposer.N()
                return
            }
        }
        // This single FillElement is reused by the column, the picker and both trailing calls.
        val fillMaxWidth: FillElement = P1_2.a
        val columnModifier = Modifier.then(fillMaxWidth)
        val centerHorizontally = Alignment.CenterHorizontally
        // Column node emitted inline: full width, children centered horizontally
        val measurePolicy: b0_2 = Z_2.a(androidx.compose.foundation.layout.F_2.c, centerHorizontally, composer, 48)
        val composerImpl = composer as y_2
        val compoundKeyHash = composerImpl.R
        val localMap: b1_2 = composerImpl.m()
        val materializedModifier = androidx.compose.ui.v_2.e(composer, columnModifier)
        val nodeFactory = androidx.compose.ui.node.t_2.f
        val nodeConstructor = nodeFactory.constructor
        if (composerImpl.b !is androidx.compose.runtime.c_2<*>) {
            androidx.compose.runtime.b_2.r()
        }
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.h0()
        }
        val setCompositeKeyHash = S0.a_2.r(nodeFactory, composer, measurePolicy, composer, localMap)
        // The hash is written when Q is true or when H() returns something other than
        // compoundKeyHash, so an equal hash from an earlier pass is not written again.
        if (composerImpl.Q || composerImpl.H() != compoundKeyHash) {
            S0.a_2.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.w(composer, materializedModifier, nodeFactory.setModifier)

        // Preview swatch
        androidx.compose.foundation.layout.b_2.e(
            composer,
            androidx.compose.foundation.v_2.f(
                androidx.compose.ui.draw.h_2.a(P1_2.l(Modifier, 80f), o.g_2.a(12f)),
                selectedColor.value.a,
                u0_2.a,
            ),
        )
        androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(Modifier, 16f))

        val pickerHeightModifier = P1_2.d(Modifier.then(fillMaxWidth), 200f)
        val horizontalPadding = 8f
        val pickerModifier = androidx.compose.foundation.layout.b_2.u(pickerHeightModifier, horizontalPadding, 0.0f, 2)
        // Color change handler remembered as long as the state stays the same
        composerImpl.T(109427698)
        val selectedColorChanged = composerImpl.g(selectedColor)
        var onColorChanged = composerImpl.H()
        // Rebuilt only when g reports selectedColor as changed or nothing is cached yet; the
        // lambda captures selectedColor, so each pick lands in the same object the first child
        // reads.
        if (selectedColorChanged || onColorChanged === Composer.Empty) {
            onColorChanged = { colorEnvelope: l_2 -> ColorPickerContent2.onColorChanged(selectedColor, colorEnvelope) }
            composerImpl.e0(onColorChanged)
        }
        composerImpl.p(false)
        com.github.skydoves.colorpicker.compose.f.q(
            pickerModifier, controller, null, null, false, onColorChanged as (l_2) -> Unit, null, composer, 6,
        )

        androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(Modifier, horizontalPadding))

        // Both trailing calls get matching modifier chains built from the shared FillElement, 26f,
        // 8f and 0.0f, and both receive initialColor as B_2.
        val sliderHeight = 26f
        com.github.skydoves.colorpicker.compose.j_2.e(
            androidx.compose.foundation.layout.b_2.u(
                P1_2.d(Modifier.then(fillMaxWidth), sliderHeight),
                horizontalPadding,
                0.0f,
                2,
            ),
            controller, 0.0f, 0.0f, 0L, null, 0.0f, 0L, 0.0f, null, B_2(initialColor),
            composer, 6, 0,
        )

        androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(Modifier, 4f))

        com.github.skydoves.colorpicker.compose.f.c(
            androidx.compose.foundation.layout.b_2.u(
                P1_2.d(Modifier.then(fillMaxWidth), sliderHeight),
                horizontalPadding,
                0.0f,
                2,
            ),
            controller, 0.0f, 0.0f, 0L, null, 0.0f, 0L, 0.0f, null, 0L, 0L, 0.0f, B_2(initialColor),
            composer, 6, 0,
        )
        // Called once after every child, unlike the p(false) that ends the cached-lambda block.
        composerImpl.p(true)
    }
    companion object {
        /** The picker's change (also R8's `SwitchCallback` 0): the picked colour goes into [selectedColor]. */
        @JvmStatic
        fun onColorChanged(selectedColor: F0_2<B_2>, colorEnvelope: l_2) {
            // A new B_2 is built from the envelope's a and assigned on every pick, even when the
            // colour is unchanged, and the first child reads it back as value.a.
            selectedColor.value = B_2(colorEnvelope.a)
        }
    }
}
