/*
 * Composable lambda that passes a click action and CancelButtonKt.getCancelButton() as a slot to
 * G8.k. The action is a ReviewActionLambda of kind 6 over the shared showDeleteDialog state,
 * created once and cached in the composer's remembered slot so recompositions reuse the same
 * instance. closeDeleteDialog sets that state to false.
 */
package de.obrevex.podologix.features.customers.ui.detail;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import de.obrevex.podologix.features.caldav.ui.review.ReviewActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteDialogContent2 implements Function2 {
    final MutableState showDeleteDialog;

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        invoke((Composer) composerObject, ((Number) changedObject).intValue());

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

        // The replace group with this fixed key brackets the remember lookup so its slot position
        // stays stable across recompositions.
        composerImpl.startReplaceGroup(1117798165);

        MutableState showDeleteDialogState = this.showDeleteDialog;

        Object remembered = composerImpl.rememberedValue();

        // Composer.Companion.getEmpty() marks a slot never written, so the lambda is built only on
        // the first composition; later passes reuse that instance and the state it captured then.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ReviewActionLambda(showDeleteDialogState, 6);

            composerImpl.updateRememberedValue(remembered);
        }

        composerImpl.endReplaceGroup();

        G8.k((Function0) remembered, null, false, null, null, null, null, null, null, CancelButtonKt.getCancelButton(), composer, 805306374, 510);

        return;
    }

    public DeleteDialogContent2(MutableState showDeleteDialog) {
        this.showDeleteDialog = showDeleteDialog;
    }

    public static Unit closeDeleteDialog(MutableState showDeleteDialog) {
        return hideDeleteDialog(showDeleteDialog);
    }

    /**
     * Writing false through the MutableState lets its readers recompose; returning Unit lets the
     * method serve as a lambda body.
     */
    private static final Unit hideDeleteDialog(MutableState state) {
        state.setValue(Boolean.FALSE);

        return Unit.INSTANCE;
    }
}
