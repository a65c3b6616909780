/*
 * Renders the allergies part of an anamnesis form from an Anamnese, its view model and a UI state
 * holder. Whether allergies count as present comes only from the allergy text being non-empty.
 * That one text value drives both the switch state passed to m_2.d and whether the text field
 * built through i_2.h is drawn at all. Toggling and typing both write the text through the view
 * model. Both callbacks are cached in the composer's remembered slots, so recompositions reuse
 * them instead of allocating new ones.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.P1_2;
import app.model.Anamnese;
import app.res.strings.AppStringIds;

public final class AllergiesContent implements u2.e_2 {
    final Anamnese $anamnese;
    final AnamneseViewModel $viewModel;
    final State $uiState$delegate;

    public AllergiesContent(Anamnese anamnese, AnamneseViewModel viewModel, State uiStateDelegate) {
        this.$anamnese = anamnese;
        this.$viewModel = viewModel;
        this.$uiState$delegate = uiStateDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed: skip this group if the composer allows it
        if ((changed & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        String title = androidx.work.impl.x_2.Q(composer, AppStringIds.anamnesis_allergien);
        boolean hasAllergies = this.$anamnese.getAllergienText().length() > 0;
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(2039878352);
        // The toggle lambda captures the Anamnese, so it must be rebuilt when either the view
        // model instance or the Anamnese (compared with equals by changed) differs; keyed on the
        // view model alone, it would keep deciding from stale text.
        boolean inputsChanged = composerImpl.changedInstance(this.$viewModel) | composerImpl.changed(this.$anamnese);
        AnamneseViewModel viewModel = this.$viewModel;
        Anamnese anamnese = this.$anamnese;
        Object onToggle = composerImpl.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // The empty sentinel means nothing was remembered in this slot yet, as on first
        // composition.
        if (inputsChanged || onToggle == composerCompanion.getEmpty()) {
            onToggle = (Function0) () -> toggleAllergies(viewModel, anamnese);
            composerImpl.updateRememberedValue(onToggle);
        }
        composerImpl.endReplaceGroup();
        com.github.skydoves.colorpicker.compose.m_2.d(title, hasAllergies, (Function0) onToggle, composerImpl, 0);
        // Example: text "" has length 0, so no field is drawn; after one toggle the text is " ",
        // length 1, and the field appears showing that blank.
        if (this.$anamnese.getAllergienText().length() > 0) {
            String allergienText = this.$anamnese.getAllergienText();
            composerImpl.startReplaceGroup(2039887927);
            // The text callback holds only the view model, so that instance is its only key; a new
            // Anamnese reuses the cached callback.
            boolean textViewModelChanged = composerImpl.changedInstance(this.$viewModel);
            Object onTextChange = composerImpl.rememberedValue();
            if (textViewModelChanged || onTextChange == composerCompanion.getEmpty()) {
                onTextChange = new AllergyTextUpdateAction(this.$viewModel);
                composerImpl.updateRememberedValue(onTextChange);
            }
            composerImpl.endReplaceGroup();
            String hint = androidx.work.impl.x_2.Q(composerImpl, AppStringIds.anamnesis_allergien_text_hint);
            // Reading the State value here makes a change of the read-only flag recompose this
            // block; read-only gives editable false.
            boolean editable = !((AnamnesisUiState) this.$uiState$delegate.getValue()).isReadOnly();
            androidx.compose.ui.Modifier fieldModifier = androidx.compose.ui.u_2.a_3.then(P1_2.a);
            androidx.work.impl.utils.i_2.h(allergienText, (Function1) onTextChange, hint, fieldModifier, null, 0, 0, 0, false, false, editable, false, 1, null,
                    null, composerImpl, 3072, 432, 25584);
        }
    }

    /**
     * Static entry point called by the remembered toggle lambda; it forwards both arguments to the
     * private helper and returns that helper's result.
     */
    public static kotlin.Unit toggleAllergies(AnamneseViewModel viewModel, Anamnese anamnese) {
        return invoke$lambda$1$lambda$0(viewModel, anamnese);
    }

    // Clears the allergy text when set, otherwise puts a blank so the text field shows up
    private static final kotlin.Unit invoke$lambda$1$lambda$0(AnamneseViewModel viewModel, Anamnese anamnese) {
        viewModel.updateAllergienText(anamnese.getAllergienText().length() > 0 ? "" : " ");
        return j2.L_2.a;
    }
}
