/*
 * Replays one of many composable calls from two captured objects and a flags int, reaching
 * composables across the appointment, prescription, treatment, settings, statistics, customer and
 * pdf packages. Each kind from 0 to 16 picks one target, and any other kind falls to the default,
 * which draws a treatment list entry. Each target receives flags with its lowest bit set and
 * passed through b_2.A. The two constructors fill the same fields, but the five-argument one
 * stores its two objects crosswise.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.internal.g_2;
import androidx.compose.ui.Modifier;

import kotlinx.datetime.LocalDateTime;
import de.obrevex.podologix.features.appointments.ui.edit.AppointmentEditScreens;
import de.obrevex.podologix.features.appointments.ui.edit.AppointmentEditViewModel;
import de.obrevex.podologix.features.appointments.ui.list.AppointmentListViewModel;
import de.obrevex.podologix.features.customers.ui.anamnesis.AnamneseViewModel;
import de.obrevex.podologix.features.pdf.ui.PdfCardViewModel;
import de.obrevex.podologix.features.prescriptions.ui.edit.PrescriptionEditKt;
import de.obrevex.podologix.features.prescriptions.ui.edit.PrescriptionEditViewModel;
import de.obrevex.podologix.features.prescriptions.ui.list.PrescriptionListKt;
import de.obrevex.podologix.features.settings.ui.SettingsViewModel;
import de.obrevex.podologix.features.settings.ui.SyncSettingsViewModel;
import de.obrevex.podologix.features.statistics.ui.MonthlyReportViewModel;
import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditKt;
import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditViewModel;
import de.obrevex.podologix.features.treatments.ui.list.TreatmentListUi;
import app.model.AppointmentType;
import app.model.Kunde;
import app.model.Behandlungseintrag;
import app.model.VerordnungMitVerbrauch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SwitchComposable implements Function2 {
    /**
     * Chooses the call in invoke: values 0 to 16 each map to one target, and all others go to the
     * default.
     */
    public final int kind;
    /**
     * first and second hold whatever the call site captured and are cast to the target's parameter
     * types only when invoke runs, so a mismatch surfaces as ClassCastException then, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * Stores first and second in the fields of the same name.
     */
    public SwitchComposable(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Swaps the two objects: the parameter first ends up in the field second and the other way
     * round. For example, new SwitchComposable(bytes, "x", 0, 15, false) stores second = bytes and
     * first = "x", which case 15 then passes as DecodedImage(bytes, "x").
     */
    public SwitchComposable(Object first, Object second, int flags, int kind, boolean dummy) {
        this.kind = kind;
        this.second = first;
        this.first = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        Integer marker = (Integer) changed;
        // kind selects which composable is restarted with the captured arguments
        switch (this.kind) {
            case 15:
                {
                    // intValue and getClass only dereference the marker; either throws on null,
                    // and its value takes no part in the call.
                    marker.intValue();
                    // For example, flags 0 becomes 1 and flags 7 stays 7 before b_2.A; every case
                    // repeats this step.
                    int i = b_2.A(this.flags | 1);
                    // Unlike most cases, second is passed ahead of first here, so the byte array
                    // sits in second and the String in first.
                    TreatmentEditKt.DecodedImage((byte[]) this.second, (String) this.first, currentComposer, i);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    marker.intValue();
                    int i = b_2.A(this.flags | 1);
                    // Kinds 1, 2, 3, 7, 11 and the default take a data value in first and its
                    // callback in second.
                    AppointmentEditScreens.AppointmentTypeSection((AppointmentType) this.first, (Function1) this.second, currentComposer, i);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    marker.getClass();
                    int i = b_2.A(this.flags | 1);
                    // first must be a g_2 and not just any u2.f, since the second cast fails
                    // otherwise.
                    u2.f content = (u2.f) this.first;
                    g_2 lambdaImpl = (g_2) content;
                    // The call takes the Modifier from second ahead of the content from first.
                    com.github.skydoves.colorpicker.compose.f.i((Modifier) this.second, lambdaImpl, currentComposer, i);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    marker.intValue();
                    int i = b_2.A(this.flags | 1);
                    AppointmentEditScreens.AllDayEndDatePicker((LocalDateTime) this.first, (Function1) this.second, currentComposer, i);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    marker.intValue();
                    int i = b_2.A(this.flags | 1);
                    com.github.skydoves.colorpicker.compose.f.y((List) this.first, (Function0) this.second, currentComposer, i);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    marker.getClass();
                    int i = b_2.A(this.flags | 1);
                    // For kinds 12, 5, 13, 10, 9, 14, 4, 16 and 6, first is a Function0 and second
                    // is a view model of the matching type.
                    com.github.skydoves.colorpicker.compose.f.t((Function0) this.first, (SettingsViewModel) this.second, currentComposer, i);
                    return Unit.INSTANCE;
                }
            case 0:
                {
                    marker.getClass();
                    int i = b_2.A(this.flags | 1);
                    // The String from first is placed ahead of the Modifier from second.
                    com.github.skydoves.colorpicker.compose.x_2.v((String) this.first, (Modifier) this.second, currentComposer, i);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    marker.intValue();
                    int i = b_2.A(this.flags | 1);
                    PrescriptionListKt.showPrescriptionItem((VerordnungMitVerbrauch) this.first, (Function0) this.second, currentComposer, i);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    marker.intValue();
                    int i = b_2.A(this.flags | 1);
                    AppointmentEditScreens.CustomerCard((Kunde) this.first, (Function0) this.second, currentComposer, i);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    marker.getClass();
                    int i = b_2.A(this.flags | 1);
                    com.github.skydoves.colorpicker.compose.m_2.h((Function0) this.first, (AppointmentListViewModel) this.second, currentComposer, i);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    marker.getClass();
                    int i = b_2.A(this.flags | 1);
                    com.github.skydoves.colorpicker.compose.j_2.n((Function0) this.first, (SyncSettingsViewModel) this.second, currentComposer, i);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    marker.getClass();
                    int i = b_2.A(this.flags | 1);
                    // The calls for kinds 10, 4 and 16 take one more int after the flags, passed
                    // here as 0.
                    PrescriptionEditKt.PrescriptionEditScreen((Function0) this.first, (PrescriptionEditViewModel) this.second, currentComposer, i, 0);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    marker.getClass();
                    int i = b_2.A(this.flags | 1);
                    com.github.skydoves.colorpicker.compose.x_2.s((Function0) this.first, (PdfCardViewModel) this.second, currentComposer, i);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    marker.getClass();
                    int i = b_2.A(this.flags | 1);
                    MonthlyReportViewModel viewModel = 
                            (MonthlyReportViewModel)this.second;
                    androidx.work.impl.utils.i_2.g((Function0) this.first, viewModel, currentComposer, i);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    marker.getClass();
                    int i = b_2.A(this.flags | 1);
                    AppointmentEditViewModel viewModel = 
                            (AppointmentEditViewModel)this.second;
                    AppointmentEditScreens.EditAppointmentScreen((Function0) this.first, viewModel, currentComposer, i, 0);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    marker.getClass();
                    int i = b_2.A(this.flags | 1);
                    TreatmentEditViewModel viewModel = 
                            (TreatmentEditViewModel)this.second;
                    TreatmentEditKt.TreatmentEditScreen((Function0) this.first, viewModel, currentComposer, i, 0);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    marker.getClass();
                    int i = b_2.A(this.flags | 1);
                    AnamneseViewModel viewModel = 
                            (AnamneseViewModel)this.second;
                    com.github.skydoves.colorpicker.compose.m_2.c((Function0) this.first, viewModel, currentComposer, i);
                    return Unit.INSTANCE;
                }
            default:
                {
                    marker.intValue();
                    int i = b_2.A(this.flags | 1);
                    // Reached for every kind outside 0 to 16, negative ones included; it goes
                    // through the shared TreatmentListUi instance rather than a static call.
                    TreatmentListUi.INSTANCE.EntryItem((Behandlungseintrag) this.first, (Function0) this.second, currentComposer, i);
                    return Unit.INSTANCE;
                }
        }
    }
}
