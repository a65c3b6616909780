/*
 * Composable-style function object that draws a fixed clear icon. It builds the vector path only
 * while IconCatalog.clearIcon is null and reuses the stored result after that. Each call either
 * runs the body, which fetches or builds the icon and hands it to F5.b, or calls composer.N() when
 * the skip condition below holds.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.customers.ui.list

import androidx.compose.material3.F5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.M_2
import androidx.compose.ui.graphics.vector.f
import androidx.compose.ui.graphics.vector.i_2
import dimens.EditDimens
import icons.IconCatalog
import iconsets.IconSet
import obf.*

/** Zeigt das "Clear"-Icon; der Vektor wird beim ersten Aufruf gebaut und in [IconCatalog] zwischengespeichert. */
object ClearIconContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, `$changed`: Int) {
        // Kotlin binds infix and tighter than !=, so this reads ($changed and 3) != 2. With
        // $changed = 2 the body runs only if x() returns false, while 0, 1 or 3 always run it.
        if (`$changed` and 3 != 2 || !(composer as ComposerImpl).x()) {
            @Suppress("UNUSED_VARIABLE")
            val dimen = EditDimens.value
            var icon = IconCatalog.clearIcon
            if (icon == null) {
                @Suppress("UNUSED_VARIABLE")
                val filledIcons = IconSet.filled
                val builder = f("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null)
                val fillType = M_2.c
                val black = Color.b.getBlack_0d7_KjU()
                val brush = SolidColor(black)
                val strokeCap = StrokeCap.a.getButt_KaPHkGw()
                val strokeJoin = StrokeJoin.a.getBevel_LxFBmk8()
                val pathBuilder = i_2(0)
                // Every point has a partner mirrored through 12,12, for example 19,6.41 and
                // 5,17.59, so changing one coordinate alone breaks that symmetry.
                pathBuilder.i(19.0f, 6.41f)
                pathBuilder.g(17.59f, 5.0f)
                pathBuilder.g(12.0f, 10.59f)
                pathBuilder.g(6.41f, 5.0f)
                pathBuilder.g(5.0f, 6.41f)
                pathBuilder.g(10.59f, 12.0f)
                pathBuilder.g(5.0f, 17.59f)
                pathBuilder.g(6.41f, 19.0f)
                pathBuilder.g(12.0f, 13.41f)
                pathBuilder.g(17.59f, 19.0f)
                pathBuilder.g(19.0f, 17.59f)
                pathBuilder.g(13.41f, 12.0f)
                pathBuilder.b()
                icon = f.`addPath_oIyEayM$default`(
                    builder, pathBuilder.a, fillType, "", brush, 1.0f, null, 1.0f,
                    1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null,
                ).build()
                // Storing the icon here makes later calls skip the whole build branch, and setting
                // the field back to null forces a rebuild.
                IconCatalog.clearIcon = icon
            }
            F5.b(icon, null, null, 0L, composer, 48, 12)
            return
        }
        (composer as ComposerImpl).N()
    }
}
