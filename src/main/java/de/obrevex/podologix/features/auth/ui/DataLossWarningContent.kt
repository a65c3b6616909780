/*
 * Renders the localized data-loss warning as one text in the typography's k style and the colour
 * scheme's z colour, with a modifier built by b_2.s with 16f; RecoveryFormContent passes this
 * object as the content of its warning card.
 */
package de.obrevex.podologix.features.auth.ui

import obf.*
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.text.h1_2
import authresources.AuthStringIds

object DataLossWarningContent : (c0_2, r, Int) -> Unit {
    override fun invoke(
        it: c0_2,
        composer: r,
        `$changed`: Int,
    ) {
        // The text is skipped, with N() called instead, only when the changed bits masked with 17
        // equal 16 and x() returns true.
        if (`$changed` and 17 != 16 || !(composer as y_2).x()) {
            val warning = androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_recovery_data_loss_warning)
            val typographyLocal: o2_2 = Yc.a
            val composerImpl = composer as y_2
            val bodyStyle: h1_2 = (composerImpl.k(typographyLocal) as Wc).k
            val textColor = (composerImpl.k(c1_2.a) as Z0).z
            val modifier = androidx.compose.ui.u_2.a_3
            Gb.b(
                warning,
                androidx.compose.foundation.layout.b_2.s(modifier, 16f),
                textColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                bodyStyle,
                composer,
                48,
                0,
                65528,
            )
        } else {
            (composer as y_2).N()
        }
    }
}
