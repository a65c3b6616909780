/*
 * Takes a picked Color, formats it as an #RRGGBB string, and sends that string both to the
 * SettingsViewModel and to the local edit state. For the view model, it builds an
 * AccentColorUpdater (ordinal 0) or a TextColorUpdater (ordinal 1) for the target and hands it to
 * H_2.x. The edited copy is written and the picker state cleared only after the switch, so an
 * unmatched ordinal throws before any local state changes.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.A0_2;
import java.util.Arrays;
import kotlinx.coroutines.H_2;
import de.obrevex.podologix.core.common.model.Einstellungen;

public final class ColorPickedHandler implements u2.c_2 {
    final Einstellungen $editedValue;
    /**
     * Receives the copy that SettingsEditsKt.withColors makes from $editedValue, in which only the
     * targeted color is replaced by the new hex.
     */
    final MutableState $editedDelegate;
    final MutableState $colorPickerForDelegate;
    final ColorTarget $target;
    final SettingsViewModel $viewModel;

    public ColorPickedHandler(ColorTarget $target, SettingsViewModel $viewModel, Einstellungen $editedValue, MutableState $editedDelegate, MutableState $colorPickerForDelegate) {
        this.$target = $target;
        this.$viewModel = $viewModel;
        this.$editedValue = $editedValue;
        this.$editedDelegate = $editedDelegate;
        this.$colorPickerForDelegate = $colorPickerForDelegate;
    }

    @Override
    public Object invoke(Object obj) {
        invoke_8_81llA(obf.ComposeKt.packed((androidx.compose.ui.graphics.Color) obj));
        return j2.L_2.a;
    }

    public final void invoke_8_81llA(long color) {
        // Formats the picked color as #RRGGBB.
        String hex = String.format("#%02X%02X%02X", Arrays.copyOf(new Object[]{Integer.valueOf((int) (obf.ColorChannels.red(color) * 255.0f)), Integer.valueOf((int) (obf.ColorChannels.green(color) * 255.0f)), Integer.valueOf((int) (obf.ColorChannels.blue(color) * 255.0f))}, 3));
        switch (this.$target.ordinal()) {
            case 0: {
                SettingsViewModel viewModel = this.$viewModel;
                // Dereferences the view model, so a null one fails here, before H_2.x receives the
                // updater.
                viewModel.getClass();
                H_2.x(A0_2.e(viewModel), null, null, new AccentColorUpdater(viewModel, hex), 3);
                break;
            }
            case 1: {
                SettingsViewModel viewModel = this.$viewModel;
                viewModel.getClass();
                H_2.x(A0_2.e(viewModel), null, null, new TextColorUpdater(viewModel, hex), 3);
                break;
            }
            default:
                throw new B0.d_2();
        }
        MutableState editedState = this.$editedDelegate;
        Einstellungen edited = this.$editedValue;
        editedState.setValue(SettingsEditsKt.withColors(edited, this.$target == ColorTarget.PRIMARY ? hex : edited.getPrimaryColorHex(), this.$target == ColorTarget.SECONDARY ? hex : edited.getSecondaryColorHex()));
        this.$colorPickerForDelegate.setValue(null);
    }
}
