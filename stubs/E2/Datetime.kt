// Stand-in layer: kotlinx-datetime names as R8 renamed them in the decompiled code (q = Instant, a_2 = Clock.System).
package E2

typealias q = kotlinx.datetime.Instant

object a_2 {
    fun now(): q = kotlinx.datetime.Clock.System.now()
}
