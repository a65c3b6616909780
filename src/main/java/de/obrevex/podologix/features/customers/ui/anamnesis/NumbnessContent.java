/*
 * Renders the Missempfindung section as a main checkbox with left and right sub-checkboxes through
 * m_2.b, and no text field. The main box is derived and checked whenever either side is, rather
 * than read from a stored flag. Three callbacks are bound to the view model: toggle all, toggle
 * left and toggle right. Each is cached in its own composer group so recompositions reuse it.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import app.model.Anamnese;
import app.res.strings.AppStringIds;

public final class NumbnessContent implements u2.e_2 {
    final Anamnese $anamnese;
    final AnamneseViewModel $viewModel;

    public NumbnessContent(Anamnese anamnese, AnamneseViewModel viewModel) {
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
        String title = androidx.work.impl.x_2.Q(composer, AppStringIds.anamnesis_missempfindung);
        Anamnese anamnese = this.$anamnese;
        // Example: left false and right true still show the main box as checked; only both false
        // clear it.
        boolean anySideChecked = anamnese.getMissempfindungLinks() || anamnese.getMissempfindungRechts();
        Composer composerImpl = composer;
        // A separate group per callback keeps each remembered slot in a fixed place; start and end
        // calls must stay paired.
        composerImpl.startReplaceGroup(2039910200);
        // The callbacks do not capture the Anamnese, so only a different view model instance or an
        // empty slot builds a new one.
        boolean viewModelChanged = composerImpl.changedInstance(this.$viewModel);
        Object toggleAll = composerImpl.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (viewModelChanged || toggleAll == composerCompanion.getEmpty()) {
            toggleAll = new ToggleMissempfindungReference(this.$viewModel);
            composerImpl.updateRememberedValue(toggleAll);
        }
        composerImpl.endReplaceGroup();
        // The side states are read again from the field, giving the same values the derived flag
        // was built from.
        boolean leftChecked = this.$anamnese.getMissempfindungLinks();
        composerImpl.startReplaceGroup(2039914429);
        boolean leftViewModelChanged = composerImpl.changedInstance(this.$viewModel);
        Object toggleLeft = composerImpl.rememberedValue();
        if (leftViewModelChanged || toggleLeft == composerCompanion.getEmpty()) {
            toggleLeft = new ToggleMissempfindungLinksReference(this.$viewModel);
            composerImpl.updateRememberedValue(toggleLeft);
        }
        composerImpl.endReplaceGroup();
        boolean rightChecked = this.$anamnese.getMissempfindungRechts();
        composerImpl.startReplaceGroup(2039918910);
        boolean rightViewModelChanged = composerImpl.changedInstance(this.$viewModel);
        Object toggleRight = composerImpl.rememberedValue();
        if (rightViewModelChanged || toggleRight == composerCompanion.getEmpty()) {
            toggleRight = new ToggleMissempfindungRechtsReference(this.$viewModel);
            composerImpl.updateRememberedValue(toggleRight);
        }
        composerImpl.endReplaceGroup();
        com.github.skydoves.colorpicker.compose.m_2.b(title, anySideChecked, (Function0) toggleAll, leftChecked, (Function0) toggleLeft, rightChecked, (Function0) toggleRight, composerImpl, 0);
    }
}
