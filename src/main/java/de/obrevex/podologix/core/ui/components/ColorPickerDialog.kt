/*
 * Shows an alert dialog whose confirm, dismiss and body slots are built by separate content
 * helpers. The body and the confirm content receive the same colour state, so the confirm button
 * can see the colour last picked in the body.
 */
package de.obrevex.podologix.core.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.github.skydoves.colorpicker.compose.rememberColorPickerController

/**
 * Colour picker dialog: the picker body starts at [color] (a packed Color value) and writes every pick into
 * one state; confirming hands the picked colour to [onColorSelected], dismissing only calls [onDismiss].
 */
@Composable
fun ColorPickerDialog(
    color: Long,
    title: String,
    confirmText: String,
    dismissText: String,
    onColorSelected: (Color) -> Unit,
    onDismiss: () -> Unit,
) {
    // Remembered across recompositions and handed only to the picker body.
    val controller = rememberColorPickerController()
    // Remembered without a key, so color is read only on first composition; a new color passed
    // while the dialog stays open does not reset the pick. toULong keeps the Long's bits as
    // Color's packed value.
    val selectedColor = remember { mutableStateOf(Color(color.toULong())) }
    // Tapping outside or pressing back calls onDismiss through onDismissRequest, the same as the
    // dismiss button, so both leave the pick unused.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            ColorConfirmButtonContent(onColorSelected, selectedColor, confirmText).invoke(currentComposer, 0)
        },
        dismissButton = { DismissButtonContent(onDismiss, dismissText).invoke(currentComposer, 0) },
        title = { Text(title) },
        text = { ColorPickerContent2(controller, selectedColor, color).invoke(currentComposer, 0) },
    )
}
