/*
 * Holds the arguments for one of two composables and chooses by kind which to call: kind 0 sends
 * value and a Modifier to colorpicker f.x, kind 1 sends a list and value to
 * StatisticsComposablesKt.BarChart. The kind is fixed by which constructor was used.
 */
package de.obrevex.podologix.core.ui.components;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SwitchableContent implements functions.SuspendAction {
    public final int kind;
    public final long value;
    public final Object content;
    public final int changedFlags;

    // kind 0: content is a modifier
    // kind 1: content is a list
    public SwitchableContent(long value, androidx.compose.ui.Modifier content, int changedFlags) {
        this.kind = 0;
        this.value = value;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Putting the list first selects kind 1; the two constructors differ only in argument order
     * and types.
     */
    public SwitchableContent(ArrayList content, long value, int changedFlags) {
        this.kind = 1;
        this.content = content;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object $composer, final Object frameIndex) {
        Composer composer = (Composer) $composer;
        final int $changed = ((Integer) frameIndex).intValue();

        // Bit 0 is forced on the stored flags for both kinds, so 6 reaches b_2.A as 7.
        int changed = androidx.compose.runtime.b_2.A(this.changedFlags | 0b1);
        switch (this.kind) {
            case 0:
                com.github.skydoves.colorpicker.compose.f.x(this.value, (androidx.compose.ui.Modifier) this.content, composer, changed);
                break;
            // The constructors set only 0 or 1, so this branch serves kind 1 and expects content
            // to be an ArrayList.
            default:
                de.obrevex.podologix.features.statistics.ui.StatisticsComposablesKt.BarChart((ArrayList) (List) this.content, this.value, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
