/*
 * Supplies the content of the cancel-subscription dialog's dismiss control. invoke keeps one
 * SettingsClickHandler with id 6 in the composition, bound to the shared dialog flag, and passes
 * it to G8.k together with a fixed content lambda from SubscriptionDialogSingletons. hideDialog is
 * a separate static route that writes false into a flag it is given.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;

public final class CancelSubscriptionButton implements u2.e_2 {
    /**
     * Shared flag state captured at construction; invoke hands it to the remembered click handler,
     * and nothing here reassigns it.
     */
    final androidx.compose.runtime.F0_2 $showCancelSubscriptionDialog$delegate;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        // Skipping is considered only when the two low bits of changed equal 2; then, if x()
        // reports true, N() is called and the method returns before building anything.
        if ((changed & 3) == 2) {
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
        composerImpl.T(1451678657);
        androidx.compose.runtime.F0_2 showDialog = $showCancelSubscriptionDialog$delegate;
        Object remembered = composerImpl.H();
        // The handler is created only when H() yields the getEmpty() value, and is stored with e0.
        // Later passes reuse it, so it keeps the delegate it was first built with even if a
        // different one is supplied later.
        if (remembered == androidx.compose.runtime.r.a.getEmpty()) {
            remembered = new SettingsClickHandler(showDialog, 6);
            composerImpl.e0(remembered);
        }
        u2.a_2 onClick = (u2.a_2) remembered;
        composerImpl.p(false);
        G8.k(onClick, null, false, null, null, null, null, null, null,
                SubscriptionDialogSingletons.INSTANCE.getLambda_2$settings_release(), composerImpl, 805306374, 510);
    }

    public CancelSubscriptionButton(androidx.compose.runtime.F0_2 showCancelSubscriptionDialog) {
        $showCancelSubscriptionDialog$delegate = showCancelSubscriptionDialog;
    }

    /**
     * Static route into the private lambda below, which sets the passed state to false and returns
     * its result.
     */
    public static j2.L_2 hideDialog(androidx.compose.runtime.F0_2 showDialog) {
        return invoke$lambda$1$lambda$0(showDialog);
    }

    private static final j2.L_2 invoke$lambda$1$lambda$0(androidx.compose.runtime.F0_2 showDialog) {
        showDialog.setValue(Boolean.FALSE);
        return j2.L_2.a;
    }
}
