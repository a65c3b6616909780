// Layer for obfuscated library names (README): R8's name for ui-geometry's Offset; its packed-value statics are
// extensions on the companion in obf/Ui.kt.
package y

typealias Position = androidx.compose.ui.geometry.Offset
