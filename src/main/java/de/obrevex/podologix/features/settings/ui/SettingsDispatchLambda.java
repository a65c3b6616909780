/*
 * Routes a single-argument edit to the matching updater chosen by kind; each updater receives the
 * same captured settings and editedState plus the new value.
 */
package de.obrevex.podologix.features.settings.ui;

public final class SettingsDispatchLambda implements u2.c_2 {
    public final int kind;
    public final de.obrevex.podologix.core.common.model.Einstellungen settings;
    public final androidx.compose.runtime.MutableState editedState;

    public SettingsDispatchLambda(
            de.obrevex.podologix.core.common.model.Einstellungen settings,
            androidx.compose.runtime.MutableState editedState,
            int kind) {
        // kind is fixed at construction and decides which single branch every later invoke takes.
        this.kind = kind;
        this.settings = settings;
        this.editedState = editedState;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kinds 0 and 1 go to reminder setters, 2 to 5 to praxis name, email, address and phone,
        // and any other value to the feedback handler; for example kind 4 casts arg0 to String and
        // calls updatePraxisAddress.
        switch (kind) {
            case 0: {
                // Unboxes arg0 as Integer: null throws NullPointerException and a non-Integer
                // throws ClassCastException.
                int offset = (Integer) arg0;
                ReminderSettingsCardContentKt.setReminderOffset(settings, editedState, offset);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String text = (String) arg0;
                ReminderSettingsCardContentKt.setReminderText(settings, editedState, text);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String newName = (String) arg0;
                PraxisFieldsSectionContent.updatePraxisName(settings, editedState, newName);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String newMail = (String) arg0;
                PraxisFieldsSectionContent.updatePraxisEmail(settings, editedState, newMail);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                String newAddress = (String) arg0;
                PraxisFieldsSectionContent.updatePraxisAddress(settings, editedState, newAddress);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                String newPhone = (String) arg0;
                PraxisFieldsSectionContent.updatePraxisPhone(settings, editedState, newPhone);
                return kotlin.Unit.INSTANCE;
            }
            // Default covers 6 and any value outside 0 to 5, negatives included.
            default: {
                String newText = (String) arg0;
                FeedbackTextFieldContent.onTextChanged(settings, editedState, newText);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
