package de.obrevex.podologix.features.customers.ui.anamnesis;

import androidx.compose.foundation.layout.P1_2;
import androidx.compose.runtime.n2_2;
import app.model.Anamnese;
import app.res.strings.AppStringIds;

/**
 * Draws the toe-misalignment section: an overall checkbox with left and right checkboxes, plus a
 * free-text field that shows only while at least one side is checked.
 */
public final class ToeMisalignmentContent implements u2.e_2 {
    final Anamnese $anamnese;
    final AnamneseViewModel $viewModel;
    final n2_2 $uiState$delegate;

    public ToeMisalignmentContent(Anamnese anamnese, AnamneseViewModel viewModel, n2_2 uiStateDelegate) {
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
            // Skipping is allowed only when the composer reports no pending invalidation;
            // otherwise the body must run even though the bits say unchanged.
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        String title = androidx.work.impl.x_2.Q(composer, AppStringIds.anamnesis_zehenfehlstellung);
        Anamnese anamnese = this.$anamnese;
        // The overall box is derived, not stored: it reads checked whenever either side is set.
        boolean anySideChecked = anamnese.zehenfehlstellungLinks || anamnese.zehenfehlstellungRechts;
        androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
        composerImpl.T(2040156763);
        boolean viewModelChanged = composerImpl.i(this.$viewModel);
        Object toggleAll = composerImpl.H();
        androidx.compose.runtime.q composerCompanion = androidx.compose.runtime.r.a;
        // Each callback is remembered in the composition and rebuilt only when the view model
        // instance changes, so recomposition keeps passing the same object to the child.
        if (viewModelChanged || toggleAll == composerCompanion.getEmpty()) {
            toggleAll = new ToggleZehenfehlstellungReference(this.$viewModel);
            composerImpl.e0(toggleAll);
        }
        // Every T group must be closed by p(false) before the next one opens, or the slot table
        // gets out of step.
        composerImpl.p(false);
        boolean leftChecked = this.$anamnese.zehenfehlstellungLinks;
        composerImpl.T(2040161184);
        boolean leftViewModelChanged = composerImpl.i(this.$viewModel);
        Object toggleLeft = composerImpl.H();
        if (leftViewModelChanged || toggleLeft == composerCompanion.getEmpty()) {
            toggleLeft = new ToggleZehenfehlstellungLinksReference(this.$viewModel);
            composerImpl.e0(toggleLeft);
        }
        composerImpl.p(false);
        boolean rightChecked = this.$anamnese.zehenfehlstellungRechts;
        composerImpl.T(2040165857);
        boolean rightViewModelChanged = composerImpl.i(this.$viewModel);
        Object toggleRight = composerImpl.H();
        if (rightViewModelChanged || toggleRight == composerCompanion.getEmpty()) {
            toggleRight = new ToggleZehenfehlstellungRechtsReference(this.$viewModel);
            composerImpl.e0(toggleRight);
        }
        composerImpl.p(false);
        com.github.skydoves.colorpicker.compose.m_2.b(title, anySideChecked, (u2.a_2) toggleAll, leftChecked, (u2.a_2) toggleLeft, rightChecked, (u2.a_2) toggleRight, composerImpl, 0);
        // Same condition as the overall box, so unchecking both sides removes the text field; the
        // stored text itself is left as it is.
        if (anamnese.zehenfehlstellungLinks || anamnese.zehenfehlstellungRechts) {
            composerImpl.T(2040175263);
            boolean textViewModelChanged = composerImpl.i(this.$viewModel);
            Object onTextChange = composerImpl.H();
            if (textViewModelChanged || onTextChange == composerCompanion.getEmpty()) {
                onTextChange = new UpdateZehenfehlstellungTextReference(this.$viewModel);
                composerImpl.e0(onTextChange);
            }
            composerImpl.p(false);
            String hint = androidx.work.impl.x_2.Q(composerImpl, AppStringIds.anamnesis_zehenfehlstellung_text_hint);
            // Read-only state only disables editing; the field is still shown with its current
            // text.
            boolean editable = !((AnamnesisUiState) this.$uiState$delegate.getValue()).isReadOnly();
            androidx.compose.ui.u_2 fieldModifier = androidx.compose.ui.u_2.a_3.then(P1_2.a);
            androidx.work.impl.utils.i_2.h(anamnese.zehenfehlstellungText, (u2.c_2) onTextChange, hint, fieldModifier, null, 0, 0, 0, false, false, editable, false, 1, null, null, composerImpl,
                    3072, 432, 25584);
        }
    }
}
