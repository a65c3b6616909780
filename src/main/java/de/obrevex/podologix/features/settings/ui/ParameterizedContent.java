/*
 * Recomposition lambda that calls j_2.j again with the captured text, onClick and enabled values
 * plus the stored default mask. The Integer the caller passes is unboxed and then ignored; the
 * changed mask is rebuilt from the captured one instead.
 */
package de.obrevex.podologix.features.settings.ui;

public final class ParameterizedContent implements u2.e_2 {
    public final String $text;
    public final u2.a_2 $onClick;
    public final boolean $enabled;
    public final int $$default;
    public final int $$changed;

    public ParameterizedContent(int $$changed, int $$default, String $text, u2.a_2 $onClick, boolean $enabled) {
        this.$text = $text;
        this.$onClick = $onClick;
        this.$enabled = $enabled;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is forced on before the value goes to b_2.A, so a stored mask of 6 becomes 7.
        int changedFlags = androidx.compose.runtime.b_2.A($$changed | 1);
        com.github.skydoves.colorpicker.compose.j_2.j($text, this.$onClick, $enabled, composer, changedFlags, $$default);
        return j2.L_2.a;
    }
}
