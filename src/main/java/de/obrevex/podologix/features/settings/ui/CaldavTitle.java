/*
 * Shared through INSTANCE, this stateless composable body looks up the
 * settings_reminders_caldav_title string with x_2.Q and passes it to Gb.b. The untyped invoke
 * unboxes its second argument to an int mask.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;
import androidx.work.impl.x_2;

public final class CaldavTitle implements u2.e_2 {
    public static final CaldavTitle INSTANCE = new CaldavTitle();

    public CaldavTitle() {
    }

    @Override
    public Object invoke(Object composer, Object ignored1) {
        invoke((Composer) composer, ((java.lang.Number) ignored1).intValue());
        return j2.L_2.a;
    }

    public final void invoke(Composer composer, int ignored) {
        // When the low two bits of the mask equal 2 and the composer reports that it is skipping,
        // the group is skipped and nothing is emitted.
        if ((ignored & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        java.lang.String text = x_2.Q(composer, app.strings.StringIds.settings_reminders_caldav_title);
        Gb.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
