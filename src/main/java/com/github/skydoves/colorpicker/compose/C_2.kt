package com.github.skydoves.colorpicker.compose

import android.net.Uri

import androidx.compose.runtime.F0_2

import l2.Geometry
import obf.*
import y.Position

/**
 * Single-argument callback whose behaviour is chosen by [n]:
 * 0 maps a touch position on the color wheel to a color and a clamped selector position,
 * anything else stores a picked image [Uri] and marks it as selected.
 */
class C_2(
    @JvmField val o: F0_2<Any?>,
    @JvmField val p: F0_2<Any?>,
    @JvmField val n: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (n) {
            0 -> {
                val touch = input as Position
                val radius = p
                val delta = Position.minus(touch.packedValue, (o.value as Position).packedValue)
                val angle = Math.atan2(Position.getY(delta).toDouble(), Position.getX(delta).toDouble()).toFloat()
                // The radians are turned into degrees, negated and shifted into 0..360. A touch
                // straight above the center gives -90 + 360 = 270, then -(-90)... that is, 90 +
                // 360 = 450, and 450 % 360 = 90, the inverse of A_2's angle.
                val hue = (-(57.295776f * angle) + 360.0f) % 360.0f
                val dx = Position.getX(delta)
                val dy = Position.getY(delta)
                // Distance from the center relative to the wheel radius, capped at the rim.
                val saturation = Math.min(
                    Math.sqrt((dy * dy + dx * dx).toDouble()).toFloat() / (radius.value as Number).toFloat(),
                    1.0f,
                )
                // The angle is kept but the distance is capped at the radius. With radius 100, a
                // touch 150 away snaps to the rim at 100.
                val distance = (radius.value as Number).toFloat() * saturation
                val angleRadians = angle.toDouble()
                val position = Position.plus(
                    Geometry.offset(Math.cos(angleRadians).toFloat() * distance, Math.sin(angleRadians).toFloat() * distance),
                    (o.value as Position).packedValue,
                )
                // If hsv rejects its input, for example a NaN saturation from a zero radius, black
                // is returned at the same position.
                try {
                    val color = androidx.compose.ui.graphics.A_2.`hsv_JlNiLsg$default`(
                        androidx.compose.ui.graphics.B_2.b, hue, saturation, 1.0f, 0.0f, null, 24, null,
                    )
                    Pair(androidx.compose.ui.graphics.B_2(color), Position(position))
                } catch (e: IllegalArgumentException) {
                    val color = androidx.compose.ui.graphics.A_2.`hsv_JlNiLsg$default`(
                        androidx.compose.ui.graphics.B_2.b, 0.0f, 0.0f, 0.0f, 0.0f, null, 24, null,
                    )
                    Pair(androidx.compose.ui.graphics.B_2(color), Position(position))
                }
            }
            else -> {
                // A null uri leaves both states unchanged.
                val uri = input as Uri?
                if (uri != null) {
                    o.value = uri
                    p.value = true
                }
                Unit
            }
        }
    }
}
