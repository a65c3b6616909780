// Layer for obfuscated library names (README): R8's name `a` for the colour picker controller's coroutine scope, as
// androidx.room.support.f (kind 1) reads it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.room.support

import com.github.skydoves.colorpicker.compose.ColorPickerController
import kotlinx.coroutines.CoroutineScope

val ColorPickerController.a: CoroutineScope get() = coroutineScope
