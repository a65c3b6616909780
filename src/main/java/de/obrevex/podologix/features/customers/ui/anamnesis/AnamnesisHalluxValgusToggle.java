package de.obrevex.podologix.features.customers.ui.anamnesis;

import A2.e_2;
import androidx.compose.runtime.q;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;
import androidx.work.impl.x_2;
import com.github.skydoves.colorpicker.compose.m_2;
import j2.L_2;
import app.model.Anamnese;
import app.res.strings.AppStringIds;

/**
 * Composable body for the hallux valgus row: a combined toggle plus separate left and right
 * toggles, all backed by the view model.
 */
public final class AnamnesisHalluxValgusToggle implements u2.e_2 {
    final Anamnese anamnese;
    final AnamneseViewModel viewModel;

    public AnamnesisHalluxValgusToggle(Anamnese anamnese, AnamneseViewModel anamneseViewModel) {
        this.anamnese = anamnese;
        this.viewModel = anamneseViewModel;
    }

    @Override // u2.e_2
    public Object invoke(Object composer, Object changed) {
        invoke((r) composer, ((Number) changed).intValue());
        return L_2.a;
    }

    public final void invoke(r composer, int changed) {
        // When the low two bits equal 2, no argument changed; if the composer can skip, this
        // reuses the previous output and returns early.
        if ((changed & 3) == 2) {
            y_2 composerImpl = (y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        String title = x_2.Q(composer, AppStringIds.anamnesis_hallux_valgus);
        // The combined switch reads as on when either side is set, so it is true unless both sides
        // are false.
        boolean anySide = this.anamnese.halluxValgusLinks || this.anamnese.halluxValgusRechts;
        y_2 composerImpl2 = (y_2) composer;
        // Each callback is remembered and only recreated when the view model changes.
        composerImpl2.T(2040012758);
        boolean viewModelChanged = composerImpl2.i(this.viewModel);
        Object toggle = composerImpl2.H();
        q companion = r.a;
        // A fresh callback is stored when the slot is still empty on first composition, or when a
        // different view model instance arrives.
        if (viewModelChanged || toggle == companion.getEmpty()) {
            toggle = new ToggleHalluxValgusAction(this.viewModel);
            composerImpl2.e0(toggle);
        }
        e_2 toggleRef = (e_2) toggle;
        // Closes the group opened with the same key above; every T call must be matched by
        // p(false) before the next group starts.
        composerImpl2.p(false);
        u2.a_2 onToggle = (u2.a_2) toggleRef;
        boolean left = this.anamnese.halluxValgusLinks;
        composerImpl2.T(2040016859);
        boolean viewModelChanged2 = composerImpl2.i(this.viewModel);
        Object toggleLeft = composerImpl2.H();
        if (viewModelChanged2 || toggleLeft == companion.getEmpty()) {
            toggleLeft = new ToggleHalluxValgusLinksAction(this.viewModel);
            composerImpl2.e0(toggleLeft);
        }
        e_2 toggleLeftRef = (e_2) toggleLeft;
        composerImpl2.p(false);
        u2.a_2 onToggleLeft = (u2.a_2) toggleLeftRef;
        boolean right = this.anamnese.halluxValgusRechts;
        composerImpl2.T(2040021212);
        boolean viewModelChanged3 = composerImpl2.i(this.viewModel);
        Object toggleRight = composerImpl2.H();
        if (viewModelChanged3 || toggleRight == companion.getEmpty()) {
            toggleRight = new ToggleHalluxValgusRechtsAction(this.viewModel);
            composerImpl2.e0(toggleRight);
        }
        e_2 toggleRightRef = (e_2) toggleRight;
        composerImpl2.p(false);
        // Argument order is fixed: title, combined state, combined callback, left state, left
        // callback, right state, right callback.
        m_2.b(title, anySide, onToggle, left, onToggleLeft, right, (u2.a_2) toggleRightRef, composerImpl2, 0);
    }
}
