/*
 * Shared stateless content that draws the two-factor code label string as text through Gb.b;
 * ComposableSingletonsTwoFactorScreen wraps its INSTANCE as lambda_2.
 */
package de.obrevex.podologix.features.auth.ui;

import androidx.compose.material3.Gb;
import authresources.AuthStringIds;

public final class TwoFactorCodeLabelText implements kotlin.jvm.functions.Function2 {
    public static final TwoFactorCodeLabelText INSTANCE = new TwoFactorCodeLabelText();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // The body is skipped when the low two flag bits are 2 and the composer allows skipping;
        // otherwise the label string is looked up again through x_2.Q on every composition.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Gb.b(androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_two_factor_code_label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
