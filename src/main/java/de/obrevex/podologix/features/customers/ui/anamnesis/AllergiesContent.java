package de.obrevex.podologix.features.customers.ui.anamnesis;

import androidx.compose.foundation.layout.P1_2;
import androidx.compose.runtime.n2_2;
import app.model.Anamnese;
import app.res.strings.AppStringIds;

/**
 * Draws the allergies section. There is no separate flag: the checkbox counts as checked whenever
 * the allergy text is non-empty.
 */
public final class AllergiesContent implements u2.e_2 {
    final Anamnese $anamnese;
    final AnamneseViewModel $viewModel;
    final n2_2 $uiState$delegate;

    public AllergiesContent(Anamnese anamnese, AnamneseViewModel viewModel, n2_2 uiStateDelegate) {
        this.$anamnese = anamnese;
        this.$viewModel = viewModel;
        this.$uiState$delegate = uiStateDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        // Nothing changed: skip this group if the composer allows it
        if ((changed & 3) == 2) {
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        String title = androidx.work.impl.x_2.Q(composer, AppStringIds.anamnesis_allergien);
        // A single space counts as checked, so the text field can show even before anything is
        // typed.
        boolean hasAllergies = this.$anamnese.allergienText.length() > 0;
        androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
        composerImpl.T(2039878352);
        // The toggle captures the anamnesis too, so it must also be rebuilt when that object
        // changes; a bitwise OR makes sure both checks are always made.
        boolean inputsChanged = composerImpl.i(this.$viewModel) | composerImpl.g(this.$anamnese);
        AnamneseViewModel viewModel = this.$viewModel;
        Anamnese anamnese = this.$anamnese;
        Object onToggle = composerImpl.H();
        androidx.compose.runtime.q composerCompanion = androidx.compose.runtime.r.a;
        if (inputsChanged || onToggle == composerCompanion.getEmpty()) {
            onToggle = new de.obrevex.podologix.app.ActionDispatcher(viewModel, 11, anamnese);
            composerImpl.e0(onToggle);
        }
        composerImpl.p(false);
        com.github.skydoves.colorpicker.compose.m_2.d(title, hasAllergies, (u2.a_2) onToggle, composerImpl, 0);
        // Uses the same length test as the checkbox, so the field appears and disappears with it.
        if (this.$anamnese.allergienText.length() > 0) {
            String allergienText = this.$anamnese.allergienText;
            composerImpl.T(2039887927);
            boolean textViewModelChanged = composerImpl.i(this.$viewModel);
            Object onTextChange = composerImpl.H();
            if (textViewModelChanged || onTextChange == composerCompanion.getEmpty()) {
                onTextChange = new AllergyTextUpdateAction(this.$viewModel);
                composerImpl.e0(onTextChange);
            }
            composerImpl.p(false);
            String hint = androidx.work.impl.x_2.Q(composerImpl, AppStringIds.anamnesis_allergien_text_hint);
            boolean editable = !((AnamnesisUiState) this.$uiState$delegate.getValue()).isReadOnly();
            androidx.compose.ui.u_2 fieldModifier = androidx.compose.ui.u_2.a_3.then(P1_2.a);
            androidx.work.impl.utils.i_2.h(allergienText, (u2.c_2) onTextChange, hint, fieldModifier, null, 0, 0, 0, false, false, editable, false, 1, null,
                    null, composerImpl, 3072, 432, 25584);
        }
    }

    public static j2.L_2 toggleAllergies(AnamneseViewModel viewModel, Anamnese anamnese) {
        return invoke$lambda$1$lambda$0(viewModel, anamnese);
    }

    // Clears the allergy text when set, otherwise puts a blank so the text field shows up
    private static final j2.L_2 invoke$lambda$1$lambda$0(AnamneseViewModel viewModel, Anamnese anamnese) {
        // Example: "" becomes " ", which shows the field; "x" becomes "", which hides it and
        // discards the text.
        viewModel.updateAllergienText(anamnese.allergienText.length() > 0 ? "" : " ");
        return j2.L_2.a;
    }
}
