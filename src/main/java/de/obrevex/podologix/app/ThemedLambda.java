/*
 * Restarts either a numbered composable (variants 0 and 1, which behave the same) or the customer
 * edit screen (any other variant) from stored fields. The first constructor takes any variant, and
 * the second always sets 2. The meaning of number and flags swaps between these two uses, and
 * invoke always returns Unit.INSTANCE.
 */
package de.obrevex.podologix.app;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import de.obrevex.podologix.features.customers.ui.edit.CustomerEditContentKt;
import de.obrevex.podologix.features.customers.ui.edit.CustomerEditViewModel;

import functions.Action0;
import functions.Two_Params;
import functions.ValueCallback;

import stdlib.Function;
import stdlib.Unit;

/**
 * Restart lambdas for a themed composable and the customer edit screen.
 */
public final class ThemedLambda implements Two_Params {
    public final int variant;
    /**
     * In variants 0 and 1 this is the first call argument; in variant 2 it holds the changed flags
     * for the edit screen.
     */
    public final int number;
    public final Action0 callback;
    /**
     * Holds an Action0 in variants 0 and 1 and a ValueCallback in variant 2, both assignable to
     * Function; invoke casts it back according to the variant.
     */
    public final Function function;
    /**
     * Holds a Modifier in variants 0 and 1 and the customer edit view model in variant 2.
     */
    public final Object target;
    /**
     * In variants 0 and 1 these are the changed flags; in variant 2 they are passed unchanged as
     * the last argument.
     */
    public final int flags;

    public ThemedLambda(int number, Action0 callback,
                        Action0 provider, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.number = number;
        this.callback = callback;
        this.function = provider;
        this.target = modifier;
        this.flags = flags;
    }

    /**
     * The number parameter becomes the edit screen's changed flags, and flags becomes its trailing
     * argument.
     */
    public ThemedLambda(Action0 onPickColor,
                        ValueCallback onSave,
                        CustomerEditViewModel viewModel, int number, int flags) {
        this.variant = 2;
        this.callback = onPickColor;
        this.function = onSave;
        this.target = viewModel;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        final Composer composer = (Composer) composerArg;
        // The Integer from the runtime is only checked for null and then ignored.
        final Integer changedValue = (Integer) changedArg;
        switch (variant) {
            case 0: {
                changedValue.getClass();
                // Sets bit 0 on the stored flags, so 4 becomes 5.
                final int changedFlags = androidx.compose.runtime.b_2.A(flags | 1);
                final Action0 action = (Action0) this.function;
                final Modifier modifier = (Modifier) target;
                com.github.skydoves.colorpicker.compose.m_2.O(this.number, callback, action, modifier, composer,
                        changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changedValue.getClass();
                final int changedFlags = androidx.compose.runtime.b_2.A(flags | 1);
                final Action0 action = (Action0) this.function;
                final Modifier modifier = (Modifier) target;
                com.github.skydoves.colorpicker.compose.m_2.O(this.number, callback, action, modifier, composer,
                        changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                changedValue.intValue();
                // Bit 0 is set on number, not on flags, so number 8 gives 9, while flags goes
                // through unchanged.
                final int changedFlags = androidx.compose.runtime.b_2.A(this.number | 1);
                CustomerEditContentKt.CustomerEditScreen(callback, (ValueCallback) this.function,
                        (CustomerEditViewModel) target, composer, changedFlags, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
