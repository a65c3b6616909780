/*
 * Restarts the license status composable from a stored license, enabled flag, callback and
 * modifier, forwarding the stored changed flags with bit 0 set.
 */
package de.obrevex.podologix.app;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import de.obrevex.podologix.core.license.domain.LicenseInfo;

import functions.Action0;
import functions.Two_Params;

import stdlib.Unit;

/**
 * Restart lambda for the license status composable.
 */
public final class LicenseLambda implements Two_Params {
    /**
     * Both switch branches make the same call, so any variant value gives the same result.
     */
    public final int variant;
    public final LicenseInfo license;
    public final boolean enabled;
    public final Action0 callback;
    public final Modifier modifier;
    /**
     * Stored changed flags; invoke passes them with bit 0 set, so 2 becomes 3 and 3 stays 3.
     */
    public final int changed;

    public LicenseLambda(LicenseInfo license, boolean enabled,
                         Action0 callback,
                         Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.license = license;
        this.enabled = enabled;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // In either branch the Integer from the runtime is cast and checked for null only; its
        // value is ignored, and the result is always Unit.INSTANCE.
        switch (this.variant) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int flags = androidx.compose.runtime.b_2.A(changed | 1);
                final Action0 action = this.callback;
                final Modifier target = modifier;
                com.github.skydoves.colorpicker.compose.m_2.q(this.license, enabled, action, target, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                final int flags = androidx.compose.runtime.b_2.A(changed | 1);
                final Action0 action = this.callback;
                final Modifier target = modifier;
                com.github.skydoves.colorpicker.compose.m_2.q(this.license, enabled, action, target, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
