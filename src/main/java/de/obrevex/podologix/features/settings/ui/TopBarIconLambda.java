package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.F5;

/**
 * This is a stateless singleton that draws one fixed icon. There is no captured state, so a single
 * INSTANCE is shared by every call site.
 */
public final class TopBarIconLambda implements u2.SuspendAction {
    public static final TopBarIconLambda INSTANCE = new TopBarIconLambda();

    @Override // u2.SuspendAction
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.r) obj, ((Number) obj2).intValue());
        return j2.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.r rVar, int i) {
        // If the low two bits equal 2, no inputs changed. When the composer can also skip, the
        // icon is not redrawn.
        if ((i & 3) != 2 || !((androidx.compose.runtime.y_2) rVar).x()) {
            int b = p.EditDimens.a;
            F5.b(m.BehandlungseintragCrypto.j(), null, null, 0L, rVar, 48, 12);
            return;
        }
        ((androidx.compose.runtime.y_2) rVar).N();
    }
}
