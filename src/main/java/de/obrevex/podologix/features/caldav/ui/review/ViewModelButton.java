/*
 * Remembers a ViewModelAction with id 0 for the view model and passes it to G8.g with lambda_1,
 * which wraps ReloadButton. Invoking that action runs reloadOnClick, which calls
 * viewModel.reload().
 */
package de.obrevex.podologix.features.caldav.ui.review;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import functions.Action0;
import functions.SuspendAction;

public final class ViewModelButton implements SuspendAction {
    final CalDavReviewViewModel viewModel;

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

        composer.startReplaceGroup(507929087);
        // changedInstance compares the view model by identity, so a new CalDavReviewViewModel
        // instance rebuilds the action, while the same one reuses it.
        boolean invalid$iv = composer.changedInstance(this.viewModel);
        CalDavReviewViewModel it$iv = this.viewModel;
        Object remembered = composer.rememberedValue();
        if(invalid$iv || remembered == Composer.Companion.getEmpty()) {
            remembered = new ViewModelAction(it$iv, 0);
            composer.updateRememberedValue(((Action0)remembered));
        }
        composer.endReplaceGroup();
        G8.g(((Action0)remembered), null, false, null, null, ComposableLambdas.INSTANCE.getLambda_1$caldav_release(), composer, 0x30000, 30);
    }

    public ViewModelButton(CalDavReviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Static entry that ViewModelAction id 0 calls.
     */
    public static Unit reloadOnClick(CalDavReviewViewModel viewModel) {
        return invoke$lambda$1$lambda$0(viewModel);
    }

    /**
     * Returns Unit after reload so the step fits the result of Action0.
     */
    private static final Unit invoke$lambda$1$lambda$0(CalDavReviewViewModel $viewModel) {
        $viewModel.reload();
        return Unit.INSTANCE;
    }
}
