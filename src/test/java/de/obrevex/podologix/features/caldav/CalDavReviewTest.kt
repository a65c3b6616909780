/*
 * Tests the CalDAV import review end to end over in-memory Room. The repositories are wired by
 * hand, and key 5 encrypts customers, settings and appointments alike. The review test saves six
 * imported events, then drives the view model through the rendered screen. It first links a group,
 * then opens one in the editor, hides another, switches the mode and finally creates a customer,
 * waiting on `uiState` after every step. Separate tests check that the immediate import is queued
 * once with a network constraint, and that two composables, fed fixed arguments, pass user actions
 * to their callbacks in order.
 */
package de.obrevex.podologix.features.caldav

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.crypto.AesEncryptor
import app.entity.mapping.EinstellungenEntityMapper
import app.license.storage.SystemMessageStore
import app.model.Appointment
import app.model.AppointmentType
import app.model.SyncStatus
import converter.JsonConverterFactory
import de.obrevex.podologix.core.database.openDatabase
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.SettingsRepositoryImpl
import de.obrevex.podologix.core.database.repository.SyncListener
import de.obrevex.podologix.core.database.user
import de.obrevex.podologix.core.license.data.remote.LicenseApi
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.core.license.domain.LicenseService
import de.obrevex.podologix.core.repository.customer
import de.obrevex.podologix.core.repository.customerRepository
import de.obrevex.podologix.core.repository.masterKey
import de.obrevex.podologix.features.auth.authService
import de.obrevex.podologix.features.caldav.ui.review.CalDavReviewViewModel
import de.obrevex.podologix.features.caldav.ui.review.LinkMode
import de.obrevex.podologix.features.caldav.worker.CalDavScheduler
import de.obrevex.podologix.features.dokumente.waitUntil
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.isToggleable
import androidx.work.impl.utils.i_2
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import com.github.skydoves.colorpicker.compose.x_2
import de.obrevex.podologix.core.sync.caldav.CalDavCalendar
import de.obrevex.podologix.features.caldav.ui.CalDavSuccess
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import storage.EncryptedPrefs

/** The CalDAV review over in-memory Room with the repositories as the DI graph builds them, and the import scheduler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalDavReviewTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit builds a new instance for each test, so every test gets its own database, which
     * `close` releases afterwards.
     */
    private val db = openDatabase()
    private val key = masterKey(5)
    private val encryption = AesEncryptor()

    @After
    fun close() = db.close()

    /**
     * Every event shares the same times and sync state. Only id, title and location vary, and the
     * id also goes into the uid and URL strings.
     */
    private fun imported(id: String, title: String, location: String? = null) = Appointment(
        id, "u1", null, "uid-$id", "etag", "https://cal.example/$id.ics", Instant.fromEpochMilliseconds(1_000),
        Instant.fromEpochMilliseconds(3_600_000), Instant.fromEpochMilliseconds(5_400_000), false, title, null, location,
        false, true, SyncStatus.SYNCED, Instant.fromEpochMilliseconds(1_000), "device", null, 30, AppointmentType.PRACTICE,
    )

    @Test
    fun importedEventsMapToTheirCustomerWithTheTypeOverrideAndHiddenTitlesStayOut() = runBlocking {
        AndroidKeyStoreStandIn.install()
        // The prefs carry the same user id as the rows and the view model's user.
        val prefs = EncryptedPrefs(context).apply { putString("user_id", "u1") }
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
            .addConverterFactory(JsonConverterFactory.create(Json, "application/json".toMediaType())).build()
        db.userDao().upsertUser(user())
        val customers = customerRepository(db, key)
        customers.upsertCustomer(customer("k1", "Anna", "Muster"))
        val settings = SettingsRepositoryImpl(db.einstellungenDao(), SyncOutboxWriter(db.syncOperationDao()), encryption, key)
        // `ensureDefault` creates the settings row. The next line rewrites it through the mapper
        // with the same key and one hidden title, so the repository still decrypts it.
        val stored = settings.ensureDefault("u1", null, null, null)!!
        db.einstellungenDao().upsert(EinstellungenEntityMapper.toEntity(stored.copy(caldavHiddenTitles = listOf("Erika Beispiel")), key.data!!, encryption))
        val appointments = AppointmentRepository(
            db.appointmentDao(), db.deletedEntityDao(), db.einstellungenDao(), SyncOutboxWriter(db.syncOperationDao()),
            encryption, key, emptySet(),
            object : SyncListener {
                override suspend fun scheduleReminder(appointment: Appointment) {}
                override fun cancelReminder(appointmentId: String) {}
            },
        )
        // Six events: two whose title matches customer k1, one with the hidden title, two with
        // unknown names and one with an empty title. The review should show three groups keyed by
        // lower-cased title.
        appointments.saveAppointment(imported("a1", "Anna Muster"))
        appointments.saveAppointment(imported("a2", "Anna Muster"))
        appointments.saveAppointment(imported("a3", "Erika Beispiel"))
        appointments.saveAppointment(imported("a4", "Max Neumann"))
        appointments.saveAppointment(imported("a5", "Paul Probe"))
        appointments.saveAppointment(imported("a6", ""))
        val licence = LicenseService(retrofit.create(LicenseApi::class.java), SystemMessageStore(prefs))
        val vm = CalDavReviewViewModel(authService(context, retrofit, prefs, db, key), appointments, customers, settings, LicenseAccessGate(licence))

        // The view model loads asynchronously, so the test polls until loading ends before reading
        // groups.
        waitUntil { !vm.uiState.value.isLoading }
        // The hidden title is left out; Anna Muster is matched to her customer.
        assertEquals(listOf("anna muster", "max neumann", "paul probe"), vm.uiState.value.groups.map { it.key })
        val anna = vm.uiState.value.groups.first()
        // The matched group starts linked to k1. An unknown name starts in create-new mode.
        assertEquals(LinkMode.LINK_EXISTING to "k1", anna.linkMode to anna.selectedExistingKundeId)
        assertEquals(LinkMode.CREATE_NEW, vm.uiState.value.groups[1].linkMode)

        // Through the screen: Anna Muster's group is selected with the house-visit override and accepted.
        val edits = mutableListOf<String>()
        // `edits` records each appointment id handed to the editor callback, in order.
        compose.setContent { i_2.c(onNavigateBack = {}, onNavigateToAppointmentEdit = { edits += it }, viewModel = vm) }
        // The first toggle belongs to the first group. Selecting it shows a count of 1 in the bulk
        // accept button's label.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onAllNodesWithText("Hausbesuch")[0].performScrollTo().performClick()
        compose.onNodeWithText("Auswahl übernehmen (1)").performClick()
        // Accepting removes the linked group, leaving 2 groups.
        waitUntil { vm.uiState.value.groups.size == 2 }
        // Both events of the group were linked to k1, and both took the house-visit type chosen
        // before accepting.
        val linked = appointments.getByUser("u1").filter { it.kundeId == "k1" }
        assertEquals(listOf("a1", "a2"), linked.map { it.id }.sorted())
        assertEquals(setOf(AppointmentType.HOUSE_VISIT), linked.map { it.type }.toSet())

        // The group's accept opens its appointment in the editor.
        compose.onAllNodesWithText("Übernehmen")[0].performScrollTo().performClick()
        // The per-group accept on the group now first opens its only event, a4, in the editor
        // without linking it.
        waitUntil { edits == listOf("a4") }

        // Hiding: Max Neumann's title is stored with the hidden titles and his group leaves the list.
        compose.onAllNodesWithText("Ignorieren")[0].performScrollTo().performClick()
        // The confirmation button shares its text with the list's button, so it is matched inside
        // the dialog.
        compose.onNode(hasText("Ignorieren") and hasAnyAncestor(isDialog())).performClick()
        waitUntil { vm.uiState.value.groups.size == 1 }
        // The hidden titles keep the stored one first and append the new title.
        assertEquals(listOf("Erika Beispiel", "Max Neumann"), settings.getByUser("u1")!!.caldavHiddenTitles)

        // The mode selector: linking asks for a customer (accept off), creating again does not.
        compose.onNodeWithText("Verknüpfen").performScrollTo().performClick()
        waitUntil { vm.uiState.value.groups[0].linkMode == LinkMode.LINK_EXISTING }
        // In link mode with no customer chosen, the group's accept stays disabled.
        compose.onNodeWithText("Übernehmen").performScrollTo().assertIsNotEnabled()
        compose.onNodeWithText("Neu anlegen").performScrollTo().performClick()
        waitUntil { vm.uiState.value.groups[0].linkMode == LinkMode.CREATE_NEW }

        // Creating: the remaining group becomes a new customer of that name, its last name edited (StringAction 1).
        compose.onNode(hasText("Probe") and hasSetTextAction()).performScrollTo().performTextReplacement("Proband")
        // Replacing the last-name field updates `editedNachname` in the group state, and the
        // creation below uses it.
        waitUntil { vm.uiState.value.groups[0].editedNachname == "Proband" }
        // Only one group is left, so the first toggle selects it.
        compose.onAllNodes(isToggleable())[0].performScrollTo().performClick()
        compose.onNodeWithText("Auswahl übernehmen (1)").performClick()
        waitUntil { vm.uiState.value.groups.isEmpty() }
        // The new customer carries the edited last name, and event a5 now points at it.
        val paul = customers.observeCustomers("u1").first().single { it.nachname == "Proband" }
        assertEquals(paul.id, appointments.getByUser("u1").single { it.id == "a5" }.kundeId)

        // The event whose title names nobody: the section's header opens its list, the entry its appointment.
        compose.onNodeWithText("Nicht erkannt (1)").performScrollTo().performClick()
        compose.onNodeWithText("Anzeigen").performClick()
        // The unrecognised event with the empty title sits outside the groups. Opening it appends
        // a6 after a4.
        waitUntil { edits == listOf("a4", "a6") }

        // After a reload every event is linked, hidden or unrecognised, so no group remains.
        compose.onNodeWithContentDescription("Neu laden").performClick()
        waitUntil { !vm.uiState.value.isLoading }
        assertEquals(emptyList<String>(), vm.uiState.value.groups.map { it.key })
    }

    @Test
    fun immediateImportIsOneUniqueNetworkBoundRequest() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val scheduler = CalDavScheduler(context)
        scheduler.scheduleImmediateImport()
        scheduler.scheduleImmediateImport()
        // `get()` blocks on the work query's future.
        val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("podologix.caldav.oneTime").get()
        // KEEP: the second request is dropped while the first is waiting.
        assertEquals(1, infos.size)
        assertEquals(WorkInfo.State.ENQUEUED, infos[0].state)
        // The queued request waits for a connected network.
        assertEquals(NetworkType.CONNECTED, infos[0].constraints.requiredNetworkType)
    }

    /**
     * One compose rule serves all three UI tests; its declaration order among the methods has no
     * effect.
     */
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theCardHandsOnItsFieldsTheTestAndTheChosenCalendar() {
        val events = mutableListOf<String>()
        val calendar = CalDavCalendar("https://cal.example/praxis/", "Praxis", null)
        compose.setContent {
            // The scrolling column lets `performScrollTo` reach lower items. The URL, digest,
            // discover, calendar and test lambdas append to `events`; the rest do nothing.
            Column(Modifier.verticalScroll(rememberScrollState())) { x_2.d(
                "", "anna", "geheim", false, "", null, false, CalDavSuccess(listOf(calendar)), listOf(calendar),
                { url: String -> events += "url=$url" }, { _: String -> }, { _: String -> }, { digest: Boolean -> events += "digest=$digest" },
                { _: String -> }, { events += "discover" }, { c: CalDavCalendar -> events += "calendar=${c.url}" }, { events += "test" },
                false, false, null, false, { _: String -> }, {}, null, currentComposer, 0, 0, 0,
            ) }
        }
        compose.onNodeWithText("Server-URL").performTextInput("https://cal.example")
        compose.onNodeWithText("Verbindung testen").performScrollTo().performClick()
        compose.onNodeWithText("Praxis").performScrollTo().performClick()
        // Only the URL entry, the test click and the calendar pick fired, in that order; the
        // digest and discover callbacks never ran.
        assertEquals(listOf("url=https://cal.example", "test", "calendar=https://cal.example/praxis/"), events)
    }

    @Test
    fun theManagedCalendarsPasswordDialogCancelsSubmitsAndAfterSuccessCloses() {
        var cleared = 0
        val changed = mutableListOf<String>()
        // `success` is Compose state, so setting it later recomposes the content with the new
        // value.
        var success by mutableStateOf(false)
        compose.setContent {
            x_2.d(
                "", "anna", "geheim", false, "", "Praxis", false, null, emptyList<CalDavCalendar>(), { _: String -> }, { _: String -> },
                { _: String -> }, { _: Boolean -> }, { _: String -> }, {}, { _: CalDavCalendar -> }, {},
                true, false, null, success, { p: String -> changed += p }, { cleared++ }, null, currentComposer, 0, 0, 0,
            )
        }
        compose.onNodeWithText("Passwort ändern").performClick()
        // Cancelling calls the clear callback once and closes the dialog.
        compose.onNode(hasText("Abbrechen") and hasAnyAncestor(isDialog())).performClick()
        assertEquals(1, cleared)
        compose.onNodeWithText("Abbrechen").assertDoesNotExist()
        compose.onNodeWithText("Passwort ändern").performClick()
        compose.onNodeWithText("Neues Passwort").performTextInput("neu123")
        compose.onNodeWithText("Passwort bestätigen").performTextInput("neu123")
        // Matching entries in both fields hand the new password over once.
        compose.onNodeWithText("Ändern").performClick()
        assertEquals(listOf("neu123"), changed)
        // After success the dialog stays open without its cancel button, and closing it calls the
        // clear callback a second time.
        success = true
        compose.onNodeWithText("Abbrechen").assertDoesNotExist()
        compose.onNode(hasText("Schließen") and hasAnyAncestor(isDialog())).performClick()
        assertEquals(2, cleared)
        compose.onNodeWithText("Schließen").assertDoesNotExist()
    }
}
