/*
 * Draws the conflict description by formatting a string resource with the conflict's entity type.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;

public final class SyncConflictDescriptionLambda implements u2.e_2 {
    final de.obrevex.podologix.core.sync.SyncConflict $conflict;

    public SyncConflictDescriptionLambda(de.obrevex.podologix.core.sync.SyncConflict syncConflict) {
        this.$conflict = syncConflict;
    }

    @Override // u2.e_2
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer rVar, int i) {
        if ((i & 3) != 2 || !rVar.getSkipping()) {
            // P takes the id, an argument array and the Composer, in that order. The entity type
            // is the only format argument, so a conflict with entity type "patient" formats the
            // resource with that one value.
            Gb.b(androidx.work.impl.x_2.P(app.strings.StringIds.sync_status_conflict_description, new Object[]{this.$conflict.getEntityType()}, rVar), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rVar, 0, 0, 131070);
            return;
        }
        rVar.skipToGroupEnd();
    }
}
