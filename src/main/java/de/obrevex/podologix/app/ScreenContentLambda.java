/*
 * One class serves ten composable lambdas: the variant field picks which of ten composable
 * functions invoke(...) calls, and four untyped slots hold that call's arguments. The typed
 * constructors fix variants 9, 5, 4 and 3, while the two general constructors take the variant
 * from the caller. invoke casts composerArg, derives flags from changed, casts each slot to the
 * type its branch needs and returns Unit.INSTANCE.
 */
package de.obrevex.podologix.app;

import java.util.Map;

import app.model.Appointment;
import dates.CalendarDate;
import de.obrevex.podologix.features.appointments.ui.calendar.CalendarViewModel;
import de.obrevex.podologix.features.auth.viewmodel.TwoFactorSetupViewModel;
import de.obrevex.podologix.features.customers.ui.list.CustomerListViewModel;
import de.obrevex.podologix.features.dokumente.ui.DokumentViewModel;
import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditKt;
import functions.Action0;
import functions.Action7;
import functions.ValueCallback;
import lang.FunctionType;
import lang.Unit;

public final class ScreenContentLambda implements Action7 {
    /**
     * Selects the branch in invoke: 0 to 8 go to their own cases, and 9 or any other value falls
     * through to the default ActionRow branch.
     */
    public final int variant;
    /**
     * The slots have no fixed type and their meaning depends on variant; a slot filled with the
     * wrong type for its variant throws ClassCastException only when invoke runs.
     */
    public final Object subject;
    public final Object extra;
    public final Object argument;
    public final FunctionType function;
    /**
     * Change bits captured at construction; invoke always ORs in 1 before passing them on, so 4
     * becomes 5 and 5 stays 5.
     */
    public final int changed;

    /**
     * Variant 9 layout: subject and extra become ActionRow's first two arguments, argument the
     * third and function the fourth.
     */
    public ScreenContentLambda(androidx.compose.runtime.internal.g_2 subject, String extra, Action0 argument,
            Action0 function, int changed) {
        this.variant = 9;
        this.subject = subject;
        this.extra = extra;
        this.argument = argument;
        this.function = function;
        this.changed = changed;
    }

    /**
     * General constructor for variants whose function slot holds any FunctionType; the caller must
     * choose a variant whose branch casts each slot to the type actually stored in it.
     */
    public ScreenContentLambda(Object subject, Object argument, FunctionType function, Object extra, int changed,
            int variant) {
        this.variant = variant;
        this.subject = subject;
        this.argument = argument;
        this.function = function;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Same as the previous general constructor but with a ValueCallback in the function slot,
     * which branches 1, 2 and 7 require.
     */
    public ScreenContentLambda(Object subject, ValueCallback function, Action0 argument, Object extra, int changed,
            int variant) {
        this.variant = variant;
        this.subject = subject;
        this.function = function;
        this.argument = argument;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Fixes variant 5; invoke passes subject, argument, extra and function to f.u in that order.
     */
    public ScreenContentLambda(Appointment subject, Action0 argument, ValueCallback extra, Action0 function,
            int changed) {
        this.variant = 5;
        this.subject = subject;
        this.argument = argument;
        this.extra = extra;
        this.function = function;
        this.changed = changed;
    }

    /**
     * Fixes variant 4; branch 4 hands argument, function, the modifier in extra and the view model
     * in subject to i_2.l.
     */
    public ScreenContentLambda(Action0 argument, Action0 function, androidx.compose.ui.u_2 extra,
            TwoFactorSetupViewModel subject, int changed) {
        this.variant = 4;
        this.argument = argument;
        this.function = function;
        this.extra = extra;
        this.subject = subject;
        this.changed = changed;
    }

    /**
     * Fixes variant 3; subject holds the third Action0 and extra the q value, and branch 3 passes
     * them as argument, function, subject, extra.
     */
    public ScreenContentLambda(Action0 argument, Action0 function, Action0 subject,
            de.obrevex.podologix.features.auth.viewmodel.q extra, int changed) {
        this.variant = 3;
        this.argument = argument;
        this.function = function;
        this.subject = subject;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.r composer = (androidx.compose.runtime.r) composerArg;
                ((Integer) changedArg).getClass();
                // Example: changed 0 becomes changed | 1 == 1 before b_2.A is applied, and the
                // result is the last argument of the call below.
                int flags = androidx.compose.runtime.b_2.A(this.changed | 1);
                Action0 action = (Action0) this.function;
                androidx.compose.ui.u_2 modifier = (androidx.compose.ui.u_2) this.extra;
                com.github.skydoves.colorpicker.compose.x_2.p((androidx.navigation.v0_2) this.subject,
                        (Action0) this.argument, action, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.r composer = (androidx.compose.runtime.r) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.b_2.A(this.changed | 1);
                Action0 action = (Action0) this.argument;
                // Branch 1 takes its view model from extra and its Action0 from argument, while
                // subject and function are both ValueCallbacks.
                CalendarViewModel viewModel = (CalendarViewModel) this.extra;
                com.github.skydoves.colorpicker.compose.m_2.n((ValueCallback) this.subject,
                        (ValueCallback) this.function, action, viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.r composer = (androidx.compose.runtime.r) composerArg;
                ((Integer) changedArg).intValue();
                int flags = androidx.compose.runtime.b_2.A(this.changed | 1);
                // Branch 2 reads argument as a Map, so only a general constructor given variant 2
                // can build it.
                com.github.skydoves.colorpicker.compose.m_2.Q((CalendarDate) this.subject, (Map) this.argument,
                        (ValueCallback) this.function, (ValueCallback) this.extra, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.r composer = (androidx.compose.runtime.r) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.b_2.A(this.changed | 1);
                Action0 action = (Action0) this.subject;
                de.obrevex.podologix.features.auth.viewmodel.q viewModel =
                        (de.obrevex.podologix.features.auth.viewmodel.q) this.extra;
                com.github.skydoves.colorpicker.compose.m_2.D((Action0) this.argument, (Action0) this.function,
                        action, viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.r composer = (androidx.compose.runtime.r) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.b_2.A(this.changed | 1);
                androidx.compose.ui.u_2 modifier = (androidx.compose.ui.u_2) this.extra;
                TwoFactorSetupViewModel viewModel = (TwoFactorSetupViewModel) this.subject;
                androidx.work.impl.utils.i_2.l((Action0) this.argument, (Action0) this.function, modifier,
                        viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.r composer = (androidx.compose.runtime.r) composerArg;
                ((Integer) changedArg).intValue();
                int flags = androidx.compose.runtime.b_2.A(this.changed | 1);
                com.github.skydoves.colorpicker.compose.f.u((Appointment) this.subject, (Action0) this.argument,
                        (ValueCallback) this.extra, (Action0) this.function, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.r composer = (androidx.compose.runtime.r) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.b_2.A(this.changed | 1);
                Action0 action = (Action0) this.function;
                // Branch 6 follows the shape of branch 1 with CustomerListViewModel in extra, but
                // only subject is a ValueCallback; argument and function are both Action0.
                CustomerListViewModel viewModel = (CustomerListViewModel) this.extra;
                com.github.skydoves.colorpicker.compose.f.k((ValueCallback) this.subject, (Action0) this.argument,
                        action, viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.r composer = (androidx.compose.runtime.r) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.b_2.A(this.changed | 1);
                Action0 action = (Action0) this.argument;
                androidx.compose.ui.u_2 modifier = (androidx.compose.ui.u_2) this.extra;
                // Branches 7 and 8 both expect a String in subject; 7 takes a ValueCallback from
                // function, 8 an Action0.
                com.github.skydoves.colorpicker.compose.f.z((String) this.subject, (ValueCallback) this.function,
                        action, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.r composer = (androidx.compose.runtime.r) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.b_2.A(this.changed | 1);
                Action0 action = (Action0) this.function;
                DokumentViewModel viewModel = (DokumentViewModel) this.extra;
                com.github.skydoves.colorpicker.compose.x_2.l((String) this.subject, (Action0) this.argument,
                        action, viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.r composer = (androidx.compose.runtime.r) composerArg;
                ((Integer) changedArg).getClass();
                int flags = androidx.compose.runtime.b_2.A(this.changed | 1);
                Action0 action = (Action0) this.function;
                // Reached by variant 9 and by any value outside 0 to 8; subject must be a g_2 and
                // extra a String.
                TreatmentEditKt.ActionRow((androidx.compose.runtime.internal.g_2) this.subject,
                        (String) this.extra, (Action0) this.argument, action, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
