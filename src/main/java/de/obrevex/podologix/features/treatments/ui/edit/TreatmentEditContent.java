/*
 * Deferred call that draws ClTreatmentEditKt.ImageGallery again with the captured image lists and
 * callbacks when Compose invokes it with a composer. Both switch cases make the same call, so
 * caseIndex$0 does not change the result.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import java.util.List;

public final class TreatmentEditContent implements u2.e_2 {
    public final int caseIndex$0;

    public final List bilder$0;

    public final List pendingImages$0;

    public final u2.c_2 onViewImage$0;

    public final u2.c_2 onDeleteImage$0;

    public final u2.c_2 onDeletePendingImage$0;

    public final int $$changed$0;

    /**
     * Parameter order differs from field order: i fills $$changed$0 and i2 fills caseIndex$0, so
     * swapping them at a call site changes which flags reach the gallery.
     */
    public TreatmentEditContent(List list, List list2, u2.c_2 value, u2.c_2 value2, u2.c_2 value3, int i, int i2) {
        this.caseIndex$0 = i2;
        this.bilder$0 = list;
        this.pendingImages$0 = list2;
        this.onViewImage$0 = value;
        this.onDeleteImage$0 = value2;
        this.onDeletePendingImage$0 = value3;
        this.$$changed$0 = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex$0) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                // The stored flags are ORed with 1 before b_2.A; for example, a stored 4 becomes
                // 5, and a stored 5 stays 5.
                ClTreatmentEditKt.ImageGallery(this.bilder$0, this.pendingImages$0, this.onViewImage$0, this.onDeleteImage$0, this.onDeletePendingImage$0, $composer, androidx.compose.runtime.b_2.A(this.$$changed$0 | 1));
                return j2.L_2.a;
            }
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                ClTreatmentEditKt.ImageGallery(this.bilder$0, this.pendingImages$0, this.onViewImage$0, this.onDeleteImage$0, this.onDeletePendingImage$0, $composer, androidx.compose.runtime.b_2.A(this.$$changed$0 | 1));
                return j2.L_2.a;
            }
        }
    }
}
