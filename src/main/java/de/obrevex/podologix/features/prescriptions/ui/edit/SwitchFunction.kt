/*
 * Dispatches one of several small callbacks on the kind fixed at construction. Each branch casts
 * the argument to the type it expects and returns Unit or a derived value. An argument of another
 * type, or null where a non-null type is cast, throws.
 */
package de.obrevex.podologix.features.prescriptions.ui.edit

import L2.i_2
import calendar.YearMonth
import de.obrevex.podologix.features.prescriptions.ui.list.PrescriptionListContent
import de.obrevex.podologix.features.settings.ui.LanguageDropdownMenu
import de.obrevex.podologix.features.treatments.ui.edit.PrescriptionDropdownBoxContent
import de.obrevex.podologix.features.treatments.ui.list.TreatmentListContent
import logging.Logger
import app.model.TreatmentImage
import app.model.TreatmentRecord
import app.model.VerordnungMitVerbrauch

// Each kind selects one of several small callback bodies
class SwitchFunction(val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 15 takes the last branch, which needs a MatchResult with at least one
     * group. For example, group 1 equal to token yields "token":"***".
     */
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 6 only check that the argument is a String and discard it.
            0 -> {
                it as String
                Unit
            }
            1 -> PrescriptionListContent.itemKey(it as VerordnungMitVerbrauch)
            2 -> {
                // Kinds 2 and 3 log a warning only when the Boolean is false; true produces no
                // output.
                if (!(it as Boolean)) {
                    Logger.w("RemindersCalDavScreen: POST_NOTIFICATIONS permission denied")
                }
                Unit
            }
            3 -> {
                if (!(it as Boolean)) {
                    Logger.w("RemindersCalDavScreen: SEND_SMS permission denied")
                }
                Unit
            }
            4 -> LanguageDropdownMenu.onValueChange(it as String)
            5 -> (it as TreatmentImage).id
            6 -> {
                it as String
                Unit
            }
            7 -> PrescriptionDropdownBoxContent.onValueChange(it as String)
            8 -> TreatmentListContent.itemKey(it as TreatmentRecord)
            9 -> (it as YearMonth).year
            10 -> (it as YearMonth).month
            // Kind 11 returns true only for a null argument and never throws.
            11 -> it == null
            12 -> {
                // Kinds 12 to 15 set flags on an i_2 and return Unit. Kinds 13 and 14 set only c,
                // 12 adds a, and 15 adds a and d.
                val builder = it as i_2
                builder.c = true
                builder.a = true
                Unit
            }
            13 -> {
                val builder = it as i_2
                builder.c = true
                Unit
            }
            14 -> {
                val builder = it as i_2
                builder.c = true
                Unit
            }
            15 -> {
                val builder = it as i_2
                builder.c = true
                builder.a = true
                builder.d = true
                Unit
            }
            else -> "\"${(it as MatchResult).groupValues[1]}\":\"***\""
        }
    }
}
