/*
 * A no-argument action that sends $entry.a.a of the captured B_2 to the onEditEntry callback each
 * time it is invoked, returning L_2.a.
 */
package de.obrevex.podologix.features.prescriptions.ui.list;

import j2.L_2;

import app.model.B_2;

public final class EditEntryAction implements u2.a_2 {
    final B_2 $entry;
    final u2.c_2 $onEditEntry;

    public EditEntryAction(u2.c_2 valueCallback, B_2 entry) {
        this.$onEditEntry = valueCallback;
        this.$entry = entry;
    }

    @Override
    public Object invoke() {
        editEntry();
        return L_2.a;
    }

    public final void editEntry() {
        // $entry.a.a is read at call time, not at construction, so it reflects whatever that field
        // holds when the action runs.
        this.$onEditEntry.invoke(this.$entry.a.a);
    }
}
