// Layer for obfuscated library names (README): R8 merged material3 button composables into G8; each member
// hands on with the same descriptor to the real one (g: the HIDDEN old IconButton overload, so a MethodHandle).
package androidx.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class G8 {
    private static final MethodHandle HORIZONTAL_DIVIDER = obf.Mh.find(DividerKt.class, "HorizontalDivider-9IZ8Weo",
            void.class, Modifier.class, float.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle ICON_BUTTON = obf.Mh.find(IconButtonKt.class, "IconButton", void.class,
            Function0.class, Modifier.class, boolean.class, IconButtonColors.class, MutableInteractionSource.class,
            Function2.class, Composer.class, int.class, int.class);

    private static final MethodHandle CARD_COLORS = obf.Mh.virtual(CardDefaults.class, "cardColors-ro_MJ88",
            CardColors.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    private G8() {
    }

    /** Button. */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues padding, MutableInteractionSource source,
            Function3 content, Composer c, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, padding, source, content, c,
                changed, defaults);
    }

    /** IconButton. */
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource source, Function2 content, Composer c, int changed, int defaults) {
        try {
            ICON_BUTTON.invokeExact(onClick, modifier, enabled, colors, source, content, c, changed, defaults);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }

    /** MaterialTheme.colorScheme (licence helper's). */
    public static ColorScheme q(Composer c) {
        // Passes a fixed 6 as the changed flags, as this stub takes none from its caller.
        return MaterialTheme.INSTANCE.getColorScheme(c, 6);
    }

    /** MaterialTheme.typography (licence helper's). */
    public static Typography s(Composer c) {
        return MaterialTheme.INSTANCE.getTypography(c, 6);
    }

    /** HorizontalDivider(modifier, thickness, color) with its defaults mask (licence helper's). */
    public static void f(Modifier modifier, float thickness, long color, Composer c, int changed, int defaults) {
        try {
            HORIZONTAL_DIVIDER.invokeExact(modifier, thickness, color, c, changed, defaults);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }

    /** TextButton. */
    public static void i(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues padding, MutableInteractionSource source,
            Function3 content, Composer c, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, padding, source, content,
                c, changed, defaults);
    }

    /** TextButton, as the dialogs' confirm and dismiss buttons call it. */
    public static void k(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues padding, MutableInteractionSource source,
            Function3 content, Composer c, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, padding, source, content,
                c, changed, defaults);
    }

    /** Card. */
    public static void c(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            Function3 content, Composer c, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, border, content, c, changed, defaults);
    }

    /** CardDefaults.cardColors(containerColor), the other colours at their defaults. */
    public static CardColors l(long containerColor, Composer c) {
        try {
            // Mask 0b1110 defaults parameters 1 to 3, so the three 0L colours are ignored and only
            // containerColor takes effect.
            return (CardColors) CARD_COLORS.invokeExact(CardDefaults.INSTANCE, containerColor, 0L, 0L, 0L, c, 0, 0b1110);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }

    /**
     * CardDefaults.cardElevation(defaultElevation, …) with its defaults mask: a masked elevation is the filled card's
     * token (0, 0, 0, 1, 6, 0 dp for default, pressed, focused, hovered, dragged, disabled).
     */
    public static CardElevation m(int defaults, Number defaultElevation) {
        // Bit 0 alone decides: defaults 1 gives 0 dp whatever defaultElevation holds, and defaults
        // 0 with 2 gives 2 dp; the other five elevations stay fixed, unlike the library's
        // cardElevation, which takes each as an argument.
        return obf.ComposeKt.cardElevation((defaults & 1) == 0 ? defaultElevation.floatValue() : 0f, 0f, 0f, 1f, 6f, 0f);
    }
}
