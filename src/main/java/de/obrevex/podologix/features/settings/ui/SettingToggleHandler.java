/*
 * Callback for a settings toggle: it unboxes the new Boolean and forwards it, with the edited
 * Einstellungen, the enabled MutableState, the launcher and the Context, to one of two handlers
 * chosen by $kind. Kind 0 goes to PodologixSectionCardContentKt.enabledChanged and kind 1 to
 * ReminderSettingsCardContentKt.setSmsReminderEnabled, each with its own argument order.
 */
package de.obrevex.podologix.features.settings.ui;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import de.obrevex.podologix.core.common.model.Einstellungen;

public final class SettingToggleHandler implements u2.c_2 {
    public final int $kind;
    public final MutableState $enabledState;
    public final androidx.activity.result.ActivityResultLauncher $repository;
    public final Einstellungen $this_ReminderSettingToggleCard;
    public final Context $context;

    @Override
    public final Object invoke(Object obj) {
        // obj must be a non-null Boolean; unboxing null throws NullPointerException.
        boolean enabled = (Boolean) obj;
        switch (this.$kind) {
            case 0:
                PodologixSectionCardContentKt.enabledChanged(this.$this_ReminderSettingToggleCard, this.$enabledState, this.$repository, this.$context, enabled);
                return kotlin.Unit.INSTANCE;
            default:
                // Here the MutableState goes last, after the toggle value, unlike in the kind 0
                // call.
                ReminderSettingsCardContentKt.setSmsReminderEnabled(this.$this_ReminderSettingToggleCard, this.$repository, this.$context, enabled, this.$enabledState);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Context before launcher selects kind 0; the overload below, with the launcher before the
     * Context, selects kind 1.
     */
    public SettingToggleHandler(Einstellungen editableReminder, MutableState enabledState, Context context, androidx.activity.result.ActivityResultLauncher repository) {
        this.$kind = 0;
        this.$this_ReminderSettingToggleCard = editableReminder;
        this.$enabledState = enabledState;
        this.$context = context;
        this.$repository = repository;
    }

    public SettingToggleHandler(Einstellungen editableReminder, MutableState enabledState, androidx.activity.result.ActivityResultLauncher repository, Context context) {
        this.$kind = 1;
        this.$this_ReminderSettingToggleCard = editableReminder;
        this.$enabledState = enabledState;
        this.$repository = repository;
        this.$context = context;
    }
}
