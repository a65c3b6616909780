/*
 * Restart body for a document form. It stores a Draft, the selected field index, ten callbacks and
 * two flag words. On each two-argument call it passes them all, with the Composer, to f.m in the
 * order the constructor received them.
 */
package de.obrevex.podologix.features.dokumente.ui;

public final class DokumentFormContent implements u2.e_2 {

    public final Draft draft;
    /**
     * Nullable Integer. A null value is passed through to f.m unchanged.
     */
    public final Integer selectedFeld;
    public final u2.c_2 onTitelChange;
    public final u2.c_2 onFeldSelect;
    public final u2.c_2 onFeldUpdate;
    public final u2.c_2 onFeldRemove;
    /**
     * The three two-argument callbacks are typed e_2, the four one-argument ones c_2 and the three
     * no-argument ones a_2.
     */
    public final u2.e_2 onFeldWaehlen;
    public final u2.e_2 onFeldMove;
    public final u2.e_2 onFeldResize;
    public final u2.a_2 onAddFeld;
    public final u2.a_2 onSave;
    public final u2.a_2 onBack;
    /**
     * Only this first flag word gets bit 1 ORed in before b_2.A; $changed1 goes through b_2.A as
     * it is.
     */
    public final int $changed;
    public final int $changed1;

    public DokumentFormContent(Draft draft, Integer selectedFeld, u2.c_2 onTitelChange, u2.c_2 onFeldSelect,
                               u2.c_2 onFeldUpdate, u2.c_2 onFeldRemove, u2.e_2 onFeldWaehlen, u2.e_2 onFeldMove,
                               u2.e_2 onFeldResize, u2.a_2 onAddFeld, u2.a_2 onSave, u2.a_2 onBack,
                               int $changed, int $changed1) {
        this.draft = draft;
        this.selectedFeld = selectedFeld;
        this.onTitelChange = onTitelChange;
        this.onFeldSelect = onFeldSelect;
        this.onFeldUpdate = onFeldUpdate;
        this.onFeldRemove = onFeldRemove;
        this.onFeldWaehlen = onFeldWaehlen;
        this.onFeldMove = onFeldMove;
        this.onFeldResize = onFeldResize;
        this.onAddFeld = onAddFeld;
        this.onSave = onSave;
        this.onBack = onBack;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed and discarded. A non-Integer value throws
        // ClassCastException, and null throws NullPointerException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int changed = androidx.compose.runtime.b_2.A(this.$changed | 1);
        int changed1 = androidx.compose.runtime.b_2.A(this.$changed1);
        // The argument order must match f.m's parameters exactly. Several callbacks share a type,
        // so swapping two of them would still compile and pass silently.
        com.github.skydoves.colorpicker.compose.f.m(this.draft, this.selectedFeld, this.onTitelChange, this.onFeldSelect, this.onFeldUpdate, this.onFeldRemove, this.onFeldWaehlen, this.onFeldMove, this.onFeldResize, this.onAddFeld, this.onSave, this.onBack, composer, changed, changed1);
        return j2.L_2.a;
    }
}
