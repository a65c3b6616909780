// Layer for obfuscated library names (README): R8's name for activity's ActivityResultLauncher, as the image picker's
// launcher (PickVisualMedia) that the settings' logo row starts; its `a` is launch (stubs/obf/Activity.kt).
package E1

typealias b_2 = androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest>
