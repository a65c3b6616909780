/*
 * Builds the tier dialog body as a two-argument function object, driven by the composer passed in
 * as its first parameter. It starts one column node, then for each tier a row node holding the
 * radio control and a label, and after the loop the hint text. Row and radio taps go through
 * remembered DeferredStringAction objects that share selectedTier, so the selection lives outside
 * this object and is only read here. Group and node calls must stay balanced: every T is closed by
 * a p(false), and every X node start by a p(true).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.settings.ui

import androidx.compose.material3.E8
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import obf.*
import shared.InlineHelpers as NodeUpdater
import app.strings.StringIds

/**
 * Content for the PayPal tier picker dialog.
 *
 * Renders one radio button row per tier, followed by a hint text. Rows and
 * radio buttons are disabled while [inProgress] is true. Tapping a row or its
 * radio button selects that tier.
 */
class TierListDialogContent(
    private val tiers: List<Pair<String, Int>>,
    private val inProgress: Boolean,
    private val selectedTier: androidx.compose.runtime.MutableState<String>,
): (androidx.compose.runtime.r, Int) -> Unit {
    override fun invoke(
        label: androidx.compose.runtime.r,
        i: Int,
    ) {
        // The early return is possible only when bit 0 of i is clear and bit 1 is set, for example
        // i = 2 or 6. In that case a true x() calls N() and emits no content.
        if ((i and 3) == 2) {
            val composer = label as androidx.compose.runtime.y_2
            if (composer.x()) {
                composer.N()
                return
            }
        }
        val tiers = tiers
        val inProgress = inProgress
        val selectedTier = selectedTier
        val columnModifier = androidx.compose.ui.u_2.a_3
        val columnMeasurePolicy = androidx.compose.foundation.layout.Z_2.a(
            androidx.compose.foundation.layout.F_2.c,
            androidx.compose.ui.g_2.a.getStart(), label, 0,
        )
        // From here on label must be a y_2; any other r implementation throws ClassCastException
        // at this cast.
        val composer = label as androidx.compose.runtime.y_2
        val columnKeyHash = composer.R
        val columnLocalMap = composer.m()
        val columnMaterialized = androidx.compose.ui.v_2.e(label, columnModifier)
        val columnNodeFactory = androidx.compose.ui.node.t_2.f
        val columnConstructor = columnNodeFactory.getConstructor()
        // This is checked once and reused for every row, and a failure throws before any node or
        // group is started.
        val hasApplier = composer.b is androidx.compose.runtime.c_2
        if (!hasApplier) {
            // Reports the missing applier; layout nodes cannot be emitted without it.
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        composer.X()
        if (composer.Q) {
            composer.l(columnConstructor)
        } else {
            composer.h0()
        }
        val columnSetKeyHash = NodeUpdater.applyColumnPolicy(columnNodeFactory, label, columnMeasurePolicy, label, columnLocalMap)
        // The key hash is written when Q is set, or when H() differs from the R value saved before
        // the node started. With Q false and H() equal to columnKeyHash, the write is skipped.
        if (composer.Q || composer.H() != columnKeyHash) {
            NodeUpdater.applyKeyHash(columnKeyHash, composer, columnKeyHash, columnSetKeyHash)
        }
        androidx.compose.runtime.b_2.w(label, columnMaterialized, columnNodeFactory.getSetModifier())
        composer.T(315416510)
        // Rows follow list order. first is the tier key that selection compares against and that
        // keys the remembered handlers. second is an Int passed to x_2.Q, the same way the
        // StringIds value for the hint is.
        for ((first, second) in tiers) {
            val rowModifier = androidx.compose.ui.u_2.a_3.then(androidx.compose.foundation.layout.P1_2.a)
            val enabled = !inProgress
            composer.T(-753511452)
            val changed = composer.g(first)
            var rememberedValue: Any? = composer.H()
            val composerCompanion = androidx.compose.runtime.r.a
            // A new handler is built and stored through e0 only when g reports a changed key or
            // H() returns the empty marker. Otherwise the stored object is reused for an unchanged
            // tier.
            if (changed || rememberedValue === composerCompanion.getEmpty()) {
                // The trailing 0 here and the 1 in the radio handler are the only difference
                // between the two handler objects.
                rememberedValue = DeferredStringAction(first, selectedTier, 0)
                composer.e0(rememberedValue)
            }
            val onRowClick = rememberedValue as () -> Unit
            composer.p(false)
            val rowClickModifier = androidx.compose.foundation.v_2.j(rowModifier, enabled, null, null, onRowClick, 6)
            val centerVertically = androidx.compose.ui.g_2.a.getCenterVertically()
            val rowMeasurePolicy = androidx.compose.foundation.layout.K1_2.a(
                androidx.compose.foundation.layout.F_2.a,
                centerVertically, label, 48,
            )
            val rowKeyHash = composer.R
            val rowLocalMap = composer.m()
            val rowMaterialized = androidx.compose.ui.v_2.e(label, rowClickModifier)
            val rowNodeFactory = androidx.compose.ui.node.t_2.f
            val rowConstructor = rowNodeFactory.getConstructor()
            if (!hasApplier) {
                androidx.compose.runtime.b_2.r()
                throw NullPointerException()
            }
            composer.X()
            if (composer.Q) {
                composer.l(rowConstructor)
            } else {
                composer.h0()
            }
            val rowSetKeyHash = NodeUpdater.applyRowPolicy(rowNodeFactory, label, rowMeasurePolicy, label, rowLocalMap)
            if (composer.Q || composer.H() != rowKeyHash) {
                NodeUpdater.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
            }
            androidx.compose.runtime.b_2.w(label, rowMaterialized, rowNodeFactory.getSetModifier())
            // isSelected is read from the state on every invocation. If tiers holds a duplicate
            // key, every row with that key shows as selected together.
            val isSelected = selectedTier.value == first
            composer.T(414796387)
            val radioChanged = composer.g(first)
            var radioRememberedValue: Any? = composer.H()
            if (radioChanged || radioRememberedValue === composerCompanion.getEmpty()) {
                radioRememberedValue = DeferredStringAction(first, selectedTier, 1)
                composer.e0(radioRememberedValue)
            }
            val onRadioClick = radioRememberedValue as () -> Unit
            composer.p(false)
            E8.a(isSelected, onRadioClick, null, enabled, null, null, label, 0, 52)
            Gb.b(androidx.work.impl.x_2.Q(label, second), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, label, 0, 0, 131070)
            // Closes the row node started by X() above, after its two children.
            composer.p(true)
        }
        // Closes the group opened before the loop. With an empty tiers list, no rows are emitted
        // and only the spacing and hint follow.
        composer.p(false)
        androidx.compose.foundation.layout.b_2.e(label, androidx.compose.foundation.layout.P1_2.d(androidx.compose.ui.u_2.a_3, 8f))
        val hint = androidx.work.impl.x_2.Q(label, StringIds.settings_license_paypal_tier_dialog_hint)
        val typographyLocal = Yc.a
        val hintComposer = label as androidx.compose.runtime.y_2
        // Unlike the row labels, the hint takes a style (field l of the Wc value) and a color
        // (field A of the Z0 value), both read through composer.k.
        val hintStyle = (hintComposer.k(typographyLocal) as Wc).l
        Gb.b(hint, null, (hintComposer.k(androidx.compose.material3.c1_2.a) as androidx.compose.material3.Z0).A, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, label, 0, 0, 65530)
        // Closes the column node started before the loop.
        composer.p(true)
    }

    /**
     * Both helpers leave the state holding tier, whichever one is called, and calling either with
     * the current value leaves the value unchanged.
     */
    companion object {
        /** Row click handler: selects [tier]. */
        @JvmStatic
        fun selectFromRow(selectedTier: androidx.compose.runtime.MutableState<String>, tier: String) {
            selectedTier.value = tier
        }

        /** Radio button click handler: selects [tier]. */
        @JvmStatic
        fun selectFromRadioButton(selectedTier: androidx.compose.runtime.MutableState<String>, tier: String) {
            selectedTier.value = tier
        }
    }
}
