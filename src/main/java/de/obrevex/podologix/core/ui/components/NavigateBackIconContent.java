/*
 * Shows a navigation control only when a back action was supplied, passing that action and a
 * shared lambda from PreviewLambdaHolder to G8.g.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class NavigateBackIconContent implements functions.SuspendAction {
    final functions.Action0 onNavigateBack;

    public NavigateBackIconContent(functions.Action0 onNavigateBack) {
        this.onNavigateBack = onNavigateBack;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, final int $changed) {
        if (($changed & 0b11) == 0b10) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        // The field is read into a local once, so the null check and the call use the same
        // reference.
        functions.Action0 navigateBack = this.onNavigateBack;
        // With onNavigateBack null the slot composes nothing, leaving no navigation control.
        if (navigateBack != null) {
            // The icon content comes from the shared PreviewLambdaHolder.
            androidx.compose.material3.G8.g(navigateBack, null, false, null, null, PreviewLambdaHolder.INSTANCE.getLambda_2$ui_release(), $composer, 0b110000000000000000, 0b11110);
        }
    }
}
