/*
 * Builds one row of the anamnesis form for the hallux valgus finding, using an Anamnese snapshot
 * and an AnamneseViewModel. invoke looks up the localized title and merges the left and right
 * values into one flag. It then takes three callbacks from the composer's remembered slots,
 * creating each one bound to the view model when needed: a whole-row toggle, a left toggle and a
 * right toggle. Everything goes to m_2.b. Changes flow only through those callbacks, since the
 * final Anamnese field is never written here.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.work.impl.x_2;
import com.github.skydoves.colorpicker.compose.m_2;
import j2.L_2;
import app.model.Anamnese;
import app.res.strings.AppStringIds;

public final class AnamnesisHalluxValgusToggle implements u2.e_2 {
    final Anamnese anamnese;
    final AnamneseViewModel viewModel;

    public AnamnesisHalluxValgusToggle(Anamnese anamnese, AnamneseViewModel anamneseViewModel) {
        this.anamnese = anamnese;
        this.viewModel = anamneseViewModel;
    }

    /**
     * Unboxes the composer and the changed flags, calls the typed invoke, and returns L_2.a.
     */
    @Override // u2.e_2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return L_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // Skipping happens only when the low two bits of changed equal 2 and the composer allows
        // it.
        if ((changed & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        String title = x_2.Q(composer, AppStringIds.anamnesis_hallux_valgus);
        // Example: left false and right true gives true; both false gives false.
        boolean anySide = this.anamnese.getHalluxValgusLinks() || this.anamnese.getHalluxValgusRechts();
        Composer composerImpl2 = composer;
        // Each callback is remembered and only recreated when the view model changes.
        composerImpl2.startReplaceGroup(2040012758);
        // A different view model instance than on the last pass counts as changed, so the callback
        // is rebuilt against it.
        boolean viewModelChanged = composerImpl2.changedInstance(this.viewModel);
        Object toggle = composerImpl2.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The stored value is Empty until this slot is first written.
        if (viewModelChanged || toggle == companion.getEmpty()) {
            toggle = new ToggleHalluxValgusAction(this.viewModel);
            composerImpl2.updateRememberedValue(toggle);
        }
        Function0 toggleRef = (Function0) toggle;
        composerImpl2.endReplaceGroup();
        Function0 onToggle = (Function0) toggleRef;
        boolean left = this.anamnese.getHalluxValgusLinks();
        // Distinct keys per group keep the left, right and whole-row callbacks in separate slots.
        composerImpl2.startReplaceGroup(2040016859);
        boolean viewModelChanged2 = composerImpl2.changedInstance(this.viewModel);
        Object toggleLeft = composerImpl2.rememberedValue();
        if (viewModelChanged2 || toggleLeft == companion.getEmpty()) {
            toggleLeft = new ToggleHalluxValgusLinksAction(this.viewModel);
            composerImpl2.updateRememberedValue(toggleLeft);
        }
        Function0 toggleLeftRef = (Function0) toggleLeft;
        composerImpl2.endReplaceGroup();
        Function0 onToggleLeft = (Function0) toggleLeftRef;
        boolean right = this.anamnese.getHalluxValgusRechts();
        composerImpl2.startReplaceGroup(2040021212);
        boolean viewModelChanged3 = composerImpl2.changedInstance(this.viewModel);
        Object toggleRight = composerImpl2.rememberedValue();
        if (viewModelChanged3 || toggleRight == companion.getEmpty()) {
            toggleRight = new ToggleHalluxValgusRechtsAction(this.viewModel);
            composerImpl2.updateRememberedValue(toggleRight);
        }
        Function0 toggleRightRef = (Function0) toggleRight;
        composerImpl2.endReplaceGroup();
        // With an unchanged view model, the callbacks handed over here are the same instances as
        // on the previous pass.
        m_2.b(title, anySide, onToggle, left, onToggleLeft, right, (Function0) toggleRightRef, composerImpl2, 0);
    }
}
