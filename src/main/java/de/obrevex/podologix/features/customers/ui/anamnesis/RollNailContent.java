/*
 * Provides the roll-nail section. Every call reads the left and right roll-nail flags from the
 * captured Anamnese, ORs them and obtains three remembered callbacks around the view model, then
 * hands title, flags and callbacks to m_2.b. Because the flags are read on each call they reflect
 * the Anamnese getters at that moment, while the callbacks change only with the view model
 * instance.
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

public final class RollNailContent implements Function2 {
    final Anamnese $anamnese;
    final AnamneseViewModel $viewModel;

    public RollNailContent(Anamnese anamnese, AnamneseViewModel anamneseViewModel) {
        this.$anamnese = anamnese;
        this.$viewModel = anamneseViewModel;
    }

    public final void invoke(Composer composer, int i) {
        // For i = 2 with skipping allowed, the whole body is bypassed via skipToGroupEnd; i = 6
        // also has low bits 2 and skips too, while i = 1 always runs.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            String title = x_2.Q(composer, AppStringIds.anamnesis_rollnaegel);
            // Either side set makes this true; both false makes it false.
            boolean anySelected = this.$anamnese.getRollnaegelLinks() || this.$anamnese.getRollnaegelRechts();
            boolean leftSelected = this.$anamnese.getRollnaegelLinks();
            boolean rightSelected = this.$anamnese.getRollnaegelRechts();
            AnamneseViewModel anamneseViewModel = this.$viewModel;
            // Each startReplaceGroup is matched by endReplaceGroup before the next group opens; an
            // unmatched pair would break the composer's group structure.
            composer.startReplaceGroup(2040135636);
            boolean changedInstance = composer.changedInstance(anamneseViewModel);
            Object rememberedValue = composer.rememberedValue();
            // The empty marker means nothing is remembered yet; a new view model instance also
            // forces a fresh callback, so no callback keeps pointing at an old view model.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                Object obj = new ToggleRollnaegelRef(anamneseViewModel);
                composer.updateRememberedValue(obj);
                rememberedValue = obj;
            }
            composer.endReplaceGroup();
            AnamneseViewModel anamneseViewModel2 = this.$viewModel;
            composer.startReplaceGroup(2040139609);
            boolean changedInstance2 = composer.changedInstance(anamneseViewModel2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                Object obj2 = new ToggleRollnaegelLinksRef(anamneseViewModel2);
                composer.updateRememberedValue(obj2);
                rememberedValue2 = obj2;
            }
            composer.endReplaceGroup();
            AnamneseViewModel anamneseViewModel3 = this.$viewModel;
            composer.startReplaceGroup(2040143834);
            boolean changedInstance3 = composer.changedInstance(anamneseViewModel3);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                Object obj3 = new ToggleRollnaegelRechtsRef(anamneseViewModel3);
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
