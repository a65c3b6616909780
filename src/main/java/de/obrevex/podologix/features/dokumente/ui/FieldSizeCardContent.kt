/*
 * Fills a card column for one form field. First comes a row with text derived from the field's typ
 * and a G8.g control wired to onEntfernen. Then come width and height labels, each followed by a
 * sa.b call that takes the current value, a callback and the range 0.02 to 1.0. The row node is
 * built by hand in a fixed order: X(), create or h0(), measure policy, key hash, modifier. It must
 * be closed by p(true) before the size controls. Each size callback is kept in the composer and
 * rebuilt only when a g check on onGroesse or feld reports true, or nothing is stored yet.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.dokumente.ui

import obf.*
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.K1_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.G8
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.sa
import androidx.compose.runtime.b_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.g_2
import androidx.compose.ui.node.t_2
import androidx.compose.ui.u_2
import androidx.compose.ui.v_2
import androidx.work.impl.x_2
import shared.InlineHelpers as NodeUpdates
import de.obrevex.podologix.core.common.model.Formularfeld as FormField
import resources.R.string as StringRes
import guard.Preconditions
import de.obrevex.podologix.features.dokumente.ui.FloatDispatcher as FieldSizeChangeLambda

/**
 * feld supplies typ, breite and hoehe. onGroesse always receives width first, then height.
 * onEntfernen is passed straight to G8.g.
 */
class FieldSizeCardContent(
    private val feld: FormField,
    private val onGroesse: (Float, Float) -> Unit,
    private val onEntfernen: () -> Unit,
) : (c0_2, r, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: c0_2, composer: r, changed: Int) {
        // Nothing changed: let the composer skip this group.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        val centerVertically = g_2.a.getCenterVertically()
        val modifier = u_2.a_3
        val rowModifier = modifier.then(P1_2.a)
        val field = feld
        val onRemove = onEntfernen
        val rowPolicy = K1_2.a(F_2.a, centerVertically, composer, 48)
        val composerImpl = composer as y_2
        val compositeKeyHash = composerImpl.R
        val localMap = composerImpl.m()
        val materialized = v_2.e(composer, rowModifier)
        val nodeFactory = t_2.f
        val constructor = nodeFactory.getConstructor()
        if (composerImpl.b !is c_2) {
            b_2.r()
        }
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        val setKeyHash = NodeUpdates.applyRowPolicy(nodeFactory, composer, rowPolicy, composer, localMap)
        // The key hash is written when the node is first created (Q true) or when the value from
        // H() differs from the current hash. Otherwise the write is skipped.
        if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
            NodeUpdates.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        b_2.w(composer, materialized, nodeFactory.getSetModifier())
        // The field's typ goes through f.D and x_2.Q, the same chain TypeButtonLabel uses, so both
        // give the same text for a given type.
        val label = x_2.Q(composer, com.github.skydoves.colorpicker.compose.f.D(field.typ))
        val typographyLocal = Yc.a
        val labelStyle = (composerImpl.k(typographyLocal) as Wc).i
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // Weight 1.0 with fill true lets the label take the free row width, which places the G8.g
        // control at the row's end.
        Gb.b(
            label,
            modifier.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)),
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
            labelStyle,
            composer,
            0,
            0,
            65532
        )
        G8.g(
            onRemove,
            null,
            false,
            null,
            null,
            DokumenteComposableLambdas.lambda_11,
            composer,
            196608,
            30
        )
        // Pairs with the X() that opened the row, so the width and height controls below come
        // after the row rather than inside it.
        composerImpl.p(true)
        Gb.b(
            x_2.Q(composer, StringRes.dokumente_feld_breite),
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
            (composerImpl.k(typographyLocal) as Wc).l,
            composer,
            0,
            0,
            65534
        )
        val width = feld.breite
        composerImpl.T(666324168)
        // Uses or rather than ||, so both g checks run on every pass. A change reported for either
        // onGroesse or feld forces a fresh callback that captures the new values.
        val widthInvalid = composerImpl.g(onGroesse) or composerImpl.g(feld)
        val onSizeChanged = onGroesse
        val widthField = feld
        var widthCallback = composerImpl.H()
        val composerCompanion = r.a
        // When neither check fires and a stored value exists, that value is reused, so sa.b gets
        // the same callback object across passes.
        if (widthInvalid || widthCallback === composerCompanion.getEmpty()) {
            // Width uses index 0 and height uses 1, with the same onGroesse and feld.
            widthCallback = FieldSizeChangeLambda(onSizeChanged, widthField, 0)
            composerImpl.e0(widthCallback)
        }
        val onWidthChange = widthCallback as (Float) -> Unit
        composerImpl.p(false)
        sa.b(width, onWidthChange, null, false, 0.02f..1.0f, 0, null, null, null, composer, 0, 492)
        Gb.b(
            x_2.Q(composer, StringRes.dokumente_feld_hoehe),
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
            (composerImpl.k(typographyLocal) as Wc).l,
            composer,
            0,
            0,
            65534
        )
        val height = feld.hoehe
        composerImpl.T(666333097)
        val heightInvalid = composerImpl.g(onGroesse) or composerImpl.g(feld)
        val onSizeChanged2 = onGroesse
        val heightField = feld
        var heightCallback = composerImpl.H()
        if (heightInvalid || heightCallback === composerCompanion.getEmpty()) {
            heightCallback = FieldSizeChangeLambda(onSizeChanged2, heightField, 1)
            composerImpl.e0(heightCallback)
        }
        val onHeightChange = heightCallback as (Float) -> Unit
        composerImpl.p(false)
        sa.b(height, onHeightChange, null, false, 0.02f..1.0f, 0, null, null, null, composer, 0, 492)
    }

    companion object {
        @JvmStatic
        fun widthChanged(
            onSizeChanged: (Float, Float) -> Unit,
            field: FormField,
            width: Float,
        ) {
            // Keeps the stored height: with hoehe 0.3, a new width of 0.7 calls onSizeChanged(0.7,
            // 0.3).
            onSizeChanged.invoke(width, field.hoehe)
        }

        @JvmStatic
        fun heightChanged(
            onSizeChanged: (Float, Float) -> Unit,
            field: FormField,
            height: Float,
        ) {
            // Keeps the stored width: with breite 0.5, a new height of 0.4 calls
            // onSizeChanged(0.5, 0.4).
            onSizeChanged.invoke(field.breite, height)
        }
    }
}
