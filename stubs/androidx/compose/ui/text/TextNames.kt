// Layer for obfuscated library names (README): R8's names for ui-text types, as typealiases for Kotlin callers.
package androidx.compose.ui.text

typealias h1_2 = TextStyle
