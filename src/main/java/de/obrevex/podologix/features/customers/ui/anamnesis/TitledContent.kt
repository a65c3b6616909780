/*
 * Pairs a title string with the composable content it belongs to.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis

import androidx.compose.runtime.Composable

class TitledContent(
    val title: String,
    val content: @Composable () -> Unit,
)
