/*
 * Draws a fixed vector graphic by handing it to AppointmentIcon. The graphic is built from path
 * data only on a call that finds the shared slot m2.b_2.c null, and it is then stored there so
 * later calls reuse it. The composer flags are checked first so the whole body can return early.
 * After that the cache lookup, the build and the store happen in that order, before the single
 * AppointmentIcon call.
 */
package de.obrevex.podologix.features.appointments.ui.edit

/**
 * Shows the filled beach access icon, building the vector once and caching it.
 */
object BeachAccessIcon : (androidx.compose.runtime.r, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.r, changed: Int) {
        // Only when changed and 3 equals 2 is x() consulted. For changed = 6 the test gives 2, so
        // the body may return early; for changed = 1 it gives 1, so the graphic is always drawn.
        if ((changed and 3) == 2) {
            val composerImpl = composer as androidx.compose.runtime.y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }

        var cached = m2.b_2.c
        if (cached == null) {
            val builder = androidx.compose.ui.graphics.vector.f(
                "Filled.BeachAccess",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
            )
            val fillType = androidx.compose.ui.graphics.vector.M_2.c
            val fill = androidx.compose.ui.graphics.D0_2(androidx.compose.ui.graphics.B_2.b.Black)
            val lineCap = androidx.compose.ui.graphics.H0_2.a.Butt
            val lineJoin = androidx.compose.ui.graphics.J0_2.a.Bevel
            // The path holds four subpaths, each ended by a b() call before the next i(...) starts
            // another one.
            val pathData = androidx.compose.ui.graphics.vector.i_2(0).apply {
                i(13.127F, 14.56F)
                h(1.43F, -1.43F)
                h(6.44F, 6.443F)
                g(19.57F, 21.0F)
                b()
                i(17.42F, 8.83F)
                h(2.86F, -2.86F)
                d(-3.95F, -3.95F, -10.35F, -3.96F, -14.3F, -0.02F)
                d(3.93F, -1.3F, 8.31F, -0.25F, 11.44F, 2.88F)
                b()
                i(5.95F, 5.98F)
                d(-3.94F, 3.95F, -3.93F, 10.35F, 0.02F, 14.3F)
                h(2.86F, -2.86F)
                c(5.7F, 14.29F, 4.65F, 9.91F, 5.95F, 5.98F)
                b()
                i(5.97F, 5.96F)
                h(-0.01F, 0.01F)
                d(-0.38F, 3.01F, 1.17F, 6.88F, 4.3F, 10.02F)
                h(5.73F, -5.73F)
                d(-3.13F, -3.13F, -7.01F, -4.68F, -10.02F, -4.3F)
                b()
            }.a
            cached = builder.addPath(
                pathData,
                fillType,
                "",
                fill,
                1.0F,
                null,
                1.0F,
                1.0F,
                lineCap,
                lineJoin,
                1.0F,
            ).build()

            // The slot is written only after build() returns, so a failure leaves it null and the
            // next call builds again.
            m2.b_2.c = cached
        }

        AppointmentIcon(cached, composer, 0)
    }
}
