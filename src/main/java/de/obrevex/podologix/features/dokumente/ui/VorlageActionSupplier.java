package de.obrevex.podologix.features.dokumente.ui;

/**
 * This is a no-argument action over a single draft. A kind of 0 applies the draft, and every other
 * value submits it.
 */
public final class VorlageActionSupplier implements u2.a_2 {

    public final int kind;
    public final u2.c_2 callback;

    public final Draft dokument;

    public VorlageActionSupplier(u2.c_2 callback, Draft dokument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.dokument = dokument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return VorlageEditContent.applyDraft(this.callback, this.dokument);
            default:
                return VorlageEditContent.submitDraft(this.callback, this.dokument);
        }
    }
}
