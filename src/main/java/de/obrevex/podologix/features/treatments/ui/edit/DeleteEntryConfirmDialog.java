/*
 * Remembers one TreatmentStateAction of kind 1, built over the showDeleteEntryConfirm state, and
 * passes it as the first argument of G8.k along with EditComposables' lambda_13. The static
 * dismiss writes Boolean.FALSE into a given state. So the remembered action and any dismiss caller
 * can both change the same MutableState.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.time.format.DateTimeFormatter;

public final class DeleteEntryConfirmDialog implements Function2 {
    /**
     * Shared MutableState that this body only hands on to the remembered action; dismiss stores a
     * Boolean in states of this kind.
     */
    final MutableState showDeleteEntryConfirm;

    public DeleteEntryConfirmDialog(MutableState showDeleteEntryConfirm) {
        this.showDeleteEntryConfirm = showDeleteEntryConfirm;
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
        // The replace group keeps the remember slot at a fixed position, so the lookup below finds
        // the same cached action on each recomposition.
        composerImpl.startReplaceGroup(-1427293130);
        MutableState state = this.showDeleteEntryConfirm;
        Object remembered = composerImpl.rememberedValue();
        // The slot is empty only on the first run, so the action is built once and G8.k receives
        // that same instance afterwards.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new TreatmentStateAction(state, 1);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 action = (Function0) remembered;
        composerImpl.endReplaceGroup();
        G8.k(action, null, false, null, null, null, null, null, null, EditComposables.INSTANCE.getLambda_13$treatments_release(), composer, 805306374, 510);
    }

    /**
     * Public route to the private lambda body: it sets the state to false and returns
     * Unit.INSTANCE.
     */
    public static Unit dismiss(MutableState state) {
        return invoke$lambda$0(state);
    }

    private static final Unit invoke$lambda$0(MutableState state) {
        DateTimeFormatter dateFormatter = TreatmentEditKt.dateFormatter;
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
