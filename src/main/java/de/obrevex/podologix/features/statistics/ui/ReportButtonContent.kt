/*
 * Fills a button scope with a single Gb.b text, the monthly_report_open string read through x_2.Q
 * with default styling.
 */
package de.obrevex.podologix.features.statistics.ui

import androidx.compose.foundation.layout.N1_2
import androidx.compose.material3.Gb
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.work.impl.x_2
import res.Strings

object ReportButtonContent : (N1_2, r?, Int) -> Unit {
    override fun invoke(
        buttonScope: N1_2,
        composer: r?,
        changed: Int,
    ) {
        // The text is skipped only for a changed mask such as 16, never for 17, and only when x()
        // also returns true.
        if ((changed and 0x11) == 16 && (composer as y_2).x()) {
            composer.N()
        } else {
            Gb.b(
                x_2.Q(composer, Strings.monthly_report_open),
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
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }
}
