/*
 * One c_2 implementation shared by three list screens. The kind fixed at construction picks the
 * customer, prescription or treatment builder, and each call forwards the stored state and
 * callback plus the argument cast to H_2.
 */
package de.obrevex.podologix.features.customers.ui.list;

import androidx.compose.foundation.lazy.H_2;
import androidx.compose.runtime.n2_2;
import u2.c_2;

// Shared lambda class: kind selects which feature's list content is built.
public final class ListSectionDispatcher implements c_2 {
    public final int kind;
    public final n2_2 state;
    public final c_2 callback;

    public ListSectionDispatcher(n2_2 state, c_2 callback, int kind) {
        super();
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        // kind 0 builds customers and 1 builds prescriptions. Any other value, for example 2 or
        // -1, builds treatments. An argument that is not an H_2 throws ClassCastException.
        switch (this.kind) {
            case 0: {
                    return CustomerListScreenContent.buildCustomerList(this.state, this.callback, (H_2) p1);
                }
            case 1: {
                    return de.obrevex.podologix.features.prescriptions.ui.list.PrescriptionListContent.buildEntries(this.state, this.callback, (H_2) p1);
                }
            default: {
                    return de.obrevex.podologix.features.treatments.ui.list.TreatmentListContent.populateList(this.state, this.callback, (H_2) p1);
                }
        }
    }
}
