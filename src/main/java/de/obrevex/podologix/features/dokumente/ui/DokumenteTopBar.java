/*
 * Singleton Compose lambda for the Dokumente top bar: the boxed invoke casts its arguments and
 * forwards them to the typed invoke, which calls F5.b with l1.c_2.g().
 */
package de.obrevex.podologix.features.dokumente.ui;

import androidx.compose.material3.F5;

public final class DokumenteTopBar implements kotlin.jvm.functions.Function2 {
    public static final DokumenteTopBar INSTANCE = new DokumenteTopBar();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // Skip this group when the composer reports nothing to recompose
        if ((i & 3) == 2) {
            // Reached only when the low two bits of i are binary 10, as with i = 2 or 6; with i =
            // 3 the body always runs.
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        int ignored = p.c_2.a;
        F5.b(l1.c_2.g(), null, null, 0L, composer, 48, 12);
    }
}
