/*
 * Holds the arguments of a composable call so it can be replayed later as a Function2 taking a
 * composer and an int. Each invocation forwards the title, subtitle, click handler and stored
 * flags to f.r.
 */
package de.obrevex.podologix.features.customers.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import com.github.skydoves.colorpicker.compose.f;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorPickerContent implements Function2 {
    public final int changed;

    public final int defaults;

    public final int kind;

    public final Function0 onClick;

    public final String subtitle;

    public final String title;

    /**
     * kind selects the branch in invoke; changed and defaults are the flag words captured at
     * construction and read again on every replay.
     */
    public ColorPickerContent(String title, String subtitle, Function0 onClick, int changed, int defaults, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;

                ((Integer) changedObject).intValue();

                // The flags stored at construction are used, not the int passed to invoke; the
                // lowest bit is set before b_2.A, so 4 becomes 5 and 5 stays 5.
                f.r(this.title, this.subtitle, this.onClick, composer, b_2.A(this.changed | 1), this.defaults);

                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;

                ((Integer) changedObject).intValue();

                f.r(this.title, this.subtitle, this.onClick, composer2, b_2.A(this.changed | 1), this.defaults);

                return Unit.INSTANCE;
        }
    }
}
