/*
 * Holds a list, an enabled flag and two callbacks, and on invoke forwards them to one of two
 * composables chosen by kind. The constructor overload fixes which one runs: passing onSelect
 * before onDismiss sets kind 1, and passing onDismiss first sets kind 0. Both branches hand over
 * the same values in the same argument order. In both, the captured flags are ORed with 1 and
 * passed through b_2.A.
 */
package de.obrevex.podologix.features.auth.ui;

import java.util.List;

public final class AuthSwitchableContent implements u2.e_2 {
    // Selects which composable invoke() renders.
    public final int kind;

    /**
     * The callback order a_2 then c_2 selects kind 1, which invoke routes to the default branch.
     */
    public AuthSwitchableContent(List items, boolean enabled, u2.a_2 onSelect, u2.c_2 onDismiss, int changed) {
        this.kind = 1;
        this.items = items;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    public AuthSwitchableContent(List items, boolean enabled, u2.c_2 onDismiss, u2.a_2 onSelect, int changed) {
        this.kind = 0;
        this.items = items;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    public final List items;
    public final boolean enabled;
    public final u2.c_2 onDismiss;
    public final u2.a_2 onSelect;
    public final int changed;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only 0 is matched explicitly; 1 and any other value fall to default and call j_2.l.
        switch (kind) {
            case 0: {
                androidx.compose.runtime.r composer = (androidx.compose.runtime.r) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = androidx.compose.runtime.b_2.A(this.changed | 1);
                List items = this.items;
                boolean enabled = this.enabled;
                u2.c_2 onDismiss = this.onDismiss;
                androidx.work.impl.utils.i_2.a(changedFlags, composer, items, onSelect, onDismiss, enabled);
                return j2.L_2.a;
            }
            default: {
                androidx.compose.runtime.r composer = (androidx.compose.runtime.r) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = androidx.compose.runtime.b_2.A(this.changed | 1);
                List items = this.items;
                boolean enabled = this.enabled;
                com.github.skydoves.colorpicker.compose.j_2.l(changedFlags, composer, items, onSelect, onDismiss, enabled);
                return j2.L_2.a;
            }
        }
    }
}
