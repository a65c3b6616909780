package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.MutableState;

import de.obrevex.podologix.features.caldav.ui.ChangePasswordDialogContent;
import de.obrevex.podologix.features.settings.ui.PasswordConfirmDialog;
import de.obrevex.podologix.features.settings.ui.CodeConfirmDialog;
import de.obrevex.podologix.features.settings.ui.ActivateCodeButton;
import de.obrevex.podologix.features.settings.ui.ConfirmSelectionButton;
import de.obrevex.podologix.features.settings.ui.ConfirmTierButton;
import de.obrevex.podologix.features.treatments.ui.edit.PrescriptionMenuContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument click action. One class serves several screens, and kind chooses the handler.
 */
public final class SwitchAction implements Function0 {
    public final int kind;
    public final Function1 onColorSelected;
    public final MutableState selectedColor;

    /**
     * Note the argument order: callback, then kind, then state. The fields are assigned in a
     * different order.
     */
    public SwitchAction(Function1 onColorSelected, int kind, MutableState selectedColor) {
        this.kind = kind;
        this.onColorSelected = onColorSelected;
        this.selectedColor = selectedColor;
    }

    @Override
    public final Object invoke() {
        // kind selects which screen's click handler this action runs
        switch (this.kind) {
            case 4:
                return CodeConfirmDialog.confirmWithTrimmedCode(this.onColorSelected, this.selectedColor);
            case 0:
                return ColorConfirmButtonContent.confirmSelectedColor(this.onColorSelected, this.selectedColor);
            case 6:
                return ConfirmTierButton.confirmTier(this.onColorSelected, this.selectedColor);
            case 2:
                return ConfirmSelectionButton.confirmSelection(this.onColorSelected, this.selectedColor);
            case 5:
                return ActivateCodeButton.activateCode(this.onColorSelected, this.selectedColor);
            case 3:
                return PasswordConfirmDialog.confirmPassword(this.onColorSelected, this.selectedColor);
            case 1:
                return ChangePasswordDialogContent.submitPassword(this.onColorSelected, this.selectedColor);
            default:
                // Every kind outside 0 to 6 falls through to this handler, including negative
                // values.
                return PrescriptionMenuContent.clearSelectionAndCollapse(this.onColorSelected, this.selectedColor);
        }
    }
}
