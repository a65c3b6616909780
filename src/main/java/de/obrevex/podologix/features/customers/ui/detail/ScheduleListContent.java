package de.obrevex.podologix.features.customers.ui.detail;

import android.content.Context;

import androidx.compose.foundation.lazy.H_2;
import androidx.compose.runtime.F0_2;

import app.model.Settings2;
import de.obrevex.podologix.features.settings.ui.PodologixSectionCardContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import launcher.SmsPermissionLauncher;

import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Shared holder for two unrelated callbacks; the meaning of the four Object fields depends on
 * kind.
 */
public final class ScheduleListContent implements Function1 {
    public final Object content;

    public final Object context;

    public final boolean enabled;

    public final Object items;

    public final int kind;

    public final Object state;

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
        // Kind 0 expects a lazy-list scope as the argument; kind 1 expects an Integer and fails
        // with a ClassCastException on anything else.
        switch (this.kind) {
            case 0:
                return CustomerAppointmentsSheet.appointmentListContent((List) this.items, (Function1) this.state, (DateTimeFormatter) this.context, (Function2) this.content, this.enabled, (H_2) argument);
            default:
                return PodologixSectionCardContent.reminderChanged((Settings2) this.items, this.enabled, (F0_2) this.state, (Context) this.context, (SmsPermissionLauncher) this.content, ((Integer) argument).intValue());
        }
    }

    /**
     * Kind 1 stores the launcher in content and the context in context, which is the reverse of
     * what those field names suggest.
     */
    public ScheduleListContent(Settings2 settings, F0_2 state, SmsPermissionLauncher launcher, Context context, boolean enabled) {
        this.kind = 1;
        this.items = settings;
        this.enabled = enabled;
        this.state = state;
        this.context = context;
        this.content = launcher;
    }
}
