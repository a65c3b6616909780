package de.obrevex.podologix.features.settings.ui;

import android.content.Context;
import androidx.compose.runtime.F0_2;
import model.EditableReminder;

/**
 * Toggle callback shared by two reminder cards; kind decides which card's enabledChanged gets the
 * new value.
 */
public final class SettingToggleHandler implements u2.c_2 {
    public final int $kind;
    public final F0_2 $enabledState;
    public final E1.b_2 $repository;
    public final EditableReminder $this_ReminderSettingToggleCard;
    public final Context $context;

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws if a null arrives, so callers must always pass a Boolean.
        boolean enabled = (Boolean) obj;
        switch (this.$kind) {
            case 0:
                return PodologixSectionCardContent.enabledChanged(this.$this_ReminderSettingToggleCard, this.$enabledState, this.$repository, this.$context, enabled);
            default:
                return ReminderSettingsCardContent.enabledChanged(this.$this_ReminderSettingToggleCard, this.$enabledState, this.$repository, this.$context, enabled);
        }
    }

    /**
     * Kind 0 is chosen by this parameter order, Context before repository, so swapping the
     * arguments selects the other card.
     */
    public SettingToggleHandler(EditableReminder editableReminder, F0_2 enabledState, Context context, E1.b_2 repository) {
        this.$kind = 0;
        this.$this_ReminderSettingToggleCard = editableReminder;
        this.$enabledState = enabledState;
        this.$context = context;
        this.$repository = repository;
    }

    /**
     * Kind 1 puts the repository before Context and sends changes to the reminder-settings card.
     */
    public SettingToggleHandler(EditableReminder editableReminder, F0_2 enabledState, E1.b_2 repository, Context context) {
        this.$kind = 1;
        this.$this_ReminderSettingToggleCard = editableReminder;
        this.$enabledState = enabledState;
        this.$repository = repository;
        this.$context = context;
    }
}
