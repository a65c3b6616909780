// Stand-in layer: kotlinx-coroutines' Dispatchers.IO under the name R8 gave it.
package f1

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object a_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO
}
