package com.github.skydoves.colorpicker.compose;

import androidx.compose.runtime.Composer;
import de.obrevex.podologix.core.ui.components.ScreenTitleKt;

/**
 * R8 merged app composables into this class; each member hands on to the readable composable in
 * core/ui/components.
 */
public final class x_2 {
    private x_2() {
    }

    /** A page's title and subtitle. */
    public static void y(String title, String subtitle, Composer c, int changed) {
        ScreenTitleKt.ScreenTitle(title, subtitle, c, changed);
    }
}
