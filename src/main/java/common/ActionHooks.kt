package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The hook the address's navigate button runs before it leaves the app. No file of the tree says what else it
 * does, so it does nothing beyond being the one remembered action the caller asks for.
 */
@Composable
fun rememberOnAction(): () -> Unit = remember { {} }
