/*
 * Declares the application-level component: abstract accessors for the service and retained
 * component builders, an external activity tracker and the fragment context setting set, plus
 * inject methods for the application class and three reminder receivers. It also takes on the
 * alarm and SMS receiver component contracts and the reminder callbacks, so one implementation
 * serves all of them.
 */
package de.obrevex.podologix.app;

import de.obrevex.podologix.features.appointments.reminder.AlarmReceiverComponent;
import de.obrevex.podologix.features.appointments.reminder.AppointmentAlarmReceiver;
import de.obrevex.podologix.features.appointments.reminder.AppointmentSmsReminderReceiver;
import de.obrevex.podologix.features.appointments.reminder.BootCompletedReceiver;
import de.obrevex.podologix.features.appointments.reminder.ReminderCallbacks;
import de.obrevex.podologix.features.appointments.reminder.SmsReminderReceiverComponent;

import entrypoints.AppEntryPoint;
import app.fragment.FragmentContextSettings;
import tracking.ExternalActivityTracker;

import java.util.Set;

public abstract class ApplicationComponent implements FragmentContextSettings,
        dagger.hilt.android.internal.managers.d_2,
        dagger.hilt.android.internal.managers.l_2, generated.GeneratedMarker, ComponentMarker, AppEntryPoint,
        AlarmReceiverComponent, SmsReminderReceiverComponent,
        ReminderCallbacks {
    @Override()
    public abstract builders.ServiceBuilder serviceComponentBuilder();

    /**
     * Unlike the builder accessors, this accessor overrides nothing and is declared by this class
     * itself.
     */
    public abstract ExternalActivityTracker externalActivityTracker();

    @Override()
    public abstract builders.RetainedBuilder retainedComponentBuilder();

    /**
     * Returns a raw Set, so callers get no element type and must cast elements themselves.
     */
    @Override()
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Each inject method takes an object that already exists and is to be injected, here the
     * running application instance.
     */
    public abstract void injectPodologixApplication(final PodologixApplication podologixApplication);

    /**
     * The three receiver inject methods follow the same pattern, one per receiver type.
     */
    public abstract void injectAppointmentAlarmReceiver(
            final AppointmentAlarmReceiver appointmentAlarmReceiver);

    public abstract void injectAppointmentSmsReminderReceiver(
            final AppointmentSmsReminderReceiver appointmentSmsReminderReceiver);

    public abstract void injectBootCompletedReceiver(final BootCompletedReceiver bootCompletedReceiver);
}
