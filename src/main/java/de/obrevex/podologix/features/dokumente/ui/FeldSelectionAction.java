/*
 * One-argument action that receives an Offset and forwards it to a tap handler chosen by kind,
 * along with a MutableState and a two-argument callback. The two constructors differ only in
 * parameter order, and that order sets kind: callback first gives 0 and
 * FeldSelectionPointerHandler.onTap, state first gives 1 and
 * FieldGridPointerInputHandler.onGridTap.
 */
package de.obrevex.podologix.features.dokumente.ui;

public final class FeldSelectionAction implements u2.c_2 {

    public final int kind;
    public final androidx.compose.runtime.MutableState bildGroesse;
    public final kotlin.jvm.functions.Function2 onFeldWaehlen;

    public FeldSelectionAction(androidx.compose.runtime.MutableState bildGroesse, kotlin.jvm.functions.Function2 onFeldWaehlen) {
        this.kind = 1;
        this.bildGroesse = bildGroesse;
        this.onFeldWaehlen = onFeldWaehlen;
    }

    public FeldSelectionAction(kotlin.jvm.functions.Function2 onFeldWaehlen, androidx.compose.runtime.MutableState bildGroesse) {
        this.kind = 0;
        this.onFeldWaehlen = onFeldWaehlen;
        this.bildGroesse = bildGroesse;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Throws ClassCastException if the argument is not an Offset.
        androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) obj;
        kotlin.jvm.functions.Function2 onFeldWaehlen = this.onFeldWaehlen;
        androidx.compose.runtime.MutableState bildGroesse = this.bildGroesse;
        switch (i) {
            case 0:
                // The onTap result is returned as is. The other branch discards the onGridTap
                // result and returns Unit.INSTANCE.
                return FeldSelectionPointerHandler.onTap(bildGroesse, onFeldWaehlen, offset);
            default:
                FieldGridPointerInputHandler.onGridTap(bildGroesse, onFeldWaehlen, offset);
                return kotlin.Unit.INSTANCE;
        }
    }
}
