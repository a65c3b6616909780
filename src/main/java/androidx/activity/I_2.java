/*
 * Implements the platform OnBackInvokedCallback by routing the stored Action0 by kind: kind 0
 * hands it to J_2.a, kind 1 to F6.a, and any other kind invokes it directly.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import androidx.compose.material3.F6;

import callback.Action0;

public final class I_2 implements OnBackInvokedCallback {
    // Selects which handler onBackInvoked runs
    public final int a;
    public final Action0 b;

    public I_2(int kind, Action0 callback) {
        this.a = kind;
        this.b = callback;
    }

    public final void onBackInvoked() {
        switch (a) {
            case 0:
                J_2.a(this.b);
                return;
            case 1:
                F6.a(this.b);
                return;
            default:
                Action0 action0 = this.b;
                // On the direct path a null action makes the back invocation do nothing.
                if (action0 != null) {
                    action0.invoke();
                    return;
                }
                return;
        }
    }
}
