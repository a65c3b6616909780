/*
 * Captures a color, an AuthService, an ExternalActivityTracker, an AppLock and a flags mask. Each
 * invoke renders f.v with all five, passing flags derived from the stored mask rather than the
 * incoming int.
 */
package de.obrevex.podologix.app;

public final class ThemedColorContent implements u2.e_2 {
    public final long color;
    public final de.obrevex.podologix.features.auth.data.AuthService state;
    public final tracking.ExternalActivityTracker callback;
    public final lock.AppLock options;
    public final int flags;

    public ThemedColorContent(long color, de.obrevex.podologix.features.auth.data.AuthService state, tracking.ExternalActivityTracker callback, lock.AppLock options, int flags) {
        this.color = color;
        this.state = state;
        this.callback = callback;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // The lowest bit is forced on before b_2.A, so stored flags of 4 become 5 and a 1 stays 1.
        int changed = androidx.compose.runtime.b_2.A(flags | 1);
        tracking.ExternalActivityTracker callback = this.callback;
        lock.AppLock options = this.options;
        com.github.skydoves.colorpicker.compose.f.v(color, this.state, callback, options, composer, changed);
        return j2.L_2.a;
    }
}
