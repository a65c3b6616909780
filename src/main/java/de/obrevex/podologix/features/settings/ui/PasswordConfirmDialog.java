/*
 * Supplies the confirm control of a password prompt. invoke keeps a SwitchAction built from
 * onConfirm, the tag 3 and the password state, and passes it to G8.b together with an enabled flag
 * and colors taken from the current ColorScheme. The control is enabled only while no request is
 * in progress and w_2.d0 returns false for the typed text. confirmPassword is a static route that
 * hands the current password text to onConfirm.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;
import de.obrevex.podologix.core.ui.components.SwitchAction;

public final class PasswordConfirmDialog implements u2.e_2 {
    final u2.c_2 $onConfirm;
    final boolean $inProgress;
    /**
     * Typed password: it is read once per composition for the enabled flag, and the state object
     * itself is handed to the remembered action.
     */
    final androidx.compose.runtime.MutableState $password$delegate;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        if ((changed & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        androidx.compose.runtime.Composer composerImpl = composer;
        composerImpl.startReplaceGroup(97545133);
        boolean callbackChanged = composerImpl.changed($onConfirm);
        u2.c_2 onConfirm = $onConfirm;
        androidx.compose.runtime.MutableState password = $password$delegate;
        Object remembered = composerImpl.rememberedValue();
        // Only a new onConfirm, as reported by changed, or an empty slot rebuilds the
        // SwitchAction; the password state is held by reference, so typing does not need a
        // rebuild.
        if (callbackChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new SwitchAction(onConfirm, 3, password);
            composerImpl.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
        composerImpl.endReplaceGroup();
        // With inProgress false and d0 returning false for the text, enabled is true; with
        // inProgress true it is false whatever the text.
        boolean enabled = !$inProgress && !kotlin.text.w_2.d0((String) $password$delegate.getValue());
        androidx.compose.foundation.layout.PaddingValues contentPadding = androidx.compose.material3.V_2.a;
        // The scheme is read from this composition local three times: twice for the container and
        // content colors through getW and getX, and once more for V_2.a, whose a method receives
        // both colors plus two unspecified ones.
        androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = androidx.compose.material3.c1_2.a;
        long containerColor = obf.ComposeKt.getW((androidx.compose.material3.ColorScheme) composerImpl.consume(localColorScheme));
        long contentColor = obf.ComposeKt.getX((androidx.compose.material3.ColorScheme) composerImpl.consume(localColorScheme));
        androidx.compose.ui.graphics.A_2 colorCompanion = androidx.compose.ui.graphics.A_2.INSTANCE;
        long unspecified_0d7_KjU = colorCompanion.getUnspecified_0d7_KjU();
        long unspecified_0d7_KjU1 = colorCompanion.getUnspecified_0d7_KjU();
        // Mask 490 is 20 less than 510, which clears the bits for the third and fifth arguments;
        // those are the enabled flag and the color object supplied here.
        G8.b(onClick, null, enabled, null,
                androidx.compose.material3.V_2.a((androidx.compose.material3.ColorScheme) composerImpl.consume(localColorScheme))
                .a(containerColor, contentColor, unspecified_0d7_KjU, unspecified_0d7_KjU1), null, null, null, null,
                SettingsComposableSingletons.INSTANCE.getLambda_22$settings_release(), composerImpl, 805306368, 490);
    }

    public PasswordConfirmDialog(u2.c_2 onConfirm, boolean inProgress, androidx.compose.runtime.MutableState password) {
        $onConfirm = onConfirm;
        $inProgress = inProgress;
        $password$delegate = password;
    }

    /**
     * Static route into the private lambda; the password is read from the state at call time, not
     * at composition time.
     */
    public static kotlin.Unit confirmPassword(u2.c_2 onConfirm, androidx.compose.runtime.MutableState password) {
        return invoke$lambda$1$lambda$0(onConfirm, password);
    }

    private static final kotlin.Unit invoke$lambda$1$lambda$0(u2.c_2 onConfirm, androidx.compose.runtime.MutableState password) {
        onConfirm.invoke((String) password.getValue());
        return j2.L_2.a;
    }
}
