/*
 * Shared pointer-input handler that returns L_2.a at once without reading any event from the
 * scope, so attaching it installs a handler that reacts to nothing.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import j2.L_2;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    public static final NoOpPointerHandler INSTANCE = new NoOpPointerHandler();

    @Override
    public final Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return L_2.a;
    }
}
