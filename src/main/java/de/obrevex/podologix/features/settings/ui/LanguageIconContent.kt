/*
 * Holds a composable lambda that draws the filled Language icon with no content description, so
 * accessibility services treat it as decorative.
 */
package de.obrevex.podologix.features.settings.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val LanguageIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Language, contentDescription = null)
}
