/*
 * Wraps an optional composable action as a slot: the untyped invoke unboxes its arguments and
 * calls the typed one, which either skips or forwards to the stored action.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class FloatingActionButtonSlot implements functions.SuspendAction {
    final functions.SuspendAction floatingActionButton;

    public FloatingActionButtonSlot(functions.SuspendAction floatingActionButton) {
        this.floatingActionButton = floatingActionButton;
    }

    @Override
    public Object invoke(final Object composer, final Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, final int $changed) {
        // Skips only when the low two bits are binary 10, e.g. $changed 6, and the composer is
        // skipping; 0 or 7 always proceed.
        if (($changed & 0b11) == 0b10) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        functions.SuspendAction fab = this.floatingActionButton;
        // A null action emits nothing; otherwise it receives this composer and changed 0.
        if (fab != null) {
            fab.invoke($composer, 0);
        }
    }
}
