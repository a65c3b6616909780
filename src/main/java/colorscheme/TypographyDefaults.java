/*
 * Builds one shared Typography once, in the static initializer, from a single text style with the
 * default family and normal weight; SwitchColorsContent passes it with every scheme.
 */
package colorscheme;

import D.f;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import obf.ComposeKt;

/**
 * Typography used by the theme.
 */
public abstract class TypographyDefaults {

    public static final Typography typography;

    static {
        FontFamily fontFamily = FontFamily.Companion.getDefault();
        FontWeight normal = FontWeight.Companion.getNormal();
        // The sizes go through f.E and the letter spacing through f.D before reaching
        // ComposeKt.textStyle; the remaining int arguments pass as given.
        long fontSize = f.E(16);
        long lineHeight = f.E(24);
        long letterSpacing = f.D(0.5);
        typography = ComposeKt.typography(
            ComposeKt.textStyle(
                0L,
                fontSize,
                normal,
                fontFamily,
                letterSpacing,
                0,
                lineHeight,
                16645977
            ),
            32255
        );
    }
}
