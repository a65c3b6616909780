/*
 * Wraps another u2.a_2, runs it once per invoke and returns j2.L_2.a.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

public final class DelegatingAction implements u2.a_2 {
    public final int classId;
    public final u2.a_2 action;

    public DelegatingAction(int classId, u2.a_2 action) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so any classId value runs the wrapped action exactly
        // once.
        switch (this.classId) {
            case 0:
                this.action.invoke();
                return j2.L_2.a;
            default:
                this.action.invoke();
                return j2.L_2.a;
        }
    }
}
