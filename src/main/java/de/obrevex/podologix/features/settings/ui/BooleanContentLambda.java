/*
 * Keeps a boolean and the caller's changed flags, and on invoke calls j_2.m with both and the
 * given Composer.
 */
package de.obrevex.podologix.features.settings.ui;

public final class BooleanContentLambda implements u2.e_2 {
    public final boolean $enabled;
    public final int $changed;

    public BooleanContentLambda(int i, boolean z) {
        this.$enabled = z;
        this.$changed = i;
    }

    @Override // u2.e_2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer rVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before the flags go through A, so $changed 6 becomes 7. The Integer
        // argument is unboxed, but its value is never used.
        int iA = androidx.compose.runtime.b_2.A(this.$changed | 1);
        com.github.skydoves.colorpicker.compose.j_2.m(this.$enabled, rVar, iA);
        return kotlin.Unit.INSTANCE;
    }
}
