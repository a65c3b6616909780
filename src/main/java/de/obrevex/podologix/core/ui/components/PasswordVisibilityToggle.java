package de.obrevex.podologix.core.ui.components;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.F0_2;

import base.Unit;
import de.obrevex.podologix.app.ActionHandlerFunction;

/**
 * Button that flips the password visibility state.
 */
public final class PasswordVisibilityToggle implements functions.SuspendAction {
    final F0_2 sichtbarDelegate;

    public PasswordVisibilityToggle(F0_2 sichtbarDelegate) {
        this.sichtbarDelegate = sichtbarDelegate;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, final int $changed) {
        if (($changed & 0b11) == 0b10) {
            if (((ComposerImpl) $composer).x()) {
                ((ComposerImpl) $composer).N();
                return;
            }
        }
        ComposerImpl composer = (ComposerImpl) $composer;
        // The group key 42126075 opens the group that p(false) closes. These two calls must stay
        // paired.
        composer.T(42126075);
        F0_2 delegate = this.sichtbarDelegate;
        // the toggle action is remembered across recompositions
        Object remembered = composer.H();
        // The action is created only on the first composition and reused afterwards, so the button
        // keeps receiving the same instance.
        if (remembered == Composer.a.getEmpty()) {
            remembered = new ActionHandlerFunction(delegate, 2);
            composer.e0(remembered);
        }
        functions.Action0 onToggle = (functions.Action0) remembered;
        composer.p(false);
        G8.g(onToggle, null, false, null, null, androidx.compose.runtime.internal.h_2.e(-1827635346, new PasswordVisibilityIcon(this.sichtbarDelegate), composer), composer, 0b110000000000000110, 0b11110);
    }

    /**
     * Flips the stored Boolean and returns Unit.
     */
    public static Unit toggleVisibility(F0_2 sichtbarDelegate) {
        return toggle(sichtbarDelegate);
    }

    private static Unit toggle(F0_2 sichtbarDelegate) {
        sichtbarDelegate.setValue(!(Boolean) sichtbarDelegate.getValue());
        return Unit.INSTANCE;
    }
}
