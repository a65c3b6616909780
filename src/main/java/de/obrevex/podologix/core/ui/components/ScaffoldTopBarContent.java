/*
 * Builds a top bar by handing three keyed child lambdas to M_2.b: a TitleSubtitleContent for title
 * and subtitle, a NavigateBackIconContent for the back action and a TopAppBarContent for the
 * actions slot.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ScaffoldTopBarContent implements functions.SuspendAction {
    final String title;
    final String subtitle;
    final functions.Action0 onNavigateBack;
    final functions.SuspendAction actions;

    public ScaffoldTopBarContent(String title, String subtitle, functions.Action0 onNavigateBack, functions.SuspendAction actions) {
        this.title = title;
        this.subtitle = subtitle;
        this.onNavigateBack = onNavigateBack;
        this.actions = actions;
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
        // Keys 1420419351, -1492406759 and -107768766 are fixed per slot, and the flag words 3462
        // and 242 are constants, so $changed only decides the skip above.
        androidx.compose.material3.M_2.b(androidx.compose.runtime.internal.h_2.e(1420419351, new TitleSubtitleContent(this.title, this.subtitle), $composer), null, androidx.compose.runtime.internal.h_2.e(-1492406759, new NavigateBackIconContent(this.onNavigateBack), $composer), androidx.compose.runtime.internal.h_2.e(-107768766, new TopAppBarContent(this.actions), $composer), 0f, null, null, $composer, 3462, 242);
    }
}
