package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;

/**
 * Renders the app lock delay label, with separate wording for zero minutes.
 */
public final class AppLockMinutesLambda implements u2.e_2 {
    final int minutes;

    public AppLockMinutesLambda(int minutes) {
        this.minutes = minutes;
    }

    public final void invoke(androidx.compose.runtime.r $composer, int $changed) {
        if (((($changed & 3) == 2) && ((androidx.compose.runtime.y_2) $composer).x())) {
            ((androidx.compose.runtime.y_2) $composer).N();
        }
        else {
            String it;
            // Zero minutes shows the "immediately" text instead of a formatted count, e.g. 0 gives
            // the immediate label and 5 gives the minutes text with 5 filled in.
            if (minutes == 0) {
                androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) $composer;
                // Each branch opens its own group with a distinct key and closes it, so switching
                // between zero and non-zero keeps the composition structure consistent.
                composerImpl.T(733940800);
                it = androidx.work.impl.x_2.Q(composerImpl, b2.a_2.settings_app_lock_immediately);
                composerImpl.p(false);
            }
            else {
                androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) $composer;
                composerImpl.T(734079835);
                it = androidx.work.impl.x_2.P(b2.a_2.settings_app_lock_minutes, new Object[]{minutes}, composerImpl);
                composerImpl.p(false);
            }
            Gb.b(it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((androidx.compose.runtime.r) p1, ((Number) p2).intValue());
        return j2.L_2.a;
    }

}
