package com.github.skydoves.colorpicker.compose;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.runtime.Composer;
import de.obrevex.podologix.core.ui.components.ColorPickerDialogKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 merged app composables into this class; each member hands on to the readable composable in
 * core/ui/components.
 */
public final class m_2 {
    private m_2() {
    }

    /** The colour picker dialog. */
    public static void G(long color, String title, String confirmText, String dismissText, Function1 onColorSelected,
            Function0 onDismiss, Composer c, int changed) {
        ColorPickerDialogKt.ColorPickerDialog(color, title, confirmText, dismissText, onColorSelected, onDismiss, c,
                changed);
    }

    /** Copies text to the clipboard under the given label (the fourth argument is left at its default). */
    public static void Y(Context context, String label, String text, Object unused, int defaults) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    /** kotlin.LazyKt.lazy: the value is built by the initializer on first use (synchronized). */
    public static Lazy f0(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
