package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.G8;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.time.format.DateTimeFormatter;

/**
 * Confirm-dialog content for deleting an image; its remembered action resets the selected image to
 * null.
 */
public final class ImageDeleteDialog implements Function2 {
    final F0_2 imageToDelete;

    public ImageDeleteDialog(F0_2 imageToDelete) {
        this.imageToDelete = imageToDelete;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((r) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(r composer, int i) {
        if ((i & 3) == 2) {
            y_2 composerImpl = (y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        y_2 composerImpl = (y_2) composer;
        // Group key for this remember slot; changing it discards the remembered action on the next
        // composition.
        composerImpl.T(-1427352852);
        F0_2 state = this.imageToDelete;
        Object remembered = composerImpl.H();
        // Created once per slot, so a later state object passed in is ignored while the slot
        // lives.
        if (remembered == r.a.getEmpty()) {
            remembered = new TreatmentStateAction(state, 4);
            composerImpl.e0(remembered);
        }
        Function0 action = (Function0) remembered;
        composerImpl.p(false);
        G8.k(action, null, false, null, null, null, null, null, null, EditComposables.INSTANCE.getLambda_5$treatments_release(), composer, 805306374, 510);
    }

    /**
     * Closing means clearing the pending image; null signals that no image is awaiting deletion.
     */
    public static Unit dismiss(F0_2 state) {
        return invoke$lambda$0(state);
    }

    private static final Unit invoke$lambda$0(F0_2 state) {
        DateTimeFormatter dateFormatter = TreatmentEditKt.dateFormatter;
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
