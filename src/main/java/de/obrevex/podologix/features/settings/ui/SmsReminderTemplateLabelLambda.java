/*
 * Stateless composable content, used through INSTANCE, that renders the
 * settings_sms_reminders_template_label string by passing x_2.Q's result to Gb.b.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;
import androidx.work.impl.x_2;
import strings.StringResources;

public final class SmsReminderTemplateLabelLambda implements u2.e_2 {
    public static final SmsReminderTemplateLabelLambda INSTANCE = new SmsReminderTemplateLabelLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casting composer fails with ClassCastException for a non-Composer argument; changed may
        // be any boxed Number.
        invoke((Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips the content when nothing changed and the composer may skip.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Gb.b(x_2.Q(composer, StringResources.settings_sms_reminders_template_label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
