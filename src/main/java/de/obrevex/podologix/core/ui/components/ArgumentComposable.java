/*
 * Replays one of three composable calls with arguments captured at construction, so each call can
 * be handed over as a two-argument function of composer and marker. Each constructor fixes kind at
 * 0, 1 or 2 and spreads its arguments over the shared fields value, items, callback and flags.
 * invoke switches on kind and casts those fields back to the types that constructor accepted. The
 * Integer marker is only dereferenced and takes no part in the call.
 */
package de.obrevex.podologix.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Modifier;

import kotlinx.datetime.Instant;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class ArgumentComposable implements Function2 {
    public final int kind;
    public final int value;
    public final Object items;
    public final Function callback;
    public final int flags;

    /**
     * Kind 0: in invoke the int that gets its low bit forced is value, while flags is forwarded
     * unchanged.
     */
    public ArgumentComposable(androidx.compose.ui.Modifier modifier, u2.f content, int value, int flags) {
        this.kind = 0;
        this.items = modifier;
        this.callback = content;
        this.value = value;
        this.flags = flags;
    }

    public ArgumentComposable(Instant timestamp, int hour, Function1 callback, int flags) {
        this.kind = 1;
        this.items = timestamp;
        this.value = hour;
        this.callback = callback;
        this.flags = flags;
    }

    public ArgumentComposable(int currentStep, ArrayList steps, Function1 callback, int flags) {
        this.kind = 2;
        this.value = currentStep;
        this.items = steps;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        Integer marker = (Integer) changed;
        switch (this.kind) {
            case 0:
                {
                    marker.intValue();
                    // For example, value 6 becomes 7 before b_2.A, and flags goes through
                    // untouched as the last argument; kinds 1 and 2 force the bit on flags
                    // instead.
                    int i = b_2.A(this.value | 1);
                    com.github.skydoves.colorpicker.compose.x_2.u((Modifier) this.items, (u2.f) this.callback, currentComposer, i, this.flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    marker.intValue();
                    int i = b_2.A(this.flags | 1);
                    com.github.skydoves.colorpicker.compose.m_2.k((Instant) this.items, this.value, (Function1) this.callback, currentComposer, i);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // getClass throws on a null marker just as intValue does in the other cases.
                    marker.getClass();
                    int i = b_2.A(this.flags | 1);
                    int stepNumber = this.value;
                    ArrayList<String> items = (ArrayList<String>) 
                                                ((List<String>)this.items);
                    Function1 callback = (Function1) this.callback;
                    androidx.work.impl.utils.i_2.m(stepNumber, items, callback, currentComposer, i);
                    return Unit.INSTANCE;
                }
        }
    }
}
