/*
 * Holds a dismiss action, a DocumentSignViewModel and a flag word so that a later call with a
 * Composer can run f.B with them again.
 */
package de.obrevex.podologix.features.dokumente.ui;

public final class ColorPickerHostContent implements u2.e_2 {

    public final int kind;
    public final u2.a_2 onDismiss;

    public final DocumentSignViewModel owner;
    public final int flags;

    public ColorPickerHostContent(u2.a_2 onDismiss, DocumentSignViewModel content, int $changed, int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.owner = content;
        this.flags = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The two branches make the same call, so kind does not change the outcome. Bit 1 is ORed
        // into the stored flags before b_2.A. A null second argument throws NullPointerException
        // at getClass, and a non-Integer one throws ClassCastException.
        switch (i) {
            case 0:
                com.github.skydoves.colorpicker.compose.f.B(this.onDismiss, this.owner, composer, androidx.compose.runtime.b_2.A(this.flags | 1));
                return j2.L_2.a;
            default:
                com.github.skydoves.colorpicker.compose.f.B(this.onDismiss, this.owner, composer, androidx.compose.runtime.b_2.A(this.flags | 1));
                return j2.L_2.a;
        }
    }
}
