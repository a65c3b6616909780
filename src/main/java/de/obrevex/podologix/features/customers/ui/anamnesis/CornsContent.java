/*
 * Supplies the corns section as a content lambda. On each call it reads the left and right corns
 * flags from the captured Anamnese, derives whether either is set, and builds three toggle
 * callbacks around the view model. Title, flags and callbacks then go to m_2.b, while the
 * callbacks stay in the composer's remembered slots so recomposition reuses them as long as the
 * view model instance is the same.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import androidx.compose.runtime.Composer;
import androidx.work.impl.x_2;
import com.github.skydoves.colorpicker.compose.m_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.model.Anamnese;
import app.res.strings.AppStringIds;

public final class CornsContent implements Function2 {
    final Anamnese $anamnese;
    final AnamneseViewModel $viewModel;

    public CornsContent(Anamnese anamnese, AnamneseViewModel anamneseViewModel) {
        this.$anamnese = anamnese;
        this.$viewModel = anamneseViewModel;
    }

    public final void invoke(Composer composer, int i) {
        // The body runs unless the two low bits of i equal 2 and the composer allows skipping; for
        // i = 2 with skipping on, skipToGroupEnd keeps the previous output.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            String title = x_2.Q(composer, AppStringIds.anamnesis_huehneraugen);
            // True when either side is set: left false and right true gives true, both false gives
            // false.
            boolean anySelected = this.$anamnese.getHuehneraugenLinks() || this.$anamnese.getHuehneraugenRechts();
            boolean leftSelected = this.$anamnese.getHuehneraugenLinks();
            boolean rightSelected = this.$anamnese.getHuehneraugenRechts();
            AnamneseViewModel anamneseViewModel = this.$viewModel;
            // Each callback sits in its own replace group with a fixed key; the start and end
            // calls must stay paired and the three groups in this order, because remembered slots
            // are matched by position.
            composer.startReplaceGroup(2040115094);
            boolean changedInstance = composer.changedInstance(anamneseViewModel);
            Object rememberedValue = composer.rememberedValue();
            // A new callback is created only when the view model instance changed or the slot
            // still holds Composer's empty marker on first composition.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                Object obj = new ToggleCornsAction(anamneseViewModel);
                composer.updateRememberedValue(obj);
                rememberedValue = obj;
            }
            composer.endReplaceGroup();
            AnamneseViewModel anamneseViewModel2 = this.$viewModel;
            composer.startReplaceGroup(2040119195);
            boolean changedInstance2 = composer.changedInstance(anamneseViewModel2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                Object obj2 = new ToggleCornsLeftAction(anamneseViewModel2);
                composer.updateRememberedValue(obj2);
                rememberedValue2 = obj2;
            }
            composer.endReplaceGroup();
            AnamneseViewModel anamneseViewModel3 = this.$viewModel;
            composer.startReplaceGroup(2040123548);
            boolean changedInstance3 = composer.changedInstance(anamneseViewModel3);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                Object obj3 = new ToggleHuehneraugenRechtsRef(anamneseViewModel3);
                composer.updateRememberedValue(obj3);
                rememberedValue3 = obj3;
            }
            composer.endReplaceGroup();
            m_2.b(title, anySelected, (Function0) rememberedValue, leftSelected, (Function0) rememberedValue2, rightSelected, (Function0) rememberedValue3, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
