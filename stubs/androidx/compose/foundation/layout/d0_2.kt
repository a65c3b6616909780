// Layer for obfuscated library names (README): R8's name for foundation-layout's ColumnScopeInstance, which a
// column hands its content (SectionCardContent reads it as d0_2.a, the treatment list casts its scope to it);
// its members are in obf/Compose.kt.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.foundation.layout

typealias d0_2 = ColumnScopeInstance
