// Layer for obfuscated library names (README): R8's names for the colour picker library's types
// (colorpicker-compose, pinned in the pom), as typealiases for Kotlin callers.
package com.github.skydoves.colorpicker.compose

typealias n_2 = ColorPickerController
typealias l_2 = ColorEnvelope
