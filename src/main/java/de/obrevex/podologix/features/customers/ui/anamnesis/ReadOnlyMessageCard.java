/*
 * Adapts the read-only notice card's content to an untyped three-argument function, so it fits
 * where a Function3 is held. One shared INSTANCE serves every call.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The read-only notice card's content as AnamnesisComposables holds it (its lambda_2): hands on to the readable
 * ReadOnlyMessageCardContent.
 */
public final class ReadOnlyMessageCard implements Function3 {
    public static final ReadOnlyMessageCard INSTANCE = new ReadOnlyMessageCard();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The casts expect a ColumnScope, a Composer and a Number; anything else throws
        // ClassCastException.
        ReadOnlyMessageCardKt.ReadOnlyMessageCardContent((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
