package de.obrevex.podologix.features.customers.ui.anamnesis;

import app.model.Anamnese;
import app.res.strings.AppStringIds;

/**
 * Draws the numbness section as an overall checkbox with left and right checkboxes; unlike the
 * misalignment sections, it has no text field.
 */
public final class NumbnessContent implements u2.e_2 {
    final Anamnese $anamnese;
    final AnamneseViewModel $viewModel;

    public NumbnessContent(Anamnese anamnese, AnamneseViewModel viewModel) {
        this.$anamnese = anamnese;
        this.$viewModel = viewModel;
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
        String title = androidx.work.impl.x_2.Q(composer, AppStringIds.anamnesis_missempfindung);
        Anamnese anamnese = this.$anamnese;
        // The overall box is derived and reads checked when either side is set.
        boolean anySideChecked = anamnese.missempfindungLinks || anamnese.missempfindungRechts;
        androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
        composerImpl.T(2039910200);
        boolean viewModelChanged = composerImpl.i(this.$viewModel);
        Object toggleAll = composerImpl.H();
        androidx.compose.runtime.q composerCompanion = androidx.compose.runtime.r.a;
        // The three callbacks are remembered separately, each under its own group key, and each is
        // rebuilt only when the view model changes.
        if (viewModelChanged || toggleAll == composerCompanion.getEmpty()) {
            toggleAll = new ToggleMissempfindungReference(this.$viewModel);
            composerImpl.e0(toggleAll);
        }
        // Each T must be matched by p(false) before the next group opens.
        composerImpl.p(false);
        boolean leftChecked = this.$anamnese.missempfindungLinks;
        composerImpl.T(2039914429);
        boolean leftViewModelChanged = composerImpl.i(this.$viewModel);
        Object toggleLeft = composerImpl.H();
        if (leftViewModelChanged || toggleLeft == composerCompanion.getEmpty()) {
            toggleLeft = new ToggleMissempfindungLinksReference(this.$viewModel);
            composerImpl.e0(toggleLeft);
        }
        composerImpl.p(false);
        boolean rightChecked = this.$anamnese.missempfindungRechts;
        composerImpl.T(2039918910);
        boolean rightViewModelChanged = composerImpl.i(this.$viewModel);
        Object toggleRight = composerImpl.H();
        if (rightViewModelChanged || toggleRight == composerCompanion.getEmpty()) {
            toggleRight = new ToggleMissempfindungRechtsReference(this.$viewModel);
            composerImpl.e0(toggleRight);
        }
        composerImpl.p(false);
        com.github.skydoves.colorpicker.compose.m_2.b(title, anySideChecked, (u2.a_2) toggleAll, leftChecked, (u2.a_2) toggleLeft, rightChecked, (u2.a_2) toggleRight, composerImpl, 0);
    }
}
