/*
 * Draws a section heading as text in the theme's small title style and primary colour, with no
 * card or padding of its own.
 */
package com.github.skydoves.colorpicker.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A form section's heading (R8 moved it here): the title in the primary colour. */
@Composable
fun SectionCard(title: String) {
    Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
}
