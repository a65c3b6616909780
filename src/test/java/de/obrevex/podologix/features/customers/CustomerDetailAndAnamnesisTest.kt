/*
 * Drives the customer list, detail and anamnesis composables under Robolectric against the
 * fixture's in-memory database, with the real view models wired by hand. Each test stores customer
 * k1, sets content once, then polls with waitForText until the expected text is in the semantics
 * tree. Contact buttons are checked through the intents Robolectric records as started activities,
 * and saved changes are checked by reading the repository or DAO back. Every view model made here
 * goes through track, so the fixture cancels its scope before the database closes. The navigation
 * test shares its models through a hand-built ViewModelStoreOwner.
 */
package de.obrevex.podologix.features.customers

import android.content.Intent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.onFirst
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.material3.Text
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import de.obrevex.podologix.features.customers.navigation.AnamnesisRouteContent
import de.obrevex.podologix.features.customers.navigation.CustomerDetailRouteContent
import de.obrevex.podologix.features.customers.navigation.CustomersRouteContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import app.crypto.AesEncryptor
import app.findings.FindingType
import app.model.Appointment
import app.model.AppointmentType
import app.model.SyncStatus
import app.model.Behandlungseintrag
import app.model.Verordnung
import de.obrevex.podologix.core.database.repository.BehandlungseintragRepository
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Clock
import app.model.AnamnesisSide
import billing.AppFeatures
import com.github.skydoves.colorpicker.compose.CustomerDetailScreen
import com.github.skydoves.colorpicker.compose.CustomerListScreen
import de.obrevex.podologix.features.customers.ui.list.CustomerListViewModel
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.AppointmentRepository
import de.obrevex.podologix.core.database.repository.SyncListener
import de.obrevex.podologix.core.database.repository.VerordnungRepository
import de.obrevex.podologix.core.repository.customer
import de.obrevex.podologix.core.sync.SyncScheduler
import de.obrevex.podologix.features.customers.ui.anamnesis.AnamneseViewModel
import de.obrevex.podologix.features.customers.ui.anamnesis.AnamnesisScreen
import de.obrevex.podologix.features.customers.ui.detail.CustomerDetailViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The list's search, the detail's contact intents and the anamnesis's foot diagram, through the screens over in-memory Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomerDetailAndAnamnesisTest : CustomersFixture() {
    /**
     * Gives setContent, the node finders and waitUntil; each test sets its content exactly once.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * The contact fields give the detail a phone number, a mail address and an address for the
     * navigate button. The phone number's text is what the tests wait for as the sign that the
     * detail has loaded.
     */
    private val erika = customer("k1", "Erika", "Musterfrau").copy(
        telefon = "089 123456", email = "erika@example.org", strasse = "Marienplatz 1", plz = "80331", ort = "München",
    )

    /** Appointments as the DI graph builds them; reminders are planned by nothing here. */
    private val appointments by lazy {
        // By lazy, so db and masterKey are read only on first use inside a test, after the
        // fixtures' @Before methods have run. The proxy's handler returns null for every call, so
        // the listener does nothing.
        val reminders = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SyncListener::class.java)) { _, _, _ -> null } as SyncListener
        AppointmentRepository(
            db.appointmentDao(), db.deletedEntityDao(), db.einstellungenDao(), SyncOutboxWriter(db.syncOperationDao()),
            AesEncryptor(), masterKey, emptySet(), reminders,
        )
    }

    /**
     * Builds a fresh prescription repository on each call, over the same database, outbox DAO and
     * key as the rest of the test.
     */
    private fun detailViewModel(): CustomerDetailViewModel {
        val prescriptions = VerordnungRepository(db.verordnungDao(), db.deletedEntityDao(), SyncOutboxWriter(db.syncOperationDao()), AesEncryptor(), masterKey)
        // The customerId entry in the SavedStateHandle is what tells the view model which customer
        // to load, as a navigation argument would.
        return track(CustomerDetailViewModel(
            SavedStateHandle(mapOf("customerId" to "k1")), repository, appointments, prescriptions, gate, SyncScheduler(context), AppFeatures(),
        ))
    }

    /**
     * Keyed to the same customer k1 as the detail, so saving here changes what the detail shows.
     */
    private fun anamnesisViewModel() = track(AnamneseViewModel(SavedStateHandle(mapOf("customerId" to "k1")), repository, gate))

    /**
     * Each poll first idles the paused main looper, so view-model work posted there runs, then
     * fetches matching nodes. fetchSemanticsNodes returns an empty list on a miss instead of
     * throwing, which lets the poll go on for up to 10 seconds.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Removes and returns the oldest intent the application shadow recorded, so a call after each
     * click reads that click's intent.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun theListShowsTheCardsAndADiagnosisHitWithItsExcerpt() {
        // The card's customer from the shared helper carries the diagnosis that the search below
        // matches.
        runBlocking { repository.upsertCustomer(erika) }
        var selected: String? = null
        // The first callback receives the clicked customer's id; the other two do nothing here.
        compose.setContent { CustomerListScreen({ selected = it }, {}, {}, viewModel = track(CustomerListViewModel(signedIn, repository))) }
        waitForText("Erika Musterfrau")
        // The search field is the only node that accepts text input. The query matches no part of
        // the name, so the card stays only through a diagnosis hit, shown as its excerpt.
        compose.onNode(hasSetTextAction()).performTextInput("Onycho")
        waitForText("Diagnose: Onychomykose")
        // Clicking the card after filtering proves the hit still reports the right id.
        compose.onNodeWithText("Erika Musterfrau").performClick()
        assertEquals("k1", selected)
    }

    /** A store holding the given view models under their default keys, where hiltViewModel() finds them. */
    private fun storeOf(vararg models: ViewModel) = object : ViewModelStoreOwner {
        // Filled when the owner object is created, so all models are in the store before
        // composition asks for any of them.
        override val viewModelStore = ViewModelStore().also { store ->
            models.forEach { model ->
                val factory = object : ViewModelProvider.Factory {
                    // The cast holds because the provider below only ever asks each factory for
                    // its own model's class.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
                }
                // ViewModelProvider.get with a class stores the instance under the default key
                // built from the class name. A later lookup by the same class in this store then
                // returns that instance and never calls a factory again.
                ViewModelProvider(store, factory)[model.javaClass]
            }
        }
    }

    @Test
    fun theRoutesLeadFromTheListToTheDetailAndTheAnamnesisAndBack() {
        runBlocking { repository.upsertCustomer(erika) }
        // All three screens read from this one store, so the detail reached by navigation uses the
        // view model bound to k1, not one made from the back-stack entry.
        val models = storeOf(track(CustomerListViewModel(signedIn, repository)), detailViewModel(), anamnesisViewModel())
        val argument = listOf(navArgument("customerId") { type = NavType.StringType })
        var dokumente: String? = null
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, "customers") {
                // Wraps each route's content so it runs inside the shared store. The content is a
                // function of the animated scope, the back-stack entry, the current composer and
                // an int; it is invoked directly with this route's scope and entry and 0.
                fun route(path: String, content: (NavHostController) -> (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit) =
                    composable(path, if (path == "customers") emptyList() else argument) { entry ->
                        val scope = this
                        // Replaces the back-stack entry's own store owner, which composable would
                        // otherwise provide.
                        CompositionLocalProvider(LocalViewModelStoreOwner provides models) {
                            content(nav).invoke(scope, entry, currentComposer, 0)
                        }
                    }
                route("customers") { CustomersRouteContent(it) {} }
                // The second callback records the id the documents button hands on, checked after
                // the return from the anamnesis.
                route("customers/{customerId}") { CustomerDetailRouteContent(it) { id -> dokumente = id } }
                route("customers/{customerId}/anamnesis") { AnamnesisRouteContent(it) }
                // The treatments and PDF destinations are plain texts that echo their page and
                // argument, so seeing them proves the id reached the route.
                for (page in listOf("treatments", "pdf")) {
                    composable("customers/{customerId}/$page", argument) { Text("$page ${it.arguments?.getString("customerId")}") }
                }
            }
        }
        waitForText("Erika Musterfrau")
        compose.onNodeWithText("Erika Musterfrau").performClick()
        waitForText("089 123456")
        // onFirst because more than one clickable node may carry the text; scrolling first brings
        // a button below the fold into reach.
        compose.onAllNodes(hasText("Anamnese") and hasClickAction()).onFirst().performScrollTo().performClick()
        // The sole's point counter shows zero for the stored customer, and its appearance means
        // the anamnesis has loaded.
        waitForText("Fußsohle (0)")
        // Saving navigates back, so the detail's phone number must show again.
        compose.onNodeWithContentDescription("Speichern").performClick()
        waitForText("089 123456")
        // The documents button (ReviewAction 1) hands on the customer's id.
        compose.onAllNodes(hasText("Dokumente") and hasClickAction()).onFirst().performScrollTo().performClick()
        assertEquals("k1", dokumente)
        // The detail's steps (CustomerNavigationLambda) carry the customer's id into their routes.
        for ((button, page) in listOf("Behandlungen" to "treatments", "Als PDF exportieren" to "pdf")) {
            compose.onAllNodes(hasText(button) and hasClickAction()).onFirst().performScrollTo().performClick()
            waitForText("$page k1")
            // runOnIdle pops on the UI thread once composition is idle, returning to the detail
            // before the next button is tried.
            compose.runOnIdle { nav.popBackStack() }
            waitForText("089 123456")
        }
    }

    @Test
    fun phoneMailAndAddressStartTheirApps() {
        runBlocking { repository.upsertCustomer(erika) }
        // All nine callbacks are empty; only the contact actions are exercised.
        compose.setContent { CustomerDetailScreen({}, {}, {}, {}, {}, {}, {}, {}, {}, viewModel = detailViewModel()) }
        waitForText("089 123456")

        compose.onNodeWithText("089 123456").performClick()
        // The tel URI keeps the number's space as it is, without percent-encoding.
        nextStarted().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:089 123456", it.dataString) }
        compose.onNodeWithText("erika@example.org").performClick()
        nextStarted().let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("mailto:erika@example.org", it.dataString) }
        compose.onNodeWithText("Navigieren").performScrollTo().performClick()
        nextStarted().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            // The address is joined as street, then postcode and city after a comma, and
            // percent-encoded as a geo query at 0,0: spaces become %20, the comma %2C and the
            // umlaut its two UTF-8 bytes.
            assertEquals("geo:0,0?q=Marienplatz%201%2C%2080331%20M%C3%BCnchen", it.dataString)
        }
    }

    @Test
    fun deleteAsksNamingTheCustomerAndGoesBackOnceDeleted() {
        runBlocking { repository.upsertCustomer(erika) }
        var back = false
        compose.setContent { CustomerDetailScreen({ back = true }, {}, {}, {}, {}, {}, {}, {}, {}, viewModel = detailViewModel()) }
        waitForText("089 123456")
        // The toolbar icon carries the word only as content description, so this click opens the
        // dialog.
        compose.onNodeWithContentDescription("Löschen").performClick()
        waitForText("Kunde Erika Musterfrau wirklich löschen?")
        // hasText does not match content descriptions, so the dialog's confirm button is the only
        // node found here.
        compose.onNode(hasText("Löschen") and hasClickAction()).performClick()
        // The back callback is expected only once the deletion has finished.
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); back }
    }

    @Test
    fun aPastAppointmentsAttendanceIsRecordedFromTheDetail() {
        runBlocking {
            repository.upsertCustomer(erika)
            // Two days in the past, so the appointment counts as past and takes an attendance
            // status.
            val start = Clock.System.now() - 2.days
            appointments.saveAppointment(
                Appointment("t1", "u1", "k1", null, null, null, start, start, start + 30.minutes, false, "Kontrolle", null, null,
                    true, false, SyncStatus.MODIFIED, start, "device", null, 30, AppointmentType.PRACTICE),
            )
            // The next appointment's card offers the sheet of all appointments.
            val next = Clock.System.now() + 2.days
            // A future appointment gives the detail a next-appointment card, whose sheet is the
            // way to the past one.
            appointments.saveAppointment(
                Appointment("t2", "u1", "k1", null, null, null, next, next, next + 30.minutes, false, "Nachkontrolle", null, null,
                    true, false, SyncStatus.MODIFIED, next, "device", null, 30, AppointmentType.PRACTICE),
            )
        }
        compose.setContent { CustomerDetailScreen({}, {}, {}, {}, {}, {}, {}, {}, {}, viewModel = detailViewModel()) }
        waitForText("Nachkontrolle")
        compose.onNodeWithText("Alle anzeigen").performScrollTo().performClick()
        // The past appointment in the sheet offers the attendance choices.
        waitForText("Nicht erschienen")
        compose.onNodeWithText("Nicht erschienen").performClick()
        compose.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            // Polls the stored row itself, so the test passes only once the choice is written, as
            // the value NO_SHOW.
            runBlocking { db.appointmentDao().getById("t1") }!!.attendanceStatus == "NO_SHOW"
        }
    }

    @Test
    fun thePrescriptionCardCountsOnlyOpenPrescriptions() {
        val outbox = SyncOutboxWriter(db.syncOperationDao())
        val t0 = Instant.fromEpochMilliseconds(1_000)
        // Every prescription here shares the same instant and fields and differs only in id and
        // units.
        fun verordnung(id: String, units: Int) = Verordnung(id, "u1", "k1", t0, LocalDate(2026, 1, 5), "Clavus", null, null, units,
            null, null, false, false, SyncStatus.SYNCED, t0, null, 0, null, "device", "", null, null)
        runBlocking {
            repository.upsertCustomer(erika)
            val prescriptions = VerordnungRepository(db.verordnungDao(), db.deletedEntityDao(), outbox, AesEncryptor(), masterKey)
            prescriptions.save(verordnung("v6", 6))
            prescriptions.save(verordnung("v2", 2))
            val entries = BehandlungseintragRepository(db.behandlungseintragDao(), db.behandlungsbildDao(), db.deletedEntityDao(), outbox, AesEncryptor(), masterKey)
            // Entries b0, b1 and b2 are booked against v6, v2 and v2. That leaves v6 with 6 − 1 =
            // 5 open units and v2 with 2 − 2 = 0; a used-up prescription is not counted, hence one
            // prescription with 5 of 6 open.
            listOf("v6", "v2", "v2").forEachIndexed { i, v ->
                entries.save(Behandlungseintrag("b$i", "u1", "k1", null, v, t0, LocalDate(2026, 1, 6), null, null, null, null, null,
                    false, false, SyncStatus.SYNCED, t0, null, 0, null, "device", "", null, null, 0))
            }
        }
        compose.setContent { CustomerDetailScreen({}, {}, {}, {}, {}, {}, {}, {}, {}, viewModel = detailViewModel()) }
        waitForText("1 Verordnungen, 5 von 6 Einheiten offen")
    }

    @Test
    fun aPointOnTheLeftSoleIsSavedReadBackAndShownOnTheDetail() {
        runBlocking { repository.upsertCustomer(erika) }
        // A Compose state, so a write from onNavigateBack recomposes the content and switches to
        // the detail.
        var screen by mutableStateOf("anamnesis")
        // Made once outside composition, so the test can read its state and it survives the
        // switch.
        val anamnesis = anamnesisViewModel()
        compose.setContent {
            if (screen == "anamnesis") AnamnesisScreen(onNavigateBack = { screen = "detail" }, viewModel = anamnesis)
            else CustomerDetailScreen({}, {}, {}, {}, {}, {}, {}, {}, {}, viewModel = detailViewModel())
        }
        waitForText("Warze")
        // The finding types' chips stand in the order of their labels (StringFieldComparator).
        val chips = listOf("Eingewachsener Nagel", "Hautpilz", "Hornhaut", "Hühnerauge", "Nagelpilz", "Rollnagel", "Warze")
            .map { compose.onAllNodes(hasText(it)).onFirst().fetchSemanticsNode().boundsInRoot }
        // Reading order holds when each next chip is either lower or on the same row and further
        // right.
        assertTrue(chips.zipWithNext().all { (a, b) -> a.top < b.top || (a.top == b.top && a.left < b.left) })
        compose.onNodeWithText("Warze").performClick()
        // A finding type must be chosen first; the tap on the left foot at the node's centre then
        // places a point of that type.
        compose.onNodeWithContentDescription("Linker Fuß").performClick()
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); anamnesis.state.value.anamnese.fussPunkte.left.size == 1 }
        compose.onNodeWithContentDescription("Speichern").performClick()
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); screen == "detail" }

        // Read back decrypted from storage, not from the view model, to prove the save.
        val point = runBlocking { repository.getDecryptedCustomer("k1") }!!.anamnese!!.fussPunkte.left.single()
        // The type is stored by its enum name, and a point on the left foot's diagram is on the
        // sole view.
        assertEquals(listOf<Any?>("Warze", FindingType.WARZE.name, AnamnesisSide.SOHLE), listOf(point.label, point.typeId, point.ansicht))
        // Coordinates are stored normalised to the diagram, between 0 and 1.
        assertTrue(point.x in 0.0..1.0 && point.y in 0.0..1.0)
        waitForText("089 123456")
        // The detail shows the finding's label for the stored point.
        compose.onNodeWithText("Warze").assertExists()
    }

    @Test
    fun aReadOnlyLicenceKeepsTheAnamnesisAsStored() {
        runBlocking { repository.upsertCustomer(erika) }
        // Expired before the view model is built, so it starts read-only.
        expireLicence()
        val anamnesis = anamnesisViewModel()
        compose.setContent { AnamnesisScreen(onNavigateBack = {}, viewModel = anamnesis) }
        waitForText("Nur lesen: Lizenz erforderlich.")
        compose.onNodeWithText("Warze").performClick()
        compose.onNodeWithContentDescription("Linker Fuß").performClick()
        // Three edits are tried: a finding type, a point and a checkbox further down.
        compose.onNodeWithText("Diabetes").performScrollTo().performClick()
        // Idles once, so any state change the clicks posted would have run before the checks.
        ShadowLooper.idleMainLooper()
        assertEquals(0, anamnesis.state.value.anamnese.fussPunkte.left.size)
        // Neither the view model's state nor the stored anamnesis changed.
        assertEquals(erika.anamnese, runBlocking { repository.getDecryptedCustomer("k1") }!!.anamnese)
    }
}
