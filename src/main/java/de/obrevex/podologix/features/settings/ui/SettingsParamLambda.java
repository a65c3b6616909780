/*
 * Defers a composable call with its captured arguments: variant 0 calls DeviceRow with a
 * DeviceInfo, 1 calls x_2.e with a text and a u2.e_2 callback, and any other value calls x_2.i
 * with a u2.c_2 callback.
 */
package de.obrevex.podologix.features.settings.ui;

import de.obrevex.podologix.core.license.domain.DeviceInfo;

public final class SettingsParamLambda implements u2.e_2 {
    public final int variant;
    public final Object data;
    public final boolean enabled;
    public final boolean selected;
    public final u2.a_2 onAction;
    public final kotlin.Function callback;
    public final int flags;

    /**
     * Always variant 0, with the device stored in data.
     */
    public SettingsParamLambda(DeviceInfo device, boolean enabled, boolean selected, u2.a_2 onAction, u2.a_2 callback, int flags) {
        this.variant = 0;
        this.data = device;
        this.enabled = enabled;
        this.selected = selected;
        this.onAction = onAction;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Takes the variant from the caller; data holds text, so only non-zero variants fit, and
     * callback must be u2.e_2 for 1 or u2.c_2 for any other value.
     */
    public SettingsParamLambda(boolean enabled, String text, boolean selected, u2.a_2 onAction, kotlin.Function callback, int flags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.data = text;
        this.selected = selected;
        this.onAction = onAction;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // flags | 1 sets the lowest bit before b_2.A, so flags 4 becomes 5.
                int $force = androidx.compose.runtime.b_2.A(flags | 1);
                obf.LicenceLayerKt.DeviceRow((DeviceInfo) data, enabled, selected, onAction, (u2.a_2) callback, $composer, $force);
                return j2.L_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int $force = androidx.compose.runtime.b_2.A(flags | 1);
                com.github.skydoves.colorpicker.compose.x_2.e(enabled, (String) data, selected, onAction, (u2.e_2) callback, $composer, $force);
                return j2.L_2.a;
            }
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int $force = androidx.compose.runtime.b_2.A(flags | 1);
                com.github.skydoves.colorpicker.compose.x_2.i(enabled, (String) data, selected, onAction, (u2.c_2) callback, $composer, $force);
                return j2.L_2.a;
            }
        }
    }
}
