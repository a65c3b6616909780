/*
 * Stores the arguments of one m_2.u call (side, background colour, background resource, content,
 * modifier and changed flags) and replays them each time it is invoked with a composer, altering
 * only the flags.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import app.model.AnamnesisSide;

public final class AnamnesisScreenLambda implements u2.e_2 {
    public final AnamnesisSide $side;
    public final int $backgroundColor;
    public final int $backgroundRes;
    public final u2.c_2 $content;
    public final androidx.compose.ui.u_2 $modifier;
    public final int $$changed;

    public AnamnesisScreenLambda(AnamnesisSide side, int backgroundColor, int backgroundRes, u2.c_2 content, androidx.compose.ui.u_2 modifier, int changed) {
        this.$side = side;
        this.$backgroundColor = backgroundColor;
        this.$backgroundRes = backgroundRes;
        this.$content = content;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object state, Object p2) {
        androidx.compose.runtime.r composer = (androidx.compose.runtime.r) state;
        ((Integer) p2).getClass();
        // Bit 1 is ORed into the stored flags and the result goes through b_2.A; the stored field
        // itself stays unchanged for later calls.
        int changed = androidx.compose.runtime.b_2.A(this.$$changed | 1);
        com.github.skydoves.colorpicker.compose.m_2.u(this.$side, this.$backgroundColor, this.$backgroundRes, this.$content, this.$modifier, composer, changed);
        return j2.L_2.a;
    }
}
