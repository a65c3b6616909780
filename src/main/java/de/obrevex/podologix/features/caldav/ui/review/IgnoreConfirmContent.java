/*
 * Builds and remembers an EditScreenActionBridge over onIgnore and showIgnoreConfirm, then passes
 * it with lambda_11 of ComposableLambdas to G8.k. The static confirmIgnore offers the step that
 * sets showIgnoreConfirm to false and then calls onIgnore.
 */
package de.obrevex.podologix.features.caldav.ui.review;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import de.obrevex.podologix.features.appointments.ui.edit.EditScreenActionBridge;
import functions.Action0;
import functions.SuspendAction;

public final class IgnoreConfirmContent implements SuspendAction {
    final Action0 onIgnore;
    /**
     * Boolean state that confirmIgnore writes false to.
     */
    final MutableState showIgnoreConfirm;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        if ((($changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        composer.startReplaceGroup(946191987);
        // The cached action is rebuilt only when composer.changed reports a new onIgnore or the
        // slot is still empty; a different showIgnoreConfirm alone keeps the earlier instance.
        boolean invalid$iv = composer.changed(this.onIgnore);
        Object it$iv = this.onIgnore;
        Object state = this.showIgnoreConfirm;
        Object remembered = composer.rememberedValue();
        if(invalid$iv || remembered == Composer.Companion.getEmpty()) {
            remembered = new EditScreenActionBridge(((Action0)it$iv), ((MutableState)state), 3);
            composer.updateRememberedValue(((Action0)remembered));
        }
        composer.endReplaceGroup();
        G8.k(((Action0)remembered), null, false, null, null, null, null, null, null, ComposableLambdas.INSTANCE.getLambda_11$caldav_release(), composer, 0x30000000, 0x1FE);
    }

    public IgnoreConfirmContent(Action0 onIgnore, MutableState showIgnoreConfirm) {
        this.onIgnore = onIgnore;
        this.showIgnoreConfirm = showIgnoreConfirm;
    }

    /**
     * Static entry that lets other code run the hide-then-ignore step without a composer.
     */
    public static Unit confirmIgnore(Action0 onIgnore, MutableState showIgnoreConfirm) {
        return invoke$lambda$1$lambda$0(onIgnore, showIgnoreConfirm);
    }

    /**
     * Hides the dialog first and then calls onIgnore, so the state is already false even if
     * onIgnore throws.
     */
    private static final Unit invoke$lambda$1$lambda$0(Action0 $onIgnore, MutableState $showIgnoreConfirm$delegate) {
        $showIgnoreConfirm$delegate.setValue(Boolean.FALSE);
        $onIgnore.invoke();
        return Unit.INSTANCE;
    }
}
