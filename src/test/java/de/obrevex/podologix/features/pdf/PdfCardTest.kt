/*
 * Renders a customer's card to PDF through PdfCardViewModel and shares it, checked end to end
 * under Robolectric with native graphics so PdfRenderer can count real pages. Each test seeds an
 * in-memory Room database through the encrypting customer and settings repositories, which use the
 * same master key. It then builds the view model from a SavedStateHandle holding customerId; the
 * view model loads by itself, and waitFor polls until isLoading clears. The first test follows the
 * file from the cache directory into the export screen's share button, a chooser and a content
 * URI; the second expects an error message for an id with no stored customer.
 */
package de.obrevex.podologix.features.pdf

import de.obrevex.podologix.testing.clearFileProviderPaths
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.crypto.AesEncryptor
import app.drarorix.DraroRixRenderer
import app.model.AnamnesisSide
import app.model.FussPunkte
import com.github.skydoves.colorpicker.compose.PdfExportScreen
import de.obrevex.podologix.core.common.model.FussPunkt
import de.obrevex.podologix.core.database.openDatabase
import de.obrevex.podologix.core.database.outbox.SyncOutboxWriter
import de.obrevex.podologix.core.database.repository.SettingsRepositoryImpl
import de.obrevex.podologix.core.database.user
import de.obrevex.podologix.core.repository.customer
import de.obrevex.podologix.core.repository.customerRepository
import de.obrevex.podologix.core.repository.masterKey
import de.obrevex.podologix.features.pdf.ui.PdfCardViewModel
import de.obrevex.podologix.features.treatments.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The PDF card (DI id 16) over the customer and settings repositories, drawn through the PDF stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfCardTest {
    @get:Rule
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A fresh in-memory database per test instance, since JUnit builds a new instance for each
     * test; close() releases it afterwards.
     */
    private val db = openDatabase()
    /**
     * The customer and settings repositories share this key, so rows the seed writes can be
     * decrypted by the view model's load.
     */
    private val key = masterKey(5)
    private val customers = customerRepository(db, key)
    /**
     * Built from the same database and key as the customer repository and handed to the view
     * model, which reads practice settings through it.
     */
    private val settings = SettingsRepositoryImpl(db.einstellungenDao(), SyncOutboxWriter(db.syncOperationDao()), AesEncryptor(), key)

    /**
     * Runs before each test, so file provider paths remembered from an earlier test do not shape
     * this test's share URI.
     */
    @Before
    fun forgetProviderRoots() = clearFileProviderPaths()

    @After
    fun close() = db.close()

    /**
     * Builds the view model the way navigation would, with the id under the customerId key;
     * DraroRixRenderer draws with the application context.
     */
    private fun card(customerId: String) =
        PdfCardViewModel(SavedStateHandle(mapOf("customerId" to customerId)), customers, settings, DraroRixRenderer(context))

    @Test
    fun theCardIsAPdfInTheCacheSharedThroughTheProvider() {
        // Seeding blocks and finishes before the view model exists, because the view model starts
        // loading as soon as it is built.
        runBlocking {
            db.userDao().upsertUser(user())
            // Stores a default settings row for u1 before the customer is written.
            settings.ensureDefault("u1", null, null, null)
            // A single foot point on the left side, so the card has a point to place after the
            // text.
            val points = FussPunkte(left = listOf(FussPunkt(0.4, 0.3, "Hornhaut", "-412365", "HORNHAUT", AnamnesisSide.SOHLE)))
            val kunde = customer("k1", "Erika", "Musterfrau")
            // The address fields and anamnesis flags fill the card; 220 repeats of the
            // 18-character sentence make 3,960 characters of extra information for the page count
            // checked below.
            customers.upsertCustomer(kunde.copy(strasse = "Hauptstr. 1", plz = "12345", ort = "Musterstadt",
                anamnese = kunde.anamnese!!.copy(hornhautLinks = true, fussPunkte = points, zusatzinformationen = "Sehr langer Text. ".repeat(220))))
        }
        val vm = card("k1")
        // Polls until the load ends, whether it ended with a file or with an error.
        waitFor { !vm.state.value.isLoading }
        val file = vm.state.value.file!!
        // The file lies in the pdf folder of the cache directory, which the share URI below must
        // resolve to.
        assertEquals(File(context.cacheDir, "pdf"), file.parentFile)
        // The first five bytes must be the PDF signature, so a rendered document and not an empty
        // file was written.
        assertEquals("%PDF-", String(file.readBytes().copyOf(5)))
        // After the long extra information the foot points no longer fit on the first page and start a second one.
        PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { assertEquals(2, it.pageCount) }

        // The export screen uses the same view model, so its share button acts on the file already
        // rendered.
        compose.setContent { PdfExportScreen({}, vm) }
        compose.onNodeWithText("Teilen").performClick()
        // Robolectric records started activities: the click must start a chooser that wraps the
        // actual send intent.
        val chooser = shadowOf(context as Application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The wrapped intent is a send of type application/pdf that carries the file as a stream
        // extra.
        assertEquals(listOf(Intent.ACTION_SEND, "application/pdf"), listOf(send.action, send.type))
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // A content URI on the app's file provider authority, not a file path.
        assertEquals(listOf("content", "de.obrevex.podologix.fileprovider"), listOf(uri.scheme, uri.authority))
        // Reading through the content resolver proves that the URI opens the rendered PDF.
        context.contentResolver.openInputStream(uri)!!.use { assertEquals("%PDF-", String(it.readNBytes(5))) }
    }

    @Test
    fun anUnknownCustomerIsReported() {
        // Nothing is seeded, so the id cannot be found; only the error message is checked.
        val vm = card("unbekannt")
        waitFor { !vm.state.value.isLoading }
        assertEquals("Kunde nicht gefunden", vm.state.value.errorMessage)
    }
}
