package de.obrevex.podologix.app;

import android.content.Context;

import androidx.compose.material3.k4;
import androidx.compose.runtime.n2_2;

import de.obrevex.podologix.features.auth.navigation.AuthNavigationRoutes;
import de.obrevex.podologix.features.auth.ui.LoginFormContent;
import de.obrevex.podologix.features.backup.ui.ImportPicker;
import de.obrevex.podologix.features.caldav.ui.review.CaldavReviewGroupContent;
import de.obrevex.podologix.features.customers.ui.detail.CustomerDetailViewModel;
import de.obrevex.podologix.features.customers.ui.detail.DeleteDialogContent;
import de.obrevex.podologix.features.customers.ui.edit.DatePickerField;
import de.obrevex.podologix.features.dokumente.ui.DokumenteScreenContent2;
import de.obrevex.podologix.features.dokumente.ui.DokumentViewModel;
import de.obrevex.podologix.features.settings.ui.OptionsDropdownContent;
import de.obrevex.podologix.features.settings.ui.PasswordChangeDialogContent;
import de.obrevex.podologix.features.settings.ui.SettingsScreenContent3;
import de.obrevex.podologix.features.settings.ui.SettingsViewModel;

import java.util.List;

/**
 * Bundles up to three captured values with a case id so that one class can serve as the
 * zero-argument callback for many unrelated UI actions. The fields are untyped, so each case casts
 * them back to the types its constructor supplied.
 */
public final class DispatchingAction implements u2.a_2 {
    // Selects which of the bundled callbacks invoke() runs.
    public final int caseId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Sets case 7, the import confirmation. The parameter order here does not match the field
     * names, so a caller must pass the values exactly in this order.
     */
    public DispatchingAction(androidx.compose.runtime.F0_2 thirdArg, u2.c_2 secondArg, androidx.compose.runtime.F0_2 firstArg) {
        caseId = 7;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Sets case 17, the password-change submit. The first parameter lands in secondArg, not in
     * firstArg.
     */
    public DispatchingAction(u2.e_2 secondArg, androidx.compose.runtime.F0_2 thirdArg, androidx.compose.runtime.F0_2 firstArg) {
        caseId = 17;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
    }

    /**
     * General constructor. The meaning of each argument depends only on caseId, and a wrong type
     * surfaces as a ClassCastException when invoke() runs, not here.
     */
    public DispatchingAction(Object secondArg, Object firstArg, Object thirdArg, int caseId) {
        this.caseId = caseId;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Sets case 4, the backup-key confirmation. Here the parameters map straight onto the
     * same-named fields.
     */
    public DispatchingAction(auth.AuthService firstArg, u2.a_2 secondArg, androidx.navigation.v0_2 thirdArg) {
        caseId = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke() {
        // An id that has no case falls through to default, which runs the prescription selection.
        // A mistyped id therefore never fails loudly.
        switch (caseId) {
            case 0: {
                // Launches LockStateResetTask on the scope held in secondArg and does not wait for
                // it. The trailing 3 goes with the two null arguments.
                kotlinx.coroutines.H_2.x(
                        (kotlinx.coroutines.E_2) secondArg,
                        null,
                        null,
                        new LockStateResetTask(
                                (auth.AuthService) firstArg,
                                (androidx.compose.runtime.F0_2) thirdArg,
                                null),
                        3);
                return j2.L_2.a;
            }
            case 1: {
                return de.obrevex.podologix.features.appointments.ui.calendar.CalendarScreenContent.deleteAppointment(
                        (de.obrevex.podologix.features.appointments.ui.calendar.CalendarViewModel) secondArg,
                        (app.model.Appointment) firstArg,
                        (androidx.compose.runtime.F0_2) thirdArg);
            }
            case 2: {
                // When the edit state reports user edits, the time picker is shown instead of
                // running the secondArg callback. The callback runs only when nothing was edited.
                if (((de.obrevex.podologix.features.appointments.ui.edit.AppointmentEditUiState)
                        ((n2_2) this.firstArg).getValue())
                        .getHasUserEdits()) {
                    de.obrevex.podologix.features.appointments.ui.edit.AppointmentEditScreens
                            .setTimePickerVisible(
                                    (androidx.compose.runtime.F0_2) this.thirdArg, true);
                } else {
                    ((u2.a_2) this.secondArg).invoke();
                }
                return j2.L_2.a;
            }
            case 3: {
                return de.obrevex.podologix.features.appointments.ui.edit.TimePickerDialogContent.onTimePicked(
                        (u2.c_2) this.secondArg,
                        (androidx.compose.material3.Oc) this.firstArg,
                        (androidx.compose.runtime.F0_2) this.thirdArg);
            }
            case 4: {
                return AuthNavigationRoutes.confirmBackupKeyAndContinue(
                        (auth.AuthService) firstArg,
                        (u2.a_2) secondArg,
                        (androidx.navigation.v0_2) thirdArg);
            }
            case 5: {
                return LoginFormContent.unlockBiometric(
                        (androidx.fragment.app.FragmentActivity) this.secondArg,
                        (de.obrevex.podologix.features.auth.viewmodel.LockViewModel) this.firstArg,
                        (u2.a_2) this.thirdArg);
            }
            case 6: {
                // Joins the list entries with newlines to form the text that is shown under the
                // message.
                String text = kotlin.collections.x_2.D0(
                        (List) thirdArg, "\n", null, null, null, 62);
                String message = (String) firstArg;
                com.github.skydoves.colorpicker.compose.m_2.Y(
                        (Context) secondArg, message, text, null, 12);
                return j2.L_2.a;
            }
            case 7: {
                return ImportPicker.confirmImport(
                        (androidx.compose.runtime.F0_2) thirdArg,
                        (u2.c_2) secondArg,
                        (androidx.compose.runtime.F0_2) firstArg);
            }
            case 8: {
                return CaldavReviewGroupContent.selectCustomerAndHideSearch(
                        (u2.c_2) this.secondArg,
                        (app.model.Customer) this.firstArg,
                        (androidx.compose.runtime.F0_2) this.thirdArg);
            }
            case 9: {
                return DeleteDialogContent.confirmDeleteAction(
                        (CustomerDetailViewModel) secondArg,
                        (u2.a_2) firstArg,
                        (androidx.compose.runtime.F0_2) thirdArg);
            }
            case 10: {
                return DatePickerField.onDateSelected(
                        (k4) secondArg,
                        (u2.e_2) firstArg,
                        (androidx.compose.runtime.F0_2) thirdArg);
            }
            case 11: {
                return DokumenteScreenContent2.onDokumentClick(
                        (DokumentViewModel) secondArg,
                        (app.model.SignedDocument) firstArg,
                        (Context) thirdArg);
            }
            case 12: {
                return de.obrevex.podologix.features.dokumente.ui.ZuLoeschenButton.deleteDokument(
                        (DokumentViewModel) secondArg,
                        (app.model.SignedDocument) firstArg,
                        (androidx.compose.runtime.F0_2) thirdArg);
            }
            case 13: {
                return de.obrevex.podologix.features.dokumente.ui.DocumentScreenContent
                        .generatePdf(
                                (de.obrevex.podologix.features.dokumente.ui.DocumentSignViewModel)
                                        secondArg,
                                (app.model.DocumentTemplate) firstArg,
                                (Context) thirdArg);
            }
            case 14: {
                return de.obrevex.podologix.features.dokumente.ui.RemoveConfirmDialog.confirmRemove(
                        (de.obrevex.podologix.features.dokumente.ui.DocumentSignViewModel) secondArg,
                        (app.model.DocumentTemplate) firstArg,
                        (androidx.compose.runtime.F0_2) thirdArg);
            }
            case 15: {
                return de.obrevex.podologix.features.settings.ui.RemoveDeviceButton.removeDevice(
                        (u2.c_2) secondArg,
                        (de.obrevex.podologix.core.license.domain.DeviceInfo) firstArg,
                        (androidx.compose.runtime.F0_2) thirdArg);
            }
            case 16: {
                return SettingsScreenContent3.openSubscriptionManagement(
                        (u2.a_2) secondArg,
                        (Context) firstArg,
                        (SettingsViewModel) thirdArg);
            }
            case 17: {
                return PasswordChangeDialogContent.submitPasswordChange(
                        (u2.e_2) secondArg,
                        (androidx.compose.runtime.F0_2) thirdArg,
                        (androidx.compose.runtime.F0_2) firstArg);
            }
            case 18: {
                return OptionsDropdownContent.selectOption(
                        (u2.c_2) secondArg,
                        (String) firstArg,
                        (androidx.compose.runtime.F0_2) thirdArg);
            }
            // This branch covers every caseId other than 0 through 18, not just 19.
            default: {
                return de.obrevex.podologix.features.treatments.ui.edit.PrescriptionMenuContent
                        .selectPrescriptionAndCollapse(
                                (u2.c_2) secondArg,
                                (app.model.VerordnungMitVerbrauch) firstArg,
                                (androidx.compose.runtime.F0_2) thirdArg);
            }
        }
    }
}
