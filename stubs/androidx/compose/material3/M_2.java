// Layer for obfuscated library names (README): R8's name for material3's AppBarKt. R8 dropped TopAppBar's
// scrollBehavior (always left at its default, which the defaults mask says); the forwarder passes null for it
// and hands on to the real member.
package androidx.compose.material3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * In this stub scrollBehavior is always passed as null, so a caller cannot give the bar a scroll
 * behavior, unlike material3's TopAppBar, which takes one.
 */
public final class M_2 {
    private static final MethodHandle TOP_APP_BAR = obf.Mh.find(AppBarKt.class, "TopAppBar-GHTll3U", void.class,
            Function2.class, Modifier.class, Function2.class, Function3.class, float.class, WindowInsets.class,
            TopAppBarColors.class, TopAppBarScrollBehavior.class, Composer.class, int.class, int.class);

    private M_2() {
    }

    /** TopAppBar. */
    public static void b(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, Composer c, int changed,
            int defaults) {
        try {
            TOP_APP_BAR.invokeExact(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
                    (TopAppBarScrollBehavior) null, c, changed, defaults);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }
}
