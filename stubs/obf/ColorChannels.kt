// Layer for obfuscated library names (README): Color's red/green/blue of a packed value, for Java callers, which
// cannot name Color's members (R8's `B_2.h`/`g`/`e`).
@file:JvmName("ColorChannels")

package obf

import androidx.compose.ui.graphics.Color

fun red(packed: Long): Float = Color(packed.toULong()).red
fun green(packed: Long): Float = Color(packed.toULong()).green
fun blue(packed: Long): Float = Color(packed.toULong()).blue
