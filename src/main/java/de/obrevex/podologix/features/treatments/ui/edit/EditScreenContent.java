/*
 * Captures every argument of one TreatmentForm call plus its two dirty masks, so the same call can
 * be made again later with a new composer. invoke ignores the incoming changed value and sets the
 * lowest bit of the first mask. It then passes both masks through b_2.A and calls
 * TreatmentEditKt.TreatmentForm with the stored fields in constructor order.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.runtime.r;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import model.TreatmentRecord;

import java.util.List;

// Recomposes TreatmentForm with the captured arguments.
public final class EditScreenContent implements Function2 {
    /**
     * The first mask from the original call; invoke sets its bit 0 before reusing it.
     */
    public final int $$dirty;
    /**
     * The second mask, handed to b_2.A with its bits unmodified.
     */
    public final int $$dirty1;
    public final TreatmentRecord entry;
    public final boolean editable;
    public final List images;
    public final List notes;
    public final Function1 onDelete;
    public final Function1 onDiagnoseSelect;
    public final Function1 onDismiss;
    public final Function1 onEntryChange;
    public final Function0 onFinish;
    public final Function0 onFinishCallback;
    public final Function1 onImageDelete;
    public final Function1 onImageSelect;
    public final Function1 onNoteChange;
    public final Function1 onSave;
    public final Function1 onTagChange;
    public final Function1 onUpdate;
    public final List tags;

    /**
     * Parameters follow the order that invoke passes to TreatmentForm. Many share a type (onFinish
     * and onFinishCallback are both Function0, and most callbacks are Function1), so swapping two
     * of them would still compile.
     */
    public EditScreenContent(TreatmentRecord entry, List images, List notes, List tags, boolean editable, Function1 onDismiss, Function1 onSave, Function1 onUpdate, Function1 onDelete, Function1 onImageSelect, Function1 onImageDelete, Function1 onDiagnoseSelect, Function0 onFinish, Function0 onFinishCallback, Function1 onNoteChange, Function1 onTagChange, Function1 onEntryChange, int dirty, int dirty1) {
        this.entry = entry;
        this.images = images;
        this.notes = notes;
        this.tags = tags;
        this.editable = editable;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onUpdate = onUpdate;
        this.onDelete = onDelete;
        this.onImageSelect = onImageSelect;
        this.onImageDelete = onImageDelete;
        this.onDiagnoseSelect = onDiagnoseSelect;
        this.onFinish = onFinish;
        this.onFinishCallback = onFinishCallback;
        this.onNoteChange = onNoteChange;
        this.onTagChange = onTagChange;
        this.onEntryChange = onEntryChange;
        this.$$dirty = dirty;
        this.$$dirty1 = dirty1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer must be an r and changed must be an Integer, or the casts throw
        // ClassCastException. The changed value itself is discarded.
        r currentComposer = (r) composer;
        ((Integer) changed).intValue();
        // OR with 1 sets only the lowest bit: a mask of 0b0110 becomes 0b0111, and a mask that
        // already has bit 0 set is left as it is.
        int dirty = androidx.compose.runtime.b_2.A(this.$$dirty | 1);
        int dirty1 = androidx.compose.runtime.b_2.A(this.$$dirty1);
        TreatmentEditKt.TreatmentForm(this.entry, this.images, this.notes, this.tags, this.editable, this.onDismiss, this.onSave, this.onUpdate, this.onDelete, this.onImageSelect, this.onImageDelete, this.onDiagnoseSelect, this.onFinish, this.onFinishCallback, this.onNoteChange, this.onTagChange, this.onEntryChange, currentComposer, dirty, dirty1);
        return Unit.INSTANCE;
    }
}
