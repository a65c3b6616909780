/*
 * Renders `m_2.K` under an activity-result registry that answers every launch at once with the
 * same picked document. It then clicks the shown texts and checks which callbacks fired, with
 * which values. Lists collect every call, so a repeated or missing call fails the equality checks.
 */
package de.obrevex.podologix.features.backup

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.app.ActivityOptionsCompat
import com.github.skydoves.colorpicker.compose.m_2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupSectionTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun sectionShowsButtonsAndHandsOnExportImportAndInterval() {
        val picked = Uri.parse("content://docs/backup.zip")
        // Every picker answers at once with the same document.
        val owner = object : ActivityResultRegistryOwner {
            // `dispatchResult` runs inside `onLaunch`, so the result reaches the launcher's
            // callback during `performClick`. The assertion right after each click can therefore
            // see it without waiting.
            override val activityResultRegistry = object : ActivityResultRegistry() {
                override fun <I, O> onLaunch(
                    requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?,
                ) {
                    dispatchResult(requestCode, Activity.RESULT_OK, Intent().setData(picked))
                }
            }
        }
        val exported = mutableListOf<Uri>()
        val imported = mutableListOf<Uri>()
        val intervals = mutableListOf<Int>()
        compose.setContent {
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides owner) {
                // The lambdas in the third, fourth and seventh positions append to `exported`,
                // `imported` and `intervals`. The other arguments are fixed values and lambdas
                // that do nothing.
                m_2.K(
                    false, "u1", { uri: Uri -> exported += uri }, { uri: Uri -> imported += uri }, null, 30,
                    { days: Int -> intervals += days }, false, null, { _: Boolean -> }, { _: Uri -> },
                    currentComposer, 0, 0,
                )
            }
        }
        for (text in listOf("Datensicherung", "Noch keine Sicherung", "Automatische Sicherung", "Ordner wählen")) {
            compose.onNodeWithText(text).assertExists()
        }
        compose.onNodeWithText("Exportieren").performClick()
        assertEquals(listOf(picked), exported)
        // A click on the section's button alone only opens the confirmation dialog. The dialog's
        // button carries the same text, so it is matched through its dialog ancestor.
        compose.onNodeWithText("Importieren").performClick()
        compose.onNodeWithText("Sicherung importieren?").assertExists()
        compose.onNode(hasText("Importieren") and hasAnyAncestor(isDialog())).performClick()
        assertEquals(listOf(picked), imported)
        // Picking the seven-day option hands over exactly 7, once.
        compose.onNodeWithText("Alle 7 Tage").performClick()
        assertEquals(listOf(7), intervals)
    }
}
