/*
 * Passes the stored title and subtitle to x_2.y with flags 0, after skipping when the low two bits
 * of $changed are 2 and the composer is skipping.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TitleSubtitleContent implements functions.SuspendAction {
    final String title;
    final String subtitle;

    public TitleSubtitleContent(final String title, final String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, final int $changed) {
        if (($changed & 0b11) == 0b10) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        // Both strings go through as stored, null included, in title-then-subtitle order.
        com.github.skydoves.colorpicker.compose.x_2.y(this.title, this.subtitle, $composer, 0);
    }
}
