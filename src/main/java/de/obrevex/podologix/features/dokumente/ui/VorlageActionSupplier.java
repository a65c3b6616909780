package de.obrevex.podologix.features.dokumente.ui;

/**
 * This is a no-argument action over a single draft. A kind of 0 turns the draft back a page, and
 * every other value forward.
 */
public final class VorlageActionSupplier implements u2.a_2 {

    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public final Entwurf dokument;

    public VorlageActionSupplier(kotlin.jvm.functions.Function1 callback, Entwurf dokument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.dokument = dokument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DokumentEditorContent.goToPreviousPage(this.callback, this.dokument);
            default:
                return DokumentEditorContent.goToNextPage(this.callback, this.dokument);
        }
    }
}
