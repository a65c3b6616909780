/*
 * Renders the toe-misalignment section: a main checkbox with left and right sub-checkboxes through
 * m_2.b, plus a text field through i_2.h shown only while at least one side is set. The main box
 * is checked whenever either side is, rather than having its own stored flag. Four callbacks
 * (toggle all, toggle left, toggle right and text update) are bound to the view model and cached,
 * each in its own replace group. The read-only flag of the UI state controls whether the field is
 * editable.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.P1_2;
import app.model.Anamnese;
import app.res.strings.AppStringIds;

public final class ToeMisalignmentContent implements u2.e_2 {
    final Anamnese $anamnese;
    final AnamneseViewModel $viewModel;
    final State $uiState$delegate;

    public ToeMisalignmentContent(Anamnese anamnese, AnamneseViewModel viewModel, State uiStateDelegate) {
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
        String title = androidx.work.impl.x_2.Q(composer, AppStringIds.anamnesis_zehenfehlstellung);
        Anamnese anamnese = this.$anamnese;
        // Example: left false and right true give true; both false leave the main box unchecked
        // and hide the text field below.
        boolean anySideChecked = anamnese.getZehenfehlstellungLinks() || anamnese.getZehenfehlstellungRechts();
        Composer composerImpl = composer;
        // Each callback sits in its own group so its remembered slot stays at a fixed position;
        // every start must stay paired with its end.
        composerImpl.startReplaceGroup(2040156763);
        // Callbacks capture only the view model, so a changed Anamnese reuses them; a different
        // view model instance or an empty slot replaces them.
        boolean viewModelChanged = composerImpl.changedInstance(this.$viewModel);
        Object toggleAll = composerImpl.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (viewModelChanged || toggleAll == composerCompanion.getEmpty()) {
            toggleAll = new ToggleZehenfehlstellungRef(this.$viewModel);
            composerImpl.updateRememberedValue(toggleAll);
        }
        composerImpl.endReplaceGroup();
        boolean leftChecked = this.$anamnese.getZehenfehlstellungLinks();
        composerImpl.startReplaceGroup(2040161184);
        boolean leftViewModelChanged = composerImpl.changedInstance(this.$viewModel);
        Object toggleLeft = composerImpl.rememberedValue();
        if (leftViewModelChanged || toggleLeft == composerCompanion.getEmpty()) {
            toggleLeft = new ToggleZehenfehlstellungLinksRef(this.$viewModel);
            composerImpl.updateRememberedValue(toggleLeft);
        }
        composerImpl.endReplaceGroup();
        boolean rightChecked = this.$anamnese.getZehenfehlstellungRechts();
        composerImpl.startReplaceGroup(2040165857);
        boolean rightViewModelChanged = composerImpl.changedInstance(this.$viewModel);
        Object toggleRight = composerImpl.rememberedValue();
        if (rightViewModelChanged || toggleRight == composerCompanion.getEmpty()) {
            toggleRight = new ToggleZehenfehlstellungRechtsRef(this.$viewModel);
            composerImpl.updateRememberedValue(toggleRight);
        }
        composerImpl.endReplaceGroup();
        com.github.skydoves.colorpicker.compose.m_2.b(title, anySideChecked, (Function0) toggleAll, leftChecked, (Function0) toggleLeft, rightChecked, (Function0) toggleRight, composerImpl, 0);
        // Mirrors anySideChecked. When it turns false, this group and its remembered text callback
        // leave the composition; when it turns true again, the empty slot makes a new callback.
        if (anamnese.getZehenfehlstellungLinks() || anamnese.getZehenfehlstellungRechts()) {
            composerImpl.startReplaceGroup(2040175263);
            boolean textViewModelChanged = composerImpl.changedInstance(this.$viewModel);
            Object onTextChange = composerImpl.rememberedValue();
            if (textViewModelChanged || onTextChange == composerCompanion.getEmpty()) {
                onTextChange = new UpdateZehenfehlstellungTextRef(this.$viewModel);
                composerImpl.updateRememberedValue(onTextChange);
            }
            composerImpl.endReplaceGroup();
            String hint = androidx.work.impl.x_2.Q(composerImpl, AppStringIds.anamnesis_zehenfehlstellung_text_hint);
            // Reading the State here subscribes the block to it, so toggling read-only recomposes
            // the field; read-only yields editable false.
            boolean editable = !((AnamnesisUiState) this.$uiState$delegate.getValue()).isReadOnly();
            androidx.compose.ui.Modifier fieldModifier = androidx.compose.ui.u_2.a_3.then(P1_2.a);
            androidx.work.impl.utils.i_2.h(anamnese.getZehenfehlstellungText(), (Function1) onTextChange, hint, fieldModifier, null, 0, 0, 0, false, false, editable, false, 1, null, null, composerImpl,
                    3072, 432, 25584);
        }
    }
}
