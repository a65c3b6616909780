/*
 * Adapts a float callback to field-size edits. Each invoke unboxes the Float and, by the kind
 * fixed at construction, passes callback, target and value to FieldSizeCardContent.widthChanged
 * for kind 0 or heightChanged for any other kind.
 */
package de.obrevex.podologix.features.dokumente.ui;

public final class FloatDispatcher implements kotlin.jvm.functions.Function1 {

    final kotlin.jvm.functions.Function2 callback;

    final de.obrevex.podologix.core.common.model.Formularfeld target;
    final int kind;

    public FloatDispatcher(kotlin.jvm.functions.Function2 callback, de.obrevex.podologix.core.common.model.Formularfeld target, int i) {
        this.kind = i;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // A null argument fails with NullPointerException while unboxing, and a non-Float argument
        // fails with ClassCastException.
        float floatValue = (Float) obj;
        switch (i) {
            case 0:
                FieldSizeCardContent.widthChanged(this.callback, this.target, floatValue);
                return kotlin.Unit.INSTANCE;
            default:
                FieldSizeCardContent.heightChanged(this.callback, this.target, floatValue);
                return kotlin.Unit.INSTANCE;
        }
    }
}
