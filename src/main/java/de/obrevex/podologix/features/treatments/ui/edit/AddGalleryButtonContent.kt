/*
 * Emits the gallery button's content, following the camera button's order: the same changed-bit
 * skip check, then the icon from AppIcons.galleryIcon() and a label from
 * StringResources.treatment_image_add_gallery. Unlike the camera icon, this icon is requested on
 * every call instead of being held in a static field.
 */
package de.obrevex.podologix.features.treatments.ui.edit

import obf.*
import androidx.compose.foundation.layout.N1_2
import androidx.compose.material3.F5
import androidx.compose.material3.Gb
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.work.impl.x_2
import icons.AppIcons
import res.StringResources
import theme.IconTheme
import units.DpDefaults

object AddGalleryButtonContent : Function3<N1_2, r, Int, Unit> {
    override operator fun invoke(`$this$FilledTonalButton`: N1_2, composer: r, changed: Int) {
        if ((changed and 0x11) == 16) {
            val composerImpl = composer as y_2
            if (composerImpl.x()) {
                composerImpl.N()
                return
            }
        }
        val iconStyle = IconTheme.style
        F5.b(AppIcons.galleryIcon(), null, null, 0L, composer, 48, 12)
        val label = x_2.Q(composer, StringResources.treatment_image_add_gallery)
        val modifier = androidx.compose.ui.u_2.a_3
        val paddingUnit = DpDefaults.unit
        // Uses the same b_2.w modifier with leading 8.0f as the camera label.
        Gb.b(label, androidx.compose.foundation.layout.b_2.w(modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
    }
}
