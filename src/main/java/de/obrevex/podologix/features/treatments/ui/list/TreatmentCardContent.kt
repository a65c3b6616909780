/*
 * Fills a card body. The date text goes into the first argument of Z5.a and the possibly null
 * supporting text into the fourth, each wrapped by h_2.e with its own fixed key.
 * TreatmentListUi.EntryItem supplies both strings.
 */
package de.obrevex.podologix.features.treatments.ui.list

import obf.*
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material3.Z5
import androidx.compose.runtime.internal.h_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2

internal class TreatmentCardContent(
    private val dateText: String,
    private val supportingText: String?,
) : (c0_2, r, Int) -> Unit {
    override fun invoke(
        cardScope: c0_2,
        composer: r,
        changed: Int,
    ) {
        // changed equal to 16 in bits 0x11, together with x() returning true, skips both slots and
        // calls N().
        if ((changed and 0x11) != 16 || !(composer as y_2).x()) {
            Z5.a(
                h_2.e(1698927237, DateTextContent(dateText), composer),
                null,
                null,
                h_2.e(-22578104, SupportingTextContent(supportingText), composer),
                null,
                null,
                null,
                0.0f,
                0.0f,
                composer,
                3078,
                502,
            )
        } else {
            (composer as y_2).N()
        }
    }
}
