/*
 * Each constructor fixes kind and fills the same four Object slots in a different arrangement, and
 * invoke casts its single argument according to kind. For kind 0 the argument is a LazyListScope
 * passed to CustomerAppointmentsSheet.appointmentListContent; for any other kind it is an Integer,
 * unboxed for PodologixSectionCardContentKt.reminderChanged.
 */
package de.obrevex.podologix.features.customers.ui.detail;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import de.obrevex.podologix.core.common.model.Einstellungen;
import de.obrevex.podologix.features.settings.ui.PodologixSectionCardContentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.activity.result.ActivityResultLauncher;

import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Shared holder for two unrelated callbacks (kind 0: the list of the customer's appointments sheet; kind 1: the
 * settings' reminder lead time); the meaning of the four Object fields depends on kind.
 */
public final class ScheduleListContent implements Function1 {
    public final Object content;

    public final Object context;

    public final boolean enabled;

    public final Object items;

    public final int kind;

    public final Object state;

    /**
     * Kind 0 stores the list in items, the callback in state, the formatter in context and the
     * Function2 in content; the casts in invoke are the reference for which slot holds what.
     */
    public ScheduleListContent(List items, Function1 callback, DateTimeFormatter formatter, Function2 content, boolean enabled) {
        this.kind = 0;
        this.items = items;
        this.state = callback;
        this.context = formatter;
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return CustomerAppointmentsSheet.appointmentListContent((List) this.items, (Function1) this.state, (DateTimeFormatter) this.context, (Function2) this.content, this.enabled, (LazyListScope) argument);
            default:
                // A non-Integer argument here fails with ClassCastException, and a null one with
                // NullPointerException on unboxing.
                return PodologixSectionCardContentKt.reminderChanged((Einstellungen) this.items, this.enabled, (MutableState) this.state, (Context) this.context, (ActivityResultLauncher) this.content, ((Integer) argument).intValue());
        }
    }

    /**
     * Kind 1 stores the settings in items, the launcher in content and the Context in context, the
     * reverse of how their names might suggest.
     */
    public ScheduleListContent(Einstellungen settings, MutableState state, ActivityResultLauncher launcher, Context context, boolean enabled) {
        this.kind = 1;
        this.items = settings;
        this.enabled = enabled;
        this.state = state;
        this.context = context;
        this.content = launcher;
    }
}
