package de.obrevex.podologix.features.customers.ui.anamnesis;

import app.model.Anamnese;
import app.res.strings.AppStringIds;

/**
 * Draws the diabetes section as a single checkbox bound to the anamnesis flag.
 */
public final class DiabetesContent implements u2.e_2 {
    final Anamnese $anamnese;
    final AnamneseViewModel $viewModel;

    public DiabetesContent(Anamnese anamnese, AnamneseViewModel viewModel) {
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
        String title = androidx.work.impl.x_2.Q(composer, AppStringIds.anamnesis_diabetes);
        boolean checked = this.$anamnese.diabetes;
        androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
        // The group key must be unique within this body; the remembered toggle is stored under it.
        composerImpl.T(2039844882);
        boolean viewModelChanged = composerImpl.i(this.$viewModel);
        Object onToggle = composerImpl.H();
        // The toggle is rebuilt when the view model changes or nothing is remembered yet;
        // otherwise the cached instance is reused.
        if (viewModelChanged || onToggle == androidx.compose.runtime.r.a.getEmpty()) {
            onToggle = new ToggleDiabetesAction(this.$viewModel);
            composerImpl.e0(onToggle);
        }
        composerImpl.p(false);
        com.github.skydoves.colorpicker.compose.m_2.d(title, checked, (u2.a_2) onToggle, composerImpl, 0);
    }
}
