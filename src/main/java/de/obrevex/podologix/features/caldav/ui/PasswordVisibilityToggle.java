/*
 * Draws the button that shows or hides the password and uses PasswordVisibilityIcon as its
 * content. Both the click handler and the icon are built from the same visibility state object, so
 * they read and change one shared flag. The click handler is remembered once, and the static
 * helper flips the flag.
 */
package de.obrevex.podologix.features.caldav.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import j2.L_2;

public final class PasswordVisibilityToggle implements u2.e_2 {
    final MutableState $passwordVisible$delegate;

    public PasswordVisibilityToggle(MutableState $passwordVisible$delegate) {
        this.$passwordVisible$delegate = $passwordVisible$delegate;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return L_2.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        // With no reported changes and a skipping composer, the existing button is kept and
        // nothing below runs.
        if (($changed & 3) == 2) {
            Composer composer = $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        Composer composer = $composer;
        composer.startReplaceGroup(434634432);
        final MutableState passwordVisible = this.$passwordVisible$delegate;
        Object it$iv$iv = composer.rememberedValue();
        // Unlike the dialog buttons there is no change check: the handler is created only when
        // nothing is stored, so a different state object passed later would not replace it.
        if (it$iv$iv == Composer.Companion.getEmpty()) {
            it$iv$iv = new de.obrevex.podologix.app.ActionHandlerFunction(passwordVisible, 26);
            composer.updateRememberedValue(it$iv$iv);
        }
        u2.a_2 onClick = (u2.a_2) it$iv$iv;
        composer.endReplaceGroup();
        // The icon is rebuilt from the same delegate on each run, so its image follows the flag
        // that the handler reads.
        G8.g(onClick, null, false, null, null, androidx.compose.runtime.internal.h_2.e(1835431638, new PasswordVisibilityIcon(this.$passwordVisible$delegate), composer), composer, 196614, 30);
    }

    public static kotlin.Unit togglePasswordVisible(MutableState $passwordVisible$delegate) {
        return invoke$lambda$1$lambda$0($passwordVisible$delegate);
    }

    /**
     * Inverts the stored flag: false becomes true and true becomes false; a null value throws on
     * unboxing.
     */
    private static final kotlin.Unit invoke$lambda$1$lambda$0(MutableState $passwordVisible$delegate) {
        boolean visible;
        if (!(Boolean) $passwordVisible$delegate.getValue()) {
            visible = true;
        } else {
            visible = false;
        }
        $passwordVisible$delegate.setValue(visible);
        return L_2.a;
    }
}
