// Layer for obfuscated library names (README): R8's TextAlign box, for Kotlin callers that box the raw value
// y_2.b gives.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.text.style

fun y_2(value: Int): TextAlign = TextAlign(value)

