// Layer for obfuscated library names (README): members that the monthly report's pieces read under R8's names.
package obf

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.F_2

/** Arrangement.SpaceBetween (R8's F_2.g as a value; F_2.g(space) is spacedBy). */
val F_2.g: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween
