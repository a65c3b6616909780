// Layer for obfuscated library names (README): R8's name for TapGestureDetectorKt.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object l2_2 {
    /** detectTapGestures(onDoubleTap, onTap) with its defaults mask (bit 0: onDoubleTap), run as a frame of [cont]. */
    @JvmStatic fun d(scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onTap: ((Offset) -> Unit)?,
        cont: Continuation<Unit>, defaults: Int): Any? =
        suspend { scope.detectTapGestures(onDoubleTap = if (defaults and 1 != 0) null else onDoubleTap, onTap = onTap) }
            .startCoroutineUninterceptedOrReturn(cont)
}
