/*
 * Supplies the content of the button that closes the date picker. On composition it remembers one
 * click handler, a SettingsClickHandler built with index 29 over the shared showDatePicker state,
 * and passes it with EditComposables lambda 20 to G8.k. closeDatePicker is the static entry that
 * sets the state to false.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.G8;

import de.obrevex.podologix.features.settings.ui.SettingsClickHandler;
import j2.L_2;

import java.time.format.DateTimeFormatter;

public final class CloseDatePickerContent implements u2.e_2 {
    final androidx.compose.runtime.MutableState $showDatePicker$delegate;

    public CloseDatePickerContent(androidx.compose.runtime.MutableState showDatePickerDelegate) {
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
        composerImpl.startReplaceGroup(1053746790);
        final androidx.compose.runtime.MutableState showDatePicker = this.$showDatePicker$delegate;
        Object it$iv = composerImpl.rememberedValue();
        // The handler is created only while the slot is empty, so later recompositions reuse the
        // first instance even if a different state object is captured then.
        if (it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            it$iv = new SettingsClickHandler(showDatePicker, 29);
            composerImpl.updateRememberedValue(it$iv);
        }
        u2.a_2 onClick = (u2.a_2) it$iv;
        composerImpl.endReplaceGroup();
        G8.k(onClick, null, false, null, null, null, null, null, null, EditComposables.INSTANCE.getLambda_20$treatments_release(), composerImpl, 805306374, 510);
    }

    /**
     * Static entry for the close action; it sets showDatePicker to false and returns L_2.a, so
     * calling it twice still leaves the picker closed.
     */
    public static kotlin.Unit closeDatePicker(androidx.compose.runtime.MutableState showDatePicker) {
        return invoke$lambda$1$lambda$0(showDatePicker);
    }

    private static final kotlin.Unit invoke$lambda$1$lambda$0(androidx.compose.runtime.MutableState showDatePicker) {
        // forces ClTreatmentEditKt to initialize
        DateTimeFormatter formatter = TreatmentEditKt.dateFormatter;
        showDatePicker.setValue(Boolean.FALSE);
        return L_2.a;
    }
}
