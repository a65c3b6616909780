/*
 * Drives the treatment diary through its view models and Compose screens over an in-memory
 * database that each test seeds with user u1 and customer k1. TreatmentEditViewModel is built from
 * a SavedStateHandle, a customer id for a new entry or a treatment id to reopen one, and saves
 * through the entry and prescription repositories and the image service. Image work runs on the
 * test's own coroutine scope, which imagesStored joins. Stored rows and image files are then read
 * back through the DAOs and the image store to check contents and encryption. The shared waitFor
 * helper polls the main looper until a condition holds.
 */
package de.obrevex.podologix.features.treatments

import de.obrevex.podologix.testing.clearFileProviderPaths
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.app.ActivityOptionsCompat
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.crypto.AesEncryptor
import app.imagestore.EncryptedImageStore
import app.model.SyncStatus
import app.model.Verordnung
import billing.AppFeatures
import de.obrevex.podologix.core.database.openDatabase
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.BehandlungseintragRepository
import de.obrevex.podologix.core.database.repository.VerordnungRepository
import de.obrevex.podologix.core.database.user
import app.license.storage.SystemMessageStore
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.core.license.domain.LicenseInfo
import de.obrevex.podologix.core.license.domain.LicenseOption
import de.obrevex.podologix.core.license.domain.LicenseService
import de.obrevex.podologix.core.license.domain.LicenseStatus
import de.obrevex.podologix.core.license.data.remote.LicenseApi
import de.obrevex.podologix.core.network.MapStorage
import de.obrevex.podologix.core.repository.customer
import de.obrevex.podologix.core.repository.customerRepository
import de.obrevex.podologix.core.repository.masterKey
import de.obrevex.podologix.features.auth.authService
import de.obrevex.podologix.features.images.internal.TreatmentImageServiceImpl
import de.obrevex.podologix.features.treatments.ui.edit.CameraFiles
import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditActionsContent
import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditViewModel
import de.obrevex.podologix.features.treatments.ui.list.TreatmentListViewModel
import imaging.ImageProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import de.obrevex.podologix.features.prescriptions.ui.list.PrescriptionListViewModel
import de.obrevex.podologix.features.prescriptions.ui.list.showPrescriptionListScreen
import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditScreen
import de.obrevex.podologix.features.treatments.ui.list.TreatmentListScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import java.io.File
import java.util.Base64

/** Waits on the main looper, where the view models resume under Robolectric, until [condition] holds. */
fun waitFor(condition: () -> Boolean) {
    // A 10-second deadline; the condition is checked first, so a condition already true returns at
    // once.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        // check throws IllegalStateException("timed out") once the deadline passes with the
        // condition still false.
        check(System.currentTimeMillis() < end) { "timed out" }
        // Runs the tasks posted to the main looper, where view model state updates land under
        // Robolectric.
        ShadowLooper.idleMainLooper()
        // The short sleep gives work on other threads, such as IO dispatchers, time to progress
        // between polls.
        Thread.sleep(10)
    }
}

/**
 * The treatment diary as the DI graph joins it (ids 25, 26; the image service), over an in-memory
 * database with customer k1 of user u1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TreatmentDiaryTest {
    @get:Rule
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = openDatabase()
    private val key = masterKey(5)
    private val outbox = SyncOutboxWriter(db.syncOperationDao())
    /**
     * The user id ties everything to u1; the installation id is a second preference read from the
     * same storage.
     */
    private val prefs = MapStorage().apply { values["user_id"] = "u1"; values["installation_id"] = "device-1" }
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build()
    /**
     * The license service keeps its state in the same preferences, so saving a LicenseInfo later
     * changes what a newly built editor sees.
     */
    private val license = LicenseService(retrofit.create(LicenseApi::class.java), SystemMessageStore(prefs))
    private val auth = authService(context, retrofit, prefs, db, key)
    private val entries = BehandlungseintragRepository(db.behandlungseintragDao(), db.behandlungsbildDao(), db.deletedEntityDao(), outbox, AesEncryptor(), key)
    private val prescriptions = VerordnungRepository(db.verordnungDao(), db.deletedEntityDao(), outbox, AesEncryptor(), key)
    private val store = EncryptedImageStore(context, AesEncryptor(), key)
    /**
     * SupervisorJob keeps one failed child from cancelling the others; imagesStored waits on this
     * job's children.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val images = TreatmentImageServiceImpl(db.behandlungsbildDao(), db.behandlungseintragDao(), store, outbox, ImageProcessor(),
        AesEncryptor(), key, scope, db.deletedEntityDao())
    /**
     * A 4096-byte pattern, byte i being i * 7 cut to 8 bits, e.g. index 40 gives 280, which is
     * stored as 24.
     */
    private val photo = ByteArray(4096) { (it * 7).toByte() }
    /**
     * A fixed instant 1000 ms after the epoch, used as the prescription's timestamps.
     */
    private val t0 = Instant.fromEpochMilliseconds(1_000)

    @Before
    fun customer() = runBlocking {
        // Runs before every test because the camera test shares its photo file through
        // FileProvider.
        clearFileProviderPaths()
        db.userDao().upsertUser(user())
        // A fresh customer repository is enough here; only the row it writes is needed afterwards.
        customerRepository(db, key).upsertCustomer(customer("k1", "Erika", "Musterfrau"))
    }

    @After
    fun close() = db.close()

    /**
     * Each pair becomes a SavedStateHandle entry: customerId starts a new entry for that customer,
     * treatmentId loads a saved one.
     */
    private fun editor(vararg args: Pair<String, String>) =
        TreatmentEditViewModel(SavedStateHandle(mapOf(*args)), auth, entries, prescriptions, images, LicenseAccessGate(license), AppFeatures())

    /**
     * Joins the children the scope's job has at the moment of the call; work launched later is not
     * waited for.
     */
    private fun imagesStored() = runBlocking { scope.coroutineContext.job.children.forEach { it.join() } }

    @Test
    fun anEntryWithAPhotoIsSavedEncryptedListedAndReopenedWithItsImage() {
        val vm = editor("customerId" to "k1")
        vm.addImage("fuss.jpg", photo)
        vm.updateDiagnose("Clavus")
        vm.updateBehandlung("Abtragung")
        vm.updateMaterialien("Skalpell")
        vm.updateEmpfehlungen("Druckschutz")
        vm.updateNotizen("ruhig")
        // The new entry has its id before it is saved, so the test can look the row up afterwards.
        val id = vm.editState.value.editedEntry!!.id
        TreatmentEditActionsContent.saveEntry(vm)
        // The pending images list empties once the save has handed the photo on; the scope is then
        // joined so the file and row exist.
        waitFor { vm.editState.value.pendingImages.isEmpty() }
        imagesStored()

        val list = TreatmentListViewModel(SavedStateHandle(mapOf("customerId" to "k1")), auth, entries)
        waitFor { list.uiState.value.entries.isNotEmpty() }
        val listed = list.uiState.value.entries.single()
        // Every text field comes back decrypted, and the entry counts its one image.
        assertEquals(listOf("Clavus", "Abtragung", "Skalpell", "Druckschutz", "ruhig", "1"),
            listOf(listed.diagnose, listed.behandlung, listed.materialien, listed.empfehlungen, listed.notizen, listed.bildCount.toString()))
        // The raw row's string form must not contain the plaintext diagnosis, so the stored field
        // is encrypted.
        assertFalse(runBlocking { db.behandlungseintragDao().getById(id) }.toString().contains("Clavus"))
        val image = runBlocking { db.behandlungsbildDao().getByUserId("u1") }.single()
        // ISO-8859-1 maps each byte to exactly one char, so byte sequences can be searched as
        // substrings.
        val onDisk = String(store.imageFile(image.id).readBytes(), Charsets.ISO_8859_1)
        // Neither the Base64 form of the photo's start nor its first 64 raw bytes may appear in
        // the file.
        assertFalse(onDisk.contains(Base64.getEncoder().encodeToString(photo).take(40)))
        assertFalse(onDisk.contains(String(photo.copyOf(64), Charsets.ISO_8859_1)))

        val reopened = editor("treatmentId" to id)
        waitFor { reopened.editState.value.images.isNotEmpty() }
        assertEquals("Clavus", reopened.editState.value.editedEntry!!.diagnose)
        // Reading through the store yields the exact original bytes of the reopened entry's image.
        assertArrayEquals(photo, store.readImage(reopened.editState.value.images.single().id))

        // A second photo on the saved entry, then a save: both photos and their count stay.
        reopened.addImage("fuss2.jpg", photo)
        // Waits for the image work that addImage may have started in scope before the save runs.
        imagesStored()
        reopened.updateNotizen("ruhig, zweites Foto")
        TreatmentEditActionsContent.saveEntry(reopened)
        // Polls the repository until the second save is visible through its changed notes.
        waitFor { runBlocking { entries.getById(id) }!!.notizen == "ruhig, zweites Foto" }
        assertEquals(2, runBlocking { db.behandlungsbildDao().getByUserId("u1") }.size)
        // The entry's image count follows the two stored images instead of staying at 1.
        assertEquals(2, runBlocking { entries.getById(id) }!!.bildCount)

        // Collects the ids the list screen passes to its item-click callback.
        val opened = mutableListOf<String>()
        // The first commit's list screen takes its view model from the store owner.
        val owner = object : ViewModelStoreOwner {
            // Requesting TreatmentListViewModel through this factory puts the existing list
            // instance into the store, so the screen's own lookup finds it instead of building a
            // new one.
            override val viewModelStore = ViewModelStore().also {
                ViewModelProvider(it, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = list as T
                })[TreatmentListViewModel::class.java]
            }
        }
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { TreatmentListScreen("k1", {}, {}, { opened += it }) }
        }
        // A list item shows the diagnosis and the treatment joined by a middle dot.
        compose.onNodeWithText("Clavus \u00b7 Abtragung").performClick()
        // The click hands exactly the entry's id to the callback.
        assertEquals(listOf(id), opened)
    }

    @Test
    fun aSavedEntryIsDeletedThroughTheMenuAndItsConfirmation() {
        val vm = editor("customerId" to "k1")
        vm.updateDiagnose("Clavus")
        val id = vm.editState.value.editedEntry!!.id
        TreatmentEditActionsContent.saveEntry(vm)
        // The reopened editor can load the entry only after the first save has reached the
        // repository.
        waitFor { runBlocking { entries.getById(id) } != null }
        val saved = editor("treatmentId" to id)
        waitFor { saved.editState.value.editedEntry != null }
        var back = false
        compose.setContent { TreatmentEditScreen({ back = true }, saved) }
        // The first click hits the node described as Löschen, the second the item whose text is
        // Löschen.
        compose.onNodeWithContentDescription("Löschen").performClick()
        compose.onNodeWithText("Löschen").performClick()
        compose.onNodeWithText("Behandlung wirklich löschen?").assertExists()
        compose.onNodeWithText("Bestätigen").performClick()
        // The back callback fires only after the confirmed deletion.
        waitFor { back }
        val list = TreatmentListViewModel(SavedStateHandle(mapOf("customerId" to "k1")), auth, entries)
        // A list built after deletion has to finish loading before its emptiness means anything.
        waitFor { !list.uiState.value.isLoading }
        assertTrue(list.uiState.value.entries.isEmpty())
    }

    @Test
    fun theDateButtonOpensThePickerAndItsCancelClosesItKeepingTheDate() {
        val vm = editor("customerId" to "k1")
        // A new entry gets its date when the editor has initialised, so the date is read only
        // after that.
        waitFor { vm.editState.value.editedEntry != null }
        val date = vm.editState.value.editedEntry!!.datum
        compose.setContent { TreatmentEditScreen({}, vm) }
        compose.onNodeWithText("Datum wählen").performClick()
        compose.onNode(isDialog()).assertExists()
        // Picks the Abbrechen button inside the dialog, not some other node with that text.
        compose.onNode(hasText("Abbrechen") and hasAnyAncestor(isDialog())).performClick()
        // No dialog node remains once cancel is pressed.
        assertTrue(compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty())
        assertEquals(date, vm.editState.value.editedEntry!!.datum)
    }

    @Test
    fun aCameraPhotoIsReadFromTheProviderFileAddedAndTheFileDeleted() {
        // The application holds the CAMERA permission before the screen asks for it.
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        val written = mutableListOf<Uri>()
        // The camera writes the photo into the Uri it is given and reports success.
        val camera = object : ActivityResultRegistryOwner {
            override val activityResultRegistry = object : ActivityResultRegistry() {
                // The input is the Uri the screen hands to the contract; writing the photo there
                // and dispatching RESULT_OK is what the screen then reads.
                override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                    val uri = input as Uri
                    written += uri
                    context.contentResolver.openOutputStream(uri)!!.use { it.write(photo) }
                    dispatchResult(requestCode, Activity.RESULT_OK, Intent())
                }
            }
        }
        val vm = editor("customerId" to "k1")
        compose.setContent { CompositionLocalProvider(LocalActivityResultRegistryOwner provides camera) { TreatmentEditScreen({}, vm) } }
        compose.onNodeWithText("Foto aufnehmen").performScrollTo().performClick()
        // Lets the result dispatch and the screen's reading of the file finish before the checks.
        compose.waitForIdle()

        val uri = written.single()
        // The camera was given a content Uri of the app's own FileProvider authority, not a plain
        // file path.
        assertEquals(listOf("content", "de.obrevex.podologix.fileprovider"), listOf(uri.scheme, uri.authority))
        assertArrayEquals(photo, vm.editState.value.pendingImages.single().bytes)
        // The cache file under camera/ named by the Uri's last segment is removed once its bytes
        // are taken.
        assertFalse(File(context.cacheDir, "camera/" + uri.lastPathSegment!!.substringAfterLast('/')).exists())
        // With the file gone, reading through the same Uri returns null.
        assertNull(CameraFiles.readBytes(context, uri))

        // The photo's tile deletes it after the confirmation.
        compose.onNodeWithContentDescription("Bild löschen").performScrollTo().performClick()
        compose.onNodeWithText("Bild wirklich löschen?").assertExists()
        compose.onNodeWithText("Bestätigen").performClick()
        // Confirming the deletion drops the photo from the pending images before anything was
        // saved.
        assertTrue(vm.editState.value.pendingImages.isEmpty())
    }

    @Test
    fun anEntryNamingAPrescriptionUsesOneOfItsUnits() {
        runBlocking {
            // A synced prescription for k1 that allows 6 units, as the final "1 von 6 genutzt"
            // check shows.
            prescriptions.save(Verordnung("v1", "u1", "k1", t0, LocalDate(2026, 1, 5), "Diabetisches Fusssyndrom", "Dr. Weber",
                null, 6, null, null, false, false, SyncStatus.SYNCED, t0, null, 0, null, "device", "", null, null))
        }
        val vm = editor("customerId" to "k1")
        // The editor loads the customer's open prescriptions asynchronously; the menu lists them
        // only after that.
        waitFor { vm.editState.value.openPrescriptions.isNotEmpty() }
        // Chosen from the editor's menu (its "none" entry first, the open prescription below).
        val list = androidx.compose.runtime.mutableStateOf<PrescriptionListViewModel?>(null)
        // A null list shows the editor; assigning a list view model later switches the same
        // content to the prescription list.
        compose.setContent { list.value.let { if (it == null) TreatmentEditScreen({}, vm) else showPrescriptionListScreen("k1", {}, {}, {}, it) } }
        compose.onNodeWithText("Keine").performScrollTo().performClick()
        // With the menu open, Keine appears twice: the field itself and the menu's first entry.
        compose.onAllNodesWithText("Keine")[1].assertExists()
        // Matched by substring because the menu item's text holds more than the diagnosis.
        compose.onNodeWithText("Diabetisches Fusssyndrom", substring = true).performClick()
        vm.updateDiagnose("Clavus")
        vm.updateMaterialien("Skalpell")
        TreatmentEditActionsContent.saveEntry(vm)
        // Saving an entry that names the prescription raises its used units from 0 to 1.
        waitFor { runBlocking { prescriptions.getAllPrescriptionEntries("k1").first() }.single().verbrauchteEinheiten == 1 }
        val saved = runBlocking { entries.getById(vm.editState.value.editedEntry!!.id) }!!
        assertEquals(listOf("v1", "Clavus", "Skalpell"), listOf(saved.verordnungId, saved.diagnose, saved.materialien))

        list.value = PrescriptionListViewModel(SavedStateHandle(mapOf("customerId" to "k1")), auth, prescriptions)
        waitFor { list.value!!.state.value.entries.isNotEmpty() }
        compose.onNodeWithText("Diabetisches Fusssyndrom").assertExists()
        // The prescription list shows the one used unit out of 6.
        compose.onNodeWithText("1 von 6 genutzt", substring = true).assertExists()
    }

    @Test
    fun blankTextsAreSavedEmptyAndAReadOnlyLicenceSavesAndStoresNothing() {
        val vm = editor("customerId" to "k1")
        // Whitespace-only text is stored as null, and surrounding spaces are trimmed from other
        // text.
        vm.updateDiagnose("   ")
        vm.updateNotizen(" Hornhaut ")
        val id = vm.editState.value.editedEntry!!.id
        TreatmentEditActionsContent.saveEntry(vm)
        waitFor { runBlocking { entries.getById(id) } != null }
        val saved = runBlocking { entries.getById(id) }!!
        assertNull(saved.diagnose)
        assertEquals("Hornhaut", saved.notizen)

        // A locked demo licence makes every editor built afterwards read-only.
        license.saveLicenseInfo(LicenseInfo(LicenseOption.DEMO, LicenseStatus.LOCKED, null, null, 0, 1, emptyMap(), null))
        val readOnly = editor("treatmentId" to id)
        waitFor { readOnly.editState.value.editedEntry != null }
        readOnly.updateDiagnose("Clavus")
        compose.setContent { TreatmentEditScreen({}, readOnly) }
        // Saving is refused on screen with the read-only message.
        compose.onNodeWithContentDescription("Speichern").performClick()
        compose.onNodeWithText("Nur lesen: Lizenz erforderlich.").assertExists()
        // Adding a photo while read-only must store nothing, even after the scope's work is
        // joined.
        readOnly.addImage("fuss.jpg", photo)
        imagesStored()
        // Delivers the posted state update so errorMessage can be read.
        ShadowLooper.idleMainLooper()
        assertEquals(res.StringResources.license_read_only_message, readOnly.editState.value.errorMessage)
        // The row keeps its null diagnosis, and no image row exists for u1.
        assertNull(runBlocking { entries.getById(id) }!!.diagnose)
        assertTrue(runBlocking { db.behandlungsbildDao().getByUserId("u1") }.isEmpty())
    }
}
