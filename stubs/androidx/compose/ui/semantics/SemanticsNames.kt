// Layer for obfuscated library names (README): R8's name for ui's Role (`k_2`); its companion and the button role
// are in obf/Ui.kt.
package androidx.compose.ui.semantics

typealias k_2 = Role
