/*
 * Tests document templates and signed documents through DokumentService, over an in-memory
 * database, the encrypted DocumentFileStore and PdfStamper. The three view models are driven both
 * directly and through their Compose screens. setUp prepares the file-provider paths, the
 * keystore, a test WorkManager, prefs naming user "u1", a LicenseService and a customer "k1". Each
 * test then checks what lands in the database, in the encrypted files and in the sync outbox.
 * Assertions decrypt with the same encryption and key the service uses. templatePdf makes the
 * input PDFs, and waitUntil pumps the paused main looper, since view-model work resumes there.
 */
package de.obrevex.podologix.features.dokumente

import de.obrevex.podologix.testing.clearFileProviderPaths
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.content.Intent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.github.skydoves.colorpicker.compose.f
import com.github.skydoves.colorpicker.compose.j_2
import com.github.skydoves.colorpicker.compose.x_2
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.crypto.AesEncryptor
import app.documents.DocumentFileStore
import app.documents.PdfStamper
import app.model.FeldTyp
import converter.JsonConverterFactory
import de.obrevex.podologix.core.common.model.Formularfeld
import de.obrevex.podologix.core.database.openDatabase
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.user
import de.obrevex.podologix.core.license.data.remote.LicenseApi
import de.obrevex.podologix.core.license.domain.LicenseAccessGate
import de.obrevex.podologix.core.license.domain.LicenseService
import de.obrevex.podologix.core.license.domain.LicenseInfo
import de.obrevex.podologix.core.license.domain.LicenseOption
import de.obrevex.podologix.core.license.domain.LicenseStatus
import app.license.storage.SystemMessageStore
import de.obrevex.podologix.core.repository.customer
import de.obrevex.podologix.core.repository.customerRepository
import de.obrevex.podologix.core.repository.masterKey
import de.obrevex.podologix.core.sync.SyncScheduler
import de.obrevex.podologix.features.dokumente.domain.DokumentService
import de.obrevex.podologix.features.dokumente.ui.DocumentListViewModel
import de.obrevex.podologix.features.dokumente.ui.DocumentSignViewModel
import de.obrevex.podologix.features.dokumente.ui.DokumentViewModel
import de.obrevex.podologix.features.dokumente.ui.DokumenteInitCoroutine
import de.obrevex.podologix.features.dokumente.ui.Entwurf
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import resources.R
import retrofit2.Retrofit
import storage.EncryptedPrefs
import sync.OperationType
import java.io.ByteArrayOutputStream
import java.io.File

/** A PDF of [pages] pages, made with PDFBox, each with a filled box. */
fun templatePdf(pages: Int = 2): ByteArray = PDDocument().use { doc ->
    repeat(pages) {
        // Every page gets a filled 200×100 rectangle at (72, 600) in PDF user space. The draft
        // test finds this box as black pixels in the preview.
        val page = PDPage()
        doc.addPage(page)
        PDPageContentStream(doc, page).use { it.addRect(72f, 600f, 200f, 100f); it.fill() }
    }
    // The document is saved to bytes inside use, so it is closed only after saving.
    ByteArrayOutputStream().also { doc.save(it) }.toByteArray()
}

/** Runs the paused main looper until [condition] holds (the view models resume on it). */
fun waitUntil(condition: () -> Boolean) {
    // Polling gives up after 20 seconds.
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        // check throws IllegalStateException with this message, which fails the test.
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        // Runs the tasks queued on the paused main looper. Without this, coroutines resuming on
        // the main dispatcher would never continue.
        ShadowLooper.idleMainLooper()
        // The short sleep lets background work move forward between polls. A condition that
        // already holds returns before any pumping.
        Thread.sleep(10)
    }
}

/**
 * Documents through the program's own classes as DI 70 joins them: DokumentService over in-memory Room,
 * DocumentFileStore, PdfStamper (through the PDF stand-in), the outbox writer and the sync scheduler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DokumenteTest {
    /**
     * A new instance per test gives each test its own database, and close() shuts it.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = openDatabase()
    private val key = masterKey(3)
    private val encryption = AesEncryptor()
    /**
     * The file store and every decrypt in the assertions use the same encryption and key, so a
     * stored file that is not a plain PDF can still be read back.
     */
    private val fileStore = DocumentFileStore(context, encryption, key)
    private lateinit var prefs: EncryptedPrefs
    private lateinit var licence: LicenseService
    private lateinit var service: DokumentService

    @Before
    fun setUp() = runBlocking {
        clearFileProviderPaths()
        AndroidKeyStoreStandIn.install()
        // The test WorkManager is set up before SyncScheduler(context) is built below.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // "u1" matches the user row inserted below and the user the templates are created for.
        prefs = EncryptedPrefs(context).apply { putString("user_id", "u1") }
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
            .addConverterFactory(JsonConverterFactory.create(Json, "application/json".toMediaType())).build()
            .create(LicenseApi::class.java)
        // Every test shares this licence object. readOnlyLicenceStoresNothing changes its saved
        // info before building its view model.
        licence = LicenseService(api, SystemMessageStore(prefs))
        service = DokumentService(
            db.dokumentvorlageDao(), db.unterschriebenesDokumentDao(), db.deletedEntityDao(),
            SyncOutboxWriter(db.syncOperationDao()), SyncScheduler(context), fileStore, PdfStamper, encryption, key,
        )
        // The user row goes in before the customer k1. The signing tests read k1's name back.
        db.userDao().upsertUser(user())
        customerRepository(db, key).upsertCustomer(customer("k1", "Anna", "Muster"))
    }

    @After
    fun close() = db.close()

    /**
     * Every field made here has the same numbers; only the type differs.
     */
    private fun field(typ: FeldTyp) = Formularfeld(typ, 1, 0.1f, 0.7f, 0.4f, 0.1f)

    /**
     * The licence gate reads setUp's licence, which no test here restricts for this editor.
     */
    private fun editor() = DocumentSignViewModel(context, service, PdfStamper, prefs, encryption, key, LicenseAccessGate(licence))

    @Test
    fun draftWithSignatureAndDateFieldIsStoredEncrypted() = runBlocking {
        val pdf = templatePdf()
        val picked = File(context.cacheDir, "vorlage.pdf").apply { writeBytes(pdf) }
        val vm = editor()
        // Also sets the screen the picker and the page buttons are tested on.
        compose.setContent { f.B({}, vm, currentComposer, 0) }
        // The list's add button (PickFileButtonContent) opens the picker for PDFs.
        compose.onNodeWithContentDescription("Vorlage hinzufügen").performClick()
        // Robolectric records the activities the app starts. This one is the document picker,
        // filtered to PDFs.
        val auswahl = shadowOf(context as android.app.Application).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, auswahl.action)
        assertEquals(listOf("application/pdf"), auswahl.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        // The picker's result is not delivered in the test, so the chosen file goes to the view
        // model directly.
        vm.pdfGewaehlt(Uri.fromFile(picked))
        waitUntil { vm.state.value.entwurf != null }
        // The draft opens on the last page, rendered: white paper with the template's black box.
        assertEquals(1, vm.state.value.entwurf!!.seite)
        // The page row's back and forward buttons (VorlageActionSupplier 0/1) turn the page.
        for ((text, knopf, seite) in listOf(Triple("Seite 2 von 2", 0, 0), Triple("Seite 1 von 2", 1, 1))) {
            // Finds where the page label sits on screen. Buttons without their own text are then
            // picked by position.
            val zeile = compose.onNodeWithText(text).performScrollTo().fetchSemanticsNode().boundsInRoot
            // Only clickable nodes that overlap the label's row vertically are kept, ordered left
            // to right. On "Seite 2 von 2" (page 1), index 0 goes back to page 0; then on "Seite 1
            // von 2", index 1 goes forward to page 1.
            val knoepfe = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().map { it.boundsInRoot }
                .filter { it.top < zeile.bottom && it.bottom > zeile.top }.sortedBy { it.left }
            compose.onRoot().performTouchInput { click(knoepfe[knopf].center) }
            waitUntil { vm.state.value.entwurf!!.seite == seite }
        }
        // Scrolling far up brings the screen back to its top, so the measurements below start from
        // a known place.
        compose.onNode(hasScrollAction()).performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, -10_000f) }
        val preview = vm.state.value.entwurf!!.vorschau!!
        // Pixel (5, 5) lies in the white margin, and (200, 230) lies inside the template's filled
        // box.
        assertEquals(Color.WHITE, preview.getPixel(5, 5))
        assertEquals(Color.BLACK, preview.getPixel(200, 230))
        // Through the editor (f.B): the two fields are added and a blank title keeps "Speichern" off.
        compose.onNodeWithText("Unterschrift").performClick()
        compose.onNodeWithText("Datum").performClick()
        // The chosen field's width slider keeps its height.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0].performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        // The slider changes only the width, to 0.5; the height stays at 0.1.
        waitUntil { vm.state.value.entwurf!!.gewaehltesFeld.let { it!!.breite == 0.5f && it.hoehe == 0.1f } }
        // A tap on the page (FeldSelectionPointerHandler) chooses the field under it, none beside the fields.
        compose.onNode(hasScrollAction()).performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 150f) }
        // The page preview is taken to span from the left edge of "Unterschrift" to the right edge
        // of "Name". Its top lies 8 dp below the "Unterschrift" button, converted to pixels with
        // the density.
        val knoepfe = listOf("Unterschrift", "Name").map { compose.onNode(hasText(it) and hasClickAction()).fetchSemanticsNode() }
        val links = knoepfe[0].positionInRoot.x
        val breite = knoepfe[1].positionInRoot.x + knoepfe[1].size.width - links
        val oben = knoepfe[0].positionInRoot.y + knoepfe[0].size.height + 8 * compose.density.density
        // The page's height on screen follows from the preview bitmap's aspect ratio.
        val hoehe = breite * preview.height / preview.width
        // Taps are given as fractions of the page. For example, (0.5, 0.5) lands at links +
        // 0.5·breite, oben + 0.5·hoehe, over field 1, while (0.1, 0.1) hits no field and clears
        // the choice.
        for ((x, y, gewaehlt) in listOf(Triple(0.1f, 0.1f, null), Triple(0.5f, 0.5f, 1))) {
            compose.onRoot().performTouchInput { click(Offset(links + x * breite, oben + y * hoehe)) }
            waitUntil { vm.state.value.entwurf!!.gewaehlt == gewaehlt }
        }
        // A title of only spaces counts as blank, so "Speichern" stays disabled.
        compose.onNodeWithText("Titel").performTextInput("  ")
        compose.onNodeWithText("Speichern").assertIsNotEnabled()
        compose.onNodeWithText("Titel").performTextReplacement("Einverständnis")
        compose.onNodeWithText("Speichern").performScrollTo().assertIsEnabled().performClick()
        // Saving closes the draft and adds the template to the list.
        waitUntil { vm.state.value.entwurf == null && vm.state.value.vorlagen.isNotEmpty() }

        val row = db.dokumentvorlageDao().getAllVisibleForUser("u1").single()
        // The title column holds ciphertext, not the plain title, and decrypting it with the key
        // gives the title back.
        assertFalse(row.titelEncrypted.contains("Einverständnis"))
        assertEquals("Einverständnis", encryption.decrypt(row.titelEncrypted, key.data!!))
        // Two pages, from templatePdf's default.
        assertEquals(2, row.seitenzahl)
        // The fields keep the order they were added in.
        assertEquals(listOf(FeldTyp.UNTERSCHRIFT, FeldTyp.DATUM), vm.state.value.vorlagen.single().felder.map { (it as Formularfeld).typ })
        // The stored file lacks the "%PDF" header, so it is kept encrypted. loadVorlage decrypts
        // it back to the exact bytes picked.
        assertFalse(String(fileStore.readTemplateBytes(row.id)!!.copyOf(4)) == "%PDF")
        assertTrue(service.loadVorlage(row.id)!!.contentEquals(pdf))
        // Saving also queues the template for sync.
        assertTrue(db.syncOperationDao().pendingList("u1").any { it.entityType == "DOKUMENTVORLAGE" && it.entityId == row.id })

        // The card's intake box toggles the template's flag.
        assertTrue(vm.state.value.vorlagen.single().beiNeuaufnahme)
        // The template card's intake box is the only toggleable node on screen.
        compose.onNode(isToggleable()).performClick()
        waitUntil { !vm.state.value.vorlagen.single().beiNeuaufnahme }

        // The list's remove button asks first; cancelled, the dialog closes; confirmed, the template is gone.
        compose.onNodeWithContentDescription("Entfernen").performClick()
        // Cancel closes the confirm dialog without deleting.
        compose.onNode(hasText("Abbrechen") and hasClickAction()).performClick()
        compose.onNode(hasText("Entfernen") and hasClickAction()).assertDoesNotExist()
        compose.onNodeWithContentDescription("Entfernen").performClick()
        // Opening the dialog a second time removes nothing by itself.
        assertEquals(1, vm.state.value.vorlagen.size)
        compose.onNode(hasText("Entfernen") and hasClickAction()).performClick()
        waitUntil { vm.state.value.vorlagen.isEmpty() }
    }

    @Test
    fun aPdfOneByteOverTenMebibytesIsRefused() {
        val vm = editor()
        // Waits for the initial load first, so it cannot replace the draft set next.
        waitUntil { !vm.state.value.laedt }
        // 10 × 1024 × 1024 + 1 = 10,485,761 bytes, one byte over the limit. The draft is put
        // straight into the state, so no picker or rendering is involved.
        vm.stateFlow.update { it.copy(entwurf = Entwurf(ByteArray(10 * 1024 * 1024 + 1), 1, titel = "Groß", felder = listOf(field(FeldTyp.DATUM)))) }
        vm.entwurfSpeichern { }
        waitUntil { vm.state.value.fehlerRes != null }
        assertEquals(R.string.dokumente_fehler_zu_gross, vm.state.value.fehlerRes)
        // The draft survives the refusal.
        assertTrue(vm.state.value.entwurf != null)
    }

    /**
     * A plain blue 300×100 bitmap is enough as a drawn signature.
     */
    private fun signature(): Bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888).also {
        Canvas(it).drawColor(Color.BLUE)
    }

    /**
     * The default parameter lets a test pass another LicenseService, but every call here uses
     * setUp's.
     */
    private fun signing(licence: LicenseService = this.licence) =
        DocumentListViewModel(service, PdfStamper, prefs, customerRepository(db, key), LicenseAccessGate(licence))

    @Test
    fun intakeSigningStoresTheSignedDocumentForTheCustomer() = runBlocking {
        val pdf = templatePdf()
        // Only the first template has the last argument set to true, and only it is offered for
        // signing below.
        val intake = service.createVorlage("u1", "Aufnahmebogen", pdf, listOf(field(FeldTyp.UNTERSCHRIFT), field(FeldTyp.KUNDENNAME)), true).getOrThrow()
        service.createVorlage("u1", "Fotoerlaubnis", pdf, listOf(field(FeldTyp.UNTERSCHRIFT)), false).getOrThrow()
        val vm = signing()
        DokumenteInitCoroutine(vm, "k1", true)
        // Two pages, from templatePdf's default.
        waitUntil { vm.state.value.seiten.size == 2 }
        assertEquals(listOf("Aufnahmebogen"), vm.state.value.offene.map { it.titel })
        // The customer's first and last name, read from k1 as setUp stored it.
        assertEquals("Anna Muster", vm.state.value.kundenname)
        assertTrue(vm.state.value.brauchtUnterschrift)

        vm.saveSignature(signature(), "14.12.2026")
        waitUntil { vm.state.value.fertig }
        val row = db.unterschriebenesDokumentDao().findAllByUser("u1").single()
        // The signed row links customer k1 to the intake template.
        assertEquals("k1" to intake.id, row.kundeId to row.vorlageId)
        assertEquals("Aufnahmebogen", encryption.decrypt(row.vorlageTitelEncrypted, key.data!!))
        // The signed file is also stored encrypted. Decrypted, it still has both pages.
        assertFalse(String(fileStore.readCurrentBytes(row.id)!!.copyOf(4)) == "%PDF")
        val signed = service.loadSignedDocumentBytes(row.id)!!
        assertEquals(2, Loader.loadPDF(signed).use { it.numberOfPages })
        // The signed document is queued for sync too.
        assertTrue(db.syncOperationDao().pendingList("u1").any { it.entityType == "UNTERSCHRIEBENES_DOKUMENT" && it.entityId == row.id })
        // Signed: the intake template is no longer open for this customer.
        assertEquals(emptyList<String>(), service.loadTemplatesForCustomer("k1", false, "u1").map { it.titel } - "Fotoerlaubnis")
    }

    @Test
    fun readOnlyLicenceStoresNothing() = runBlocking {
        service.createVorlage("u1", "Aufnahmebogen", templatePdf(1), listOf(field(FeldTyp.DATUM)), true).getOrThrow()
        // The LOCKED status is saved before the view model and its gate are built.
        licence.saveLicenseInfo(LicenseInfo(LicenseOption.DEMO, LicenseStatus.LOCKED, null, null, 0, 1, emptyMap(), null))
        val vm = signing()
        DokumenteInitCoroutine(vm, "k1", true)
        waitUntil { vm.state.value.seiten.isNotEmpty() }
        vm.saveSignature(null, "14.12.2026")
        // The error is read without waiting, so the refusal happens synchronously inside
        // saveSignature. No signature is needed for it.
        assertEquals(R.string.license_read_only_message, vm.state.value.fehlerRes)
        assertEquals(0, db.unterschriebenesDokumentDao().findAllByUser("u1").size)
    }

    /**
     * JUnit applies the rule wherever it is declared in the class.
     */
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theListShowsOpensAndDeletesASignedDocument() {
        val id = runBlocking {
            val vorlage = service.createVorlage("u1", "Aufnahmebogen", templatePdf(1), listOf(field(FeldTyp.DATUM)), true).getOrThrow()
            // The signed document is created through the service, so the screen starts with one
            // signed and no open template.
            service.signDocument(vorlage, "k1", null, "Gerät", "14.12.2026", "Anna Muster").getOrThrow().id
        }
        val vm = DokumentViewModel(context, service, prefs, encryption, key)
        compose.setContent { x_2.l("k1", {}, {}, vm, currentComposer, 0) }
        // Each poll also idles the main looper, so work the view model posted there can run.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodesWithText("Aufnahmebogen").fetchSemanticsNodes().isNotEmpty() }
        // Everything signed: no open template is left to present.
        compose.onNodeWithText("Alles unterschrieben").assertExists()

        compose.onNodeWithText("Aufnahmebogen").performClick()
        val shadow = shadowOf(context as android.app.Application)
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); shadow.peekNextStartedActivity() != null }
        val intent = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The file is shared through the app's FileProvider authority.
        assertTrue(intent.data.toString().startsWith("content://de.obrevex.podologix.fileprovider/"))
        // The viewer receives decrypted bytes starting with "%PDF", even though the file on disk
        // is encrypted.
        assertEquals("%PDF", context.contentResolver.openInputStream(intent.data!!)!!.use { String(it.readNBytes(4)) })

        compose.onNodeWithContentDescription("Dokument entfernen").performClick()
        // Cancelling closes the dialog and leaves the document in place.
        compose.onNode(hasText("Abbrechen") and hasClickAction()).performClick()
        compose.onNode(hasText("Dokument entfernen") and hasClickAction()).assertDoesNotExist()
        compose.onNodeWithContentDescription("Dokument entfernen").performClick()
        compose.onNode(hasText("Dokument entfernen") and hasClickAction()).performClick()
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodesWithText("Keine Dokumente").fetchSemanticsNodes().isNotEmpty() }
        // The queued delete is the deletion's last write; the database stays open until it is in.
        compose.waitUntil(20_000) {
            ShadowLooper.idleMainLooper()
            // Waits until the outbox holds a pending DELETE for the document. Only then are the
            // tombstone and the file checked, and the database closed.
            runBlocking { db.syncOperationDao().findPendingOperation("UNTERSCHRIEBENES_DOKUMENT", id) }?.operationType == OperationType.DELETE
        }
        runBlocking {
            // The deletion leaves a tombstone of type UNTERSCHRIEBENES_DOKUMENT.
            assertEquals(listOf("UNTERSCHRIEBENES_DOKUMENT"), db.deletedEntityDao().findByUserId("u1").filter { it.entityId == id }.map { it.entityType })
        }
        // The encrypted file is removed too.
        assertFalse(fileStore.exists(id))
    }

    @Test
    fun theSigningScreenOffersOnlyIntakeTemplatesAndEndsAfterSaving() {
        runBlocking {
            service.createVorlage("u1", "Aufnahmebogen", templatePdf(1), listOf(field(FeldTyp.DATUM), field(FeldTyp.KUNDENNAME)), true).getOrThrow()
            // The last argument is false here, which keeps "Fotoerlaubnis" off the signing screen.
            service.createVorlage("u1", "Fotoerlaubnis", templatePdf(1), listOf(field(FeldTyp.DATUM)), false).getOrThrow()
        }
        var back = false
        // back is set only by the screen's callback, which runs once saving is finished.
        compose.setContent { j_2.o("k1", true, { back = true }, signing(), currentComposer, 0) }
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodesWithText("Aufnahmebogen").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Fotoerlaubnis").assertDoesNotExist()
        // Saving goes ahead without any drawn signature.
        compose.onNodeWithText("Speichern").performClick()
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); back }
        val row = runBlocking { db.unterschriebenesDokumentDao().findAllByUser("u1").single() }
        // The stored document belongs to the intake template.
        assertEquals("Aufnahmebogen", encryption.decrypt(row.vorlageTitelEncrypted, key.data!!))
    }
}
