// Layer for obfuscated library names (README): R8's names for ui-unit types, as typealiases for Kotlin callers
// (`Q.h_2.o`, its companion, is an extension in obf/Compose.kt).
package Q

import androidx.compose.ui.unit.Dp

typealias h_2 = Dp

typealias g_2 = Dp.Companion

typealias t_2 = androidx.compose.ui.unit.IntSize
