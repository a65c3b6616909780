/*
 * Exposes one coroutine context through E_2's o(), and close passes that context to H_2.e with
 * null.
 */
package app.lifecycle.closeable

import kotlin.coroutines.l_2
import kotlinx.coroutines.E_2
import kotlinx.coroutines.H_2

internal class CoroutineScopeCloser(
    val coroutineContext: l_2,
) : AutoCloseable, E_2 {
    override fun close() {
        H_2.e(coroutineContext, null)
    }

    override fun o(): l_2 = coroutineContext
}
