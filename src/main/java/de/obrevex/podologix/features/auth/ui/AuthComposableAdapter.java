/*
 * Re-invokes one of four composable calls by the kind fixed in its constructor, passing the
 * composer it receives as the first argument and the arguments it captured. The four constructors
 * set kind to 0 to 3 and share the fields kind, label, flags and changed, whose types depend on
 * the kind. invoke uses only its first argument and returns j2.L_2.a in every branch.
 */
package de.obrevex.podologix.features.auth.ui;

public final class AuthComposableAdapter implements u2.e_2 {
    /**
     * Selects the branch in invoke. Only the constructors set it: 0 for text and onClick, 1 for
     * enabled and onChange, 2 for value and onConfirm, and 3 for i1.c_2.
     */
    public final int $kind;
    public final boolean changed;
    public final int changedFlags;
    /**
     * Holds a modifier for kinds 0 and 1 and a second callback for kinds 2 and 3. invoke casts it
     * back by kind, so a mismatched value throws ClassCastException.
     */
    public final Object flags;
    public final Comparable kind;
    public final j2.f label;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch(this.$kind) {
            case 0 : {
                String text = (String) this.kind;
                u2.a_2 onClick = (u2.a_2) this.label;
                androidx.compose.ui.u_2 modifier = (androidx.compose.ui.u_2) this.flags;
                boolean enabled = this.changed;
                int changedFlags1 = this.changedFlags;
                // Bit 0 is set before b_2.A, so changedFlags 4 becomes 5. A value that already has
                // bit 0 set is unchanged. Every branch does the same.
                androidx.work.impl.utils.i_2.b(text, onClick, modifier, enabled, (androidx.compose.runtime.r) p1, androidx.compose.runtime.b_2.A(changedFlags1 | 1));
                return j2.L_2.a;
            }
            case 1 : {
                boolean enabled = this.changed;
                androidx.work.impl.utils.i_2.i(enabled, (u2.c_2) this.label, (String) this.kind, (androidx.compose.ui.u_2) this.flags, (androidx.compose.runtime.r) p1, androidx.compose.runtime.b_2.A(this.changedFlags | 1));
                return j2.L_2.a;
            }
            case 2 : {
                boolean enabled = this.changed;
                com.github.skydoves.colorpicker.compose.m_2.j(enabled, (String) this.kind, (u2.c_2) this.label, (u2.c_2) this.flags, (androidx.compose.runtime.r) p1, androidx.compose.runtime.b_2.A(this.changedFlags | 1));
                return j2.L_2.a;
            }
            // Only the constructor that sets kind 3 reaches this branch. An unknown kind would
            // also land here.
            default : {
                i1.c_2 initial = (i1.c_2) this.kind;
                boolean enabled = this.changed;
                u2.a_2 onSelected = (u2.a_2) this.label;
                u2.a_2 onDismiss = (u2.a_2) this.flags;
                int changedFlags1 = this.changedFlags;
                androidx.work.impl.utils.i_2.f(initial, enabled, onSelected, onDismiss, (androidx.compose.runtime.r) p1, androidx.compose.runtime.b_2.A(changedFlags1 | 1));
                return j2.L_2.a;
            }
        }
    }

    public AuthComposableAdapter(i1.c_2 $initial, boolean $enabled, u2.a_2 $onSelected, u2.a_2 $onDismiss, int $changed) {
        this.$kind = 3;
        this.kind = $initial;
        this.changed = $enabled;
        this.label = $onSelected;
        this.flags = $onDismiss;
        this.changedFlags = $changed;
    }

    /**
     * Kind 1. invoke passes the arguments in the order enabled, onChange, value, modifier, which
     * differs from the constructor order.
     */
    public AuthComposableAdapter(boolean $enabled, u2.c_2 $onChange, String $value, androidx.compose.ui.u_2 $modifier, int $changed) {
        this.$kind = 1;
        this.changed = $enabled;
        this.label = $onChange;
        this.kind = $value;
        this.flags = $modifier;
        this.changedFlags = $changed;
    }

    public AuthComposableAdapter(String $text, u2.a_2 $onClick, androidx.compose.ui.u_2 $modifier, boolean $enabled, int $changed) {
        this.$kind = 0;
        this.kind = $text;
        this.label = $onClick;
        this.flags = $modifier;
        this.changed = $enabled;
        this.changedFlags = $changed;
    }

    /**
     * Kind 2. Like kind 1, but it holds a second callback in flags instead of a modifier, and
     * passes value before onChange.
     */
    public AuthComposableAdapter(boolean $enabled, String $value, u2.c_2 $onChange, u2.c_2 $onConfirm, int $changed) {
        this.$kind = 2;
        this.changed = $enabled;
        this.kind = $value;
        this.label = $onChange;
        this.flags = $onConfirm;
        this.changedFlags = $changed;
    }
}
