/*
 * Singleton Compose lambda for the remove-document button label. It unboxes the Composer and the
 * flags, skips when the composer allows it, and otherwise calls Gb.b.
 */
package de.obrevex.podologix.features.dokumente.ui;

import androidx.compose.material3.Gb;
import resources.StringRes;

public final class RemoveDocumentButton2 implements kotlin.jvm.functions.Function2 {
    public static final RemoveDocumentButton2 INSTANCE = new RemoveDocumentButton2();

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
        // Only the text from x_2.Q for StringRes.dokumente_entfernen and the composer vary here;
        // every other argument is a fixed literal.
        Gb.b(androidx.work.impl.x_2.Q(composer, StringRes.dokumente_entfernen), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
