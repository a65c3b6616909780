package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.F5;

/**
 * This is a stateless singleton that draws one fixed icon, shared by every call site.
 */
public final class PrimaryIconLambda implements u2.SuspendAction {
    public static final PrimaryIconLambda INSTANCE = new PrimaryIconLambda();

    @Override // u2.SuspendAction
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.r) obj, ((Number) obj2).intValue());
        return j2.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.r rVar, int i) {
        // The same skip rule as the other icon lambdas applies here. Drawing is bypassed only when
        // the change bits equal 2 and the composer allows skipping.
        if ((i & 3) != 2 || !((androidx.compose.runtime.y_2) rVar).x()) {
            int b = p.EditDimens.a;
            F5.b(app.model.ExceptionFilter.g(), null, null, 0L, rVar, 48, 12);
            return;
        }
        ((androidx.compose.runtime.y_2) rVar).N();
    }
}
