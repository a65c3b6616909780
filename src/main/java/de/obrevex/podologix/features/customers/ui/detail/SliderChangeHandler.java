/*
 * Reorders three arguments: the leading Boolean goes last, after the two Floats, into
 * AnamnesisSectionContent.unitFromFloatsAndBoolean.
 */
package de.obrevex.podologix.features.customers.ui.detail;

import kotlin.jvm.functions.Function3;

public final class SliderChangeHandler implements Function3 {
    @Override
    public final Object invoke(Object flag, Object first, Object second) {
        return AnamnesisSectionContent.unitFromFloatsAndBoolean((Float) first, (Float) second, ((Boolean) flag).booleanValue());
    }
}
