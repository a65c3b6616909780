package de.obrevex.podologix.core.ui.components;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.h_2;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Confirm-button slot for the colour picker. It reads the current colour only when the button is
 * clicked, not when the slot is composed.
 */
public final class ColorConfirmButtonContent implements Function2 {
    final Function1 onColorSelected;
    final MutableState selectedColor;
    final String confirmText;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        if ((($changed & 3) == 2) && composer.getSkipping())
            composer.skipToGroupEnd();
        else {
            Composer px_comp = composer;
            // This fixed group key has to be matched by the endReplaceGroup call further down. Code added
            // between the two calls belongs to this group.
            px_comp.startReplaceGroup(416530577);
            // The bitwise OR evaluates both checks, so both captured values are compared on every
            // recomposition.
            boolean changed = px_comp.changed(this.onColorSelected) | px_comp.changed(this.selectedColor);
            Function1 callback = this.onColorSelected;
            MutableState state = this.selectedColor;
            Object value = px_comp.rememberedValue();
            // A new action is created only when the callback or the state object changed, or on
            // the first pass when nothing is stored yet. Otherwise the stored action is reused.
            if (changed || value == Composer.Companion.getEmpty()) {
                // The click goes to confirmSelectedColor.
                value = (Function0) () -> confirmSelectedColor(callback, state);
                px_comp.updateRememberedValue(value);
            }
            Function0 action = (Function0) value;
            // Closes the group opened above; it must stay directly after the remembered value
            // is read.
            px_comp.endReplaceGroup();
            G8.b(action, null, false, null, null, null, null, 
                    null, null, 
                    h_2.e(1453063799, 
                            new ConfirmButtonText(this.confirmText), px_comp), 
                    composer, 805306368, 510);
        }
    }

    public ColorConfirmButtonContent(Function1 onColorSelected, MutableState selectedColor, String confirmText) {
        this.onColorSelected = onColorSelected;
        this.selectedColor = selectedColor;
        this.confirmText = confirmText;
    }

    /**
     * Called by the remembered action when the button is clicked.
     */
    public static Unit confirmSelectedColor(Function1 onColorSelected, MutableState selectedColor) {
        return confirmSelected(onColorSelected, selectedColor);
    }

    private static final Unit confirmSelected(Function1 onColorSelected, MutableState selectedColor) {
        // The state must hold a Color; it is handed to the callback as it is.
        Color colorObj = (Color) selectedColor.getValue();
        onColorSelected.invoke(colorObj);
        return Unit.INSTANCE;
    }
}
