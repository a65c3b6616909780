// Layer for obfuscated library names (README): R8's name for kotlinx.coroutines' job builders; c is SupervisorJob().
package kotlinx.coroutines

object H_2 {
    @JvmStatic
    fun c(): CompletableJob = SupervisorJob()
}
