/*
 * Runs once for each size handed to it. o draws into the new bitmap first and k_2.a draws second,
 * so the border lands on top, and n.element then receives the finished bitmap.
 */
package com.github.skydoves.colorpicker.compose

import androidx.compose.ui.graphics.N_2
import androidx.compose.ui.graphics.U_2
import androidx.compose.ui.graphics.e0_2

import Q.PixelSize

/** Renders the background into a new bitmap of the given size, adds the border and stores the bitmap in [n]. */
class E_2(
    @JvmField val n: kotlin.jvm.internal.F_2<Any?>,
    @JvmField val o: (Any?, Any?) -> Any?,
    @JvmField val p: Float,
    q: androidx.compose.ui.graphics.h_2,
) : (Any?) -> Any? {
    @JvmField val q: e0_2 = q

    override fun invoke(input: Any?): Any? {
        val size = input as PixelSize
        val packed = size.packedValue
        val width = (packed shr 32).toInt()
        // A zero width or height leaves n.element untouched, for example width 200 in the high 32
        // bits with height 0 in the low bits.
        if (width != 0) {
            val height = (packed and 0xffffffffL).toInt()
            if (height != 0) {
                val bitmap = N_2.f(width, height, U_2.b.getArgb8888__sVssgQ())
                val canvas = N_2.a(bitmap)
                o.invoke(canvas, size)
                k_2.a(canvas, size.packedValue, p, q)
                n.element = bitmap
            }
        }
        return Unit
    }
}
