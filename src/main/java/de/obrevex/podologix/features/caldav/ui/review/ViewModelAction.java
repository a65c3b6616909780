/*
 * Binds a CalDavReviewViewModel to a no-argument action. ViewModelButton creates it with id 0 and
 * remembers it across recompositions.
 */
package de.obrevex.podologix.features.caldav.ui.review;

import functions.Action0;

/**
 * Id 0 reloads the view model through ViewModelButton.reloadOnClick. Every other id accepts the
 * selected groups.
 */
public final class ViewModelAction implements Action0 {
    public final int $r8$classId;
    public final CalDavReviewViewModel viewModel;

    public ViewModelAction(CalDavReviewViewModel viewModel, int classId) {
        this.$r8$classId = classId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch(this.$r8$classId) {
            case 0: {
                return ViewModelButton.reloadOnClick(this.viewModel);
            }
            // This branch returns Unit.INSTANCE after the call, matching the Unit that
            // reloadOnClick returns for id 0.
            default: {
                ReviewContentLambda.onSelectionSubmit(this.viewModel);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
