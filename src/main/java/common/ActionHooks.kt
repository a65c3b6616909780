/*
 * A process-wide callback slot: rememberOnAction keeps one lambda that reads handler on each call,
 * so a later reassignment takes effect without recomposition.
 */
package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The action screens run before they hand the user to another app; MainActivity's `installShareClaimHandler` sets it. */
object ExternalLaunchHook {
    @Volatile
    var handler: () -> Unit = {}
}

/** The hook the address's navigate button runs before it leaves the app: it marks the external launch. */
@Composable
fun rememberOnAction(): () -> Unit = remember { { ExternalLaunchHook.handler() } }
