package de.obrevex.podologix.features.auth.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.F0_2;
import de.obrevex.podologix.app.ActionHandlerFunction;

/**
 * Icon button that toggles password visibility. It holds the state and draws
 * PasswordVisibilityIcon inside.
 */
public final class PasswordVisibilityToggle implements u2.e_2 {
    final F0_2 passwordVisibleDelegate;

    public PasswordVisibilityToggle(F0_2 passwordVisibleDelegate) {
        this.passwordVisibleDelegate = passwordVisibleDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        if ((changed & 3) != 2 || !((androidx.compose.runtime.y_2) composer).x()) {
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            composerImpl.T(1220256210);
            F0_2 visibleState = this.passwordVisibleDelegate;
            Object onToggle = composerImpl.H();
            // Remembered once with no change key, because the handler only captures the state
            // object.
            if (onToggle == androidx.compose.runtime.r.a.getEmpty()) {
                onToggle = new ActionHandlerFunction(visibleState, 24);
                composerImpl.e0(onToggle);
            }
            u2.a_2 toggleAction = (u2.a_2) onToggle;
            composerImpl.p(false);
            // The icon lambda gets a fixed key so it keeps its identity across recompositions.
            G8.g(toggleAction, null, false, null, null, androidx.compose.runtime.internal.h_2.e(-1501053956, new PasswordVisibilityIcon(this.passwordVisibleDelegate), composerImpl), composerImpl, 196614, 30);
        } else {
            ((androidx.compose.runtime.y_2) composer).N();
        }
    }

    // Flips the password visibility state.
    public static j2.L_2 togglePasswordVisible(F0_2 visibleState) {
        return invoke$lambda$1$lambda$0(visibleState);
    }

    private static final j2.L_2 invoke$lambda$1$lambda$0(F0_2 visibleState) {
        // Negates the current value. A null stored value would throw on unboxing.
        visibleState.setValue(!(Boolean) visibleState.getValue());
        return j2.L_2.a;
    }
}
