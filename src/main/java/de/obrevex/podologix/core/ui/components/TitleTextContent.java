/*
 * Draws the stored title as text through Gb.b, with the title as the only supplied value and the
 * other parameters left at null, zero or false. It draws nothing when the low two bits of $changed
 * are 2 and the composer is skipping.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextContent implements Function2 {
    final String title;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        if ((($changed & 3) == 2) && composer.getSkipping())
            composer.skipToGroupEnd();
        else
            Gb.b(this.title, null, 0L, 0L, null, null, null, 
                    0L, null, null, 0L, 0, 
                    false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    /**
     * Stored as given and passed unchanged on every draw.
     */
    public TitleTextContent(String title) {
        this.title = title;
    }
}
