/*
 * Supplies the folder-choice button's content: a folder icon, an 8.dp element and a label whose
 * text depends only on whether a folder name was given. The icon is an ImageVector built on first
 * use and stored in the static field m2.b_2.h, so later compositions reuse that same instance
 * while the field keeps it. The label lookup runs inside a keyed T/p(false) pair on ComposerImpl,
 * one key per branch. The file-level suppression is what allows the cast to that internal runtime
 * type.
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
 * ordnerName is only compared with null here; its text is never shown.
 */
class ChooseFolderButtonContent(private val ordnerName: String?) : (RowScope, Composer, Int) -> Unit {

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
        var folderIcon = m2.b_2.h
        // The folder icon is built once and then kept in a shared cache
        if (folderIcon == null) {
            val iconMetrics = Q.h_2.o
            // Named Filled.Folder, 24 by 24 dp over a 24 by 24 viewport, so one path unit maps to
            // one dp.
            val builder = ImageVector.Builder("Filled.Folder", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
            val fillType = M_2.c
            val fill = SolidColor(Color.Black)
            val strokeCap = StrokeCap.Butt
            val strokeJoin = StrokeJoin.Bevel
            val path = i_2(0)
            path.i(10f, 4f)
            path.e(4f)
            path.d(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f)
            path.g(2f, 18f)
            path.d(0f, 1.1f, 0.9f, 2f, 2f, 2f)
            path.f(16f)
            path.d(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            path.l(8f)
            path.d(0f, -1.1f, -0.9f, -2f, -2f, -2f)
            path.f(-8f)
            path.h(-2f, -2f)
            path.b()
            // A single path, filled with solid black at full alpha and with a null stroke brush,
            // so the cap and join settings have no stroke to shape.
            folderIcon = builder.addPath(path.a, fillType, "", fill, 1f, null, 1f, 1f, strokeCap, strokeJoin, 1f).build()
            // Writing the field back is what lets later calls skip the build.
            m2.b_2.h = folderIcon
        }
        F5.b(folderIcon, null, null, 0L, composer, 48, 12)
        val modifier = Modifier
        val spacerMetrics = Q.h_2.o
        // The 8.dp element is emitted between the icon and the label.
        androidx.compose.foundation.layout.b_2.e(composer, P1_2.p(modifier, 8.dp))
        val label: String
        // Example: a null ordnerName gives Strings.backup_auto_choose_folder, while any non-null
        // name, whatever its text, gives Strings.backup_auto_change_folder.
        if (ordnerName == null) {
            val composerImpl = composer as ComposerImpl
            // Each branch passes its own key to T (-521833794 here, -521746498 in the other) and
            // calls p(false) before leaving, so the two label lookups stay apart and each T is
            // matched.
            composerImpl.T(-521833794)
            label = x_2.Q(composer, Strings.backup_auto_choose_folder)
            composerImpl.p(false)
        } else {
            val composerImpl = composer as ComposerImpl
            composerImpl.T(-521746498)
            label = x_2.Q(composer, Strings.backup_auto_change_folder)
            composerImpl.p(false)
        }
        Gb.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
