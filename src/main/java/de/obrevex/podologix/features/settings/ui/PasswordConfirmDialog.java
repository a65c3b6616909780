package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;
import de.obrevex.podologix.core.ui.components.SwitchAction;

/**
 * Confirm action for the password dialog. It passes the current password to $onConfirm and stays
 * disabled while a request runs.
 */
public final class PasswordConfirmDialog implements u2.e_2 {
    final u2.c_2 $onConfirm;
    final boolean $inProgress;
    final androidx.compose.runtime.F0_2 $password$delegate;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        if ((changed & 3) == 2) {
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
        composerImpl.T(97545133);
        boolean callbackChanged = composerImpl.g($onConfirm);
        u2.c_2 onConfirm = $onConfirm;
        androidx.compose.runtime.F0_2 password = $password$delegate;
        Object remembered = composerImpl.H();
        if (callbackChanged || remembered == androidx.compose.runtime.r.a.getEmpty()) {
            // SwitchAction receives 3 and the password delegate. It is rebuilt only when
            // $onConfirm changes or nothing is stored yet.
            remembered = new SwitchAction(onConfirm, 3, password);
            composerImpl.e0(remembered);
        }
        u2.a_2 onClick = (u2.a_2) remembered;
        composerImpl.p(false);
        // The action is enabled only when nothing is in progress and w_2.d0 is false for the
        // password at this moment.
        boolean enabled = !$inProgress && !kotlin.text.w_2.d0((String) $password$delegate.getValue());
        androidx.compose.foundation.layout.F1 contentPadding = androidx.compose.material3.V_2.a;
        androidx.compose.runtime.o2_2 localColorScheme = androidx.compose.material3.c1_2.a;
        // Container and content colors come from fields w and x of the color scheme. The other two
        // colors stay unspecified.
        long containerColor = ((androidx.compose.material3.Z0) composerImpl.k(localColorScheme)).w;
        long contentColor = ((androidx.compose.material3.Z0) composerImpl.k(localColorScheme)).x;
        androidx.compose.ui.graphics.A_2 colorCompanion = androidx.compose.ui.graphics.B_2.b;
        long unspecified_0d7_KjU = colorCompanion.getUnspecified_0d7_KjU();
        long unspecified_0d7_KjU1 = colorCompanion.getUnspecified_0d7_KjU();
        G8.b(onClick, null, enabled, null,
                androidx.compose.material3.V_2.a((androidx.compose.material3.Z0) composerImpl.k(localColorScheme))
                .a(containerColor, contentColor, unspecified_0d7_KjU, unspecified_0d7_KjU1), null, null, null, null,
                AccountDialogSingletons.INSTANCE.getLambda_22$settings_release(), composerImpl, 805306368, 490);
    }

    public PasswordConfirmDialog(u2.c_2 onConfirm, boolean inProgress, androidx.compose.runtime.F0_2 password) {
        $onConfirm = onConfirm;
        $inProgress = inProgress;
        $password$delegate = password;
    }

    public static j2.L_2 confirmPassword(u2.c_2 onConfirm, androidx.compose.runtime.F0_2 password) {
        return invoke$lambda$1$lambda$0(onConfirm, password);
    }

    /**
     * The password is read when the action runs and passed on unchanged.
     */
    private static final j2.L_2 invoke$lambda$1$lambda$0(u2.c_2 onConfirm, androidx.compose.runtime.F0_2 password) {
        onConfirm.invoke((String) password.getValue());
        return j2.L_2.a;
    }
}
