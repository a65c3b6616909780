/*
 * Offers a language choice as a full-width outlined button that shows the current language's name
 * and opens a dropdown of the nineteen listed codes. The menu's open flag is remembered state
 * local to this composable. The button sets it, dismissing the menu clears it, and
 * OptionsDropdownContent receives it so that a pick can close the menu. The chosen code is not
 * stored here: the caller passes languageCode in and must feed the picked code back for the label
 * to change.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.strings.StringIds

/** The languages the app offers, by code, with their names (the settings_language_* texts, in the table's order). */
private val LANGUAGES = listOf(
    "uk" to StringIds.settings_language_uk, "de" to StringIds.settings_language_de, "en" to StringIds.settings_language_en,
    "cs" to StringIds.settings_language_cs, "hu" to StringIds.settings_language_hu, "ro" to StringIds.settings_language_ro,
    "it" to StringIds.settings_language_it, "el" to StringIds.settings_language_el, "fr" to StringIds.settings_language_fr,
    "tr" to StringIds.settings_language_tr, "es" to StringIds.settings_language_es, "pt" to StringIds.settings_language_pt,
    "nl" to StringIds.settings_language_nl, "fi" to StringIds.settings_language_fi, "pl" to StringIds.settings_language_pl,
    "sv" to StringIds.settings_language_sv, "da" to StringIds.settings_language_da, "nb" to StringIds.settings_language_nb,
    "ru" to StringIds.settings_language_ru,
)

/** The language choice (R8's x_2.m): a button with the current language that opens the list; a pick gives its code. */
@Composable
fun LanguageSelector(languageCode: String, onLanguageSelected: (String) -> Unit) {
    // Plain remember, not rememberSaveable, so an open menu closes when the activity is recreated,
    // for example on rotation.
    val expanded = remember { mutableStateOf(false) }
    // The lookup matches the code exactly and takes the first match. A code missing from the
    // table, such as a regional variant, finds nothing.
    val current = LANGUAGES.firstOrNull { it.first == languageCode }?.second
    // The Box is the dropdown's anchor, so the menu opens at the button's position and width.
    Box(modifier = Modifier.fillMaxWidth()) {
        OutlinedButton(onClick = { expanded.value = true }, modifier = Modifier.fillMaxWidth()) {
            // When the code has no entry, the raw code is shown instead of leaving the button
            // blank.
            Text(text = if (current != null) stringResource(current) else languageCode)
            ExpandedMenuLambda(expanded).invoke(currentComposer, 0)
        }
        // OptionsDropdownContent: one entry per language; a pick reports its code, then closes the menu.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            OptionsDropdownContent(LANGUAGES, onLanguageSelected, expanded).invoke(this, currentComposer, 0)
        }
    }
}
