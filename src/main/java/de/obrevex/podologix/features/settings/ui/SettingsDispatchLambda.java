package de.obrevex.podologix.features.settings.ui;

/**
 * One callback class serving several settings fields; kind picks the field, so the number passed
 * at construction must match the expected argument type.
 */
public final class SettingsDispatchLambda implements u2.c_2 {
    public final int kind;
    public final l1.j_2 settings;
    public final androidx.compose.runtime.F0_2 editedState;

    public SettingsDispatchLambda(
            l1.j_2 settings,
            androidx.compose.runtime.F0_2 editedState,
            int kind) {
        this.kind = kind;
        this.settings = settings;
        this.editedState = editedState;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kind 0 expects an Integer and all others a String; a mismatched argument throws
        // ClassCastException. Any kind above 5 falls through to the feedback text.
        switch (kind) {
            case 0: {
                int offset = (Integer) arg0;
                return ReminderSettingsCardContent.setReminderOffset(settings, editedState, offset);
            }
            case 1: {
                String text = (String) arg0;
                return ReminderSettingsCardContent.setReminderText(settings, editedState, text);
            }
            case 2: {
                String newName = (String) arg0;
                return PraxisFieldsSectionContent.updatePraxisName(settings, editedState, newName);
            }
            case 3: {
                String newMail = (String) arg0;
                return PraxisFieldsSectionContent.updatePraxisEmail(settings, editedState, newMail);
            }
            case 4: {
                String newAddress = (String) arg0;
                return PraxisFieldsSectionContent.updatePraxisAddress(settings, editedState, newAddress);
            }
            case 5: {
                String newPhone = (String) arg0;
                return PraxisFieldsSectionContent.updatePraxisPhone(settings, editedState, newPhone);
            }
            default: {
                String newText = (String) arg0;
                return FeedbackTextFieldContent.updateFeedbackText(settings, editedState, newText);
            }
        }
    }
}
