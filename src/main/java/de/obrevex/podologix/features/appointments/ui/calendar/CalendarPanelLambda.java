/*
 * A composable call wrapper that stores the arguments for one of six screen functions in untyped
 * slots and, when invoked with a composer, casts them back and makes the call chosen by kind. The
 * slots mean different things for each kind, so kind and the constructor used must agree, or a
 * cast in invoke fails with ClassCastException. Every branch passes changed with its lowest bit
 * set and returns Unit.
 */
package de.obrevex.podologix.features.appointments.ui.calendar;

import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Map;

import app.model.Dokumentvorlage;
import kotlinx.datetime.LocalDate;
import de.obrevex.podologix.features.prescriptions.ui.list.PrescriptionListKt;
import de.obrevex.podologix.features.prescriptions.ui.list.PrescriptionListViewModel;
import de.obrevex.podologix.features.treatments.ui.list.TreatmentListKt;
import de.obrevex.podologix.features.treatments.ui.list.TreatmentListViewModel;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import time.YearMonth;
import update.DownloadState;
import update.UpdateInfo;

public final class CalendarPanelLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object value;
    public final Object callback;
    public final Object modifier;
    public final Function action;
    public final int changed;

    /**
     * Fixes kind to 1: month goes to first, date to value, the map to callback, and the two
     * functions to modifier and action, in the order branch 1 reads them.
     */
    public CalendarPanelLambda(YearMonth month, LocalDate date, Map callback, Function1 modifier, Function1 action, int changed) {
        kind = 1;
        first = month;
        value = date;
        this.callback = callback;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
    }

    /**
     * The general form used for kinds 0, 2 and the default; e.g. for kind 2, value must be a
     * Dokumentvorlage, and first, modifier, action and callback must each be a Function0.
     */
    public CalendarPanelLambda(Object value, Object first, Object modifier, Function action, Object callback, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.modifier = modifier;
        this.action = action;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * The form for kinds 3 and 4: the String goes to value and the ViewModel to callback, which
     * branch 3 casts to PrescriptionListViewModel and branch 4 to TreatmentListViewModel.
     */
    public CalendarPanelLambda(String value, Function0 first, Function0 action,
                               Function1 modifier, ViewModel callback, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.action = action;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (kind) {
            case 0 -> {
                // The incoming $changed is ignored; changed | 1 sets the lowest bit of the stored
                // value (e.g. 4 becomes 5) before it goes to b_2.A.
                com.github.skydoves.colorpicker.compose.m_2.J((LocalDate) value, (List) first, (Function1) modifier, (Function1) action, (androidx.compose.ui.Modifier) callback, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.b_2.A(changed | 1));
                return Unit.INSTANCE;
            }
            case 1 -> {
                com.github.skydoves.colorpicker.compose.m_2.E((YearMonth) first, (LocalDate) value, (Map) callback, (Function1) modifier, (Function1) action, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.b_2.A(changed | 1));
                return Unit.INSTANCE;
            }
            case 2 -> {
                com.github.skydoves.colorpicker.compose.f.A((Dokumentvorlage) value, (Function0) first, (Function0) modifier, (Function0) action, (Function0) callback, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.b_2.A(changed | 1));
                return Unit.INSTANCE;
            }
            case 3 -> {
                // Only this call takes an extra trailing 0 after the changed value.
                PrescriptionListKt.showPrescriptionListScreen((String) value, (Function0) first, (Function0) action, (Function1) modifier, (PrescriptionListViewModel) callback, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.b_2.A(changed | 1), 0);
                return Unit.INSTANCE;
            }
            case 4 -> {
                TreatmentListKt.TreatmentListScreen((String) value, (Function0) first, (Function0) action, (Function1) modifier, (TreatmentListViewModel) callback, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.b_2.A(changed | 1));
                return Unit.INSTANCE;
            }
            default -> {
                // Any kind from 5 up, or a negative kind, lands here and expects value to be an
                // UpdateInfo, first a String and modifier a DownloadState.
                com.github.skydoves.colorpicker.compose.x_2.z((UpdateInfo) value, (String) first, (DownloadState) modifier, (Function0) action, (Function0) callback, (androidx.compose.runtime.Composer) $composer, androidx.compose.runtime.b_2.A(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
