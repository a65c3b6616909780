// Layer for obfuscated library names (README): R8's name for material3's progress indicators; b hands on to the
// indeterminate CircularProgressIndicator with the same descriptor (a mangled name, so a MethodHandle).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

public final class y8 {
    private static final MethodHandle CIRCULAR = obf.Mh.find(ProgressIndicatorKt.class,
            "CircularProgressIndicator-LxG7B9w", void.class, Modifier.class, long.class, float.class, long.class,
            int.class, Composer.class, int.class, int.class);

    private y8() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    public static void b(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer c,
            int changed, int defaults) {
        try {
            CIRCULAR.invokeExact(modifier, color, strokeWidth, trackColor, strokeCap, c, changed, defaults);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }
}
