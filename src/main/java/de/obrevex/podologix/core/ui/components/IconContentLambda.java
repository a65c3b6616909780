/*
 * Draws the icon from ActionIconProvider through F5.b, with a modifier built by P1_2.l from
 * Modifier.Companion and h5.b; one shared instance is exposed through INSTANCE.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.foundation.layout.P1_2;
import androidx.compose.material3.F5;
import androidx.compose.material3.h5;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import dimens.EditDimens;
import icons.ActionIconProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    public static final IconContentLambda INSTANCE = new IconContentLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // The cast to ComposerImpl is reached only when the low bits of $changed are 2, so a
        // different Composer type throws ClassCastException there but draws normally otherwise.
        if ((($changed & 3) == 2) && ((ComposerImpl) composer).getSkipping())
            ((ComposerImpl) composer).skipToGroupEnd();
        else {
            int spacing = EditDimens.spacing;
            F5.b(ActionIconProvider.icon(), null, 
                    P1_2.l(Modifier.Companion, h5.b), 
                    0L, composer, 48, 8);
        }
    }
}
