/*
 * Draws the password visibility button. G8.g receives a remembered toggle action and a content
 * lambda made by h_2.e, which renders PasswordVisibilityIcon over the same MutableState.
 * togglePasswordVisible inverts the Boolean held by that state, and the icon reads the new value
 * when it is next composed.
 */
package de.obrevex.podologix.features.auth.ui;

import androidx.compose.material3.G8;

public final class PasswordVisibilityToggle implements kotlin.jvm.functions.Function2 {
    final androidx.compose.runtime.MutableState passwordVisibleDelegate;

    public PasswordVisibilityToggle(androidx.compose.runtime.MutableState passwordVisibleDelegate) {
        this.passwordVisibleDelegate = passwordVisibleDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            androidx.compose.runtime.Composer composerImpl = composer;
            composerImpl.startReplaceGroup(1220256210);
            androidx.compose.runtime.MutableState visibleState = this.passwordVisibleDelegate;
            Object onToggle = composerImpl.rememberedValue();
            // The action is built only while the slot is empty, so it keeps the state captured on
            // first composition.
            if (onToggle == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onToggle = new de.obrevex.podologix.app.ActionHandlerFunction(visibleState, 24);
                composerImpl.updateRememberedValue(onToggle);
            }
            kotlin.jvm.functions.Function0 toggleAction = (kotlin.jvm.functions.Function0) onToggle;
            composerImpl.endReplaceGroup();
            G8.g(toggleAction, null, false, null, null, androidx.compose.runtime.internal.h_2.e(-1501053956, new PasswordVisibilityIcon(this.passwordVisibleDelegate), composerImpl), composerImpl, 196614, 30);
        } else {
            composer.skipToGroupEnd();
        }
    }

    // Flips the password visibility state.
    public static kotlin.Unit togglePasswordVisible(androidx.compose.runtime.MutableState visibleState) {
        return invoke$lambda$1$lambda$0(visibleState);
    }

    private static final kotlin.Unit invoke$lambda$1$lambda$0(androidx.compose.runtime.MutableState visibleState) {
        // The stored value is unboxed, so it must be a non-null Boolean; for example, false
        // becomes true, and a second call restores false.
        visibleState.setValue(!(Boolean) visibleState.getValue());
        return j2.L_2.a;
    }
}
