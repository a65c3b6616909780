/*
 * Supplies a TextButton's content from the StringResources.treatments_action_select_date text.
 * When changed masked with 0x11 is 16 and composerImpl.x() returns true, it ends after N().
 * Otherwise the text goes to Gb.b.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import obf.*
import androidx.compose.foundation.layout.N1_2
import androidx.compose.material3.Gb
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.work.impl.x_2
import res.StringResources

object SelectDateButtonContent : Function3<N1_2, r, Int, Unit> {
    override operator fun invoke(`$this$TextButton`: N1_2, composer: r, changed: Int) {
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        Gb.b(x_2.Q(composer, StringResources.treatments_action_select_date), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
