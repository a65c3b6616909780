// Layer for obfuscated library names (README): R8's name for kotlinx.coroutines' Dispatchers; b is IO.
package kotlinx.coroutines

object Q_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
