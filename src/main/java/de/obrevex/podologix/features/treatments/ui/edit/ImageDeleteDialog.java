/*
 * Follows the same steps as DeleteEntryConfirmDialog for images. It remembers a
 * TreatmentStateAction of kind 4 over the imageToDelete state and passes it with EditComposables'
 * lambda_5 to G8.k. Its static dismiss clears a state to null instead of writing false.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.time.format.DateTimeFormatter;

public final class ImageDeleteDialog implements Function2 {
    /**
     * The state passed to the remembered action; a state of this kind is reset to null by dismiss.
     */
    final MutableState imageToDelete;

    public ImageDeleteDialog(MutableState imageToDelete) {
        this.imageToDelete = imageToDelete;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-1427352852);
        MutableState state = this.imageToDelete;
        Object remembered = composerImpl.rememberedValue();
        // The action is created only while the slot is empty, so later recompositions reuse the
        // first instance together with the state it captured then.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new TreatmentStateAction(state, 4);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 action = (Function0) remembered;
        composerImpl.endReplaceGroup();
        G8.k(action, null, false, null, null, null, null, null, null, EditComposables.INSTANCE.getLambda_5$treatments_release(), composer, 805306374, 510);
    }

    /**
     * Public route to the private lambda body: it stores null in the state and returns
     * Unit.INSTANCE.
     */
    public static Unit dismiss(MutableState state) {
        return invoke$lambda$0(state);
    }

    private static final Unit invoke$lambda$0(MutableState state) {
        DateTimeFormatter dateFormatter = TreatmentEditKt.dateFormatter;
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
