/*
 * Supplies the import button's content: a download icon, an 8.dp element and a label from
 * Strings.backup_import_button, emitted in that order. The icon is an ImageVector built from the
 * coordinates below only while the static field l1.c_2.f_2 is null, then stored there. Each later
 * call reuses that stored instance. The file-level suppression allows the cast to the runtime's
 * internal ComposerImpl.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.backup.ui

import androidx.compose.foundation.layout.P1_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.F5
import androidx.compose.material3.Gb
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.M_2
import androidx.compose.ui.graphics.vector.i_2
import androidx.compose.ui.unit.dp
import androidx.work.impl.x_2
import obf.*
import res.Strings

/**
 * As an object it holds no state, so one shared instance serves every import button.
 */
object ImportButtonContent : (RowScope, Composer, Int) -> Unit {

    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this content
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        val iconSet = p.c_2.a
        var downloadIcon = l1.c_2.f_2
        // The download icon is built once and then kept in a shared cache
        if (downloadIcon == null) {
            val iconMetrics = Q.h_2.o
            // Named Filled.Download, 24 by 24 dp over a 24 by 24 viewport, so one path unit maps
            // to one dp.
            val builder = ImageVector.Builder("Filled.Download", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
            val fillType = M_2.c
            val fill = SolidColor(Color.Black)
            val strokeCap = StrokeCap.Butt
            val strokeJoin = StrokeJoin.Bevel
            val path = i_2(0)
            // Same first group as the upload icon; only the second group, starting from (19, 9),
            // differs.
            path.i(5f, 20f)
            path.f(14f)
            path.m(-2f)
            path.e(5f)
            path.l(20f)
            path.b()
            path.i(19f, 9f)
            path.f(-4f)
            path.l(3f)
            path.e(9f)
            path.m(6f)
            path.e(5f)
            path.h(7f, 7f)
            path.g(19f, 9f)
            path.b()
            // Filled with solid black at full alpha; the stroke brush is null, so the stroke
            // settings draw nothing.
            downloadIcon = builder.addPath(path.a, fillType, "", fill, 1f, null, 1f, 1f, strokeCap, strokeJoin, 1f).build()
            // Storing the icon here is what lets later calls skip the build.
            l1.c_2.f_2 = downloadIcon
        }
        // The icon is emitted before the 8.dp element and the label, so it comes first in the row.
        F5.b(downloadIcon, null, null, 0L, composer, 48, 12)
        val modifier = Modifier
        val spacerMetrics = Q.h_2.o
        androidx.compose.foundation.layout.b_2.e(composer, P1_2.p(modifier, 8.dp))
        Gb.b(
            x_2.Q(composer, Strings.backup_import_button), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 131070
        )
    }
}
