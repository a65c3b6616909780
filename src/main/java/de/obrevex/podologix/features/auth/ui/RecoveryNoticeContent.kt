/*
 * Draws a column padded by b_2.s with 16f and aligned to the horizontal centre, holding the notice
 * title and then, after an 8f gap from b_2.e, the notice text. Both texts use the colour scheme's
 * z colour and centre alignment; only the title is bold and uses the h style, while the text uses
 * k. The column node is set up by hand before the two texts and closed with p(true) after them.
 */
package de.obrevex.podologix.features.auth.ui

import obf.*
import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.text.h1_2
import authresources.AuthStringIds

/** Hinweis zur Wiederherstellung: fetter Titel und Erklärungstext, beide zentriert. */
object RecoveryNoticeContent : (c0_2, r, Int) -> Unit {
    override fun invoke(
        it: c0_2,
        composer: r,
        `$changed`: Int,
    ) {
        // Any changed value whose bits under 17 are not 16, such as 1, draws the notice; with 16,
        // it draws only if x() is false, and otherwise N() is called.
        if (`$changed` and 17 != 16 || !(composer as y_2).x()) {
            val modifier = androidx.compose.ui.u_2.a_3
            val paddedModifier = androidx.compose.foundation.layout.b_2.s(modifier, 16f)
            val centerHorizontally = androidx.compose.ui.g_2.a.getCenterHorizontally()
            val columnPolicy = androidx.compose.foundation.layout.Z_2.a(
                androidx.compose.foundation.layout.F_2.c,
                centerHorizontally,
                composer,
                48,
            )
            val composerImpl = composer as y_2
            // The key hash and m() are taken before the node exists; the hash is later matched
            // against H() to decide whether S0.a_2.x must run.
            val compositeKeyHash = composerImpl.R
            val localMap: b1_2 = composerImpl.m()
            val materializedModifier = androidx.compose.ui.v_2.e(composer, paddedModifier)
            val nodeFactory = androidx.compose.ui.node.t_2.f
            val constructor = nodeFactory.getConstructor()
            // Spalten-Knoten anlegen bzw. wiederverwenden
            if (composerImpl.b !is androidx.compose.runtime.c_2<*>) {
                androidx.compose.runtime.b_2.r()
            }
            composerImpl.X()
            // On a pass with Q true, the node is made from the factory's constructor via l();
            // otherwise h0() is called instead.
            if (composerImpl.Q) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            val keyHashSetter = S0.a_2.r(nodeFactory, composer, columnPolicy, composer, localMap)
            if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
                S0.a_2.x(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter)
            }
            // The modifier from v_2.e, built on the padded modifier, is applied last with the
            // factory's setModifier, after the policy and the key hash.
            androidx.compose.runtime.b_2.w(composer, materializedModifier, nodeFactory.getSetModifier())

            val title = androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_backup_key_recovery_notice_title)
            val typographyLocal: o2_2 = Yc.a
            val titleStyle: h1_2 = (composerImpl.k(typographyLocal) as Wc).h
            val bold = androidx.compose.ui.text.font.w_2.o.getBold()
            val textAligns = androidx.compose.ui.text.style.y_2.b
            val titleCenter = textAligns.getCenter_e0LSkKk()
            val colorSchemeLocal: o2_2 = c1_2.a
            Gb.b(
                title,
                null,
                (composerImpl.k(colorSchemeLocal) as Z0).z,
                0L, null,
                bold,
                null, 0L, null,
                androidx.compose.ui.text.style.y_2(titleCenter),
                0L, 0, false, 0, 0, null,
                titleStyle,
                composer,
                196608,
                0,
                64986,
            )
            androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(modifier, 8f))
            val text = androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_backup_key_recovery_notice_text)
            val bodyStyle: h1_2 = (composerImpl.k(typographyLocal) as Wc).k
            // The centre value is fetched again for the body text, and both texts wrap it in y_2
            // the same way.
            val textCenter = textAligns.getCenter_e0LSkKk()
            Gb.b(
                text,
                null,
                (composerImpl.k(colorSchemeLocal) as Z0).z,
                0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.y_2(textCenter),
                0L, 0, false, 0, 0, null,
                bodyStyle,
                composer,
                0,
                0,
                65018,
            )
            composerImpl.p(true)
        } else {
            (composer as y_2).N()
        }
    }
}
