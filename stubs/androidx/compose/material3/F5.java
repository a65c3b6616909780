// Layer for obfuscated library names (README): R8's name for material3's IconKt; hands on with the same
// descriptor to the real member.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;

public final class F5 {
    private static final MethodHandle ICON = obf.Mh.find(IconKt.class, "Icon-ww6aTOc", void.class,
            ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private F5() {
    }

    /** Icon(ImageVector). */
    public static void b(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer c,
            int changed, int defaults) {
        try {
            ICON.invokeExact(icon, contentDescription, modifier, tint, c, changed, defaults);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }
}
