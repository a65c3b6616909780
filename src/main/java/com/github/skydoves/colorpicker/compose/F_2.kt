/*
 * Draw callback that reads the bitmap held in n.element and shades it with a gradient built from t
 * applied to q. It then draws a thumb at the position given by v applied to q. s receives the
 * gradient through j and is then passed to k_2.a. Last, the flag state z makes p receive r of the
 * initial color only on the first draw.
 */
package com.github.skydoves.colorpicker.compose

import android.graphics.LinearGradient

import androidx.compose.runtime.F0_2
import androidx.compose.ui.graphics.M0_2
import androidx.compose.ui.graphics.N_2
import androidx.compose.ui.graphics.S_2
import androidx.compose.ui.graphics.e0_2

import l2.Geometry
import y.Position

/**
 * Draws a slider: the cached background bitmap, a horizontal gradient over it and the thumb,
 * then applies the initial color once.
 */
class F_2(
    @JvmField val n: kotlin.jvm.internal.F_2<Any?>,
    @JvmField val o: androidx.compose.ui.graphics.B_2?,
    @JvmField val p: (Any?, Any?, Any?) -> Any?,
    @JvmField val q: n_2,
    @JvmField val r: (Any?) -> Any?,
    s: androidx.compose.ui.graphics.h_2,
    @JvmField val t: (Any?) -> Any?,
    @JvmField val u: Float,
    @JvmField val v: (Any?) -> Any?,
    @JvmField val w: S_2?,
    @JvmField val x: Float,
    color: Long,
    strokeWidth: Float,
    @JvmField val y_3: e0_2,
    @JvmField val z: F0_2<Any?>,
) : (Any?) -> Any? {
    @JvmField val s: e0_2 = s

    override fun invoke(input: Any?): Any? {
        val drawScope = input as androidx.compose.ui.graphics.drawscope.i_2
        val canvas = drawScope.o().canvas
        // Without a background nothing is drawn, but the initial color step below still runs.
        val background = n.element as S_2?
        if (background != null) {
            val backgroundSize = j_2.y(background)
            val paint = k_2.a
            canvas.h(background, Position.Companion.getZero_F1C5BW0(), paint)
            // The height sits in the low 32 bits of the size, and the gradient runs along the
            // vertical middle; for example, height 40 gives y 20.
            val centerY = (backgroundSize and 0xffffffffL).toInt() * 0.5f
            val colors = t.invoke(q) as List<*>
            val start = Geometry.offset(0.0f, centerY)
            val width = (backgroundSize shr 32).toInt().toFloat()
            val gradient: LinearGradient =
                N_2.g(start, Geometry.offset(width, centerY), colors, null, M0_2.a.getClamp_3opZhB0())
            (s as androidx.compose.ui.graphics.h_2).j(gradient)
            k_2.a(canvas, j_2.y(background), u, s)
            // Thumb center along the bar for the current value in 0..1.
            val thumbCenter = Geometry.offset(
                Geometry.coerceIn((v.invoke(q) as Number).toFloat(), 0.0f, 1.0f) * width,
                centerY,
            )
            // Without an image, canvas.u draws the thumb using y_3 and x. With an image, the thumb
            // is shifted back by a value derived from the image's own size. Values outside 0..1
            // are clamped, so 1.4 places the thumb at the full width.
            val thumbImage = w
            if (thumbImage == null) {
                canvas.u(thumbCenter, y_3, x)
            } else {
                canvas.h(
                    thumbImage,
                    Position.minus(thumbCenter, androidx.work.impl.utils.i_2.x(j_2.y(thumbImage))),
                    paint,
                )
            }
        }
        val initialColor = o
        if (initialColor != null && !(z.value as Boolean)) {
            // The flag is set before p runs, so any later draw, including one that p itself
            // triggers, skips this block.
            z.value = true
            p.invoke(q, r.invoke(initialColor), false)
        }
        return Unit
    }
}
