package com.github.skydoves.colorpicker.compose;

import kotlin.Unit;
import functions.ValueCallback;

public final class r implements kotlinx.coroutines.flow.j_2 {
    final ValueCallback onColorChanged;

    public r(ValueCallback valueCallback) {
        this.onColorChanged = valueCallback;
    }

    @Override
    public Object emit(Object obj, kotlin.coroutines.d_2 continuation) {
        return emit((l_2) obj, continuation);
    }

    public final Object emit(l_2 color, kotlin.coroutines.d_2<? super Unit> continuation) {
        this.onColorChanged.invoke(color);
        return Unit.INSTANCE;
    }
}
