package androidx.work.impl.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.obrevex.podologix.core.ui.components.PodologixTextField

/** The kit's text field as the settings dialogs call it by name (R8 merged it here beside `i_2.h`). */
@Composable
fun h(value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier = Modifier, isPassword: Boolean = false, enabled: Boolean = true) =
    PodologixTextField(value, onValueChange, label, modifier, isPassword = isPassword, enabled = enabled)
