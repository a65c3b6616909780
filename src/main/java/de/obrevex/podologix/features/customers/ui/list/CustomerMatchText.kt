/*
 * Builds one layout node from the Z_2.a measure policy with start alignment, then fills it with an
 * optional subtitle and an optional match line, both drawn through Gb.b. The match line's text
 * comes from the customers_search_match string, with the matched field's label and
 * treffer.ausschnitt as its two arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.customers.ui.list

import obf.*
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.style.S_2
import androidx.work.impl.x_2
import de.obrevex.podologix.core.common.suche.HiddenMatch
import shared.InlineHelpers
import app.res.strings.AppStringIds

/** Spalte mit Untertitel und, falls vorhanden, dem Suchtreffer samt Feldname und Ausschnitt. */
class CustomerMatchText(
    private val subtitle: String?,
    private val treffer: HiddenMatch?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, `$changed`: Int) {
        if (`$changed` and 3 != 2 || !(composer as ComposerImpl).x()) {
            val modifier = androidx.compose.ui.u_2.a_3
            val measurePolicy = Z_2.a(F_2.c, androidx.compose.ui.g_2.a.getStart(), composer, 0)
            val composerImpl = composer as ComposerImpl
            val compositeKeyHash = composerImpl.R
            val compositionLocalMap = composerImpl.m()
            val materializedModifier = androidx.compose.ui.v_2.e(composer, modifier)
            val nodeFactory = androidx.compose.ui.node.t_2.f
            val constructor = nodeFactory.getConstructor()
            // Any composer whose b is not a c_2 ends here with a NullPointerException after
            // b_2.r(), so this content needs a c_2 in that field.
            if (composerImpl.b !is androidx.compose.runtime.c_2) {
                androidx.compose.runtime.b_2.r()
                throw NullPointerException()
            }
            composerImpl.X()
            // Q decides whether the node factory's constructor is passed to l or h0() is called
            // instead.
            if (composerImpl.Q) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            val setCompositeKeyHash = InlineHelpers.applyMeasurePolicyAndLocals(
                nodeFactory, composer, measurePolicy, composer, compositionLocalMap,
            )
            // The value from H() is compared with the hash read before the node was started. A
            // mismatch, or Q being true, triggers the update.
            if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
                InlineHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.w(composer, materializedModifier, nodeFactory.getSetModifier())
            // The T key and the p(false) that follows sit outside the null check, so they are
            // emitted even when subtitle is null. The same holds for the treffer block.
            composerImpl.T(1583395894)
            if (subtitle != null) {
                Gb.b(
                    subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            }
            composerImpl.p(false)
            composerImpl.T(1583405485)
            if (treffer != null) {
                val feld = treffer.feld
                // Labels follow the enum's ordinal, not its names. Ordinal 3 yields
                // anamnesis_allergien, reordering the enum's entries swaps labels, and an ordinal
                // above 6 throws NoWhenBranchMatchedException.
                val fieldLabel = when (feld.ordinal) {
                    0 -> AppStringIds.customer_field_diagnose
                    1 -> AppStringIds.customer_field_schmerz
                    2 -> AppStringIds.customer_field_notizen
                    3 -> AppStringIds.anamnesis_allergien
                    4 -> AppStringIds.anamnesis_fussfehlstellung
                    5 -> AppStringIds.anamnesis_zehenfehlstellung
                    6 -> AppStringIds.anamnesis_field_zusatzinformationen
                    else -> throw NoWhenBranchMatchedException()
                }
                val matchText = x_2.P(
                    AppStringIds.customers_search_match,
                    arrayOf<Any?>(x_2.Q(composer, fieldLabel), treffer.ausschnitt),
                    composer,
                )
                // Each k result is cast with as, so a value that is not a Wc, or below not a Z0,
                // throws ClassCastException.
                val labelStyle = (composerImpl.k(Yc.a) as Wc).l
                // Unlike the subtitle call, this one passes the Ellipsis overflow value and 2
                // among its arguments, along with the label style and the Z0 color.
                Gb.b(
                    matchText, null, (composerImpl.k(c1_2.a) as Z0).a, 0L, null, null, null, 0L, null, null, 0L,
                    S_2.a.getEllipsis_gIe3tQ8(), false, 2, 0, null, labelStyle, composer, 0, 3120, 55290,
                )
            }
            composerImpl.p(false)
            composerImpl.p(true)
        } else {
            (composer as ComposerImpl).N()
        }
    }
}
