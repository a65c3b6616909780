// Layer for obfuscated library names (README): ui's Modifier companion under R8's name (`Modifier.a_3`), for Kotlin
// callers (Java ones read `u_2.a_3`).
package obf

import androidx.compose.ui.Modifier

val Modifier.Companion.a_3: Modifier.Companion get() = this

/** ColorScheme's surfaceVariant under R8's field name (its constructor order), as a packed value. */
val androidx.compose.material3.ColorScheme.r: Long get() = surfaceVariant.value.toLong()

/** Alignment's companion under R8's name (`Alignment.a`), and the corners the image tile reads from it. */
val androidx.compose.ui.Alignment.Companion.a: androidx.compose.ui.Alignment.Companion get() = this
@JvmName("topStartOf") fun androidx.compose.ui.Alignment.Companion.getTopStart(): androidx.compose.ui.Alignment = TopStart
@JvmName("topEndOf") fun androidx.compose.ui.Alignment.Companion.getTopEnd(): androidx.compose.ui.Alignment = TopEnd

/** Role's companion under R8's name (`k_2.b`) and the button role under its mangled getter name. */
val androidx.compose.ui.semantics.Role.Companion.b: androidx.compose.ui.semantics.Role.Companion get() = this
@JvmName("buttonOf") fun androidx.compose.ui.semantics.Role.Companion.getButton_o7Vup1c() = androidx.compose.ui.semantics.Role.Button

/** Offset's statics on packed values (`y.Position`), as decompiled callers name them. */
fun androidx.compose.ui.geometry.Offset.Companion.minus(a: Long, b: Long): Long =
    (androidx.compose.ui.geometry.Offset(a) - androidx.compose.ui.geometry.Offset(b)).packedValue
fun androidx.compose.ui.geometry.Offset.Companion.plus(a: Long, b: Long): Long =
    (androidx.compose.ui.geometry.Offset(a) + androidx.compose.ui.geometry.Offset(b)).packedValue
fun androidx.compose.ui.geometry.Offset.Companion.getX(packed: Long): Float = androidx.compose.ui.geometry.Offset(packed).x
fun androidx.compose.ui.geometry.Offset.Companion.getY(packed: Long): Float = androidx.compose.ui.geometry.Offset(packed).y
