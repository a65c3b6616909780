// Layer for obfuscated library names (README): StateFlow.collectAsState() under the treatment list's name (a.a_2.m).
package flows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

object FlowStates {
    fun collectAsState(flow: StateFlow<*>, c: Composer): State<*> = a.a_2.m(flow, c)
}
