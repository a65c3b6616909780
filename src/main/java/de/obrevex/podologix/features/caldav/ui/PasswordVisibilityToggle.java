package de.obrevex.podologix.features.caldav.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.y_2;

import de.obrevex.podologix.app.ActionHandlerFunction;

import j2.L_2;

/**
 * Icon button that flips password visibility; its content is PasswordVisibilityIcon bound to the
 * same delegate.
 */
public final class PasswordVisibilityToggle implements u2.e_2 {
    final F0_2 $passwordVisible$delegate;

    public PasswordVisibilityToggle(F0_2 $passwordVisible$delegate) {
        this.$passwordVisible$delegate = $passwordVisible$delegate;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((androidx.compose.runtime.r) p1, ((Number) p2).intValue());
        return L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r $composer, int $changed) {
        if (($changed & 3) == 2) {
            y_2 composer = (y_2) $composer;
            if (composer.x()) {
                composer.N();
                return;
            }
        }
        y_2 composer = (y_2) $composer;
        composer.T(434634432);
        final F0_2 passwordVisible = this.$passwordVisible$delegate;
        // The click handler is remembered once per composition slot and never rebuilt, because the
        // delegate it captures does not change for this slot.
        Object it$iv$iv = composer.H();
        if (it$iv$iv == androidx.compose.runtime.r.a.getEmpty()) {
            it$iv$iv = new ActionHandlerFunction(passwordVisible, 26);
            composer.e0(it$iv$iv);
        }
        u2.a_2 onClick = (u2.a_2) it$iv$iv;
        composer.p(false);
        // 196614 and 30 are the call's changed and defaults masks; they must match the argument
        // list passed to G8.g.
        G8.g(onClick, null, false, null, null, androidx.compose.runtime.internal.h_2.e(1835431638, new PasswordVisibilityIcon(this.$passwordVisible$delegate), composer), composer, 196614, 30);
    }

    public static L_2 togglePasswordVisible(F0_2 $passwordVisible$delegate) {
        return invoke$lambda$1$lambda$0($passwordVisible$delegate);
    }

    private static final L_2 invoke$lambda$1$lambda$0(F0_2 $passwordVisible$delegate) {
        boolean visible;
        // Inverts the current value; a click always toggles, whatever the previous state.
        if (!(Boolean) $passwordVisible$delegate.getValue()) {
            visible = true;
        } else {
            visible = false;
        }
        $passwordVisible$delegate.setValue(visible);
        return L_2.a;
    }
}
