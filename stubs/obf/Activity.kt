// Layer for obfuscated library names (README): members of activity's types under R8's names, for Kotlin callers.
package obf

import androidx.activity.result.ActivityResultLauncher

/** ActivityResultLauncher.launch. */
fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)
