/*
 * Supplies the Material theme: SwitchColorsContent picks lightScheme or darkScheme. When a
 * container or content color is passed, it builds a new 36-slot scheme by blending those colors
 * with mode-dependent overlays, choosing text colors with isColorDark and copying the other slots
 * from the picked scheme. The result goes to m6.a with TypographyDefaults.typography and the
 * modifier. isColorDark and blendColors take packed long colors, unpacking through N_2.D and
 * packing back through N_2.c.
 */
package colorscheme;

import android.content.res.Configuration;
import android.graphics.Color;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.c1_2;
import androidx.compose.material3.m6;
import androidx.compose.runtime.internal.g_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.N_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import l2.a_2;

import obf.ComposeKt;

/**
 * Light and dark color schemes of the theme and the helpers that derive them.
 */
public abstract class ColorSchemeDefaults {

    /**
     * Chosen whenever dark is false; its values read through the ComposeKt getters then fill the
     * slots of a derived scheme that are not recomputed.
     */
    public static final ColorScheme lightScheme = c1_2.e(
        ColorPalette.primaryBlue,
        ColorPalette.white,
        ColorPalette.blueTint,
        ColorPalette.whiteBorder,
        ColorPalette.paleYellow,
        ColorPalette.charcoal,
        ColorPalette.paleYellowEdge,
        ColorPalette.charcoalEdge,
        -122980
    );

    /**
     * ColorScheme takes 36 colors by position; the custom scheme in SwitchColorsContent fills the same
     * order, so slots must stay aligned.
     */
    public static final ColorScheme darkScheme = ComposeKt.colorScheme(
        ColorPalette.primaryBlue,
        ColorPalette.white,
        s.c_2.r,
        s.c_2.j,
        s.c_2.e,
        ColorPalette.blueTint,
        ColorPalette.whiteBorder,
        s.c_2.t,
        s.c_2.k,
        s.c_2.D,
        s.c_2.n,
        s.c_2.E,
        s.c_2.o,
        s.c_2.a,
        s.c_2.g,
        s.c_2.u,
        s.c_2.l,
        s.c_2.C,
        s.c_2.m,
        ColorPalette.primaryBlue,
        s.c_2.f,
        s.c_2.d,
        s.c_2.b,
        s.c_2.h,
        s.c_2.c,
        s.c_2.i,
        s.c_2.p,
        s.c_2.q,
        s.c_2.s_3,
        s.c_2.v,
        s.c_2.B,
        s.c_2.w,
        s.c_2.x,
        s.c_2.y,
        s.c_2.z,
        s.c_2.A
    );

    /**
     * Returns true when the relative luminance of the color is below 0.5.
     */
    public static final boolean isColorDark(long color) {
        // Only red, green and blue are read below, so alpha never affects the answer; a fully
        // transparent black still counts as dark.
        int argb = N_2.D(color);
        // A per-thread three-element array receives X, Y and Z, so repeated calls on one thread
        // reuse it instead of allocating.
        ThreadLocal cache = androidx.core.graphics.a_2.a;
        double[] tmp = (double[]) cache.get();
        if (tmp == null) {
            tmp = new double[3];
            cache.set(tmp);
        }
        int r = Color.red(argb);
        int g = Color.green(argb);
        int b2 = Color.blue(argb);
        if (tmp.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        // Each channel is linearized with the sRGB transfer curve: values below 0.04045 are
        // divided by 12.92, larger ones are offset and raised to 2.4.
        double rLin = r / 255.0;
        rLin = rLin < 0.04045 ? rLin / 12.92 : Math.pow((rLin + 0.055) / 1.055, 2.4);
        double gLin = g / 255.0;
        gLin = gLin < 0.04045 ? gLin / 12.92 : Math.pow((gLin + 0.055) / 1.055, 2.4);
        double bLin = b2 / 255.0;
        bLin = bLin < 0.04045 ? bLin / 12.92 : Math.pow((bLin + 0.055) / 1.055, 2.4);
        tmp[0] = (0.4124 * rLin + 0.3576 * gLin + 0.1805 * bLin) * 100.0;
        // Y is the relative luminance scaled to 0..100; only it decides the result, while the X
        // and Z rows just fill the array.
        tmp[1] = (0.2126 * rLin + 0.7152 * gLin + 0.0722 * bLin) * 100.0;
        tmp[2] = (0.0193 * rLin + 0.1192 * gLin + 0.9505 * bLin) * 100.0;
        double Y = tmp[1] / 100.0;
        // Example: a gray of 128 per channel linearizes to about 0.216, so Y is below 0.5 and the
        // color is dark. Pure white gives Y of 1.0 and is light.
        return Y < 0.5;
    }

    /**
     * Blends two colors channel by channel; the ratio is clamped to [0, 1] and is the weight of the first color.
     */
    public static final long blendColors(long from, long to, float ratio) {
        int fromArgb = N_2.D(from);
        int toArgb = N_2.D(to);
        // u ends up as one minus the clamped ratio and inverse as the ratio itself, so each
        // channel is to*(1-ratio) + from*ratio.
        float u = 1.0f - a_2.g(ratio, 0.0f, 1.0f);
        float inverse = 1.0f - u;
        float alpha = Color.alpha(toArgb) * u + Color.alpha(fromArgb) * inverse;
        float red = Color.red(toArgb) * u + Color.red(fromArgb) * inverse;
        float green = Color.green(toArgb) * u + Color.green(fromArgb) * inverse;
        float blue = Color.blue(toArgb) * u + Color.blue(fromArgb) * inverse;
        // The int casts truncate rather than round. Example: from red 200, to red 100, ratio 0.3
        // gives 100*0.7 + 200*0.3 = 130.
        return N_2.c(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
    }

    /**
     * Applies the light or dark scheme, following the system night mode by default,
     * and derives a custom scheme when a container or content color is given.
     */
    public static final void SwitchColorsContent(
            boolean dark,
            boolean checked,
            androidx.compose.ui.graphics.Color containerColor,
            androidx.compose.ui.graphics.Color contentColor,
            g_2 modifier,
            Composer rVar,
            int changed,
            int changedBits2) {
        Composer composer = rVar;
        // Opens the restart group that endRestartGroup closes at the bottom; the scope returned
        // there replays this call through ColorSchemeLambda.
        composer.startRestartGroup(-140156226);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = changed | 2;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= composer.changed(containerColor) ? 256 : 128;
        }
        // Bit 8 of changedBits2 marks contentColor as defaulted, the same bit that later forces it
        // to null, so its change bits are set to 0xC00 without a comparison.
        if ((changedBits2 & 8) != 0) {
            changed2 |= 0xC00;
        } else if ((changed & 0xC00) == 0) {
            changed2 |= composer.changed(contentColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            changed2 |= composer.changedInstance(modifier) ? 16384 : 8192;
        }
        // The body is skipped only when the masked change bits equal 9346 and the composer reports
        // that it may skip. Otherwise defaults are resolved and the theme is emitted.
        if ((changed2 & 0x2483) == 9346 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // A set low bit keeps the passed dark and contentColor unless composer.getDefaultsInvalid() is true;
            // otherwise dark is recomputed below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // When dark is defaulted: uiMode masked with UI_MODE_NIGHT_MASK (0x30)
                // equal to UI_MODE_NIGHT_YES (32) selects the dark scheme.
                if ((changedBits2 & 1) != 0) {
                    dark = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32;
                }
                if ((changedBits2 & 8) != 0) {
                    contentColor = null;
                }
                if ((changedBits2 & 2) != 0) {
                    checked = false;
                }
            }
            composer.endDefaults();

            // Every call starts from one of the two fixed schemes; the custom branch below may
            // replace colors with a derived one.
            ColorScheme colors = dark ? darkScheme : lightScheme;

            // With both colors null the fixed scheme is used unchanged. With only one given, the
            // other falls back to the picked scheme's value from getA or getF.
            if (containerColor != null || contentColor != null) {
                long baseContainerColor = containerColor != null ? ComposeKt.packed(containerColor) : ComposeKt.getA(colors);
                long contentContainerColor = contentColor != null ? ComposeKt.packed(contentColor) : ComposeKt.getF(colors);
                // The overlay and border literals differ per mode; in light mode the scrim and the
                // overlay are both ComposeKt.white().
                long scrimColor = dark ? N_2.d(4278980367L) : ComposeKt.white();
                long surfaceOverlayColor = dark
                    ? N_2.d(4279967519L)
                    : ComposeKt.white();
                long borderColorNormal = N_2.d(dark ? 4293783021L : 4280032031L);
                // hoverPress is the weight of the custom color in each sub-container blend: 0.3 in
                // dark mode, 0.1 in light mode.
                float hoverPress = dark ? 0.3f : 0.1f;
                long textOverLayer = isColorDark(baseContainerColor)
                    ? ComposeKt.white()
                    : ComposeKt.black();
                // Example in light mode with an overlay channel of 255 and a container channel of
                // 200: 255*0.9 + 200*0.1 = 249.5, truncated to 249, so the result stays close to
                // the overlay.
                long subContainerColor = blendColors(baseContainerColor, surfaceOverlayColor, hoverPress);
                long textColorOverSubContainer = isColorDark(contentContainerColor)
                    ? ComposeKt.white()
                    : ComposeKt.black();
                long subContainerColor2 = blendColors(contentContainerColor, surfaceOverlayColor, hoverPress);
                long textColorOverSubContainer2 = isColorDark(contentContainerColor)
                    ? ComposeKt.white()
                    : ComposeKt.black();
                long subContainerColor3 = blendColors(contentContainerColor, surfaceOverlayColor, hoverPress);
                // Unlike the sub-containers, this shade uses ratio 0.1 in both modes, and the
                // disabled border below uses 0.16.
                long defaultContainerShade = blendColors(baseContainerColor, surfaceOverlayColor, 0.1f);
                long borderColorUnselected = ComposeKt.withAlpha(0.75f, borderColorNormal);
                long containerColorDisabled = ComposeKt.withAlpha(0.38f, baseContainerColor);
                long containerBorderColorDisabled = blendColors(baseContainerColor, surfaceOverlayColor, 0.16f);
                long lightScrimColor2 = ComposeKt.getW(colors);
                long scrimColor2 = borderColorNormal;
                long onSurfaceColor = ComposeKt.withAlpha(0.05f, baseContainerColor);
                long scrimColor3 = borderColorNormal;
                long outlineColorNormal = ComposeKt.withAlpha(0.32f, ComposeKt.black());

                // These ten values, like getW above, come unchanged from the picked scheme and
                // fill slots 23 to 26 and 30 to 36 of the derived scheme.
                long surfaceContainerLow = ComposeKt.getX(colors);
                long surfaceContainer = ComposeKt.getY(colors);
                long surfaceContainerHigh = ComposeKt.getZ(colors);
                long outline = ComposeKt.getD(colors);
                long outlineVariant = ComposeKt.getE(colors);
                long scrim2 = ComposeKt.getF_3(colors);
                long surfaceTint = ComposeKt.getG(colors);
                long inverseSurface = ComposeKt.getH(colors);
                long inverseOnSurface = ComposeKt.getI(colors);
                long inversePrimary = ComposeKt.getJ(colors);

                // Argument order must match darkScheme's positions. Slots 1 and 4 both take the
                // container color, slots 5, 6, 9, 10 and 13 the content color, and slots 16 and 22
                // the overlay.
                colors = ComposeKt.colorScheme(
                    baseContainerColor,
                    textOverLayer,
                    subContainerColor,
                    baseContainerColor,
                    contentContainerColor,
                    contentContainerColor,
                    textColorOverSubContainer,
                    subContainerColor2,
                    contentContainerColor,
                    contentContainerColor,
                    textColorOverSubContainer2,
                    subContainerColor3,
                    contentContainerColor,
                    scrimColor,
                    borderColorNormal,
                    surfaceOverlayColor,
                    scrimColor2,
                    defaultContainerShade,
                    borderColorUnselected,
                    onSurfaceColor,
                    scrimColor3,
                    surfaceOverlayColor,
                    lightScrimColor2,
                    surfaceContainerLow,
                    surfaceContainer,
                    surfaceContainerHigh,
                    containerColorDisabled,
                    containerBorderColorDisabled,
                    outlineColorNormal,
                    outline,
                    outlineVariant,
                    scrim2,
                    surfaceTint,
                    inverseSurface,
                    inverseOnSurface,
                    inversePrimary
                );
            }

            Typography typography = TypographyDefaults.typography;
            // The flag word moves the modifier's change bits from 0xE000 in changed2 down to
            // 0x1C00 and ORs in 384; the trailing 2 is passed as given.
            m6.a(colors, null, typography, modifier, composer, ((changed2 >> 3) & 0x1C00) | 384, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the original changed and changedBits2 together with the already
            // resolved dark, checked and contentColor, so a replay sees the same inputs.
            scope.updateScope(new ColorSchemeLambda(dark, checked, containerColor, contentColor, modifier, changed, changedBits2));
        }
    }
}
