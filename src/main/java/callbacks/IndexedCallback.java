/*
 * A no-argument callback that saves the treatment entry of the view model it holds, then returns
 * Unit as Function0 callers expect.
 */
package callbacks;

import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditActionsContent;
import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8's shared click callback over a receiver; the kind picks the action. Written for the one kind the tree
 * constructs: 16, the treatment editor's save button (TreatmentEditActionsContent).
 */
public final class IndexedCallback implements Function0 {
    public final Object receiver;
    public final int kind;

    public IndexedCallback(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // receiver must be a TreatmentEditViewModel; anything else throws ClassCastException on
        // the click, not at construction.
        TreatmentEditActionsContent.saveEntry((TreatmentEditViewModel) receiver);
        return Unit.INSTANCE;
    }
}
