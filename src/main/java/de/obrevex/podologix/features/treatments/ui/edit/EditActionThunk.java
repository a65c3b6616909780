/*
 * Wraps one of three confirm actions as a Function0 and chooses between them by kind on each
 * invoke. Kind 0 calls DeleteEntryDialogContent.confirmDelete, 1 calls
 * ImageDeleteDialogContent.confirmImageDelete, and any other value calls
 * IndexDeleteDialogContent.confirmIndexDelete. Each receives the captured state and view model.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class EditActionThunk implements Function0 {
    // Selects which confirm action runs on invoke.
    public final int kind;
    public final MutableState delegate;
    public final TreatmentEditViewModel entry;

    public EditActionThunk(MutableState delegate, TreatmentEditViewModel entry, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.entry = entry;
    }

    /**
     * Fixes kind at 0, the confirmDelete path; its argument order is the reverse of the main
     * constructor's.
     */
    public EditActionThunk(TreatmentEditViewModel entry, MutableState delegate) {
        this(delegate, entry, 0);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                DeleteEntryDialogContent.confirmDelete(delegate, entry);
                return kotlin.Unit.INSTANCE;
            case 1:
                ImageDeleteDialogContent.confirmImageDelete(delegate, entry);
                return kotlin.Unit.INSTANCE;
            default:
                IndexDeleteDialogContent.confirmIndexDelete(delegate, entry);
                return kotlin.Unit.INSTANCE;
        }
    }
}
