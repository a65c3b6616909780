package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.G8;

import de.obrevex.podologix.features.settings.ui.SettingsClickHandler;
import j2.L_2;

import java.time.format.DateTimeFormatter;

/**
 * Dialog button content that opens the date picker.
 */
public final class OpenDatePickerContent implements u2.e_2 {
    final androidx.compose.runtime.F0_2 $showDatePicker$delegate;

    public OpenDatePickerContent(androidx.compose.runtime.F0_2 showDatePickerDelegate) {
        this.$showDatePicker$delegate = showDatePickerDelegate;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((androidx.compose.runtime.Composer) p0, ((Number) p1).intValue());
        return L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        if (($changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) $composer).x()) {
            ((androidx.compose.runtime.ComposerImpl) $composer).N();
            return;
        }
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
        // The group key must stay the same between compositions, or the remembered click handler
        // is lost.
        composerImpl.T(1811380612);
        final androidx.compose.runtime.F0_2 showDatePicker = this.$showDatePicker$delegate;
        Object it$iv = composerImpl.H();
        // The handler is created only once and then kept; it captures only the delegate, so it
        // needs no invalidation.
        if (it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            it$iv = new SettingsClickHandler(showDatePicker, 28);
            composerImpl.e0(it$iv);
        }
        u2.a_2 onClick = (u2.a_2) it$iv;
        composerImpl.p(false);
        G8.k(onClick, null, false, null, null, null, null, null, null, TreatmentEditLambdas.INSTANCE.getLambda_16$treatments_release(), composerImpl, 805306374, 510);
    }

    /**
     * Sets the picker's visibility flag to true.
     */
    public static L_2 openDatePicker(androidx.compose.runtime.F0_2 showDatePicker) {
        return invoke$lambda$1$lambda$0(showDatePicker);
    }

    private static final L_2 invoke$lambda$1$lambda$0(androidx.compose.runtime.F0_2 showDatePicker) {
        // forces ClTreatmentEditKt to initialize
        DateTimeFormatter formatter = ClTreatmentEditKt.DATE_FORMATTER;
        showDatePicker.setValue(Boolean.TRUE);
        return L_2.a;
    }
}
