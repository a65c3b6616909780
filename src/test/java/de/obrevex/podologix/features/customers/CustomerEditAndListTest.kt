/*
 * Exercises the customer edit and list view models without any UI: fields are set through
 * updateField, save is called, and the fixture's waitFor polls uiState or the repository until the
 * asynchronous work lands. The postal-code lookup fills the city and its suggestions in the
 * background, and the list view model's search reports which field matched, with an excerpt.
 */
package de.obrevex.podologix.features.customers

import app.res.strings.AppStringIds
import de.obrevex.podologix.core.common.suche.SearchField
import de.obrevex.podologix.features.customers.ui.edit.CustomerField
import de.obrevex.podologix.features.customers.ui.list.CustomerListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Creating customers through the edit view model (postal-code lookup, checks, licence) and finding them in the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomerEditAndListTest : CustomersFixture() {

    @Test
    fun aNewCustomerGetsItsCityFromThePostalCodeAndIsFoundByNameAndDiagnosis() {
        val edit = editViewModel()
        // Entered in lower case; the stored first name below comes back capitalised.
        edit.updateField(CustomerField.VORNAME, "erika")
        edit.updateField(CustomerField.NACHNAME, "Musterfrau")
        edit.updateField(CustomerField.PLZ, "80331")
        // The city arrives asynchronously from the postal-code lookup.
        waitFor { edit.uiState.value.editedCustomer?.ort == "München" }
        edit.updateField(CustomerField.DIAGNOSE, "Eingewachsener Nagel am linken großen Zeh")
        edit.save()
        // Counting the user's rows shows that the save has finished.
        waitFor { runBlocking { repository.countByUserId("u1") } == 1 }

        val list = track(CustomerListViewModel(signedIn, repository))
        waitFor { !list.uiState.value.isLoading }
        val stored = list.uiState.value.customers.single().customer
        assertEquals(listOf("Erika", "Musterfrau", "80331", "München"), listOf(stored.vorname, stored.nachname, stored.plz, stored.ort))

        list.updateSearch("muster")
        // A name hit has no match, so no excerpt; the match is set only for other fields.
        waitFor { list.uiState.value.customers.size == 1 && list.uiState.value.customers[0].match == null }
        list.updateSearch("großen")
        waitFor { list.uiState.value.customers.singleOrNull()?.match != null }
        val match = list.uiState.value.customers.single().match!!
        assertEquals(SearchField.DIAGNOSE, match.feld)
        // The excerpt doubles as the failure message, showing what was cut around the hit.
        assertTrue(match.ausschnitt, match.ausschnitt.contains("großen Zeh"))
        list.updateSearch("Hamburg")
        // A word that appears in no stored field leaves the list empty.
        waitFor { list.uiState.value.customers.isEmpty() }
    }

    @Test
    fun aCityTypedByHandSurvivesALookupAndAnIncompleteCodeClearsTheSuggestions() {
        val edit = editViewModel()
        edit.updateField(CustomerField.PLZ, "01561")
        // This code lists six places; the city field is filled with one of them and the rest stay
        // offered.
        waitFor { edit.uiState.value.ortSuggestions.size == 6 }
        assertEquals("Ebersbach", edit.uiState.value.editedCustomer!!.ort)
        // Four digits are no complete code, and the suggestions are cleared at once, without
        // waiting.
        edit.updateField(CustomerField.PLZ, "0156")
        assertEquals(emptyList<String>(), edit.uiState.value.ortSuggestions)

        // A city typed by hand must not be overwritten by the next lookup.
        edit.updateField(CustomerField.ORT, "Pasing")
        edit.updateField(CustomerField.PLZ, "80331")
        // Gives a lookup still running time to finish before the city is checked.
        Thread.sleep(200)
        waitFor { true }
        assertEquals("Pasing", edit.uiState.value.editedCustomer!!.ort)
        assertEquals(emptyList<String>(), edit.uiState.value.ortSuggestions)
    }

    @Test
    fun aBlankNameIsRefusedAndNothingIsStored() {
        val edit = editViewModel()
        edit.updateField(CustomerField.VORNAME, "Erika")
        // Only spaces count as blank.
        edit.updateField(CustomerField.NACHNAME, "   ")
        edit.save()
        // save sets the error at once, before any background work.
        assertEquals(AppStringIds.customer_edit_error_name_required, edit.uiState.value.errorMessage)
        Thread.sleep(100)
        waitFor { true }
        assertEquals(0, runBlocking { repository.countByUserId("u1") })
    }

    @Test
    fun aReadOnlyLicenceStoresNothingAndSaysSo() {
        // Expired before the view model is built, so its first save already meets the read-only
        // gate.
        expireLicence()
        val edit = editViewModel()
        edit.updateField(CustomerField.VORNAME, "Erika")
        edit.updateField(CustomerField.NACHNAME, "Musterfrau")
        edit.save()
        assertEquals(AppStringIds.license_read_only_message, edit.uiState.value.errorMessage)
        Thread.sleep(100)
        waitFor { true }
        assertEquals(0, runBlocking { repository.countByUserId("u1") })
        // The edited customer has an id even though nothing was stored, and no row exists under
        // it.
        assertNull(runBlocking { repository.getDecryptedCustomer(edit.uiState.value.editedCustomer!!.id) })
    }
}
