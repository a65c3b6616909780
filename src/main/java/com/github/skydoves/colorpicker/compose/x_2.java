package com.github.skydoves.colorpicker.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import de.obrevex.podologix.core.common.model.Einstellungen;
import de.obrevex.podologix.core.ui.components.ScreenTitleKt;
import de.obrevex.podologix.features.settings.ui.LanguageSelectorKt;
import de.obrevex.podologix.features.settings.ui.SettingsEditsKt;
import kotlin.jvm.functions.Function1;
import de.obrevex.podologix.features.update.ui.UpdateDialogKt;
import kotlin.jvm.functions.Function0;
import update.DownloadState;
import update.UpdateInfo;

/**
 * R8 merged app composables into this class; each member hands on to the readable composable in
 * core/ui/components.
 */
public final class x_2 {
    private x_2() {
    }

    /** A page's title and subtitle. */
    public static void y(String title, String subtitle, Composer c, int changed) {
        ScreenTitleKt.ScreenTitle(title, subtitle, c, changed);
    }

    /** The update dialog: versions, notes, progress, install and later. */
    public static void z(UpdateInfo info, String versionName, DownloadState state, Function0 onInstall, Function0 onDismiss, Composer c, int changed) {
        UpdateDialogKt.UpdateDialog(info, versionName, state, onInstall, onDismiss, c, changed);
    }

    /** The settings' language choice. */
    public static void m(String languageCode, Function1 onLanguageSelected, Composer c, int changed) {
        LanguageSelectorKt.LanguageSelector(languageCode, onLanguageSelected, c, 0);
    }

    /** The settings an editor's draft saves (settings area). */
    public static Einstellungen A(State uiState, Einstellungen saved, Einstellungen draft) {
        return SettingsEditsKt.mergeEdits(uiState, saved, draft);
    }
}
