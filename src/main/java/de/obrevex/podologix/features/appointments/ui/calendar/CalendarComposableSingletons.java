/*
 * Holds eight composable lambdas that are created once, when the class loads, and hands them out
 * through getters on the shared INSTANCE, so every caller gets the same object instead of a new
 * one. Each is wrapped in g_2 with a fixed integer and false. Five take (Composer, changed) and
 * are backed by singleton bodies; three take (RowScope, Composer, changed) and forward to
 * top-level functions.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CalendarComposableSingletons {
    public static final CalendarComposableSingletons INSTANCE = new CalendarComposableSingletons();

    private static Function2 lambda1 = new androidx.compose.runtime.internal.g_2(-233685286, NewAppointmentButtonContent.INSTANCE, false);
    private static Function2 lambda2 = new androidx.compose.runtime.internal.g_2(707898866, ButtonIconComposable.INSTANCE, false);
    private static Function2 lambda3 = new androidx.compose.runtime.internal.g_2(455872411, SecondaryIconComposable.INSTANCE, false);
    /**
     * Adapts the three-argument form to CalendarTodayButtonKt.CalendarTodayButton and returns
     * Unit; lambdas 6 and 7 use the same pattern for DeleteConfirmText and CancelActionText.
     */
    private static Function3 lambda4 = new androidx.compose.runtime.internal.g_2(948479739, (Function3<RowScope, Composer, Integer, Unit>) (scope, c, changed) -> { CalendarTodayButtonKt.CalendarTodayButton(scope, c, changed); return Unit.INSTANCE; }, false);
    private static Function2 lambda5 = new androidx.compose.runtime.internal.g_2(238162708, DeleteButtonComposable.INSTANCE, false);
    private static Function3 lambda6 = new androidx.compose.runtime.internal.g_2(128569716, (Function3<RowScope, Composer, Integer, Unit>) (scope, c, changed) -> { DeleteConfirmTextKt.DeleteConfirmText(scope, c, changed); return Unit.INSTANCE; }, false);
    private static Function3 lambda7 = new androidx.compose.runtime.internal.g_2(473397878, (Function3<RowScope, Composer, Integer, Unit>) (scope, c, changed) -> { CancelActionTextKt.CancelActionText(scope, c, changed); return Unit.INSTANCE; }, false);
    private static Function2 lambda8 = new androidx.compose.runtime.internal.g_2(-1182708357, DeleteTitleComposable.INSTANCE, false);

    /**
     * The getters are instance methods but read static fields, so the result is the same whichever
     * instance is used.
     */
    public final Function2 getLambda_1$appointments_release() {
        return lambda1;
    }

    public final Function2 getLambda_2$appointments_release() {
        return lambda2;
    }

    public final Function2 getLambda_3$appointments_release() {
        return lambda3;
    }

    public final Function3 getLambda_4$appointments_release() {
        return lambda4;
    }

    public final Function2 getLambda_5$appointments_release() {
        return lambda5;
    }

    public final Function3 getLambda_6$appointments_release() {
        return lambda6;
    }

    public final Function3 getLambda_7$appointments_release() {
        return lambda7;
    }

    public final Function2 getLambda_8$appointments_release() {
        return lambda8;
    }
}
