/*
 * Click action that boxes the captured list position and passes it to onDeletePendingImage, so the
 * callback receives an Integer rather than a primitive int.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import j2.L_2;

public final class DeletePendingImageAction implements u2.a_2 {
    final u2.c_2 $onDeletePendingImage;

    final int $index;

    public DeletePendingImageAction(u2.c_2 value, int i) {
        this.$onDeletePendingImage = value;
        this.$index = i;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return L_2.a;
    }

    public final void invokeAction() {
        this.$onDeletePendingImage.invoke(Integer.valueOf(this.$index));
    }
}
