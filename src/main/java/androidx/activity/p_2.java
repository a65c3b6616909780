/*
 * Runnable carrying a request code, a target and a payload, with kind choosing the delivery. Kind
 * 0 treats the target as a q and passes a ResultPayload to q.d. Kind 1 passes an
 * IntentSender.SendIntentException to q.c. Other kinds call onResultReceived on the b field of a
 * c_2 target.
 */
package androidx.activity;

import android.content.IntentSender;

import contract.ResultPayload;

public final class p_2 implements Runnable {
    // Selects which callback run delivers
    public final int n;
    public final Object o;
    public final int p;
    public final Object q_2;

    /**
     * Arguments arrive in the order code, kind, target, payload, unlike the field order.
     */
    public p_2(int code, int kind, Object target, Object payload) {
        this.n = kind;
        this.o = target;
        this.p = code;
        this.q_2 = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.n) {
            case 0:
                int requestCode = this.p;
                ResultPayload result = (ResultPayload) this.q_2;
                q.d((q) this.o, requestCode, result);
                return;
            case 1:
                int failedRequestCode = this.p;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.q_2;
                q.c((q) this.o, failedRequestCode, sendIntentException);
                return;
            default:
                ((androidx.profileinstaller.c_2) this.o).b.onResultReceived(this.p, this.q_2);
                return;
        }
    }
}
