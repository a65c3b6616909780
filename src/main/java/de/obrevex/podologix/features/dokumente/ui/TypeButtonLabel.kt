/*
 * Row-scope label content that passes text for one FeldTyp to Gb.b. The type goes through f.D and
 * x_2.Q, and the string is given typography style n and the Ellipsis overflow value.
 */
package de.obrevex.podologix.features.dokumente.ui

import obf.*
import androidx.compose.foundation.layout.N1_2
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.text.style.S_2
import androidx.work.impl.x_2
import app.model.FeldTyp

class TypeButtonLabel(
    private val type: FeldTyp,
) : (N1_2, r, Int) -> Unit {
    override fun invoke(
        rowScope: N1_2,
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
        // Same type-to-text chain as the field label in FieldSizeCardContent, so a type reads the
        // same in both places.
        val string = x_2.Q(composer, com.github.skydoves.colorpicker.compose.f.D(type))
        val typographyLocal = Yc.a
        // Style n is read through Yc.a on each call rather than stored in the object.
        val labelStyle = ((composer as y_2).k(typographyLocal) as Wc).n
        Gb.b(
            string,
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
            S_2.a.getEllipsis_gIe3tQ8(),
            false,
            1,
            0,
            null,
            labelStyle,
            composer,
            0,
            3120,
            55294
        )
    }
}
