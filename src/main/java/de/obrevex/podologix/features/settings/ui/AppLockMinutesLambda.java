/*
 * Produces the text for an app-lock delay and hands it to Gb.b: zero minutes takes the
 * settings_app_lock_immediately string from x_2.Q, while any other count goes with
 * settings_app_lock_minutes to x_2.P.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;

public final class AppLockMinutesLambda implements u2.e_2 {
    final int minutes;

    public AppLockMinutesLambda(int minutes) {
        this.minutes = minutes;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        // Skips the body only when the low two bits of $changed equal 2 and the composer reports
        // it may skip; otherwise the text is built and composed.
        if (((($changed & 3) == 2) && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        }
        else {
            String it;
            if (minutes == 0) {
                androidx.compose.runtime.Composer composerImpl = $composer;
                // Each branch has its own replace group key, so flipping between zero and non-zero
                // minutes swaps groups instead of reusing the other branch's slots.
                composerImpl.startReplaceGroup(733940800);
                it = androidx.work.impl.x_2.Q(composerImpl, app.strings.StringIds.settings_app_lock_immediately);
                composerImpl.endReplaceGroup();
            }
            else {
                androidx.compose.runtime.Composer composerImpl = $composer;
                composerImpl.startReplaceGroup(734079835);
                it = androidx.work.impl.x_2.P(app.strings.StringIds.settings_app_lock_minutes, new Object[]{minutes}, composerImpl);
                composerImpl.endReplaceGroup();
            }
            Gb.b(it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return j2.L_2.a;
    }

}
