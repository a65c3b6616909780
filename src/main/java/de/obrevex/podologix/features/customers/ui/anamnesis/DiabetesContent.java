/*
 * Shows the diabetes flag of an Anamnese as a single switch. The title comes from x_2.Q with the
 * diabetes string id, the checked state from getDiabetes, and the toggle is a ToggleDiabetesAction
 * bound to the view model. The action is remembered in the composer so recompositions reuse the
 * same instance.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import app.model.Anamnese;
import app.res.strings.AppStringIds;

public final class DiabetesContent implements u2.e_2 {
    final Anamnese $anamnese;
    final AnamneseViewModel $viewModel;

    public DiabetesContent(Anamnese anamnese, AnamneseViewModel viewModel) {
        this.$anamnese = anamnese;
        this.$viewModel = viewModel;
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
        String title = androidx.work.impl.x_2.Q(composer, AppStringIds.anamnesis_diabetes);
        boolean checked = this.$anamnese.getDiabetes();
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(2039844882);
        // The action captures only the view model, so a changed Anamnese keeps the cached action;
        // only a new view model instance or an empty slot replaces it.
        boolean viewModelChanged = composerImpl.changedInstance(this.$viewModel);
        Object onToggle = composerImpl.rememberedValue();
        if (viewModelChanged || onToggle == Composer.Companion.getEmpty()) {
            onToggle = new ToggleDiabetesAction(this.$viewModel);
            composerImpl.updateRememberedValue(onToggle);
        }
        composerImpl.endReplaceGroup();
        com.github.skydoves.colorpicker.compose.m_2.d(title, checked, (Function0) onToggle, composerImpl, 0);
    }
}
