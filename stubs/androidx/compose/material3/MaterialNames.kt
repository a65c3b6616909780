// Layer for obfuscated library names (README): R8's names for material3 types, as typealiases for Kotlin callers
// (Java callers name the real type; the fields R8 renamed are extensions in obf/Compose.kt).
package androidx.compose.material3

typealias Wc = Typography
typealias Z0 = ColorScheme
typealias k4 = DatePickerState
typealias A9 = Shapes

/** ShapesKt: LocalShapes. */
object C9 {
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmField val a = LocalShapes
}

/** SingleChoiceSegmentedButtonRowScope (the segmented selectors of the CalDAV review). */
typealias N9 = SingleChoiceSegmentedButtonRowScope
