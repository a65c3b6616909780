/*
 * Captures eight values and a changed mask. Each invoke replays them into m_2.H with the Composer
 * taken from the first argument. Unlike the text-taking variant, it has no string field, and the
 * second argument is ignored.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.runtime.Composer;

public final class ColorPickerDialogContent implements u2.e_2 {

    public final boolean shown;

    public final int color;
    public final boolean firstOption;
    public final boolean secondOption;
    public final u2.c_2 onFirstChange;
    public final u2.c_2 onSecondChange;
    public final u2.a_2 onFirstAction;
    public final u2.a_2 onSecondAction;
    public final int changed;

    public ColorPickerDialogContent(boolean shown, int color, boolean firstOption, boolean secondOption, u2.c_2 onFirstChange, u2.c_2 onSecondChange, u2.a_2 onFirstAction, u2.a_2 onSecondAction, int changed) {
        this.shown = shown;
        this.color = color;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A mask of 6 becomes 7 here before b_2.A, because OR-ing with 1 forces the lowest bit on.
        // The result is passed last to m_2.H.
        int i = androidx.compose.runtime.b_2.A(this.changed | 1);
        com.github.skydoves.colorpicker.compose.m_2.H(this.shown, this.color, this.firstOption, this.secondOption, this.onFirstChange, this.onSecondChange, this.onFirstAction, this.onSecondAction, (Composer) obj, i);
        return j2.L_2.a;
    }
}
