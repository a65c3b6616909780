// Layer for obfuscated library names (README): R8's name for material3's TypographyKt; hands on to the real
// member.
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Yc {
    /** LocalTypography. */
    public static final ProvidableCompositionLocal a = TypographyKt.getLocalTypography();

    private Yc() {
    }
}
