// Layer for obfuscated library names (README): ui's Modifier companion under R8's name (`Modifier.a_3`), for Kotlin
// callers (Java ones read `u_2.a_3`).
package obf

import androidx.compose.ui.Modifier

val Modifier.Companion.a_3: Modifier.Companion get() = this

/** ColorScheme's surfaceVariant under R8's field name (its constructor order), as a packed value. */
val androidx.compose.material3.ColorScheme.r: Long get() = surfaceVariant.value.toLong()
