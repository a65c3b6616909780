/*
 * Stores the arguments of one m_2.b call: a label, a main checkbox state with its callback, left
 * and right states with their callbacks, and the changed flags. Each time it is invoked with a
 * composer, it replays them into m_2.b. Unlike the content classes beside it, it caches nothing in
 * the composer.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
public final class CheckboxSectionLambda implements u2.e_2 {
    public final String $label;
    public final boolean $checked;
    public final Function0 $onCheckedChange;
    public final boolean $leftChecked;
    public final Function0 $onLeftCheckedChange;
    public final boolean $rightChecked;
    public final Function0 $onRightCheckedChange;
    public final int $$changed;

    public CheckboxSectionLambda(String label, boolean checked, Function0 onCheckedChange, boolean leftChecked, Function0 onLeftCheckedChange, boolean rightChecked, Function0 onRightCheckedChange, int changed) {
        this.$label = label;
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        this.$leftChecked = leftChecked;
        this.$onLeftCheckedChange = onLeftCheckedChange;
        this.$rightChecked = rightChecked;
        this.$onRightCheckedChange = onRightCheckedChange;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object state, Object p2) {
        Composer composer = (Composer) state;
        ((Integer) p2).intValue();
        // The stored flags get bit 1 set and pass through b_2.A before reaching m_2.b.
        int changed = androidx.compose.runtime.b_2.A(this.$$changed | 1);
        com.github.skydoves.colorpicker.compose.m_2.b(this.$label, this.$checked, this.$onCheckedChange, this.$leftChecked, this.$onLeftCheckedChange, this.$rightChecked, this.$onRightCheckedChange, composer, changed);
        return j2.L_2.a;
    }
}
