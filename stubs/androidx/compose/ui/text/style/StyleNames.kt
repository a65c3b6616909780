// Layer for obfuscated library names (README): R8's TextAlign box, for Kotlin callers that box the raw value
// y_2.b gives.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.text.style

fun y_2(value: Int): TextAlign = TextAlign(value)

/** TextOverflow's companion under R8's name; a TextOverflow is passed as its Int (a value class's hash is its Int). */
object S_2 {
    val a: S_2 get() = this
    @JvmName("ellipsis") fun getEllipsis_gIe3tQ8(): Int = TextOverflow.Ellipsis.hashCode()
}
