/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * composer. The constructor taking a ReviewState sets class id 0, and invoke then forwards to
 * i_2.e. The constructor taking a CustomerDetailViewModel sets id 1, and invoke then forwards to
 * f.h. Fields are typed broadly, as Object or FunctionType, so both shapes fit, and invoke casts
 * them back to the types the chosen constructor stored.
 */
package de.obrevex.podologix.features.caldav.ui.review;

import androidx.compose.runtime.Composer;
import core.FunctionType;
import kotlin.Unit;
import de.obrevex.podologix.features.customers.ui.detail.CustomerDetailViewModel;
import functions.Action0;
import functions.SuspendAction;
import functions.ValueCallback;

import java.util.List;

public final class ReviewScreenContent implements SuspendAction {
    public final int $r8$classId;
    public final FunctionType onIgnoreActionSelected;
    public final Action0 action12;
    public final Action0 action11;
    /**
     * Holds a ReviewState for id 0 and an Action0 for id 1. Likewise, item holds a List or an
     * Action0, and block2 a SuspendAction or a CustomerDetailViewModel.
     */
    public final Object action1;
    public final ValueCallback block;
    public final Object item;
    public final Object block2;
    public final FunctionType onLinkActionSelected;
    public final FunctionType onAcceptActionSelected;
    public final FunctionType onCreateActionSelected;
    /**
     * Flags of the captured call; invoke sets bit 0 before passing them through b_2.A.
     */
    public final int callerType;

    /**
     * The order here differs from the ReviewState constructor: action11 and action12 come first
     * and are passed first to f.h, while the other constructor takes them last.
     */
    public ReviewScreenContent(Action0 action11, Action0 action12, Action0 action1, Action0 item, Action0 onLinkActionSelected, Action0 onAcceptActionSelected, Action0 onCreateActionSelected, Action0 onIgnoreActionSelected, ValueCallback block, CustomerDetailViewModel block2, int callerType) {
        this.$r8$classId = 1;
        this.action11 = action11;
        this.action12 = action12;
        this.action1 = action1;
        this.item = item;
        this.onLinkActionSelected = onLinkActionSelected;
        this.onAcceptActionSelected = onAcceptActionSelected;
        this.onCreateActionSelected = onCreateActionSelected;
        this.onIgnoreActionSelected = onIgnoreActionSelected;
        this.block = block;
        this.block2 = block2;
        this.callerType = callerType;
    }

    public ReviewScreenContent(ReviewState action1, List item, ValueCallback block, SuspendAction block2, ValueCallback onLinkActionSelected, ValueCallback onAcceptActionSelected, ValueCallback onCreateActionSelected, ValueCallback onIgnoreActionSelected, Action0 action11, Action0 action12, int callerType) {
        this.$r8$classId = 0;
        this.action1 = action1;
        this.item = item;
        this.block = block;
        this.block2 = block2;
        this.onLinkActionSelected = onLinkActionSelected;
        this.onAcceptActionSelected = onAcceptActionSelected;
        this.onCreateActionSelected = onCreateActionSelected;
        this.onIgnoreActionSelected = onIgnoreActionSelected;
        this.action11 = action11;
        this.action12 = action12;
        this.callerType = callerType;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.$r8$classId) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // Setting bit 0 changes the value only when it was clear. For example, callerType
                // 6 becomes 7 and 7 stays 7 before it goes through b_2.A.
                int changedFlags = androidx.compose.runtime.b_2.A(this.callerType | 1);
                androidx.work.impl.utils.i_2.e(((ReviewState)this.action1), ((List)this.item), this.block, ((SuspendAction)this.block2), ((ValueCallback)this.onLinkActionSelected), ((ValueCallback)this.onAcceptActionSelected), ((ValueCallback)this.onCreateActionSelected), ((ValueCallback)this.onIgnoreActionSelected), this.action11, this.action12, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Any id other than 0 lands here; the Action0 constructor is the one that sets 1.
            default: {
                Composer composer = (Composer)composerArg;
                int changedFlags = androidx.compose.runtime.b_2.A(this.callerType | 1);
                com.github.skydoves.colorpicker.compose.f.h(this.action11, this.action12, ((Action0)this.action1), ((Action0)this.item), ((Action0)this.onLinkActionSelected), ((Action0)this.onAcceptActionSelected), ((Action0)this.onCreateActionSelected), ((Action0)this.onIgnoreActionSelected), this.block, ((CustomerDetailViewModel)this.block2), composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
