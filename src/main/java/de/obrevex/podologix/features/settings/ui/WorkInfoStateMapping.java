/*
 * Builds a table indexed by X_2 ordinal that gives RUNNING 1, SUCCEEDED 2, FAILED 3 and CANCELLED
 * 4, leaving 0 for every other constant.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.work.X_2;

// Maps work states to the branch indices used by the view model's when-expressions.
public abstract class WorkInfoStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[X_2.values().length];
        // Each entry sits in its own try, so a constant missing at run time throws
        // NoSuchFieldError, is caught, and leaves only that slot at 0.
        try {
            mapping[X_2.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[X_2.SUCCEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[X_2.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[X_2.CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
