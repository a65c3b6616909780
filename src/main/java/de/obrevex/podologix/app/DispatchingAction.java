/*
 * Packs up to three captured objects and a case number into one no-argument callback. invoke()
 * switches on the case and casts the stored objects to whatever that branch's target expects
 * before calling it. Three constructors fix the case at 4, 7 or 17, and one takes it from the
 * caller; each decides which parameter lands in firstArg, secondArg or thirdArg, so the branch and
 * the constructor must agree on that mapping. Cases 0 to 18 are matched by value, and any other
 * number, negative ones included, runs the default branch. Cases 7 and 17 return their delegate's
 * result; the rest return j2.L_2.a.
 */
package de.obrevex.podologix.app;

import de.obrevex.podologix.features.settings.ui.OptionsDropdownContent;

import android.content.Context;

import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import de.obrevex.podologix.features.auth.data.AuthService;
import de.obrevex.podologix.features.auth.navigation.LoginRouteContent;
import de.obrevex.podologix.features.auth.ui.LoginFormContentKt;
import de.obrevex.podologix.features.customers.ui.detail.CustomerDetailViewModel;
import de.obrevex.podologix.features.customers.ui.edit.DatePickerFieldKt;
import de.obrevex.podologix.features.dokumente.ui.DokumenteScreenContent2;
import de.obrevex.podologix.features.dokumente.ui.DokumentViewModel;
import de.obrevex.podologix.features.settings.ui.SettingsViewModel;

import java.util.List;

public final class DispatchingAction implements u2.a_2 {
    // Selects which of the bundled callbacks invoke() runs.
    public final int caseId;
    /**
     * What each slot holds depends on caseId: firstArg is an AuthService in case 0, a
     * TimePickerState in case 3 and a String in case 6.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Fixed to case 7. The parameters are stored in reverse slot order, so case 7 passes them to
     * ImportPicker.confirmImport in the order given here.
     */
    public DispatchingAction(MutableState thirdArg, kotlin.jvm.functions.Function1 secondArg, MutableState firstArg) {
        caseId = 7;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Fixed to case 17, where submitPasswordChange receives the three parameters in the order
     * given here.
     */
    public DispatchingAction(u2.e_2 secondArg, MutableState thirdArg, MutableState firstArg) {
        caseId = 17;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
    }

    /**
     * General form for every other case. The first parameter goes to secondArg and the second to
     * firstArg. If the objects do not match the types the chosen branch casts to, invoke throws
     * ClassCastException.
     */
    public DispatchingAction(Object secondArg, Object firstArg, Object thirdArg, int caseId) {
        this.caseId = caseId;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fixed to case 4. The slots follow parameter order, which is also the order
     * confirmBackupKeyAndContinue receives.
     */
    public DispatchingAction(AuthService firstArg, u2.a_2 secondArg, NavHostController thirdArg) {
        caseId = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0: {
                // The lambda ignores its scope parameter and forwards only the continuation.
                // lockStateResetTask therefore runs with the AuthService from firstArg and the
                // MutableState from thirdArg, together with the CoroutineScope held in secondArg.
                kotlinx.coroutines.H_2.x(
                        (kotlinx.coroutines.CoroutineScope) secondArg,
                        null,
                        null,
                        (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                                (scope, continuation) -> LockStateResetTaskKt.lockStateResetTask(
                                        (AuthService) firstArg, (MutableState) thirdArg, continuation),
                        3);
                return j2.L_2.a;
            }
            case 1: {
                // Here secondArg must hold the CalendarViewModel and firstArg the Appointment,
                // which are the general constructor's first two parameters in that order.
                de.obrevex.podologix.features.appointments.ui.calendar.CalendarScreenContent.Companion.deleteAppointment(
                        (de.obrevex.podologix.features.appointments.ui.calendar.CalendarViewModel) secondArg,
                        (app.model.Appointment) firstArg,
                        (MutableState) thirdArg);
                return j2.L_2.a;
            }
            case 2: {
                // The UI state is read from firstArg when the action runs, not when it is built,
                // so edits made in between still decide the branch. With edits, the flag in
                // thirdArg turns true; otherwise the callback in secondArg runs.
                if (((de.obrevex.podologix.features.appointments.ui.edit.AppointmentEditUiState)
                        ((State) this.firstArg).getValue())
                        .getHasUserEdits()) {
                    // The editor's compiled state setter is in no file: the flag is written here.
                    ((MutableState) this.thirdArg).setValue(true);
                } else {
                    ((u2.a_2) this.secondArg).invoke();
                }
                return j2.L_2.a;
            }
            case 3: {
                // TimePickerDialogContent (a compiled second copy of the editor, left out): reports the
                // picked time, then closes the picker.
                androidx.compose.material3.TimePickerState picked = (androidx.compose.material3.TimePickerState) this.firstArg;
                ((kotlin.jvm.functions.Function1) this.secondArg).invoke(
                        new kotlinx.datetime.LocalTime(picked.getHour(), picked.getMinute(), 0, 0));
                ((MutableState) this.thirdArg).setValue(false);
                return j2.L_2.a;
            }
            case 4: {
                LoginRouteContent.Companion.confirmBackupKeyAndContinue(
                        (AuthService) firstArg,
                        (u2.a_2) secondArg,
                        (NavHostController) thirdArg);
                return j2.L_2.a;
            }
            case 5: {
                // The FragmentActivity sits in secondArg and the LockViewModel in firstArg; the
                // callback in thirdArg is passed through.
                LoginFormContentKt.biometrieFreigeben(
                        (androidx.fragment.app.FragmentActivity) this.secondArg,
                        (de.obrevex.podologix.features.auth.viewmodel.LockViewModel) this.firstArg,
                        (u2.a_2) this.thirdArg);
                return j2.L_2.a;
            }
            case 6: {
                // The list from thirdArg goes to x_2.D0 with a newline separator to form the text.
                // The String from firstArg and that text then go, with the Context from secondArg,
                // to m_2.Y.
                String text = kotlin.collections.x_2.D0(
                        (List) thirdArg, "\n", null, null, null, 62);
                String message = (String) firstArg;
                com.github.skydoves.colorpicker.compose.m_2.Y(
                        (Context) secondArg, message, text, null, 12);
                return j2.L_2.a;
            }
            case 7: {
                // Returns confirmImport's own result rather than j2.L_2.a.
                return de.obrevex.podologix.features.backup.ui.ImportPicker.confirmImport(
                        (MutableState) thirdArg, (kotlin.jvm.functions.Function1) secondArg, (MutableState) firstArg);
            }
            case 8: {
                // secondArg is the callback, firstArg the Kunde and thirdArg the state, all
                // forwarded unchanged.
                de.obrevex.podologix.features.caldav.ui.review.CaldavReviewGroupContent.selectCustomer(
                        (u2.c_2) this.secondArg, (app.model.Kunde) this.firstArg, (MutableState) this.thirdArg);
                return j2.L_2.a;
            }
            case 9: {
                // The customer's delete confirm (DeleteDialogContent does it inline): closes, then deletes.
                ((MutableState) thirdArg).setValue(false);
                ((CustomerDetailViewModel) secondArg).deleteCustomer((u2.a_2) firstArg);
                return j2.L_2.a;
            }
            case 10: {
                // onDateSelected takes the picker state from secondArg, the callback from firstArg
                // and the flag from thirdArg.
                DatePickerFieldKt.onDateSelected(
                        (DatePickerState) secondArg,
                        (u2.e_2) firstArg,
                        (MutableState) thirdArg);
                return j2.L_2.a;
            }
            case 11: {
                // The Context used for the document comes from thirdArg, captured when the action
                // was built.
                DokumenteScreenContent2.Companion.onDokumentClick(
                        (DokumentViewModel) secondArg,
                        (app.model.UnterschriebenesDokument) firstArg,
                        (Context) thirdArg);
                return j2.L_2.a;
            }
            case 12: {
                // The signed document's delete confirm (DokumenteScreens does it inline): deletes, closes.
                ((DokumentViewModel) secondArg).deleteDokument((app.model.UnterschriebenesDokument) firstArg);
                ((MutableState) thirdArg).setValue(null);
                return j2.L_2.a;
            }
            case 13: {
                // A template's click (TemplatesScreen does it inline): its PDF opens in a viewer.
                Context context = (Context) thirdArg;
                ((de.obrevex.podologix.features.dokumente.ui.DocumentSignViewModel) secondArg).vorlageAnzeigen(
                        (app.model.Dokumentvorlage) firstArg, file -> {
                            DokumenteScreenContent2.Companion.openPdf(context, file);
                            return j2.L_2.a;
                        });
                return j2.L_2.a;
            }
            case 14: {
                // A template's remove confirm (TemplatesScreen does it inline): removes, closes.
                ((de.obrevex.podologix.features.dokumente.ui.DocumentSignViewModel) secondArg).vorlageLoeschen(
                        (app.model.Dokumentvorlage) firstArg);
                ((MutableState) thirdArg).setValue(null);
                return j2.L_2.a;
            }
            case 15: {
                // A device's remove confirm (DeviceList does it inline): removes by id, closes.
                ((u2.c_2) secondArg).invoke(((de.obrevex.podologix.core.license.domain.DeviceInfo) firstArg).getId());
                ((MutableState) thirdArg).setValue(null);
                return j2.L_2.a;
            }
            case 16: {
                // SettingsScreenContent3's manage-subscription click (a local lambda there): the external
                // activity guard first, then the store's page when the context is an activity.
                ((u2.a_2) secondArg).invoke();
                if (firstArg instanceof android.app.Activity) {
                    ((SettingsViewModel) thirdArg).openSubscriptionManagement((android.app.Activity) firstArg);
                }
                return j2.L_2.a;
            }
            case 17: {
                // Like case 7, returns the delegate's result instead of j2.L_2.a.
                return de.obrevex.podologix.features.settings.ui.PasswordChangeDialogContent.submitPasswordChange((u2.e_2) secondArg, (MutableState) thirdArg, (MutableState) firstArg);
            }
            case 18: {
                // The selected option string comes from firstArg; the callback in secondArg and
                // the state in thirdArg are passed through.
                OptionsDropdownContent.selectOption(
                        (u2.c_2) secondArg,
                        (String) firstArg,
                        (androidx.compose.runtime.MutableState) thirdArg);
                return j2.L_2.a;
            }
            default: {
                // A prescription entry (PrescriptionMenuContent does it inline): reports its id, collapses.
                ((u2.c_2) secondArg).invoke(((app.model.VerordnungMitVerbrauch) firstArg).getVerordnung().getId());
                ((MutableState) thirdArg).setValue(false);
                return j2.L_2.a;
            }
        }
    }
}
