// Layer for obfuscated library names (README): R8's name for material3's ListItemKt; hands on with the same
// descriptor to the real member (a mangled name, so a MethodHandle).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

public final class Z5 {
    private static final MethodHandle LIST_ITEM = obf.Mh.find(ListItemKt.class, "ListItem-HXNGIdc", void.class,
            Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class,
            ListItemColors.class, float.class, float.class, Composer.class, int.class, int.class);

    private Z5() {
    }

    /** ListItem. */
    public static void a(Function2 headline, Modifier modifier, Function2 overline, Function2 supporting,
            Function2 leading, Function2 trailing, ListItemColors colors, float tonalElevation, float shadowElevation,
            Composer c, int changed, int defaults) {
        try {
            LIST_ITEM.invokeExact(headline, modifier, overline, supporting, leading, trailing, colors, tonalElevation,
                    shadowElevation, c, changed, defaults);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }
}
