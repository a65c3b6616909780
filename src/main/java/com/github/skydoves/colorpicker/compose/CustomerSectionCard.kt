/*
 * Wraps one section's content in a card as wide as its parent and stacks that content in a column
 * padded 16 dp on every side.
 */
package com.github.skydoves.colorpicker.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A full-width card holding one section's content (R8 moved it here). */
@Composable
fun CustomerSectionCard(content: @Composable ColumnScope.() -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        // The caller's ColumnScope lambda goes on unchanged as the column's content, so its
        // children stack vertically inside that padding.
        Column(modifier = Modifier.padding(16.dp), content = content)
    }
}
