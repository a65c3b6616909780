/*
 * Backs many UI callbacks with one class: each instance pairs a MutableState with an index, and
 * every invoke runs the branch for that index. Three indices (0, 11 and 13) hand the state to a
 * dismiss helper and return what that helper returns. All others write TRUE, FALSE or null into
 * the state and return Unit, so two instances with the same state and index behave alike.
 */
package de.obrevex.podologix.features.caldav.ui.review;

import androidx.compose.runtime.MutableState;

import de.obrevex.podologix.features.dokumente.ui.DeleteAllDialogContent;
import de.obrevex.podologix.features.dokumente.ui.RemoveAllDialogContent;

import kotlin.Unit;

// Shared callback over a MutableState; index selects which action runs. The cases whose lambda
// bodies stand in files left out of the build (second copies, other areas) or in no file write
// the value those bodies write (or, where no file shows the body, the value the name says).
public final class ReviewActionLambda implements functions.Action0, u2.a_2 {
    /**
     * Fixed for the life of the instance; any value not matched by a case, including negatives and
     * numbers above 28, takes the default branch and writes FALSE.
     */
    public final int index;
    /**
     * Raw type, so any value can be written; whatever an index writes has to match what the
     * state's readers expect, since nothing here checks it.
     */
    public final MutableState state;

    /**
     * The state comes first and the index second, the reverse of the field order.
     */
    public ReviewActionLambda(MutableState mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                // Returns the helper's own result instead of Unit, so the value seen by the caller
                // depends on IgnoreConfirmDialog.dismiss.
                return IgnoreConfirmDialog.dismiss(this.state);
            case 1:
                // Indices 1, 2, 4, 8, 17, 19, 21 and 28 all write TRUE; for example index 19 turns
                // a false state true.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                Boolean result1 = Boolean.TRUE;
                this.state.setValue(result1);
                return Unit.INSTANCE;
            case 3:
                // Indices 3, 5 to 7, 9, 14 to 16, 18, 20, 22, 23 and the default all write FALSE.
                Boolean result2 = Boolean.FALSE;
                this.state.setValue(result2);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                Boolean result3 = Boolean.FALSE;
                this.state.setValue(result3);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                // Indices 10, 12 and 24 to 27 write null, so the state held here must accept a
                // null value.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 11:
                return DeleteAllDialogContent.dismiss(this.state);
            case 12:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 13:
                return RemoveAllDialogContent.dismiss(this.state);
            case 14:
                Boolean result4 = Boolean.FALSE;
                this.state.setValue(result4);
                return Unit.INSTANCE;
            case 15:
                Boolean result5 = Boolean.FALSE;
                this.state.setValue(result5);
                return Unit.INSTANCE;
            case 16:
                Boolean result6 = Boolean.FALSE;
                this.state.setValue(result6);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
