/*
 * No-argument action over one DocumentSignViewModel and one Dokumentvorlage. Kind 0 calls
 * DocumentScreenContent.selectVorlage with them, and any other kind calls removeVorlage; the
 * result of that call is returned.
 */
package de.obrevex.podologix.features.dokumente.ui;

public final class DokumentActionSupplier implements u2.a_2 {

    /**
     * Only exactly 0 selects. Every other value, negatives included, takes the removeVorlage
     * branch.
     */
    public final int kind;
    public final DocumentSignViewModel viewModel;

    public final app.model.Dokumentvorlage template;

    public DokumentActionSupplier(DocumentSignViewModel viewModel, app.model.Dokumentvorlage template, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.template = template;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DocumentScreenContent.selectVorlage(this.viewModel, this.template);
            default:
                return DocumentScreenContent.removeVorlage(this.viewModel, this.template);
        }
    }
}
