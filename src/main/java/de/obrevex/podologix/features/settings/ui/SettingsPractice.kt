/*
 * Draws two pieces of the practice part of the settings page. The logo row decodes the stored
 * image bytes and offers add, change or remove. The theme-colour swatch parses its hex text and
 * passes clicks on to the colour picker. Each decodes or parses only when its input changes.
 */
package de.obrevex.podologix.features.settings.ui

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringIds
import colorscheme.ColorPalette

/** The practice's logo row (R8's `x_2.o`): the stored logo, then change (or add) and remove. */
@Composable
fun LogoRow(logoBytes: ByteArray?, onPickLogo: () -> Unit, onRemoveLogo: () -> Unit) {
    // Decoding runs again only when logoBytes changes. decodeByteArray gives null for bytes that
    // are not an image, so broken data shows no preview.
    val logo = remember(logoBytes) { logoBytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() } }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (logo != null) Image(logo, stringResource(StringIds.settings_logo_preview), Modifier.size(64.dp))
        // The label follows the decoded image, not the bytes: stored bytes that fail to decode
        // show the add label.
        if (logo != null) {
            OutlinedButton(onClick = onPickLogo, content = ChangeLogoButton)
        } else {
            OutlinedButton(onClick = onPickLogo) { Text(stringResource(StringIds.settings_logo_add)) }
        }
        // Remove is keyed on the raw bytes, so a stored logo that cannot be decoded still shows
        // the add label next to a remove button, and it can be cleared.
        if (logoBytes != null) TextButton(onClick = onRemoveLogo, content = RemoveLogoButton)
    }
}

/** A theme colour (R8's `x_2.g`): its swatch above label and hex; a click opens the picker. */
@Composable
fun ColorSwatch(label: String, hex: String, onClick: () -> Unit) {
    // The parse result is cached per hex string; text that parseColorOrNull cannot read gives
    // null.
    val color = remember(hex) { ColorPalette.parseColorOrNull(hex) }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        TextButton(onClick = onClick) {
            // An unreadable hex draws a grey circle instead of failing, while the raw text below
            // still shows what was stored.
            Box(Modifier.size(40.dp).background(color ?: androidx.compose.ui.graphics.Color.Gray, CircleShape))
        }
        Text(label)
        Text(hex)
    }
}
