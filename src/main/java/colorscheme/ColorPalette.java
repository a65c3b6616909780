/*
 * Holds the base palette constants, each packed from a literal through N_2.d, and turns hex
 * strings into Compose colors. parseColorOrNull normalizes the text through w_2.w0, adds a '#'
 * unless D_2.Q reports one already there, parses it with Color.parseColor, and returns null
 * instead of throwing.
 */
package colorscheme;

import android.graphics.Color;

import androidx.compose.ui.graphics.N_2;

import kotlin.text.D_2;
import kotlin.text.w_2;

import obf.ComposeKt;

/**
 * Base palette colors and color string parsing.
 */
public abstract class ColorPalette {

    public static final long primaryBlue = N_2.d(4278237603L);
    public static final long white = N_2.d(4294967295L);
    public static final long blueTint = N_2.d(4278226420L);
    /**
     * whiteBorder repeats the literal of white, and paleYellowEdge and charcoalEdge repeat those
     * of paleYellow and charcoal.
     */
    public static final long whiteBorder = N_2.d(4294967295L);
    public static final long paleYellow = N_2.d(4294966270L);
    public static final long charcoal = N_2.d(4280032031L);
    public static final long paleYellowEdge = N_2.d(4294966270L);
    public static final long charcoalEdge = N_2.d(4280032031L);

    /**
     * Parses a hex color string and returns a Color, or null if the string is invalid.
     */
    public static final androidx.compose.ui.graphics.Color parseColorOrNull(String hex) {
        if (hex == null || w_2.d0(hex)) {
            return null;
        }
        try {
            String normalized = w_2.w0(hex).toString();
            String withHash = D_2.Q(normalized, "#", false) ? normalized : "#".concat(normalized);
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, and the
            // catch below turns that into null.
            int argb = Color.parseColor(withHash);
            return ComposeKt.boxColor(N_2.c(argb));
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }
}
