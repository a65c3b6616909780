/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer. kind 0 calls m_2.m with a CalendarDate, a flag, a list, two Function0 values and a u_2
 * value; kind 1 calls CustomerFormContent for a Customer. Each constructor fixes kind, and the
 * slots primary, secondary and extra change meaning with it.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import java.util.List;

import app.model.Customer;
import dates.CalendarDate;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CalendarWrapperLambda implements Function2 {
    public final int kind;
    public final Object content;
    public final boolean enabled;
    public final List items;
    public final Function primary;
    public final Function secondary;
    public final Object extra;
    public final int changed;

    public CalendarWrapperLambda(CalendarDate date, boolean configured, List hours, Function0 init, Function0 onCancel,
                                 androidx.compose.ui.u_2 render, int changed) {
        kind = 0;
        content = date;
        enabled = configured;
        items = hours;
        primary = init;
        secondary = onCancel;
        extra = render;
        this.changed = changed;
    }

    /**
     * Here primary holds a Function2, and secondary and extra hold the two Function1 callbacks in
     * that order, matching the casts in the default branch.
     */
    public CalendarWrapperLambda(Customer initial, Function2 cardAction, List enabledKeys, Function1 onAction, Function1 onNext, boolean enabled, int changed) {
        kind = 1;
        content = initial;
        primary = cardAction;
        items = enabledKeys;
        secondary = onAction;
        extra = onNext;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (kind) {
            case 0 -> {
                // The incoming $changed is ignored; the stored changed value has its lowest bit
                // set before it is passed on.
                com.github.skydoves.colorpicker.compose.m_2.m((CalendarDate) content, enabled, items, (Function0) primary,
                        (Function0) secondary, (androidx.compose.ui.u_2) extra, (androidx.compose.runtime.r) $composer,
                        androidx.compose.runtime.b_2.A(changed | 1)
                );
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, but only the Customer constructor sets one, namely
            // 1.
            default -> {
                de.obrevex.podologix.features.customers.ui.edit.CustomerEditContentKt.CustomerFormContent((Customer) content, (Function2) primary, items, (Function1) secondary, (Function1) extra, enabled, (androidx.compose.runtime.r) $composer, androidx.compose.runtime.b_2.A(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
