package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;

/**
 * This builds the confirm button of the code dialog. After success it shows a single dismiss
 * button. Otherwise it shows a confirm button that submits the entered code.
 */
public final class CodeConfirmDialog implements u2.SuspendAction {
    final androidx.compose.runtime.F0_2 $codeDelegate;
    final boolean $inProgress;
    final u2.Action0 $onDismiss;
    final u2.ValueCallback $onConfirm;
    final boolean $success;

    public static j2.Unit confirmTrimmedCode(u2.ValueCallback valueCallback, androidx.compose.runtime.F0_2 f0_2) {
        return invoke$lambda$1$lambda$0(valueCallback, f0_2);
    }

    /**
     * The code is trimmed before it reaches the callback, so " AB12 " is delivered as "AB12".
     */
    private static final j2.Unit invoke$lambda$1$lambda$0(u2.ValueCallback valueCallback, androidx.compose.runtime.F0_2 f0_2) {
        valueCallback.invoke(kotlin.text.w_2.w0((String) f0_2.getValue()).toString());
        return j2.Unit.INSTANCE;
    }

    @Override // u2.SuspendAction
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.r) obj, ((Number) obj2).intValue());
        return j2.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.r rVar, int i) {
        if ((i & 3) != 2 || !((androidx.compose.runtime.y_2) rVar).x()) {
            // The two branches use different group keys so the composer can keep their slot
            // contents apart when $success flips.
            if (this.$success) {
                ((androidx.compose.runtime.y_2) rVar).T(-1273818320);
                SettingsComposableSingletons settingsComposableSingletons = SettingsComposableSingletons.INSTANCE;
                G8.b(this.$onDismiss, null, false, null, null, null, null, null, null, settingsComposableSingletons.getLambda_39$settings_release(), rVar, 805306368, 510);
                ((androidx.compose.runtime.y_2) rVar).p(false);
                return;
            }
            ((androidx.compose.runtime.y_2) rVar).T(-1273635141);
            ((androidx.compose.runtime.y_2) rVar).T(-456725785);
            androidx.compose.runtime.y_2 y_2Var = (androidx.compose.runtime.y_2) rVar;
            // The confirm action is cached in the slot table. It is rebuilt only when $onConfirm
            // changes or nothing is stored yet, so recomposition does not allocate a new lambda.
            boolean zF0 = y_2Var.g(this.$onConfirm);
            u2.ValueCallback valueCallback = this.$onConfirm;
            androidx.compose.runtime.F0_2 f0_22 = this.$codeDelegate;
            Object objH0 = y_2Var.H();
            if (zF0 || objH0 == androidx.compose.runtime.r.a.getEmpty()) {
                objH0 = new de.obrevex.podologix.core.ui.components.SwitchAction(valueCallback, 4, f0_22);
                y_2Var.e0(objH0);
            }
            u2.Action0 action0 = (u2.Action0) objH0;
            ((androidx.compose.runtime.y_2) rVar).p(false);
            // The button is enabled only when the code is not blank and no request is running. An
            // empty or whitespace-only code therefore cannot be confirmed.
            G8.b(action0, null, !kotlin.text.w_2.d0((String) this.$codeDelegate.getValue()) && !this.$inProgress, null, null, null, null, null, null, androidx.compose.runtime.internal.h_2.e(-897353349, new ConfirmButtonContentLambda(this.$inProgress), rVar), rVar, 805306368, 506);
            ((androidx.compose.runtime.y_2) rVar).p(false);
            return;
        }
        ((androidx.compose.runtime.y_2) rVar).N();
    }

    public CodeConfirmDialog(boolean z, u2.Action0 action0, u2.ValueCallback valueCallback, boolean z2, androidx.compose.runtime.F0_2 f0_2) {
        this.$success = z;
        this.$onDismiss = action0;
        this.$onConfirm = valueCallback;
        this.$inProgress = z2;
        this.$codeDelegate = f0_2;
    }
}
