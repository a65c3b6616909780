// Layer for obfuscated library names (README): R8's name for material3's MaterialThemeKt; hands on to the real
// member.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class m6 {
    private m6() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content). */
    public static void a(ColorScheme colors, Shapes shapes, Typography typography, Function2 content, Composer c,
            int changed, int defaults) {
        MaterialThemeKt.MaterialTheme(colors, shapes, typography, content, c, changed, defaults);
    }
}
