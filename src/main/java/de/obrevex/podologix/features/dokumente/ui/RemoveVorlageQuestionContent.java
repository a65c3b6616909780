package de.obrevex.podologix.features.dokumente.ui;

import androidx.compose.material3.Gb;

/**
 * Composable text asking whether the given template should be removed, using the template name as
 * the single format argument.
 */
public final class RemoveVorlageQuestionContent implements u2.e_2 {

    final app.model.DocumentTemplate $vorlage;

    public RemoveVorlageQuestionContent(app.model.DocumentTemplate vorlage) {
        this.$vorlage = vorlage;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        if ((i & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        Gb.b(androidx.work.impl.x_2.P(resources.StringRes.dokumente_entfernen_frage, new Object[]{this.$vorlage.name}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
