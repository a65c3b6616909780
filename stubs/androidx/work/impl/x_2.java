// Layer for obfuscated library names (README): R8 merged ui's stringResource and kotlinx-datetime's
// toJavaInstant into x_2 (a class in a package of androidx.work); hands on to the real members.
package androidx.work.impl;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class x_2 {
    private x_2() {
    }

    /** stringResource(id). */
    public static String Q(Composer c, int id) {
        return StringResources_androidKt.stringResource(id, c, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String P(int id, Object[] formatArgs, Composer c) {
        return StringResources_androidKt.stringResource(id, formatArgs, c, 0);
    }

    /** kotlinx-datetime's Instant.toJavaInstant(). */
    public static java.time.Instant U(kotlinx.datetime.Instant instant) {
        return kotlinx.datetime.ConvertersKt.toJavaInstant(instant);
    }
}
