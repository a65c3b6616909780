/*
 * Singleton Compose lambda for the remove-document top bar. After the skip check, it calls F5.b
 * with m.a_2.h() and text for StringRes.dokumente_entfernen.
 */
package de.obrevex.podologix.features.dokumente.ui;

import androidx.compose.material3.F5;
import resources.StringRes;

public final class RemoveDocumentTopBar implements kotlin.jvm.functions.Function2 {
    public static final RemoveDocumentTopBar INSTANCE = new RemoveDocumentTopBar();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // Skip this group when the composer reports nothing to recompose
        if ((i & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        int ignored = p.c_2.a;
        // Uses the same string lookup as RemoveDocumentButton2 but passes 0 where DokumenteTopBar
        // passes 48.
        F5.b(m.a_2.h(), androidx.work.impl.x_2.Q(composer, StringRes.dokumente_entfernen), null, 0L, composer, 0, 12);
    }
}
