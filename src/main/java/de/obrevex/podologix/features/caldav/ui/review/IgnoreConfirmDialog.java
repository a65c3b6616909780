/*
 * Remembers a single ReviewActionLambda over showIgnoreConfirm and passes it with lambda_12 of
 * ComposableLambdas to G8.k. The static dismiss offers the step that only sets that state to
 * false.
 */
package de.obrevex.podologix.features.caldav.ui.review;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import functions.Action0;
import functions.SuspendAction;

public final class IgnoreConfirmDialog implements SuspendAction {
    final MutableState showIgnoreConfirm;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skipping needs both the low flag bits equal to 2 and a skipping composer; if either is
        // missing, the body runs.
        if ((changed & 3) == 2) {
            Composer impl0 = composer;
            if(impl0.getSkipping()) {
                impl0.skipToGroupEnd();
                return;
            }
        }
        Composer impl0 = composer;
        impl0.startReplaceGroup(946200624);
        MutableState value1 = this.showIgnoreConfirm;
        Object value2 = impl0.rememberedValue();
        // Only an empty slot creates the action, and no key is checked, so a later
        // showIgnoreConfirm instance keeps the action built with the first one.
        if(value2 == Composer.Companion.getEmpty()) {
            value2 = new ReviewActionLambda(value1, 0);
            impl0.updateRememberedValue(((Action0)value2));
        }

        Action0 $this$changed$iv = (Action0)value2;
        impl0.endReplaceGroup();
        G8.k($this$changed$iv, null, false, null, null, null, null, null, null, ComposableLambdas.INSTANCE.getLambda_12$caldav_release(), impl0, 0x30000006, 0x1FE);
    }

    public IgnoreConfirmDialog(MutableState showIgnoreConfirm) {
        this.showIgnoreConfirm = showIgnoreConfirm;
    }

    /**
     * Static entry to the dismiss step; the caller supplies the state it should clear.
     */
    public static Unit dismiss(MutableState showIgnoreConfirm) {
        return invoke$lambda$1$lambda$0(showIgnoreConfirm);
    }

    /**
     * Writes Boolean.FALSE and nothing else; unlike the step in IgnoreConfirmContent, it calls no
     * callback.
     */
    private static final Unit invoke$lambda$1$lambda$0(MutableState $showIgnoreConfirm$delegate) {
        $showIgnoreConfirm$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
