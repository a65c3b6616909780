/*
 * Checks two pieces of customer search. SearchHelper.addField adds a field and its text to the
 * list only when the text has content. The name ordering compares lowercase surnames first and
 * lowercase first names after.
 */
package de.obrevex.podologix.core.repository

import app.model.Anamnese
import app.model.Kunde
import de.obrevex.podologix.core.common.suche.LowercaseNameComparator
import de.obrevex.podologix.core.common.suche.SearchField
import de.obrevex.podologix.core.common.suche.SearchHelper
import de.obrevex.podologix.core.common.suche.ThenByLowercaseNameComparator
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

class CustomerSearchTest {
    private fun kunde(vorname: String, nachname: String) =
        Kunde("id-$vorname", "u1", Instant.fromEpochMilliseconds(0), Instant.fromEpochMilliseconds(0), "device", vorname, nachname, Anamnese())

    @Test
    fun hiddenFieldsSkipBlanksAndCustomersSortBySurnameThenFirstName() {
        val felder = buildList {
            // Kept as given, newline and indentation included; the next two calls pass blank text
            // and null and add nothing.
            SearchHelper.addField(this, SearchField.DIAGNOSE, "Onychomykose\n  links")
            SearchHelper.addField(this, SearchField.SCHMERZ, "   ")
            SearchHelper.addField(this, SearchField.NOTIZEN, null)
        }
        assertEquals(listOf(SearchField.DIAGNOSE to "Onychomykose\n  links"), felder)
        // The excerpt is built from the text with each run of whitespace made one space.
        assertEquals("Onychomykose links", SearchHelper.whitespaceRegex.replace(felder[0].second, " "))

        // Adler sorts first; meier and Meier tie once lowercased, so the first names decide and
        // anna comes before Zoe.
        val sorted = listOf(kunde("Zoe", "meier"), kunde("anna", "Meier"), kunde("Bea", "Adler"))
            .sortedWith(ThenByLowercaseNameComparator(LowercaseNameComparator()))
        assertEquals(listOf("Bea Adler", "anna Meier", "Zoe meier"), sorted.map { "${it.vorname} ${it.nachname}" })
    }
}
