/*
 * Callback that unboxes a B_2 to its long field a and returns the largest of three readings of it
 * as a Float.
 */
package com.github.skydoves.colorpicker.compose;

import androidx.compose.ui.graphics.B_2;
import functions.ValueCallback;

public final class i_2 implements ValueCallback {

    public static final i_2 INSTANCE = new i_2();

    @Override
    public Object invoke(Object obj) {
        return invoke_8_81llA(((B_2) obj).a);
    }

    public final Float invoke_8_81llA(long colorValue) {
        // If B_2.h, B_2.g and B_2.e give 0.2, 0.7 and 0.5, the inner max picks 0.7 and the outer
        // max keeps 0.7.
        return Float.valueOf(Math.max(B_2.h(colorValue), Math.max(B_2.g(colorValue), B_2.e(colorValue))));
    }
}
