/*
 * Builds, once at class load, an int table indexed by FeldTyp position. It maps positions 0, 1 and
 * 2 to 1, 2 and 3, and any further positions stay 0.
 */
package de.obrevex.podologix.features.dokumente.ui;

public abstract class TypeSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from FeldTyp.values().length. Each write sits in its own try, so a
        // NoSuchFieldError on one entry still leaves the other entries set.
        int[] iArr = new int[app.model.FeldTyp.values().length];
        try {
            app.model.FeldTyp.Companion companion = app.model.FeldTyp.Companion;
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            app.model.FeldTyp.Companion companion2 = app.model.FeldTyp.Companion;
            iArr[1] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        try {
            app.model.FeldTyp.Companion companion3 = app.model.FeldTyp.Companion;
            iArr[2] = 3;
        } catch (NoSuchFieldError ignored3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
