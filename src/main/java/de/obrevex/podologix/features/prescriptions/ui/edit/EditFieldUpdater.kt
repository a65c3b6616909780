/*
 * Applies one text value to one field of a prescription or treatment record, chosen by the kind
 * number, and returns a changed copy. Being a function object, it can be passed wherever the view
 * model expects a transform. Kinds 0 and 1 expect a Verordnung and kinds 2 to 7 a treatment
 * record. Any other kind expects a String, and a mismatched input fails its cast with
 * ClassCastException.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import app.model.Behandlungseintrag as TreatmentRecord
import app.model.Verordnung

class EditFieldUpdater(val value: String?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Empty text becomes null, so a cleared field is stored as absent, while
                // whitespace-only text is kept as it is.
                val v = (p1 as Verordnung).copy(verordnenderArzt = value?.takeIf { it.isNotEmpty() })
                return v
            }
            1 -> {
                val v = (p1 as Verordnung).copy(frequenzText = value?.takeIf { it.isNotEmpty() })
                return v
            }
            2 -> {
                // The prescription id is copied as given (null clears it).
                val v = (p1 as TreatmentRecord).copy(verordnungId = value)
                return v
            }
            3 -> {
                val v = (p1 as TreatmentRecord).copy(notizen = value?.takeIf { it.isNotEmpty() })
                return v
            }
            4 -> {
                val v = (p1 as TreatmentRecord).copy(behandlung = value?.takeIf { it.isNotEmpty() })
                return v
            }
            5 -> {
                val v = (p1 as TreatmentRecord).copy(diagnose = value?.takeIf { it.isNotEmpty() })
                return v
            }
            6 -> {
                val v = (p1 as TreatmentRecord).copy(materialien = value?.takeIf { it.isNotEmpty() })
                return v
            }
            7 -> {
                val v = (p1 as TreatmentRecord).copy(empfehlungen = value?.takeIf { it.isNotEmpty() })
                return v
            }
            else -> {
                val v = p1 as String
                // Blank input is only replaced by the longer value; otherwise the value is prepended
                val result = if (v.isBlank()) {
                    // Example with value "ab": input "" gives "ab" and input "x" gives "abx". With
                    // a null value, input " " stays " ".
                    if (v.length < value.orEmpty().length) value else v
                } else {
                    value.orEmpty() + v
                }
                return result
            }
        }
    }
}
