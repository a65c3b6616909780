/*
 * Stores the arguments of one call to m_2.x so that call can be repeated: eight callbacks, a
 * HomeViewModel and a flags word. Each invoke forwards them unchanged and in the same order, adds
 * the Composer it is given, and returns Unit.
 */
package de.obrevex.podologix.app;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorPickerActionsComposable implements Function2 {

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function0 thirdAction;

    public final Function0 fourthAction;

    public final Function0 fifthAction;

    public final Function0 sixthAction;

    public final Function0 seventhAction;

    public final Function0 eighthAction;

    public final HomeViewModel viewModel;

    /**
     * These are the flags from the first call; invoke never reads its own second argument and
     * always derives the flags from this field.
     */
    public final int changedFlags;

    public ColorPickerActionsComposable(Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, HomeViewModel viewModel, int changedFlags) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changedFlags | 1 sets bit 0 before updateChangedFlags adjusts the word, so 4 becomes 5
        // while 5 stays 5.
        com.github.skydoves.colorpicker.compose.m_2.x(firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
