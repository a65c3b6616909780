/*
 * Stores a patient id string, a load-failed flag, a dismiss action, a DocumentListViewModel and a
 * flag word. On each two-argument call with a Composer, it passes them in that order to j_2.o.
 * Kind picks a switch branch, but both branches do the same thing, so any value gives the same
 * call.
 */
package de.obrevex.podologix.features.dokumente.ui;

public final class ColorPickerParamsContent implements u2.e_2 {

    public final int kind;
    public final String patientIdWhenReviewOpened;
    public final boolean patientIdsLoadFailed;
    public final u2.a_2 onDismiss;

    /**
     * Set from the constructor parameter named onConfirm, so callers pass the view model in the
     * fourth position.
     */
    public final DocumentListViewModel colorPickerState;
    /**
     * The caller's changed-flags word. Each invoke ORs bit 1 into a local copy, so the stored
     * value itself stays as given.
     */
    public final int flags;

    public ColorPickerParamsContent(String patientIdWhenReviewOpened, boolean patientIdsLoadFailed, u2.a_2 onDismiss, DocumentListViewModel onConfirm, int $changed, int kind) {
        this.kind = kind;
        this.patientIdWhenReviewOpened = patientIdWhenReviewOpened;
        this.patientIdsLoadFailed = patientIdsLoadFailed;
        this.onDismiss = onDismiss;
        this.colorPickerState = onConfirm;
        this.flags = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The casts throw ClassCastException if the first argument is not a Composer or
                // the second is not an Integer. A null second argument throws NullPointerException
                // at getClass.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.b_2.A(this.flags | 1);
                com.github.skydoves.colorpicker.compose.j_2.o(this.patientIdWhenReviewOpened, this.patientIdsLoadFailed, this.onDismiss, this.colorPickerState, composer, changed);
                return j2.L_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = androidx.compose.runtime.b_2.A(this.flags | 1);
                com.github.skydoves.colorpicker.compose.j_2.o(this.patientIdWhenReviewOpened, this.patientIdsLoadFailed, this.onDismiss, this.colorPickerState, composer2, changed2);
                return j2.L_2.a;
            }
        }
    }
}
