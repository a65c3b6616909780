// Layer for obfuscated library names (README): R8's name for kotlinx.coroutines' BuildersKt and job builders; x = launch
// with the suspend block (a CoroutineScope receiver) and the defaults mask (context and start left at their defaults),
// c = SupervisorJob().
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object H_2 {
    /**
     * The defaults mask is ignored; a null context or start, not the mask, selects the default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun x(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun c(): CompletableJob = SupervisorJob()
}
