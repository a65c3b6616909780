/*
 * Emits the camera button's content: a vector icon, then a label from
 * StringResources.treatment_image_add_camera. The icon is built on the first call that finds W_2.b
 * null and read back from that field afterwards. The path-building code runs only while the field
 * is empty. The object is a Function3 taking the button's N1_2 receiver, the composer and a
 * changed bitmask.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import obf.*
import androidx.compose.foundation.layout.N1_2
import androidx.compose.material3.F5
import androidx.compose.material3.Gb
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.graphics.J0_2
import androidx.work.impl.x_2
import res.StringResources
import theme.IconTheme
import units.DpDefaults

object AddCameraButtonContent : Function3<N1_2, r, Int, Unit> {
    override operator fun invoke(`$this$FilledTonalButton`: N1_2, composer: r, changed: Int) {
        // When the changed bits under mask 0x11 equal 16 and composerImpl.x() returns true, N() is
        // called and the icon and label calls below are skipped.
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        val iconStyle = IconTheme.style
        // The camera icon is built once and cached in a static field.
        var icon = kotlinx.serialization.json.internal.W_2.b
        if (icon == null) {
            val unit = DpDefaults.unit
            // The builder is named Filled.AddAPhoto and gets 24.0f for each of its four size
            // arguments.
            val builder = androidx.compose.ui.graphics.vector.f("Filled.AddAPhoto", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null)
            val fillType = androidx.compose.ui.graphics.vector.M_2.c
            val black = androidx.compose.ui.graphics.B_2.b.getBlack_0d7_KjU()
            val fill = androidx.compose.ui.graphics.D0_2(black)
            val strokeCap = androidx.compose.ui.graphics.H0_2.a.getButt_KaPHkGw()
            val strokeJoin = J0_2.a.getBevel_LxFBmk8()
            // The path is assembled as four runs of calls, each opened by i with a start point and
            // closed by b. All four go into the single addPath call, so they share one fill and
            // stroke setup.
            val path = androidx.compose.ui.graphics.vector.i_2(0)
            path.i(3.0f, 4.0f)
            path.l(1.0f)
            path.f(2.0f)
            path.m(3.0f)
            path.f(3.0f)
            path.m(2.0f)
            path.e(5.0f)
            path.m(3.0f)
            path.e(3.0f)
            path.l(6.0f)
            path.e(0.0f)
            path.l(4.0f)
            path.e(3.0f)
            path.b()
            path.i(6.0f, 10.0f)
            path.l(7.0f)
            path.f(3.0f)
            path.l(4.0f)
            path.f(7.0f)
            path.h(1.83f, 2.0f)
            path.e(21.0f)
            path.d(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            path.m(12.0f)
            path.d(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            path.e(5.0f)
            path.d(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.l(10.0f)
            path.e(6.0f)
            path.b()
            path.i(13.0f, 19.0f)
            path.d(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
            path.k(-2.24f, -5.0f, -5.0f, -5.0f)
            path.k(-5.0f, 2.24f, -5.0f, 5.0f)
            path.j(10.24f, 19.0f, 13.0f, 19.0f)
            path.b()
            path.i(9.8f, 14.0f)
            path.d(0.0f, 1.77f, 1.43f, 3.2f, 3.2f, 3.2f)
            path.k(3.2f, -1.43f, 3.2f, -3.2f)
            path.k(-1.43f, -3.2f, -3.2f, -3.2f)
            path.j(9.8f, 12.23f, 9.8f, 14.0f)
            path.b()
            // addPath receives the black fill at alpha 1.0, butt cap and bevel join. The built
            // result is what gets stored in W_2.b, so an edited path shows up only once that field
            // is empty again.
            icon = androidx.compose.ui.graphics.vector.f.`addPath_oIyEayM$default`(builder, path.a, fillType, "", fill, 1.0f, null, 1.0f,
                1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build()
            kotlinx.serialization.json.internal.W_2.b = icon
        }
        F5.b(icon, null, null, 0L, composer, 48, 12)
        val label = x_2.Q(composer, StringResources.treatment_image_add_camera)
        val modifier = androidx.compose.ui.u_2.a_3
        val paddingUnit = DpDefaults.unit
        // The label's modifier comes from b_2.w applied to u_2.a_3, with 8.0f as its first value
        // and 0.0f for the next three.
        Gb.b(label, androidx.compose.foundation.layout.b_2.w(modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
    }
}
