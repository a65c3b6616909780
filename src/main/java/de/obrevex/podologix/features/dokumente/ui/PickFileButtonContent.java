/*
 * Composable body for a button. It caches a click action built around the held
 * ManagedActivityResultLauncher and passes it as the first argument of z5.b, together with a label
 * lambda. The static launchPicker path launches that launcher with a one-element array holding
 * application/pdf.
 */
package de.obrevex.podologix.features.dokumente.ui;

import androidx.compose.material3.z5;

public final class PickFileButtonContent implements u2.e_2 {

    /**
     * The launcher captured when this body is built. It is also the key that decides whether the
     * cached action must be rebuilt.
     */
    final androidx.activity.compose.ManagedActivityResultLauncher $dateiWaehlen;

    public PickFileButtonContent(androidx.activity.compose.ManagedActivityResultLauncher launcher) {
        this.$dateiWaehlen = launcher;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer is skipping, the group is skipped
        // and no button is emitted.
        if ((i & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        androidx.compose.runtime.Composer impl = composer;
        impl.startReplaceGroup(1237299514);
        // changedInstance compares against the launcher seen in the previous composition. A
        // different instance forces a new action instead of keeping one bound to the old launcher.
        boolean changed = impl.changedInstance(this.$dateiWaehlen);
        final androidx.activity.compose.ManagedActivityResultLauncher launcher = this.$dateiWaehlen;
        Object remembered = impl.rememberedValue();
        // A new SwitchAction is built if the launcher changed or the slot is empty. Otherwise the
        // stored action is reused across recompositions.
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new actions.SwitchAction(launcher, 13);
            impl.updateRememberedValue(remembered);
        }
        impl.endReplaceGroup();
        // The button label comes from the editor's ComposableSingletons (VorlageAddButtonContent).
        z5.b((u2.a_2) remembered, null, null, 0L, 0L, null, null, DokumenteComposableLambdas.INSTANCE.getLambda_1$dokumente_release(), impl, 12582912, 126);
    }

    // Target of the remembered click action: opens the PDF picker.
    public static kotlin.Unit launchPicker(androidx.activity.compose.ManagedActivityResultLauncher launcher) {
        return invoke$lambda$1$lambda$0(launcher);
    }

    private static final kotlin.Unit invoke$lambda$1$lambda$0(androidx.activity.compose.ManagedActivityResultLauncher launcher) {
        // The array has exactly one entry, so application/pdf is the only type passed to the
        // launcher.
        launcher.launch(new String[]{"application/pdf"});
        return kotlin.Unit.INSTANCE;
    }
}
