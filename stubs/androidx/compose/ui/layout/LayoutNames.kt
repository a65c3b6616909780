// Layer for obfuscated library names (README): R8's names for ui-layout types, as typealiases for Kotlin callers.
package androidx.compose.ui.layout

typealias c0_2 = MeasurePolicy
