/*
 * Fills a card column for one Dokumentvorlage. A top row holds a weighted column whose modifier
 * carries onAnsehen and which shows titel plus a page-count line built from seitenzahl. After the
 * column come two G8.g controls wired to onBearbeiten and onEntfernen. A second row pairs v0_2.a,
 * fed beiNeuaufnahme, with the dokumente_bei_neuaufnahme text. All three nodes use the same manual
 * setup steps, and each is ended by its own p(true), so the calls must keep this nesting order.
 * Any change reported by the check control calls onNeuaufnahme with no argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.dokumente.ui

import obf.*
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.K1_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.G8
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.material3.v0_2
import androidx.compose.runtime.b_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.g_2
import androidx.compose.ui.node.t_2
import androidx.compose.ui.text.style.S_2
import androidx.compose.ui.u_2
import androidx.compose.ui.v_2
import androidx.work.impl.x_2
import shared.InlineHelpers as NodeUpdates
import app.model.Dokumentvorlage as DocumentTemplate
import resources.R.string as StringRes
import guard.Preconditions

/**
 * vorlage supplies titel, seitenzahl and beiNeuaufnahme. In the shown code the callbacks are only
 * handed on; onNeuaufnahme alone is reached through invokeAction.
 */
class TemplateCardContent(
    private val onAnsehen: () -> Unit,
    private val onBearbeiten: () -> Unit,
    private val onEntfernen: () -> Unit,
    private val vorlage: DocumentTemplate,
    private val onNeuaufnahme: () -> Unit,
) : (c0_2, r, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        columnScope: c0_2,
        composer: r,
        changed: Int,
    ) {
        // Nothing changed: let the composer skip this group.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        val alignment = g_2.a
        val centerVertically = alignment.getCenterVertically()
        val modifier = u_2.a_3
        val rowModifier = modifier.then(P1_2.a)
        val onView = onAnsehen
        val onEdit = onBearbeiten
        val onRemove = onEntfernen
        val template = vorlage
        val arrangement = F_2.a
        val rowMeasurePolicy = K1_2.a(arrangement, centerVertically, composer, 48)
        val composerImpl = composer as y_2
        val compositeKeyHash = composerImpl.R
        val compositionLocalMap = composerImpl.m()
        val rowMaterialized = v_2.e(composer, rowModifier)
        val nodeFactory = t_2.f
        val constructor = nodeFactory.getConstructor()
        // Computed once; all three node setups below reuse this result.
        val validApplier = composerImpl.b is c_2
        if (!validApplier) {
            b_2.r()
        }
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(constructor)
        } else {
            composerImpl.h0()
        }
        val setKeyHash = NodeUpdates.applyRowPolicy(nodeFactory, composer, rowMeasurePolicy, composer, compositionLocalMap)
        if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
            NodeUpdates.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        b_2.w(composer, rowMaterialized, nodeFactory.getSetModifier())
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // The column gets weight 1.0 with fill true, so it takes the row width left after the two
        // G8.g controls. onView goes to v_2.j together with that modifier.
        val columnModifier = androidx.compose.foundation.v_2.j(
            modifier.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)),
            false,
            null,
            null,
            onView,
            7
        )
        // The column aligns its children to the start, while both rows center theirs vertically.
        val columnMeasurePolicy = Z_2.a(F_2.c, alignment.getStart(), composer, 0)
        val compositeKeyHash2 = composerImpl.R
        val compositionLocalMap2 = composerImpl.m()
        val columnMaterialized = v_2.e(composer, columnModifier)
        val constructor2 = nodeFactory.getConstructor()
        if (!validApplier) {
            b_2.r()
        }
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(constructor2)
        } else {
            composerImpl.h0()
        }
        val setKeyHash2 = NodeUpdates.applyColumnPolicy(nodeFactory, composer, columnMeasurePolicy, composer, compositionLocalMap2)
        if (composerImpl.Q || composerImpl.H() != compositeKeyHash2) {
            NodeUpdates.applyCompositeKeyHash(compositeKeyHash2, composerImpl, compositeKeyHash2, setKeyHash2)
        }
        b_2.w(composer, columnMaterialized, nodeFactory.getSetModifier())
        val title = template.titel
        val typographyLocal = Yc.a
        val titleStyle = (composerImpl.k(typographyLocal) as Wc).j
        val ellipsis = S_2.a.getEllipsis_gIe3tQ8()
        // Allocated early and filled just before the page-count string is built; it holds only
        // seitenzahl.
        val formatArgs = arrayOfNulls<Any>(1)
        Gb.b(
            title,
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
            ellipsis,
            false,
            2,
            0,
            null,
            titleStyle,
            composer,
            0,
            3120,
            55294
        )
        val pageCountRes = StringRes.dokumente_seitenzahl
        formatArgs[0] = template.seitenzahl
        // With seitenzahl 3, the array passed to x_2.P together with the resource id is [3].
        val string2 = x_2.P(pageCountRes, formatArgs, composer)
        val infoStyle = (composerImpl.k(typographyLocal) as Wc).l
        // The page-count line takes its color from the s field of the Z0 read through c1_2.a, and
        // its style from Wc.l.
        Gb.b(
            string2,
            null,
            (composerImpl.k(c1_2.a) as Z0).s,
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
            infoStyle,
            composer,
            0,
            0,
            65530
        )
        // Closes the column, so the two G8.g controls that follow become its siblings inside the
        // first row.
        composerImpl.p(true)
        G8.g(
            onEdit,
            null,
            false,
            null,
            null,
            DokumenteComposableLambdas.lambda_5,
            composer,
            196608,
            30
        )
        G8.g(
            onRemove,
            null,
            false,
            null,
            null,
            DokumenteComposableLambdas.lambda_6,
            composer,
            196608,
            30
        )
        // Closes the first row; the second row is started after it as a sibling.
        composerImpl.p(true)
        val centerVertically2 = alignment.getCenterVertically()
        val template2 = vorlage
        val onNeuaufnahmeAction = onNeuaufnahme
        val rowMeasurePolicy2 = K1_2.a(arrangement, centerVertically2, composer, 48)
        val compositeKeyHash3 = composerImpl.R
        val compositionLocalMap3 = composerImpl.m()
        // The second row uses the plain modifier, without the P1_2.a added to the first row.
        val rowMaterialized2 = v_2.e(composer, modifier)
        val constructor3 = nodeFactory.getConstructor()
        if (!validApplier) {
            b_2.r()
        }
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(constructor3)
        } else {
            composerImpl.h0()
        }
        val setKeyHash3 = NodeUpdates.applyRowPolicy(nodeFactory, composer, rowMeasurePolicy2, composer, compositionLocalMap3)
        if (composerImpl.Q || composerImpl.H() != compositeKeyHash3) {
            NodeUpdates.applyCompositeKeyHash(compositeKeyHash3, composerImpl, compositeKeyHash3, setKeyHash3)
        }
        b_2.w(composer, rowMaterialized2, nodeFactory.getSetModifier())
        val beiNeuaufnahme = template2.beiNeuaufnahme
        composerImpl.T(817788662)
        // Only onNeuaufnahmeAction is checked, because the lambda captures nothing else. A change
        // there forces a new lambda; otherwise the stored one is reused.
        val callbackInvalid = composerImpl.g(onNeuaufnahmeAction)
        var checkedCallback = composerImpl.H()
        if (callbackInvalid || checkedCallback === r.a.getEmpty()) {
            // The checked value is dropped: a change to true or false both just call
            // onNeuaufnahme, so the resulting state depends on what that callback does.
            checkedCallback = { checked: Boolean -> invokeAction(onNeuaufnahmeAction, checked) }
            composerImpl.e0(checkedCallback)
        }
        val onCheckedChange = checkedCallback as (Boolean) -> Unit
        composerImpl.p(false)
        // The current value comes straight from vorlage, with no local state here, so it only
        // differs when a different vorlage is passed in.
        v0_2.a(beiNeuaufnahme, onCheckedChange, null, false, null, null, composer, 0, 60)
        Gb.b(
            x_2.Q(composer, StringRes.dokumente_bei_neuaufnahme),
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
            (composerImpl.k(typographyLocal) as Wc).k,
            composer,
            0,
            0,
            65534
        )
        // Closes the second row, matching its X() call.
        composerImpl.p(true)
    }

    companion object {
        @JvmStatic
        fun invokeAction(
            onNeuaufnahme: () -> Unit,
            checked: Boolean,
        ) {
            // checked is accepted to fit the (Boolean) -> Unit shape but is not forwarded.
            onNeuaufnahme.invoke()
        }
    }
}
