/*
 * Draws the image from LicenseIcons.icon() through F5.b, using a single shared INSTANCE.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.F5;

public final class TopBarIconLambda implements u2.e_2 {
    public static final TopBarIconLambda INSTANCE = new TopBarIconLambda();

    @Override // u2.e_2
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer rVar, int i) {
        // Skips when the flags show no change and the composer can skip; otherwise the icon is
        // fetched and passed to F5.b again.
        if ((i & 3) != 2 || !rVar.getSkipping()) {
            int b = p.c_2.a;
            F5.b(licenseicons.LicenseIcons.icon(), null, null, 0L, rVar, 48, 12);
            return;
        }
        rVar.skipToGroupEnd();
    }
}
