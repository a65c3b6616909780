/*
 * Draws the text from the conflict's getDescription in the bodySmall style of the Typography read
 * from composition local Yc.a.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;
import androidx.compose.material3.Typography;
import androidx.compose.material3.Yc;

public final class SyncConflictTitleLambda implements u2.e_2 {
    final de.obrevex.podologix.core.sync.SyncConflict $conflict;

    public SyncConflictTitleLambda(de.obrevex.podologix.core.sync.SyncConflict syncConflict) {
        this.$conflict = syncConflict;
    }

    @Override // u2.e_2
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer rVar, int i) {
        if ((i & 3) != 2 || !rVar.getSkipping()) {
            String str = this.$conflict.getDescription();
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = Yc.a;
            // consume reads the Typography in effect at this point in the tree, so the theme above
            // decides the style. The same call also ties this group to changes of that local.
            Gb.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) rVar.consume(typographyLocal)).getBodySmall(), rVar, 0, 0, 65534);
            return;
        }
        rVar.skipToGroupEnd();
    }
}
