// Stand-in layer: kotlinx-datetime names as R8 renamed them in the decompiled code (q = Instant, t_2 = LocalDate,
// a_2 = Clock.System).
package E2

typealias q = kotlinx.datetime.Instant

typealias t_2 = kotlinx.datetime.LocalDate

object a_2 {
    fun now(): q = kotlinx.datetime.Clock.System.now()
}

typealias C_2 = kotlinx.datetime.TimeZone
