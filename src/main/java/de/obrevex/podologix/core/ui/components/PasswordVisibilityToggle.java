/*
 * Composes a button that flips a shared Boolean MutableState. The click handler is built once,
 * remembered inside a replace group, and passed with a PasswordVisibilityIcon over the same state
 * to G8.g, so button and icon read one value; toggleVisibility is the static flip.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class PasswordVisibilityToggle implements functions.SuspendAction {
    final MutableState sichtbarDelegate;

    public PasswordVisibilityToggle(MutableState sichtbarDelegate) {
        this.sichtbarDelegate = sichtbarDelegate;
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
        Composer composer = $composer;
        // The group key 42126075 opens the group that endReplaceGroup closes. These two calls must stay
        // paired.
        composer.startReplaceGroup(42126075);
        MutableState delegate = this.sichtbarDelegate;
        // the toggle action is remembered across recompositions
        Object remembered = composer.rememberedValue();
        // The handler is built only when the slot is empty, on first composition; later passes
        // reuse the stored object.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new de.obrevex.podologix.app.ActionHandlerFunction(delegate, 2);
            composer.updateRememberedValue(remembered);
        }
        // The cast assumes whatever this slot remembers is a Function0.
        kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) remembered;
        composer.endReplaceGroup();
        // -1827635346 keys the icon lambda; the icon receives the same sichtbarDelegate as the
        // handler.
        G8.g(onToggle, null, false, null, null, androidx.compose.runtime.internal.h_2.e(-1827635346, new PasswordVisibilityIcon(this.sichtbarDelegate), composer), composer, 0b110000000000000110, 0b11110);
    }

    public static Unit toggleVisibility(MutableState sichtbarDelegate) {
        return toggle(sichtbarDelegate);
    }

    private static Unit toggle(MutableState sichtbarDelegate) {
        // Reads, negates and writes back, so true becomes false and false true; a null state
        // throws on unboxing.
        sichtbarDelegate.setValue(!(Boolean) sichtbarDelegate.getValue());
        return Unit.INSTANCE;
    }
}
