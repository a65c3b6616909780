package colorscheme;

import D.f;

import androidx.compose.material3.Wc;
import androidx.compose.ui.text.font.C_2;
import androidx.compose.ui.text.font.h_2;
import androidx.compose.ui.text.font.w_2;
import androidx.compose.ui.text.h1_2;

/**
 * Typography used by the theme.
 */
public abstract class TypographyDefaults {

    public static final Wc typography;

    static {
        // Default family at normal weight; no custom font is loaded.
        C_2 fontFamily = h_2.a.getDefault();
        w_2 normal = w_2.o.getNormal();
        // Line height 24 against size 16 gives a 1.5 ratio; keep them in step when changing
        // either.
        long fontSize = f.E(16);
        long lineHeight = f.E(24);
        long letterSpacing = f.D(0.5);
        typography = new Wc(
            new h1_2(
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
