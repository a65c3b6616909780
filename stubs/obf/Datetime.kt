// Stand-in layer: members of kotlinx-datetime under the names R8 gave them (Instant.d = toEpochMilliseconds,
// LocalDate.n = the java.time.LocalDate it wraps).
package obf

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

fun Instant.d(): Long = toEpochMilliseconds()

val LocalDate.n: java.time.LocalDate
    get() = toJavaLocalDate()
