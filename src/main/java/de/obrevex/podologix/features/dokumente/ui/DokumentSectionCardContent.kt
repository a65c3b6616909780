/*
 * Draws the body of one signed document's card as a horizontal row: a leading document icon, a 12f
 * spacer, a column that takes the remaining width and holds the template title and a signed-at
 * line, then a trailing control that calls onEntfernen. The row and the column are emitted by hand
 * in the same sequence: read key hash and locals, materialize the modifier, open with X(), create
 * or reuse the node, then apply policy, key hash and modifier. Each of the two is closed by
 * p(true), the column first.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.dokumente.ui

import obf.*
import androidx.compose.foundation.layout.K1_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.M1_2
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.F5
import androidx.compose.material3.G8
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.h1_2
import app.model.UnterschriebenesDokument as SignedDocument
import icons.DokumentIcons
import shared.InlineHelpers as NodeUpdates
import resources.R.string as StringIds

import java.text.DateFormat
import java.util.Date

/**
 * Holds the removal callback and the document as private vals that invoke reads on every pass, so
 * showing a different document needs a new instance.
 */
class DokumentSectionCardContent(
    onEntfernen: () -> Unit,
    dokument: SignedDocument
) : (c0_2, Composer, Int) -> Unit {

    private val onEntfernen: () -> Unit = onEntfernen

    private val dokument: SignedDocument = dokument

    override fun invoke(scope: c0_2, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16) {
            val skippingComposer = composer as y_2
            if (skippingComposer.x()) {
                skippingComposer.N()
                return
            }
        }
        val alignment = androidx.compose.ui.g_2.a
        val centerVertically = alignment.getCenterVertically()
        val horizontalArrangement = androidx.compose.foundation.layout.F_2.a
        val rowModifier = Modifier.then(P1_2.a)
        val rowPolicy: M1_2 = K1_2.a(horizontalArrangement, centerVertically, composer, 54)
        val composerImpl = composer as y_2
        // Key hash and locals are read before X() opens the row and are written into the node only
        // after it exists, through setRowPolicy and updateCompositeKeyHash.
        val rowKeyHash = composerImpl.R
        val rowLocals = composerImpl.m()
        val rowMaterialized = androidx.compose.ui.v_2.e(composer, rowModifier)
        val factory = androidx.compose.ui.node.t_2.f
        val rowConstructor = factory.getConstructor()
        // Computed once and reused for the column's check, since both nodes go through the same
        // composer; when false, b_2.r() runs and a NullPointerException is thrown before anything
        // is opened.
        val hasApplier = composerImpl.b is androidx.compose.runtime.c_2
        if (!hasApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        composerImpl.X()
        // Only the Q branch uses rowConstructor; otherwise h0() is called and the constructor goes
        // unused.
        if (composerImpl.Q) {
            composerImpl.l(rowConstructor)
        } else {
            composerImpl.h0()
        }
        val setRowKeyHash = NodeUpdates.setRowPolicy(factory, composer, rowPolicy, composer, rowLocals)
        // The key hash is rewritten only when Q is set or the value from H() differs from
        // rowKeyHash, so an unchanged row skips the update.
        if (composerImpl.Q || composerImpl.H() != rowKeyHash) {
            NodeUpdates.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash)
        }
        // The modifier is applied last, after the policy and the key hash.
        androidx.compose.runtime.b_2.w(composer, rowMaterialized, factory.getSetModifier())
        val colorSchemeLocal: o2_2 = androidx.compose.material3.c1_2.a
        // The icon color is field a of the value k returns for colorSchemeLocal; the subtitle
        // reads the same local again for its field s.
        F5.b(DokumentIcons.documentIcon(), null, null, (composerImpl.k(colorSchemeLocal) as Z0).a, composer, 48, 4)
        androidx.compose.foundation.layout.b_2.e(composer, P1_2.p(Modifier, 12f))
        // Weight 1.0 with fill true lets the column take the width left after the icon, spacer and
        // trailing control; coerceAtMost(Float.MAX_VALUE) leaves 1.0 unchanged.
        val weightModifier = Modifier.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
        val columnPolicy: b0_2 = androidx.compose.foundation.layout.Z_2.a(
            androidx.compose.foundation.layout.F_2.c,
            alignment.getStart(),
            composer,
            0
        )
        // The column repeats the row's emission steps, now with weightModifier and a policy built
        // from F_2.c and start alignment.
        val columnKeyHash = composerImpl.R
        val columnLocals = composerImpl.m()
        val columnMaterialized = androidx.compose.ui.v_2.e(composer, weightModifier)
        val columnConstructor = factory.getConstructor()
        if (!hasApplier) {
            androidx.compose.runtime.b_2.r()
            throw NullPointerException()
        }
        composerImpl.X()
        if (composerImpl.Q) {
            composerImpl.l(columnConstructor)
        } else {
            composerImpl.h0()
        }
        val setColumnKeyHash = NodeUpdates.setColumnPolicy(factory, composer, columnPolicy, composer, columnLocals)
        if (composerImpl.Q || composerImpl.H() != columnKeyHash) {
            NodeUpdates.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash)
        }
        androidx.compose.runtime.b_2.w(composer, columnMaterialized, factory.getSetModifier())
        val typographyLocal: o2_2 = Yc.a
        val style: h1_2 = (composerImpl.k(typographyLocal) as Wc).j
        // The ellipsis overflow value is passed only for the title; the subtitle passes 0 in that
        // position.
        val ellipsis = androidx.compose.ui.text.style.S_2.a.getEllipsis_gIe3tQ8()
        // One slot, filled with the formatted signing time before it is passed with the id
        // dokumente_unterschrieben_am.
        val formatArray = arrayOfNulls<Any>(1)
        Gb.b(
            dokument.vorlageTitel,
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
            style,
            composer,
            0,
            3120,
            55294
        )
        val shaderLightColor = StringIds.dokumente_unterschrieben_am
        // Style 2 is DateFormat.MEDIUM for the date and 3 is DateFormat.SHORT for the time, in the
        // default locale; unterschriebenAm goes through epoch milliseconds so java.util.Date can
        // wrap it, for example 0 ms becomes the epoch start shown in the device time zone.
        formatArray[0] = DateFormat.getDateTimeInstance(2, 3)
            .format(Date(dokument.unterschriebenAm.toEpochMilliseconds()))
        val formattedTime = androidx.work.impl.x_2.P(shaderLightColor, formatArray, composer)
        val subtitleStyle: h1_2 = (composerImpl.k(typographyLocal) as Wc).l
        Gb.b(
            formattedTime,
            null,
            (composerImpl.k(colorSchemeLocal) as Z0).s,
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
            subtitleStyle,
            composer,
            0,
            0,
            65530
        )
        // Closes the column, so the control that follows lands in the row beside it rather than
        // under the subtitle.
        composerImpl.p(true)
        G8.g(onEntfernen, null, false, null, null, `ComposableSingletons$DokumenteScreenKt`.lambda_5, composer, 196608, 30)
        // Closes the row; the two p(true) calls match the two X() openings.
        composerImpl.p(true)
    }
}
