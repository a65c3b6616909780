/*
 * Renders the shared Compose UI pieces on Robolectric and drives them with the Compose test rule.
 * The pieces are the colour picker, a password field, dialog buttons, the attendance row, the
 * theme and the page scaffold. Most pieces are invoked as lambdas with the current composer and a
 * changed-flags value of 0, and their nodes are then found by text or content description.
 * Callbacks write into local variables that the assertions read after each click.
 */
package de.obrevex.podologix.core.ui.components

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.g_2
import androidx.compose.ui.text.TextStyle
import colorscheme.ColorSchemeDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.model.AttendanceStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.atan2
import kotlin.math.hypot

/** The shared UI kit, rendered through the program's own classes and the layer for obfuscated library names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiKitTest {
    @get:Rule
    val compose = createComposeRule()

    // The picker draws its wheel and slider tiles into bitmaps, which need Robolectric's native graphics.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun wheelTouchGivesTheHsvColourOfThePointAndConfirmHandsItOn() {
        // Stays null unless the confirm button hands on a colour.
        var picked: Color? = null
        var dismissed = false
        compose.setContent {
            ColorPickerFieldsContent(
                Color.White.value.toLong(), "Farbe wählen", "Übernehmen", "Abbrechen",
                { color: Color -> picked = color }, { dismissed = true }, 0,
            ).invoke(currentComposer, 0)
        }
        // The dialog's text slot starts 16 dp below the title and is 24 dp in from each side; in it the wheel
        // lies below the 80 dp swatch and 16 dp gap, 200 dp high, 8 dp in from each side.
        val dialog = compose.onNode(isDialog())
        // Pixels per dp, used to turn the dp layout into touch coordinates.
        val density = dialog.fetchSemanticsNode().layoutInfo.density.density
        val width = dialog.fetchSemanticsNode().size.width
        val top = compose.onNodeWithText("Farbe wählen").fetchSemanticsNode().boundsInRoot.bottom + 16 * density
        // The wheel's centre lies half the dialog width across. It lies 80 + 16 = 96 dp (swatch
        // and gap) plus half the 200 dp wheel below the top of the text slot.
        val center = Offset(width / 2f, top + (96 + 100) * density)
        // The wheel fits the width left after 24 dp and 8 dp on each side, 2 × (24 + 8) = 64 dp,
        // capped at 200 dp. For example, a 360 dp wide dialog gives min(296, 200) / 2 = 100 dp.
        val radius = minOf(width - 64 * density, 200 * density) / 2f
        // The touch is half a radius from the centre, since 0.3² + 0.4² = 0.5². Negative y is
        // upwards on screen.
        val touch = Offset(0.3f * radius, -0.4f * radius)
        dialog.performTouchInput { click(center + touch) }
        // Lets the picker's state settle after the touch before confirming.
        compose.waitForIdle()
        compose.onNodeWithText("Übernehmen").performClick()

        // Hue is the angle counter-clockwise from the right, saturation the share of the radius.
        val hue = (360f - Math.toDegrees(atan2(touch.y, touch.x).toDouble()).toFloat()) % 360f
        // Screen y grows downwards, so atan2 gives about −53.13° for this touch, and (360 + 53.13)
        // % 360 = 53.13° of hue. The distance gives saturation 0.5, and value is 1.
        val expected = Color.hsv(hue, hypot(touch.x, touch.y) / radius, 1f)
        val actual = picked!!
        // A tolerance of 0.02 per channel absorbs the rounding of the click to whole pixels.
        assertEquals(expected.red, actual.red, 0.02f)
        assertEquals(expected.green, actual.green, 0.02f)
        assertEquals(expected.blue, actual.blue, 0.02f)
        // Confirming hands the colour on without calling the dismiss callback.
        assertEquals(false, dismissed)
    }

    @Test
    fun passwordFieldHidesItsTextUntilTheToggleShowsIt() {
        // The state lives outside the composition, so the callback's writes feed back into the
        // field on recomposition.
        val text = mutableStateOf("geheim")
        // Defaulted: icon, maxLines, minLines, keyboardFlags, readOnly, visibilityFlags, supportingText, trailing icon.
        val defaults = 0b111001011110000
        compose.setContent {
            TextFieldContent(text.value, functions.ValueCallback { text.value = it as String }, "Passwort",
                androidx.compose.ui.Modifier, null, 0, 0, 0, true, false, true, true, 0, null, null, 0, 0, defaults)
                .invoke(currentComposer, 0)
        }

        // What the field lays out, after its visual transformation.
        fun shown() = mutableListOf<androidx.compose.ui.text.TextLayoutResult>().also {
            // The semantics action fills the list with the field's layout. Its input text is what
            // is drawn, so the mask shows here even though the stored value stays plain.
            compose.onNode(hasSetTextAction()).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(it)
        }.first().layoutInput.text.text
        // Six bullets, one per character of the six-letter value.
        assertEquals("••••••", shown())
        // The toggle's description flips between showing and hiding, so each click finds it under
        // its current name.
        compose.onNodeWithContentDescription("Passwort anzeigen").performClick()
        assertEquals("geheim", shown())
        compose.onNodeWithContentDescription("Passwort verbergen").performClick()
        assertEquals("••••••", shown())
    }

    @Test
    fun javaSlotsWithKotlinContentRenderAndClick() {
        // Counters rather than flags, so a click that fired twice would show as 2.
        var dismissed = 0
        var back = 0
        compose.setContent {
            Column {
                DismissButtonContent({ dismissed++ }, "Abbrechen").invoke(currentComposer, 0)
                NavigateBackIconContent({ back++ }).invoke(currentComposer, 0)
                ThemedLabelContent("Hinweis").invoke(currentComposer, 0)
            }
        }
        compose.onNodeWithText("Hinweis").assertExists()

        compose.onNodeWithText("Abbrechen").performClick()
        assertEquals(1, dismissed)
        // The back icon has no text, so it is the one clickable node other than the dismiss
        // button.
        compose.onNode(hasClickAction() and !hasText("Abbrechen")).performClick()
        assertEquals(1, back)
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Test
    fun attendanceRowMarksTheStatusAndReportsTheChosenOne() {
        val status = mutableStateOf<AttendanceStatus?>(AttendanceStatus.NO_SHOW)
        // Starts non-null so that a null afterwards proves the callback ran.
        var reported: AttendanceStatus? = AttendanceStatus.NO_SHOW
        val enabled = mutableStateOf(true)
        compose.setContent {
            FlowRow {
                // Reports the choice and feeds it back into status, as a screen holding the state
                // would.
                AttendanceStatusRow(status.value, enabled.value) { reported = it; status.value = it }
                    .invoke(this, currentComposer, 0)
            }
        }
        compose.onNodeWithText("Nicht erschienen").assertIsSelected()
        compose.onNodeWithText("Erschienen").assertIsNotSelected()

        // Choosing the attended chip reports null, and a null status is what shows that chip
        // selected.
        compose.onNodeWithText("Erschienen").performClick()
        assertNull(reported)
        compose.onNodeWithText("Erschienen").assertIsSelected()
        compose.onNodeWithText("Abgesagt").performClick()
        assertEquals(AttendanceStatus.CANCELLED, reported)
        compose.onNodeWithText("Abgesagt").assertIsSelected()
        compose.onNodeWithText("Nicht erschienen").assertIsNotSelected()

        // Turning the flag off disables the chips in the same composition, without a new
        // setContent.
        enabled.value = false
        compose.onNodeWithText("Nicht erschienen").assertIsNotEnabled()
    }

    @Test
    fun themeGivesTheAppSchemeAndDerivesOneFromAContainerColour() {
        var plain: ColorScheme? = null
        var derived: ColorScheme? = null
        var bodyLarge: TextStyle? = null
        compose.setContent {
            val readPlain: @Composable () -> Unit = {
                plain = MaterialTheme.colorScheme
                bodyLarge = MaterialTheme.typography.bodyLarge
            }
            val readDerived: @Composable () -> Unit = { derived = MaterialTheme.colorScheme }
            Column {
                // Both calls read MaterialTheme inside their content. With no container colour the
                // first gets the base scheme; the second gets a scheme derived from the colour
                // passed.
                ColorSchemeDefaults.SwitchColorsContent(false, false, null, null, g_2(1, readPlain, true), currentComposer, 0, 0)
                ColorSchemeDefaults.SwitchColorsContent(
                    false, false, Color(0xFF102030), null, g_2(2, readDerived, true), currentComposer, 0, 0,
                )
            }
        }
        // The values are written during composition, and waiting ensures both contents have run.
        compose.waitForIdle()

        // Not in night mode: the light scheme of the app's palette, and the app's body text.
        assertEquals(Color(0xFF00B9A3), plain!!.primary)
        assertEquals(Color(0xFFFFFBFE), plain!!.background)
        assertEquals(16f, bodyLarge!!.fontSize.value)
        // A dark container colour becomes primary with white text on it; secondary stays the base scheme's.
        assertEquals(Color(0xFF102030), derived!!.primary)
        assertEquals(Color.White, derived!!.onPrimary)
        assertEquals(plain!!.secondary, derived!!.secondary)
        // The outline is the container colour at 38 % alpha.
        assertEquals(Color(0xFF102030).copy(alpha = 0.38f), derived!!.outline)
    }

    /** R8's restart lambdas call their composable again with the arguments they captured, each in its place. */
    @Test
    fun restartLambdasDrawTheirComposableWithTheCapturedArguments() {
        compose.setContent {
            Column {
                TextPairComposable("Titel", "Untertitel", 0, 0).invoke(currentComposer, 0)
                TextPairComposable("Stand", "heute", 0, 1).invoke(currentComposer, 0)
                // A null Instant draws the text for no backup yet, and the count 2 draws the
                // counted text in the list below.
                ArgumentComposable(null as kotlinx.datetime.Instant?, 30, { _: Any? -> }, 0).invoke(currentComposer, 0)
                ArgumentComposable(2, arrayListOf("a1", "a2"), { _: Any? -> }, 0).invoke(currentComposer, 0)
                // The page scaffold with every default (mask 254) but the title and the content.
                val body: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = { Text("Inhalt") }
                ColorPickerContent3("Seite", null, null, null, null, false, false, null, g_2(1, body, true), 0, 254)
                    .invoke(currentComposer, 0)
            }
        }
        // Each expected text comes from one captured argument, so an argument landing in the wrong
        // place would leave a text missing.
        listOf("Titel", "Untertitel", "Stand", "heute", "Noch keine Sicherung", "Nicht erkannt (2)", "Seite", "Inhalt").forEach {
            compose.onNodeWithText(it).assertExists()
        }
    }

    @Test
    fun pageScaffoldShowsTopBarContentAndFabAndGoesBack() {
        var back = 0
        var fab = 0
        compose.setContent {
            // Called with named arguments, unlike the lambda-invoked pieces above.
            PodologixScreenLayout(
                title = "Statistik",
                subtitle = "Mai 2026",
                onNavigateBack = { back++ },
                floatingActionButton = { FloatingActionButton(onClick = { fab++ }) { Text("Neu") } },
                scrollable = true,
            ) { Text("Inhalt") }
        }

        compose.onNodeWithText("Statistik").assertExists()
        compose.onNodeWithText("Mai 2026").assertExists()
        compose.onNodeWithText("Inhalt").assertExists()
        // The FAB slot is drawn, and its click reaches the lambda given.
        compose.onNodeWithText("Neu").performClick()
        assertEquals(1, fab)
        // Apart from the FAB, the back icon is the only clickable node.
        compose.onNode(hasClickAction() and !hasText("Neu")).performClick()
        assertEquals(1, back)
    }
}
