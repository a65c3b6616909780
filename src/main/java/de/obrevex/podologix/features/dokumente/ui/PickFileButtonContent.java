package de.obrevex.podologix.features.dokumente.ui;

import androidx.compose.material3.z5;

/**
 * Composable button content that opens the system file picker for PDF documents.
 */
public final class PickFileButtonContent implements u2.e_2 {

    final androidx.activity.compose.ManagedActivityResultLauncher $dateiWaehlen;

    public PickFileButtonContent(androidx.activity.compose.ManagedActivityResultLauncher launcher) {
        this.$dateiWaehlen = launcher;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        if ((i & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
        impl.T(1237299514);
        // The comparison against the launcher makes the remembered click action get rebuilt
        // whenever a different launcher instance arrives, so clicks never go to a stale launcher.
        boolean changed = impl.i(this.$dateiWaehlen);
        final androidx.activity.compose.ManagedActivityResultLauncher launcher = this.$dateiWaehlen;
        Object remembered = impl.H();
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new actions.SwitchAction(launcher, 13);
            impl.e0(remembered);
        }
        impl.p(false);
        // The button label comes from ButtonLambdas.
        z5.b((u2.a_2) remembered, null, null, 0L, 0L, null, null, ButtonLambdas.INSTANCE.getLambda_1$dokumente_release(), impl, 12582912, 126);
    }

    // Target of the remembered click action: opens the PDF picker.
    public static j2.L_2 launchPicker(androidx.activity.compose.ManagedActivityResultLauncher launcher) {
        return invoke$lambda$1$lambda$0(launcher);
    }

    private static final j2.L_2 invoke$lambda$1$lambda$0(androidx.activity.compose.ManagedActivityResultLauncher launcher) {
        // Only the PDF MIME type is offered, so the picker never lists other file types.
        launcher.launch(new String[]{"application/pdf"});
        return j2.L_2.a;
    }
}
