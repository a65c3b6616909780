package de.obrevex.podologix.features.treatments.ui.list;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.F5;
import androidx.compose.material3.z5;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The list's new-entry button (TreatmentListUi hands it to the scaffold's floating action button slot): a button
 * with the add icon that starts a new entry.
 */
final class NewEntryAction implements u2.e_2 {
    private final Function0 onNewEntry;

    NewEntryAction(Function0 onNewEntry) {
        this.onNewEntry = onNewEntry;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        z5.b(onNewEntry, null, null, 0L, 0L, null, null, AddIcon.INSTANCE, c, 12582912, 126);
        return Unit.INSTANCE;
    }

    /** The button's content: the add icon, in the button's content colour. */
    static final class AddIcon implements u2.e_2 {
        static final AddIcon INSTANCE = new AddIcon();

        @Override
        public Object invoke(Object composer, Object changed) {
            F5.b(AddKt.getAdd(Icons.Filled.INSTANCE), null, null, 0L, (Composer) composer, 0, 12);
            return Unit.INSTANCE;
        }
    }
}
