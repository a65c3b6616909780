/*
 * Renders the foot-misalignment section: a main checkbox with left and right sub-checkboxes
 * through m_2.b, and a text field through i_2.h that exists only while at least one side is set.
 * The main box is derived rather than stored, checked whenever either side is. Four callbacks
 * (toggle all, toggle left, toggle right and text update) are each bound to the view model and
 * cached in their own replace group. The read-only flag of the UI state decides whether the field
 * accepts edits.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.P1_2;
import app.model.Anamnese;
import app.res.strings.AppStringIds;

public final class FootMisalignmentContent implements u2.e_2 {
    final Anamnese $anamnese;
    final AnamneseViewModel $viewModel;
    final State $uiState$delegate;

    public FootMisalignmentContent(Anamnese anamnese, AnamneseViewModel viewModel, State uiStateDelegate) {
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
        String title = androidx.work.impl.x_2.Q(composer, AppStringIds.anamnesis_fussfehlstellung);
        Anamnese anamnese = this.$anamnese;
        // Example: left true and right false give true; only both sides false leaves the main box
        // unchecked.
        boolean anySideChecked = anamnese.getFussfehlstellungLinks() || anamnese.getFussfehlstellungRechts();
        Composer composerImpl = composer;
        // Each callback gets its own group so its remembered slot keeps a fixed place; every start
        // call here must stay paired with its end call.
        composerImpl.startReplaceGroup(2039931834);
        // The callbacks capture only the view model, so a new Anamnese reuses them; a new view
        // model instance or an empty slot replaces them.
        boolean viewModelChanged = composerImpl.changedInstance(this.$viewModel);
        Object toggleAll = composerImpl.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (viewModelChanged || toggleAll == composerCompanion.getEmpty()) {
            toggleAll = new ToggleFussfehlstellungReference(this.$viewModel);
            composerImpl.updateRememberedValue(toggleAll);
        }
        composerImpl.endReplaceGroup();
        boolean leftChecked = this.$anamnese.getFussfehlstellungLinks();
        composerImpl.startReplaceGroup(2039936191);
        boolean leftViewModelChanged = composerImpl.changedInstance(this.$viewModel);
        Object toggleLeft = composerImpl.rememberedValue();
        if (leftViewModelChanged || toggleLeft == composerCompanion.getEmpty()) {
            toggleLeft = new ToggleFussfehlstellungLinksReference(this.$viewModel);
            composerImpl.updateRememberedValue(toggleLeft);
        }
        composerImpl.endReplaceGroup();
        boolean rightChecked = this.$anamnese.getFussfehlstellungRechts();
        composerImpl.startReplaceGroup(2039940800);
        boolean rightViewModelChanged = composerImpl.changedInstance(this.$viewModel);
        Object toggleRight = composerImpl.rememberedValue();
        if (rightViewModelChanged || toggleRight == composerCompanion.getEmpty()) {
            toggleRight = new ToggleFussfehlstellungRechtsReference(this.$viewModel);
            composerImpl.updateRememberedValue(toggleRight);
        }
        composerImpl.endReplaceGroup();
        com.github.skydoves.colorpicker.compose.m_2.b(title, anySideChecked, (Function0) toggleAll, leftChecked, (Function0) toggleLeft, rightChecked, (Function0) toggleRight, composerImpl, 0);
        // Same condition as anySideChecked. When it turns false, the text group and its remembered
        // callback leave the composition; when it turns true again, the slot is empty and a fresh
        // callback is created.
        if (anamnese.getFussfehlstellungLinks() || anamnese.getFussfehlstellungRechts()) {
            composerImpl.startReplaceGroup(2039950078);
            boolean textViewModelChanged = composerImpl.changedInstance(this.$viewModel);
            Object onTextChange = composerImpl.rememberedValue();
            if (textViewModelChanged || onTextChange == composerCompanion.getEmpty()) {
                onTextChange = new UpdateFussfehlstellungTextReference(this.$viewModel);
                composerImpl.updateRememberedValue(onTextChange);
            }
            composerImpl.endReplaceGroup();
            String hint = androidx.work.impl.x_2.Q(composerImpl, AppStringIds.anamnesis_fussfehlstellung_text_hint);
            // Reading the State here ties this block to it, so switching read-only recomposes the
            // field; read-only yields editable false.
            boolean editable = !((AnamnesisUiState) this.$uiState$delegate.getValue()).isReadOnly();
            androidx.compose.ui.Modifier fieldModifier = androidx.compose.ui.u_2.a_3.then(P1_2.a);
            androidx.work.impl.utils.i_2.h(anamnese.getFussfehlstellungText(), (Function1) onTextChange, hint, fieldModifier, null, 0, 0, 0, false, false, editable, false, 1, null, null, composerImpl,
                    3072, 432, 25584);
        }
    }
}
