// Layer for obfuscated library names (README): the colour picker's own lambdas that R8 merged into the app's
// androidx.room.support.f (kinds 1-3); each hands on to the picker's members. s_2 is ColorPicker's colour-flow job,
// w_2 its DisposableEffect's result, J_2.c the slider's tap (the tap's x to the slider's setValue).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.github.skydoves.colorpicker.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class s_2(
    private val controller: ColorPickerController,
    private val debounceDuration: Long?,
    private val onColorChanged: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        controller.getColorFlow(debounceDuration ?: 0L).collect { onColorChanged(it) }
}

class w_2(private val controller: ColorPickerController) : DisposableEffectResult {
    override fun dispose() = controller.releaseBitmap()
}

object J_2 {
    private val setValue = obf.Mh.find(Class.forName("com.github.skydoves.colorpicker.compose.SliderKt"), "access\$Slider_V_NPh3s\$setValue", Void.TYPE,
        Ref.ObjectRef::class.java, Function3::class.java, ColorPickerController::class.java, Float::class.java)

    @JvmStatic
    fun c(background: Ref.ObjectRef<ImageBitmap>, onValue: u2.f, controller: ColorPickerController, point: Offset): Any {
        setValue.invokeWithArguments(background, onValue, controller, point.x)
        return Unit
    }
}
