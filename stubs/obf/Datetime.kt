// Stand-in layer: members of kotlinx-datetime under the names R8 gave them (Instant.d = toEpochMilliseconds).
package obf

import kotlinx.datetime.Instant

fun Instant.d(): Long = toEpochMilliseconds()
