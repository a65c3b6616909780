package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.MutableState;

import area.Flaeche;
import de.obrevex.podologix.features.appointments.ui.calendar.CalendarScreenContent;
import de.obrevex.podologix.features.auth.ui.AvvCheckboxContent;
import de.obrevex.podologix.features.caldav.ui.ChangePasswordFormContent;
import de.obrevex.podologix.features.dokumente.ui.DokumenteScreenContent;
import de.obrevex.podologix.features.dokumente.ui.DokumentEditorContent;
import de.obrevex.podologix.features.settings.ui.DeviceRenameField;
import de.obrevex.podologix.features.settings.ui.PasswordChangeContent;
import de.obrevex.podologix.features.settings.ui.DeleteAccountDialogContent;
import de.obrevex.podologix.features.settings.ui.TwoFactorDisableDialogContent;
import de.obrevex.podologix.features.settings.ui.LicenseActivateDialogContent;
import de.obrevex.podologix.features.treatments.ui.edit.EditUiState;
import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditScreenContent;
import app.model.Appointment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback shared by many screens. kind chooses the update, and the argument's
 * runtime type must match that kind or the cast throws.
 */
public final class SwitchCallback implements Function1 {
    public final int kind;
    public final MutableState state;

    public SwitchCallback(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // kind selects which screen's state update this callback performs
        switch (this.kind) {
            case 15:
                return DeleteAccountDialogContent.onPasswordChanged(this.state, (String) value);
            case 11:
                {
                    ((Boolean) value).getClass();
                    this.state.setValue(value);
                    return Unit.INSTANCE;
                }
            // Kinds 18, 3, 4 and 2 repeat the Boolean rule of kind 11: check the type, then store
            // the value unchanged in the state.
            case 18:
                {
                    Object boolObj = value;
                    Boolean boolValue = (Boolean) boolObj;
                    boolValue.booleanValue();
                    this.state.setValue(boolObj);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Object boolObj = value;
                    Boolean boolValue = (Boolean) boolObj;
                    boolValue.booleanValue();
                    this.state.setValue(boolObj);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Object boolObj = value;
                    Boolean boolValue = (Boolean) boolObj;
                    boolValue.booleanValue();
                    this.state.setValue(boolObj);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Object boolObj = value;
                    Boolean boolValue = (Boolean) boolObj;
                    boolValue.booleanValue();
                    this.state.setValue(boolObj);
                    return Unit.INSTANCE;
                }
            case 17:
                return LicenseActivateDialogContent.onPasswordChanged(this.state, (String) value);
            case 16:
                return TwoFactorDisableDialogContent.onCodeChange(this.state, (String) value);
            case 14:
                return PasswordChangeContent.onOldPasswordChange(this.state, (String) value);
            case 13:
                return PasswordChangeContent.onNewPasswordChange(this.state, (String) value);
            case 12:
                return PasswordChangeContent.onConfirmPasswordChange(this.state, (String) value);
            case 10:
                return DeviceRenameField.updateDeviceName(this.state, (String) value);
            case 9:
                return DokumentEditorContent.onImageSizeChanged(this.state, (Flaeche) value);
            case 8:
                return DokumenteScreenContent.updateFlaeche(this.state, (Flaeche) value);
            case 7:
                return ChangePasswordFormContent.updateConfirmPassword(this.state, (String) value);
            case 6:
                return ChangePasswordFormContent.updateNewPassword(this.state, (String) value);
            case 1:
                return CalendarScreenContent.selectAppointment(this.state, (Appointment) value);
            case 0:
                // The colour picker's value type from the library; any other type throws
                // ClassCastException.
                return ColorPickerContent2.onColorChanged(this.state, (com.github.skydoves.colorpicker.compose.l_2) value);
            case 5:
                {
                    // Unboxing throws NullPointerException on a null value.
                    boolean boolValue = (Boolean) value;
                    return AvvCheckboxContent.setAvvChecked(this.state, boolValue);
                }
            case 20:
                {
                    Object intObj = value;
                    // Same rule for Integer: a null value fails on unboxing.
                    int intValue = (Integer) intObj;
                    return TreatmentEditScreenContent.setIntStateValue(this.state, intValue);
                }
            case 19:
                return TreatmentEditScreenContent.setStringStateValue(this.state, (String) value);
            default:
                return TreatmentEditScreenContent.setStateValue(this.state, (EditUiState) value);
        }
    }
}
