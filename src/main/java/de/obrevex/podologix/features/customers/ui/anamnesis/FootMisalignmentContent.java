package de.obrevex.podologix.features.customers.ui.anamnesis;

import androidx.compose.foundation.layout.P1_2;
import androidx.compose.runtime.n2_2;
import app.model.Anamnese;
import app.res.strings.AppStringIds;

/**
 * Draws the foot-misalignment section: an overall checkbox with left and right checkboxes, plus a
 * text field that shows only while a side is checked.
 */
public final class FootMisalignmentContent implements u2.e_2 {
    final Anamnese $anamnese;
    final AnamneseViewModel $viewModel;
    final n2_2 $uiState$delegate;

    public FootMisalignmentContent(Anamnese anamnese, AnamneseViewModel viewModel, n2_2 uiStateDelegate) {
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
        String title = androidx.work.impl.x_2.Q(composer, AppStringIds.anamnesis_fussfehlstellung);
        Anamnese anamnese = this.$anamnese;
        // The overall box is derived and reads checked when either side is set.
        boolean anySideChecked = anamnese.fussfehlstellungLinks || anamnese.fussfehlstellungRechts;
        androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
        composerImpl.T(2039931834);
        boolean viewModelChanged = composerImpl.i(this.$viewModel);
        Object toggleAll = composerImpl.H();
        androidx.compose.runtime.q composerCompanion = androidx.compose.runtime.r.a;
        // Callbacks are remembered and rebuilt only when the view model changes or the slot is
        // still empty.
        if (viewModelChanged || toggleAll == composerCompanion.getEmpty()) {
            toggleAll = new ToggleFussfehlstellungReference(this.$viewModel);
            composerImpl.e0(toggleAll);
        }
        composerImpl.p(false);
        boolean leftChecked = this.$anamnese.fussfehlstellungLinks;
        composerImpl.T(2039936191);
        boolean leftViewModelChanged = composerImpl.i(this.$viewModel);
        Object toggleLeft = composerImpl.H();
        if (leftViewModelChanged || toggleLeft == composerCompanion.getEmpty()) {
            toggleLeft = new ToggleFussfehlstellungLinksReference(this.$viewModel);
            composerImpl.e0(toggleLeft);
        }
        composerImpl.p(false);
        boolean rightChecked = this.$anamnese.fussfehlstellungRechts;
        composerImpl.T(2039940800);
        boolean rightViewModelChanged = composerImpl.i(this.$viewModel);
        Object toggleRight = composerImpl.H();
        if (rightViewModelChanged || toggleRight == composerCompanion.getEmpty()) {
            toggleRight = new ToggleFussfehlstellungRechtsReference(this.$viewModel);
            composerImpl.e0(toggleRight);
        }
        composerImpl.p(false);
        com.github.skydoves.colorpicker.compose.m_2.b(title, anySideChecked, (u2.a_2) toggleAll, leftChecked, (u2.a_2) toggleLeft, rightChecked, (u2.a_2) toggleRight, composerImpl, 0);
        // Matches the overall condition, so unchecking both sides hides the field but leaves the
        // stored text unchanged.
        if (anamnese.fussfehlstellungLinks || anamnese.fussfehlstellungRechts) {
            composerImpl.T(2039950078);
            boolean textViewModelChanged = composerImpl.i(this.$viewModel);
            Object onTextChange = composerImpl.H();
            if (textViewModelChanged || onTextChange == composerCompanion.getEmpty()) {
                onTextChange = new UpdateFussfehlstellungTextReference(this.$viewModel);
                composerImpl.e0(onTextChange);
            }
            composerImpl.p(false);
            String hint = androidx.work.impl.x_2.Q(composerImpl, AppStringIds.anamnesis_fussfehlstellung_text_hint);
            // Read-only only disables editing; the existing text is still shown.
            boolean editable = !((AnamnesisUiState) this.$uiState$delegate.getValue()).isReadOnly();
            androidx.compose.ui.u_2 fieldModifier = androidx.compose.ui.u_2.a_3.then(P1_2.a);
            androidx.work.impl.utils.i_2.h(anamnese.fussfehlstellungText, (u2.c_2) onTextChange, hint, fieldModifier, null, 0, 0, 0, false, false, editable, false, 1, null, null, composerImpl,
                    3072, 432, 25584);
        }
    }
}
