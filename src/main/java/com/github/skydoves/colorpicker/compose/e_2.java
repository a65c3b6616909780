/*
 * Callback that unboxes a B_2 to its long field a and returns B_2.d of that long as a Float.
 */
package com.github.skydoves.colorpicker.compose;

import androidx.compose.ui.graphics.B_2;
import functions.ValueCallback;

public final class e_2 implements ValueCallback {
    public static final e_2 INSTANCE = new e_2();

    @Override
    public Object invoke(Object obj) {
        return invoke_8_81llA(((B_2) obj).a);
    }

    public final Float invoke_8_81llA(long colorValue) {
        return Float.valueOf(B_2.d(colorValue));
    }
}
