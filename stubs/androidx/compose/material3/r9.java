// Layer for obfuscated library names (README): material3's SegmentedButtonKt under R8's name; both members hand on
// with the same descriptor (a: the HIDDEN SegmentedButton overload without contentPadding, b: the mangled
// SingleChoiceSegmentedButtonRow, so MethodHandles).
package androidx.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class r9 {
    private static final MethodHandle SEGMENTED_BUTTON = obf.Mh.find(SegmentedButtonKt.class, "SegmentedButton",
            void.class, SingleChoiceSegmentedButtonRowScope.class, boolean.class, Function0.class, Shape.class,
            Modifier.class, boolean.class, SegmentedButtonColors.class, BorderStroke.class,
            MutableInteractionSource.class, Function2.class, Function2.class, Composer.class, int.class, int.class,
            int.class);

    private static final MethodHandle SINGLE_CHOICE_ROW = obf.Mh.find(SegmentedButtonKt.class,
            "SingleChoiceSegmentedButtonRow-uFdPcIQ", void.class, Modifier.class, float.class, Function3.class,
            Composer.class, int.class, int.class);

    private r9() {
    }

    /** SegmentedButton in a single-choice row. */
    public static void a(SingleChoiceSegmentedButtonRowScope scope, boolean selected, Function0 onClick, Shape shape,
            Modifier modifier, boolean enabled, SegmentedButtonColors colors, BorderStroke border,
            MutableInteractionSource source, Function2 icon, Function2 label, Composer c, int changed, int changed1,
            int defaults) {
        try {
            SEGMENTED_BUTTON.invokeExact(scope, selected, onClick, shape, modifier, enabled, colors, border, source,
                    icon, label, c, changed, changed1, defaults);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }

    /** SingleChoiceSegmentedButtonRow (space: a Dp as its float). */
    public static void b(Modifier modifier, float space, Function3 content, Composer c, int changed, int defaults) {
        try {
            SINGLE_CHOICE_ROW.invokeExact(modifier, space, content, c, changed, defaults);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }
}
