/*
 * Restarts one of twenty-two composables from three stored arguments and a stored changed-flags
 * value. A caller builds the object with a variant number and the arguments, and later invoke
 * receives a composer and an Integer. invoke picks the target by variant, casts the three untyped
 * fields to that target's parameter types and passes the stored flags with bit 0 set. Which field
 * holds which argument is fixed only by each case, not by the field names.
 */
package de.obrevex.podologix.app;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import de.obrevex.podologix.core.common.suche.HiddenMatch;
import de.obrevex.podologix.features.auth.viewmodel.ConsentViewModel;
import de.obrevex.podologix.features.auth.viewmodel.LockViewModel;
import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel;
import de.obrevex.podologix.features.auth.viewmodel.RecoveryViewModel;
import de.obrevex.podologix.features.caldav.ui.review.CalDavReviewViewModel;
import de.obrevex.podologix.features.dokumente.ui.DokumentSnapshotHolder;
import de.obrevex.podologix.features.settings.ui.LicenseSettingsKt;
import de.obrevex.podologix.features.settings.ui.SettingsViewModel;
import de.obrevex.podologix.features.statistics.ui.StatisticsComposablesKt;
import de.obrevex.podologix.features.statistics.ui.StatisticsViewModel;
import de.obrevex.podologix.features.treatments.ui.edit.EditUiState;
import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditKt;
import de.obrevex.podologix.features.treatments.ui.edit.TreatmentEditViewModel;

import app.model.SignedDocument;

import functions.Action0;
import functions.Two_Params;
import functions.ValueCallback;

import app.model.Appointment;
import app.model.Customer;
import app.model.FeldTyp;
import app.model.FormField;
import model.Treatment;

import stdlib.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Restart lambdas for several composables; {@link #variant} selects the composable to re-invoke.
 */
public final class ComposeLambda implements Two_Params {
    /**
     * Chooses the case in invoke; 0 to 20 each have their own case, and any other value falls to
     * the default branch, which restarts the treatment edit screen.
     */
    public final int variant;
    /**
     * First argument slot; its runtime type must match the cast in the selected case, or invoke
     * throws ClassCastException.
     */
    public final Object first;
    /**
     * Third argument slot; the first constructor puts the modifier here, and many cases read a
     * Modifier or a view model from it.
     */
    public final Object third;
    /**
     * Second argument slot; cases 1, 15 and 18 pass it ahead of first, so its position in the call
     * differs from its name.
     */
    public final Object second;
    /**
     * Changed flags captured at creation; invoke never passes them as is but with bit 0 forced on,
     * so 4 becomes 5 and 5 stays 5.
     */
    public final int changed;

    /**
     * Stores the modifier in third even though it is the second parameter here, so cases reading a
     * Modifier from third work with this constructor.
     */
    public ComposeLambda(Object first, Modifier modifier, Object second, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = modifier;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Stores each argument in the field of the same name.
     */
    public ComposeLambda(Object first, Object second, Object third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Takes the String first in its parameter list but stores it in second, giving the same field
     * layout as the other constructors.
     */
    public ComposeLambda(String second, Object first, Object third, int changed, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (variant) {
            // Variant 0 passes a Bitmap from first, the text from second and the modifier from
            // third.
            case 0: {
                changedValue.getClass();
                // The flags passed on are the stored changed value with bit 0 set; for changed 6
                // that is 7, for 0 it is 1, and every case below does the same.
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                String text = (String) this.second;
                Modifier modifier = (Modifier) third;
                com.github.skydoves.colorpicker.compose.m_2.v((Bitmap) this.first, text, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 1 passes second as the leading String, then first and third as two actions.
            case 1: {
                changedValue.intValue();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                com.github.skydoves.colorpicker.compose.m_2.p((String) this.second, (Action0) this.first,
                        (Action0) third, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 2 passes an Appointment from first followed by two actions.
            case 2: {
                changedValue.intValue();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                com.github.skydoves.colorpicker.compose.m_2.f((Appointment) this.first, (Action0) this.second,
                        (Action0) third, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 3 passes an action from first, the modifier from third, then the consent
            // view model from second, so the modifier comes before the view model in the call.
            case 3: {
                changedValue.getClass();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                Modifier modifier = (Modifier) third;
                ConsentViewModel viewModel = (ConsentViewModel) this.second;
                com.github.skydoves.colorpicker.compose.j_2.d((Action0) this.first, modifier, viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            // Variants 4, 5 and 6 share one layout: two actions from first and second, then the
            // lock, login or recovery view model from third.
            case 4: {
                changedValue.getClass();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                Action0 action = (Action0) this.second;
                LockViewModel viewModel = (LockViewModel) third;
                com.github.skydoves.colorpicker.compose.x_2.c((Action0) this.first, action, viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                changedValue.getClass();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                Action0 action = (Action0) this.second;
                LoginViewModel viewModel = (LoginViewModel) third;
                com.github.skydoves.colorpicker.compose.j_2.k((Action0) this.first, action, viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                changedValue.getClass();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                Action0 action = (Action0) this.second;
                RecoveryViewModel viewModel = (RecoveryViewModel) third;
                com.github.skydoves.colorpicker.compose.x_2.w((Action0) this.first, action, viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 7 passes an action, a value callback and the review view model, in field
            // order.
            case 7: {
                changedValue.getClass();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                ValueCallback callback = (ValueCallback) this.second;
                CalDavReviewViewModel viewModel = (CalDavReviewViewModel) third;
                androidx.work.impl.utils.i_2.c((Action0) this.first, callback, viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 8 passes the signed document, a value callback and the modifier, in field
            // order.
            case 8: {
                changedValue.getClass();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                ValueCallback callback = (ValueCallback) this.second;
                Modifier modifier = (Modifier) third;
                com.github.skydoves.colorpicker.compose.m_2.t((SignedDocument) this.first, callback, modifier,
                        composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 9 passes a Customer, a HiddenMatch and an action, in field order.
            case 9: {
                changedValue.intValue();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                com.github.skydoves.colorpicker.compose.f.j((Customer) this.first, (HiddenMatch) this.second,
                        (Action0) third, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 10 passes a FormField followed by two actions.
            case 10: {
                changedValue.intValue();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                com.github.skydoves.colorpicker.compose.x_2.j((FormField) this.first, (Action0) this.second,
                        (Action0) third, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 11 passes a document snapshot holder, a value callback and the modifier.
            case 11: {
                changedValue.getClass();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                ValueCallback callback = (ValueCallback) this.second;
                Modifier modifier = (Modifier) third;
                androidx.work.impl.utils.i_2.n((DokumentSnapshotHolder) this.first, callback, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 12 needs an ArrayList in first and a boxed Integer in second; a null second
            // is passed through as is.
            case 12: {
                changedValue.getClass();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                Modifier modifier = (Modifier) third;
                com.github.skydoves.colorpicker.compose.f.p((ArrayList) this.first, (Integer) this.second, modifier,
                        composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 13 passes third, a Modifier, before second, the ValueCallback, so the stored
            // fields must match this order.
            case 13: {
                changedValue.intValue();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                com.github.skydoves.colorpicker.compose.f.o((FeldTyp) this.first, (Modifier) third,
                        (ValueCallback) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 14 passes a Treatment, a two-parameter callback and an action.
            case 14: {
                changedValue.intValue();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                com.github.skydoves.colorpicker.compose.f.n((Treatment) this.first, (Two_Params) this.second,
                        (Action0) third, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 15 passes second as the leading text and first as the following text to
            // InfoRow, then the modifier.
            case 15: {
                changedValue.getClass();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                String firstText = (String) this.first;
                Modifier modifier = (Modifier) third;
                LicenseSettingsKt.InfoRow((String) this.second, firstText, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 16 passes two actions, then the settings view model from third.
            case 16: {
                changedValue.intValue();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                com.github.skydoves.colorpicker.compose.m_2.I((Action0) this.first, (Action0) this.second,
                        (SettingsViewModel) third, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 17 needs a byte array in first, followed by two actions.
            case 17: {
                changedValue.intValue();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                com.github.skydoves.colorpicker.compose.x_2.o((byte[]) this.first, (Action0) this.second,
                        (Action0) third, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 18 passes second before first, both as strings, then an action.
            case 18: {
                changedValue.intValue();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                com.github.skydoves.colorpicker.compose.x_2.g((String) this.second, (String) this.first,
                        (Action0) third, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 19 passes two actions, then the statistics view model from third, to the
            // statistics screen.
            case 19: {
                changedValue.getClass();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                Action0 action = (Action0) this.second;
                StatisticsViewModel viewModel = (StatisticsViewModel) third;
                StatisticsComposablesKt.StatisticsScreen((Action0) this.first, action, viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 20 passes a List, a String and a value callback from third to the
            // prescription selector.
            case 20: {
                changedValue.intValue();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                TreatmentEditKt.PrescriptionSelector((List) this.first, (String) this.second, (ValueCallback) third,
                        composer, flags);
                return Unit.INSTANCE;
            }
            // Catches variant 21 and any value outside 0 to 20, so a wrong variant is not rejected
            // and fails only if a cast fails.
            default: {
                changedValue.getClass();
                int flags = androidx.compose.runtime.b_2.A(changed | 1);
                Action0 action = (Action0) this.second;
                TreatmentEditViewModel viewModel = (TreatmentEditViewModel) third;
                TreatmentEditKt.TreatmentEditScreen((EditUiState) this.first, action, viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
