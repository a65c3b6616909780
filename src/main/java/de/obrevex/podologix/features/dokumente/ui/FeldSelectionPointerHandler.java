package de.obrevex.podologix.features.dokumente.ui;

import androidx.compose.foundation.gestures.l2_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input that turns taps on the image into a field choice, passed on as two float
 * coordinates.
 */
public final class FeldSelectionPointerHandler implements PointerInputEventHandler {
    final u2.e_2 $onFeldWaehlen;
    final androidx.compose.runtime.MutableState $bildGroesse$delegate;

    public FeldSelectionPointerHandler(u2.e_2 onFeldWaehlen, androidx.compose.runtime.MutableState bildGroesse) {
        this.$onFeldWaehlen = onFeldWaehlen;
        this.$bildGroesse$delegate = bildGroesse;
    }

    // Tap callback passed to the gesture detector in invoke.
    public static j2.L_2 onTap(androidx.compose.runtime.MutableState bildGroesse$delegate, u2.e_2 onFeldWaehlen, y.e_2 offset) {
        return invoke$lambda$0(onFeldWaehlen, bildGroesse$delegate, offset);
    }

    private static final j2.L_2 invoke$lambda$0(u2.e_2 onFeldWaehlen, androidx.compose.runtime.MutableState bildGroesse$delegate, y.e_2 offset) {
        // The tap offset is mapped against the current image size. A null result means the tap is
        // ignored.
        y.e_2 position = com.github.skydoves.colorpicker.compose.f.C(offset.a, ((Q.t_2) bildGroesse$delegate.getValue()).a);
        j2.L_2 unit = j2.L_2.a;
        if (position != null) {
            long packed = position.a;
            // x is stored in the high 32 bits, y in the low 32 bits
            onFeldWaehlen.invoke(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
        }
        return unit;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, final kotlin.coroutines.Continuation<? super j2.L_2> continuation) {
        final u2.e_2 onFeldWaehlen = this.$onFeldWaehlen;
        final androidx.compose.runtime.MutableState bildGroesse = this.$bildGroesse$delegate;
        // The tap detector suspends here. Its suspended marker is passed through unchanged, so
        // that the coroutine resumes correctly.
        Object result = l2_2.d(scope, null, new FeldSelectionAction(onFeldWaehlen, bildGroesse), continuation, 7);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : j2.L_2.a;
    }
}
