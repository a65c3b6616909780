/*
 * Renders one date string as a text element styled with the j field of the Wc value read through
 * Yc.a. TreatmentCardContent wraps it with h_2.e and passes it as the first argument of Z5.a.
 */
package de.obrevex.podologix.features.treatments.ui.list

import obf.*
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2

internal class DateTextContent(
    private val dateText: String,
) : (r, Int) -> Unit {
    override fun invoke(
        composer: r,
        changed: Int,
    ) {
        // With 2 in the low two bits of changed and x() returning true, no text is emitted and N()
        // runs; any other value, such as 0, emits the text.
        if ((changed and 3) != 2 || !(composer as y_2).x()) {
            Gb.b(
                dateText,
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
                ((composer as y_2).k(Yc.a) as Wc).j,
                composer,
                0,
                0,
                65534,
            )
        } else {
            (composer as y_2).N()
        }
    }
}
