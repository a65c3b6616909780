/*
 * Captures every argument of FootAnamnesisKt.FeetAnamnesis so the call can be repeated later with
 * only a Composer, ignoring the int that invoke receives.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.model.AnamnesisSide;
import app.model.FussPunkte;
import app.findings.FindingType;

public final class AnamnesisSectionContent implements Function2 {
    public final Function2 $content;
    public final FussPunkte $customer;
    public final Modifier $modifier;
    public final AnamnesisSide $options;
    public final Function3 $onChange;
    public final int $$changed;
    public final int $$default;
    public final FindingType type;

    public AnamnesisSectionContent(FussPunkte fussPunkte, FindingType pointType, Function3 function3, Function2 function2, Modifier modifier2, AnamnesisSide anamnesisSide, int i, int i2) {
        this.$customer = fussPunkte;
        this.type = pointType;
        this.$onChange = function3;
        this.$content = function2;
        this.$modifier = modifier2;
        this.$options = anamnesisSide;
        // Change flags of the first call; each replay sets their lowest bit before b_2.A receives
        // them, so an input of 4 goes in as 5.
        this.$$changed = i;
        this.$$default = i2;
    }

    public final void invoke(Composer composer, int i) {
        // Arguments go out in constructor order, and the default mask passes through unchanged.
        FootAnamnesisKt.FeetAnamnesis(this.$customer, this.type, this.$onChange, this.$content, this.$modifier, this.$options, composer, androidx.compose.runtime.b_2.A(this.$$changed | 1), this.$$default);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxing expects an Integer; any other Number type throws ClassCastException here,
        // unlike the sibling classes that accept any Number.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }
}
