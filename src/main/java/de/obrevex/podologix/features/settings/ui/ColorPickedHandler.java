package de.obrevex.podologix.features.settings.ui;

import androidx.compose.runtime.F0_2;
import androidx.compose.ui.graphics.B_2;
import androidx.lifecycle.A0_2;
import java.util.Arrays;
import kotlinx.coroutines.H_2;
import model.EditableReminder;

/**
 * Takes a picked color, saves it for the target through the view model, and updates the edited
 * reminder shown in the UI.
 */
public final class ColorPickedHandler implements u2.c_2 {
    final EditableReminder $editedValue;
    final F0_2 $editedDelegate;
    final F0_2 $colorPickerForDelegate;
    final ColorTarget $target;
    final SettingsViewModel $viewModel;

    public ColorPickedHandler(ColorTarget $target, SettingsViewModel $viewModel, EditableReminder $editedValue, F0_2 $editedDelegate, F0_2 $colorPickerForDelegate) {
        this.$target = $target;
        this.$viewModel = $viewModel;
        this.$editedValue = $editedValue;
        this.$editedDelegate = $editedDelegate;
        this.$colorPickerForDelegate = $colorPickerForDelegate;
    }

    @Override
    public Object invoke(Object obj) {
        invoke_8_81llA(((B_2) obj).a);
        return j2.L_2.a;
    }

    public final void invoke_8_81llA(long color) {
        // Formats the picked color as #RRGGBB.
        String hex = String.format("#%02X%02X%02X", Arrays.copyOf(new Object[]{Integer.valueOf((int) (B_2.h(color) * 255.0f)), Integer.valueOf((int) (B_2.g(color) * 255.0f)), Integer.valueOf((int) (B_2.e(color) * 255.0f))}, 3));
        // Only two targets are handled: 0 saves an accent color, 1 saves a text color, and any
        // other ordinal throws before the local state changes.
        switch (this.$target.ordinal()) {
            case 0: {
                SettingsViewModel viewModel = this.$viewModel;
                viewModel.getClass();
                // The save runs asynchronously in the view model's scope; the local copy below
                // updates without waiting for it.
                H_2.x(A0_2.e(viewModel), null, null, new AccentColorUpdater(viewModel, hex, null), 3);
                break;
            }
            case 1: {
                SettingsViewModel viewModel = this.$viewModel;
                viewModel.getClass();
                H_2.x(A0_2.e(viewModel), null, null, new TextColorUpdater(viewModel, hex, null), 3);
                break;
            }
            default:
                throw new B0.d_2();
        }
        F0_2 editedState = this.$editedDelegate;
        EditableReminder edited = this.$editedValue;
        // Only the field matching the target takes the new hex; the other keeps its current value,
        // and the final mask keeps every other field as it was.
        editedState.setValue(EditableReminder.copy$default(edited, null, null, null, this.$target == ColorTarget.PRIMARY ? hex : edited.primaryColor, this.$target == ColorTarget.SECONDARY ? hex : edited.secondaryColor, 0.0f, 0, null, null, false, 0L, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 0, false, 0, null, false, 0, null, -25));
        // Clearing the picker target closes the picker once a color has been applied.
        this.$colorPickerForDelegate.setValue(null);
    }
}
