// Layer for obfuscated library names (README): R8's name for material3's FloatingActionButtonKt; hands on with
// the same descriptor to the real member.
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class z5 {
    private static final MethodHandle FAB = obf.Mh.find(FloatingActionButtonKt.class, "FloatingActionButton-X-z6DiA",
            void.class, Function0.class, Modifier.class, Shape.class, long.class, long.class,
            FloatingActionButtonElevation.class, MutableInteractionSource.class, Function2.class, Composer.class,
            int.class, int.class);
    private static final MethodHandle EXTENDED_FAB = obf.Mh.find(FloatingActionButtonKt.class,
            "ExtendedFloatingActionButton-ElI5-7k", void.class, Function2.class, Function2.class, Function0.class,
            Modifier.class, boolean.class, Shape.class, long.class, long.class, FloatingActionButtonElevation.class,
            MutableInteractionSource.class, Composer.class, int.class, int.class);

    private z5() {
    }

    /** FloatingActionButton. */
    public static void b(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor,
            FloatingActionButtonElevation elevation, MutableInteractionSource source, Function2 content, Composer c,
            int changed, int defaults) {
        try {
            FAB.invokeExact(onClick, modifier, shape, containerColor, contentColor, elevation, source, content, c,
                    changed, defaults);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }

    /** ExtendedFloatingActionButton with a text and an icon. */
    public static void a(Function2 text, Function2 icon, Function0 onClick, Modifier modifier, boolean expanded, Shape shape,
            long containerColor, long contentColor, FloatingActionButtonElevation elevation, MutableInteractionSource source,
            Composer c, int changed, int defaults) {
        try {
            EXTENDED_FAB.invokeExact(text, icon, onClick, modifier, expanded, shape, containerColor, contentColor, elevation,
                    source, c, changed, defaults);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }
}
