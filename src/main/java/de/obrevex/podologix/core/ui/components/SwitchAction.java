package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.MutableState;

import de.obrevex.podologix.features.caldav.ui.ChangePasswordDialogContent;
import de.obrevex.podologix.features.settings.ui.ActivateCodeButton;
import de.obrevex.podologix.features.settings.ui.ConfirmTierButton;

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
            case 6:
                return ConfirmTierButton.confirmTier(this.onColorSelected, this.selectedColor);
            case 5:
                return ActivateCodeButton.activateCode(this.onColorSelected, this.selectedColor);
            // 2-4: the settings' code, option and password dialogs (CodeConfirmDialog, ConfirmSelectionButton,
            // PasswordConfirmDialog: left out with settings) hand on the state's value at click time, the code
            // trimmed, a null option not at all; written beside it.
            case 4:
                this.onColorSelected.invoke(kotlin.text.StringsKt.trim((CharSequence) this.selectedColor.getValue()).toString());
                return kotlin.Unit.INSTANCE;
            case 0:
                return ColorConfirmButtonContent.confirmSelectedColor(this.onColorSelected, this.selectedColor);
            case 2:
                if (this.selectedColor.getValue() != null) {
                    this.onColorSelected.invoke(this.selectedColor.getValue());
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // ChangePasswordDialogContent.submitPassword = its confirmPasswordChange.
                return ChangePasswordDialogContent.confirmPasswordChange(this.onColorSelected, this.selectedColor);
            case 3:
                this.onColorSelected.invoke(this.selectedColor.getValue());
                return kotlin.Unit.INSTANCE;
            default:
                // Every kind outside 0 to 6 falls through to this handler, including negative
                // values: PrescriptionMenuContent.clearSelectionAndCollapse (the "none" entry; the Kotlin
                // PrescriptionMenuContent has no such member): clears the prescription, closes the menu.
                this.onColorSelected.invoke(null);
                this.selectedColor.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
