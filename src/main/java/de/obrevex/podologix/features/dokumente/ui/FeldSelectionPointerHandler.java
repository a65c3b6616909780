/*
 * Pointer-input handler that installs a tap gesture through l2_2.d. On each tap, f.C maps the tap
 * Offset against the current value of the held MutableState. When that yields a position, its x
 * and y floats go to the two-argument callback. The constructor captures the callback and the
 * state once, and every gesture this handler starts shares them.
 */
package de.obrevex.podologix.features.dokumente.ui;

import androidx.compose.foundation.gestures.l2_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class FeldSelectionPointerHandler implements PointerInputEventHandler {
    final kotlin.jvm.functions.Function2 $onFeldWaehlen;
    final androidx.compose.runtime.MutableState $bildGroesse$delegate;

    public FeldSelectionPointerHandler(kotlin.jvm.functions.Function2 onFeldWaehlen, androidx.compose.runtime.MutableState bildGroesse) {
        this.$onFeldWaehlen = onFeldWaehlen;
        this.$bildGroesse$delegate = bildGroesse;
    }

    // Tap callback passed to the gesture detector in invoke.
    public static kotlin.Unit onTap(androidx.compose.runtime.MutableState bildGroesse$delegate, kotlin.jvm.functions.Function2 onFeldWaehlen, androidx.compose.ui.geometry.Offset offset) {
        return invoke$lambda$0(onFeldWaehlen, bildGroesse$delegate, offset);
    }

    private static final kotlin.Unit invoke$lambda$0(kotlin.jvm.functions.Function2 onFeldWaehlen, androidx.compose.runtime.MutableState bildGroesse$delegate, androidx.compose.ui.geometry.Offset offset) {
        // The state is read at tap time, not when the detector is set up, so a value stored after
        // setup still applies.
        androidx.compose.ui.geometry.Offset position = com.github.skydoves.colorpicker.compose.f.C(offset, bildGroesse$delegate.getValue());
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // A null result from f.C ends the tap without calling onFeldWaehlen. In both cases
        // Unit.INSTANCE is returned.
        if (position != null) {
            // Example: a position of x 10.0 and y 20.0 holds the bits of 10.0f (0x41200000) in the
            // high word and of 20.0f (0x41A00000) in the low word, and the shift and mask below
            // turn them back into 10.0 and 20.0.
            long packed = position.getPackedValue();
            // x is stored in the high 32 bits, y in the low 32 bits
            onFeldWaehlen.invoke(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
        }
        return unit;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        final kotlin.jvm.functions.Function2 onFeldWaehlen = this.$onFeldWaehlen;
        final androidx.compose.runtime.MutableState bildGroesse = this.$bildGroesse$delegate;
        // The FeldSelectionAction built here uses the callback-first constructor, so its kind is 0
        // and taps go to onTap. A COROUTINE_SUSPENDED result is returned as is so the coroutine
        // can resume later, and any other result becomes Unit.INSTANCE.
        Object result = l2_2.d(scope, null, new FeldSelectionAction(onFeldWaehlen, bildGroesse), continuation, 7);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
