/*
 * Two shared long constants, each computed once by N_2.d from a fixed number.
 */
package com.github.skydoves.colorpicker.compose;

import androidx.compose.ui.graphics.N_2;

public abstract class y_2 {
    public static final long a = N_2.d(4294967295L);
    public static final long b = N_2.d(4291546059L);
}
