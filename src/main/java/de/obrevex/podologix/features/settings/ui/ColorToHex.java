/*
 * Turns a Compose Color into an uppercase #RRGGBB string, ignoring alpha; the stateless singleton
 * unpacks the color to its long form first.
 */
package de.obrevex.podologix.features.settings.ui;

import java.util.Arrays;

public final class ColorToHex implements u2.c_2 {
    public static final ColorToHex INSTANCE = new ColorToHex();

    @Override
    public Object invoke(Object color) {
        return invoke_8_81llA(obf.ComposeKt.packed((androidx.compose.ui.graphics.Color) color));
    }

    public final String invoke_8_81llA(long color) {
        Object[] components = new Object[3];
        float red = obf.ColorChannels.red(color);
        // Each channel float is multiplied by 255 and truncated, so 0.5 gives 127 and prints as
        // 7F; the %02X format pads a value such as 10 to 0A.
        float scale = 255;
        components[0] = (int) (red * scale);
        components[1] = (int) (obf.ColorChannels.green(color) * scale);
        components[2] = (int) (obf.ColorChannels.blue(color) * scale);
        return String.format("#%02X%02X%02X", Arrays.copyOf(components, 3));
    }
}
