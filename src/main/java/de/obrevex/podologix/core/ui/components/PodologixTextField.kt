/*
 * Wraps OutlinedTextField with the kit's defaults. For a password field it takes over three things
 * itself: the trailing icon, the masking and the keyboard type. A remembered flag tracks whether
 * the text is shown, and the toggle reads and changes that flag. All other parameters pass through
 * unchanged.
 */
package de.obrevex.podologix.core.ui.components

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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The kit's text field: an outlined field with its label, an optional leading icon and supporting text. A
 * password field hides its text until the eye toggle shows it, and then offers its own toggle as trailing icon.
 * The callers also pass keyboardFlags and visibilityFlags (raw numbers); no use of them shows in the tree.
 */
@Composable
fun PodologixTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    keyboardFlags: Int = 0,
    isPassword: Boolean = false,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    visibilityFlags: Int = 0,
    supportingText: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // Starts false, so every new password field opens masked. It is held with remember, not
    // rememberSaveable, so the field is masked again after a configuration change.
    val visible = remember { mutableStateOf(false) }
    // singleLine overrides maxLines, e.g. singleLine true with maxLines 5 gives one line, while
    // minLines is passed as it is. A non-password field keeps the default keyboard options and
    // shows its text unmasked.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = { Text(label) },
        leadingIcon = leadingIcon?.let { icon -> { Icon(icon, contentDescription = null) } },
        trailingIcon = if (isPassword) {
            { PasswordVisibilityToggle(visible).invoke(currentComposer, 0) }
        } else {
            // A caller's trailingIcon is used only when isPassword is false. A password field
            // always shows the visibility toggle in its place and ignores the icon passed in.
            trailingIcon
        },
        supportingText = supportingText?.let { text -> { Text(text) } },
        visualTransformation = if (isPassword && !visible.value) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = if (isPassword) KeyboardOptions(keyboardType = KeyboardType.Password) else KeyboardOptions.Default,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLines,
        minLines = minLines,
    )
}
