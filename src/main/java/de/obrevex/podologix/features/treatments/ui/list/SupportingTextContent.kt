package de.obrevex.podologix.features.treatments.ui.list

import androidx.compose.material3.Gb
import androidx.compose.runtime.r
import obf.*

/**
 * Supporting line of a treatment card: the joined diagnosis and treatment, nothing when the entry has
 * neither (TreatmentCardContent's second slot).
 */
internal class SupportingTextContent(
    private val supportingText: String?,
) : (r, Int) -> Unit {
    override fun invoke(composer: r, changed: Int) {
        if ((changed and 3) == 2 && composer.x()) {
            composer.N()
        } else if (supportingText != null) {
            Gb.b(supportingText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}
