/*
 * Supplies the content of the button that opens the date picker. On composition it remembers one
 * SettingsClickHandler built with index 28 over the shared showDatePicker state and passes it with
 * EditComposables lambda 16 to G8.k. openDatePicker is the static entry that sets the state to
 * true.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.G8;

import de.obrevex.podologix.features.settings.ui.SettingsClickHandler;
import j2.L_2;

import java.time.format.DateTimeFormatter;

public final class OpenDatePickerContent implements u2.e_2 {
    final androidx.compose.runtime.MutableState $showDatePicker$delegate;

    public OpenDatePickerContent(androidx.compose.runtime.MutableState showDatePickerDelegate) {
        this.$showDatePicker$delegate = showDatePickerDelegate;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((androidx.compose.runtime.Composer) p0, ((Number) p1).intValue());
        return L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        androidx.compose.runtime.Composer composerImpl = $composer;
        composerImpl.startReplaceGroup(1811380612);
        final androidx.compose.runtime.MutableState showDatePicker = this.$showDatePicker$delegate;
        Object it$iv = composerImpl.rememberedValue();
        // The handler is built only while the slot is empty, so every later recomposition reuses
        // it even if a different state object is captured then.
        if (it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            it$iv = new SettingsClickHandler(showDatePicker, 28);
            composerImpl.updateRememberedValue(it$iv);
        }
        u2.a_2 onClick = (u2.a_2) it$iv;
        composerImpl.endReplaceGroup();
        G8.k(onClick, null, false, null, null, null, null, null, null, EditComposables.INSTANCE.getLambda_16$treatments_release(), composerImpl, 805306374, 510);
    }

    /**
     * Static entry for the open action; it sets showDatePicker to true and returns L_2.a, so
     * repeated calls keep the picker open.
     */
    public static kotlin.Unit openDatePicker(androidx.compose.runtime.MutableState showDatePicker) {
        return invoke$lambda$1$lambda$0(showDatePicker);
    }

    private static final kotlin.Unit invoke$lambda$1$lambda$0(androidx.compose.runtime.MutableState showDatePicker) {
        // forces ClTreatmentEditKt to initialize
        DateTimeFormatter formatter = TreatmentEditKt.dateFormatter;
        showDatePicker.setValue(Boolean.TRUE);
        return L_2.a;
    }
}
