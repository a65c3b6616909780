/*
 * Stores a SystemMessage, a callback, a Modifier and a flags word, and on each invoke passes them
 * with the given Composer to m_2.N, returning Unit.
 */
package de.obrevex.podologix.app;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import de.obrevex.podologix.core.license.domain.SystemMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LicenseComposable implements Function2 {

    public final int mode;

    public final SystemMessage message;

    public final Function0 action;

    public final Modifier modifier;

    public final int changedFlags;

    public LicenseComposable(SystemMessage message, Function0 action, Modifier modifier, int changedFlags, int mode) {
        this.mode = mode;
        this.message = message;
        this.action = action;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only changedFlags drives the flags, after bit 0 is set, so 6 becomes 7; the changed
        // argument of invoke is ignored.
        com.github.skydoves.colorpicker.compose.m_2.N(message, action, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
