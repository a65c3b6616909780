/*
 * Stateless composable content, shared through INSTANCE, that renders the
 * settings_license_play_dialog_title string via x_2.Q and Gb.b.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;
import androidx.work.impl.x_2;

public final class PlayDialogTitleLambda implements u2.e_2 {
    public static final PlayDialogTitleLambda INSTANCE = new PlayDialogTitleLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes changed through Number, so any boxed integer type is accepted, then returns
        // j2.L_2.a.
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Skips the content when nothing changed and the composer may skip.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Gb.b(x_2.Q(composer, app.strings.StringIds.settings_license_play_dialog_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
