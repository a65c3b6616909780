/*
 * Supplies the button row of a code-entry dialog, with two outcomes. Once $success is true, it
 * shows one button that calls onDismiss, labelled by a shared singleton lambda. Otherwise it
 * remembers a confirm action built from onConfirm and the code state. That button is enabled only
 * while the code passes the w_2.d0 check and no request is running. confirmTrimmedCode gives other
 * classes static access to the body that passes the converted code to the callback.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;

public final class CodeConfirmDialog implements u2.e_2 {
    /**
     * Holds the entered code as a String. It is read both for the enabled check and inside the
     * confirm body.
     */
    final androidx.compose.runtime.MutableState $codeDelegate;
    final boolean $inProgress;
    final kotlin.jvm.functions.Function0 $onDismiss;
    final kotlin.jvm.functions.Function1 $onConfirm;
    final boolean $success;

    /**
     * Static bridge so a separately built action can run the private lambda body with a callback
     * and the code state.
     */
    public static kotlin.Unit confirmTrimmedCode(kotlin.jvm.functions.Function1 valueCallback, androidx.compose.runtime.MutableState f0_2) {
        return invoke$lambda$1$lambda$0(valueCallback, f0_2);
    }

    private static final kotlin.Unit invoke$lambda$1$lambda$0(kotlin.jvm.functions.Function1 valueCallback, androidx.compose.runtime.MutableState f0_2) {
        // Reads the state at call time, so it sends the latest code, not the code from when the
        // action was built. The value must be a String, or the cast throws.
        valueCallback.invoke(kotlin.text.w_2.w0((String) f0_2.getValue()).toString());
        return kotlin.Unit.INSTANCE;
    }

    @Override // u2.e_2
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer rVar, int i) {
        if ((i & 3) != 2 || !rVar.getSkipping()) {
            if (this.$success) {
                // Each branch opens its own replace group with a distinct key and closes it before
                // returning. This keeps the composer's group structure balanced when $success
                // flips.
                rVar.startReplaceGroup(-1273818320);
                SettingsComposableSingletons settingsComposableSingletons = SettingsComposableSingletons.INSTANCE;
                G8.b(this.$onDismiss, null, false, null, null, null, null, null, null, settingsComposableSingletons.getLambda_39$settings_release(), rVar, 805306368, 510);
                rVar.endReplaceGroup();
                return;
            }
            rVar.startReplaceGroup(-1273635141);
            rVar.startReplaceGroup(-456725785);
            androidx.compose.runtime.Composer y_2Var = rVar;
            // The action is rebuilt only when onConfirm changes or nothing has been stored yet.
            // The code state is captured by reference, so typing never forces a new action.
            boolean zF0 = y_2Var.changed(this.$onConfirm);
            kotlin.jvm.functions.Function1 valueCallback = this.$onConfirm;
            androidx.compose.runtime.MutableState f0_22 = this.$codeDelegate;
            Object objH0 = y_2Var.rememberedValue();
            if (zF0 || objH0 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objH0 = new de.obrevex.podologix.core.ui.components.SwitchAction(valueCallback, 4, f0_22);
                y_2Var.updateRememberedValue(objH0);
            }
            kotlin.jvm.functions.Function0 action0 = (kotlin.jvm.functions.Function0) objH0;
            rVar.endReplaceGroup();
            // Enabled is true only when w_2.d0 of the current code is false and $inProgress is
            // false. While a request runs, the button stays disabled whatever the code is. The
            // label lambda is keyed by $inProgress through TwoFactorDisableButton.
            G8.b(action0, null, !kotlin.text.w_2.d0((String) this.$codeDelegate.getValue()) && !this.$inProgress, null, null, null, null, null, null, androidx.compose.runtime.internal.h_2.e(-897353349, TwoFactorDisableButtonKt.TwoFactorDisableButton(this.$inProgress), rVar), rVar, 805306368, 506);
            rVar.endReplaceGroup();
            return;
        }
        rVar.skipToGroupEnd();
    }

    public CodeConfirmDialog(boolean z, kotlin.jvm.functions.Function0 action0, kotlin.jvm.functions.Function1 valueCallback, boolean z2, androidx.compose.runtime.MutableState f0_2) {
        this.$success = z;
        this.$onDismiss = action0;
        this.$onConfirm = valueCallback;
        this.$inProgress = z2;
        this.$codeDelegate = f0_2;
    }
}
