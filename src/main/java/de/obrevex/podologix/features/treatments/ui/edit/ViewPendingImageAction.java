/*
 * Click action that wraps the pending image's raw bytes in PendingBytes and passes them to
 * onViewImage, which here receives bytes where ViewImageAction supplies an ImageId.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import j2.L_2;

public final class ViewPendingImageAction implements u2.a_2 {
    final u2.c_2 $onViewImage;

    final PendingImage $pending;

    public ViewPendingImageAction(u2.c_2 value, PendingImage pendingImage) {
        this.$onViewImage = value;
        this.$pending = pendingImage;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return L_2.a;
    }

    public final void invokeAction() {
        this.$onViewImage.invoke(new PendingBytes(this.$pending.getBytes()));
    }
}
