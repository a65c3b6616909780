/*
 * A single-line, full-width outlined field for the sign-in screens, built on a remembered
 * visibility flag that only matters in password mode.
 */
package de.obrevex.podologix.features.auth.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The sign-in screens' text field: full width, with its label and leading icon. A password field hides its text
 * until its eye toggle shows it.
 */
@JvmName("AuthTextField")
@Composable
fun AuthTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    icon: ImageVector,
    keyboardType: KeyboardType,
    imeAction: ImeAction,
    modifier: Modifier = Modifier,
    isPassword: Boolean = false,
) {
    // The flag starts false, so a password field first shows masked text. It survives
    // recomposition, and the toggle receives the state object itself rather than a copy of its
    // value.
    val visible = remember { mutableStateOf(false) }
    // Masking needs both isPassword true and the flag false. For example, isPassword=true with
    // visible=false shows dots, and visible=true shows plain text. fillMaxWidth is chained after
    // the caller's modifier.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        leadingIcon = { Icon(icon, contentDescription = null) },
        trailingIcon = if (isPassword) {
            { PasswordVisibilityToggle(visible).invoke(currentComposer, 0) }
        } else {
            // A non-password field gets no trailing icon at all, so the flag never appears in the
            // UI.
            null
        },
        visualTransformation = if (isPassword && !visible.value) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        singleLine = true,
    )
}
