/*
 * Forwards further Compose pieces to their implementations: page titles and the page scaffold, the
 * update dialog, signed documents, settings cards and dialogs, licence dialogs and the main
 * screen. Small helpers for dates, settings drafts and Kotlin lists sit alongside them. Composable
 * members pass the caller's Composer on. Where a view model or modifier may be null, they set that
 * parameter's bit in the callee's defaults mask so the callee falls back to its own default. y, u,
 * e, i and t each open a restart group with a fixed key and register an object holding their
 * arguments, so a recomposition replays the call. A builder from M is filled by the caller and
 * then sealed by D.
 */
package com.github.skydoves.colorpicker.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import de.obrevex.podologix.core.common.model.Einstellungen;
import de.obrevex.podologix.core.ui.components.ScreenTitleKt;
import de.obrevex.podologix.features.settings.ui.LanguageSelectorKt;
import de.obrevex.podologix.features.settings.ui.SettingsEditsKt;
import kotlin.jvm.functions.Function1;
import de.obrevex.podologix.features.update.ui.UpdateDialogKt;
import de.obrevex.podologix.features.dokumente.ui.DokumentViewModel;
import de.obrevex.podologix.features.dokumente.ui.DokumenteScreensKt;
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

    /** A scheduled deletion's date as the page shows it (the home banner's formatDeletionDate). */
    public static String Q(String scheduledFor) {
        // Formatting is delegated to the home banner's function, so this page and the banner
        // render a scheduled deletion date identically.
        return de.obrevex.podologix.app.HomeCardsKt.formatDeletionDate(scheduledFor);
    }

    /** A page's title and subtitle in their restart group (TextPairComposable kind 0 restarts it). */
    public static void y(String title, String subtitle, Composer c, int changed) {
        // The fixed key keeps this group's identity stable across compositions.
        Composer composer = c.startRestartGroup(-1253722915);
        // The title receives a zero changed mask, so it compares title and subtitle itself.
        ScreenTitleKt.ScreenTitle(title, subtitle, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores both strings, the caller's changed mask and kind 0. On restart, the
            // TextPairComposable uses that kind to re-enter y with these same values.
            scope.updateScope(new de.obrevex.podologix.core.ui.components.TextPairComposable(title, subtitle, changed, 0));
        }
    }

    /** The update dialog: versions, notes, progress, install and later. */
    public static void z(UpdateInfo info, String versionName, DownloadState state, Function0 onInstall, Function0 onDismiss, Composer c, int changed) {
        // The update info, version name and download state go through unchanged, together with
        // both callbacks.
        UpdateDialogKt.UpdateDialog(info, versionName, state, onInstall, onDismiss, c, changed);
    }

    /** A customer's signed documents; a null view model is the screen's default. */
    public static void l(String kundeId, Function0 onBack, Function0 onUnterschreiben, DokumentViewModel viewModel, Composer c, int changed) {
        // Both branches call the same screen and differ only in the defaults mask. In the first, 8
        // marks the fourth parameter, viewModel, as omitted so the screen obtains its own; in the
        // second, 0 uses the given instance.
        if (viewModel == null) {
            DokumenteScreensKt.CustomerDocumentsScreen(kundeId, onBack, onUnterschreiben, null, c, changed, 8);
        } else {
            DokumenteScreensKt.CustomerDocumentsScreen(kundeId, onBack, onUnterschreiben, viewModel, c, changed, 0);
        }
    }

    /** One signed document of the list. */
    public static void j(app.model.UnterschriebenesDokument dokument, Function0 onClick, Function0 onDelete, Composer c, int changed) {
        // The document and both callbacks reach the card unchanged.
        DokumenteScreensKt.SignedDocumentCard(dokument, onClick, onDelete, c, changed);
    }

    /** The settings' CalDAV card; a null modifier is the card's default. */
    public static void d(String url, String username, String password, boolean useDigestAuth, String hiddenTitles,
            String selectedCalendarName, boolean isTesting, de.obrevex.podologix.features.caldav.ui.SyncState testResult,
            java.util.List calendars, kotlin.jvm.functions.Function1 onUrlChange, kotlin.jvm.functions.Function1 onUsernameChange,
            kotlin.jvm.functions.Function1 onPasswordChange, kotlin.jvm.functions.Function1 onDigestChange,
            kotlin.jvm.functions.Function1 onHiddenTitlesChange, Function0 onDiscoverCalendars,
            kotlin.jvm.functions.Function1 onCalendarSelected, Function0 onTestConnection, boolean isManagedCalendar,
            boolean passwordChangeInProgress, String passwordChangeError, boolean passwordChangeSuccess,
            kotlin.jvm.functions.Function1 onChangePassword, Function0 onClearPasswordChange, androidx.compose.ui.Modifier modifier,
            Composer c, int changed, int changed1, int changed2) {
        // Twenty-four value parameters need three changed masks, all forwarded. Bit 1 << 23
        // (8388608) is the defaults slot of the 24th parameter, modifier, so it is set only when
        // modifier is null.
        de.obrevex.podologix.features.caldav.ui.CalDavCardKt.CalDavCard(url, username, password, useDigestAuth, hiddenTitles,
                selectedCalendarName, isTesting, testResult, calendars, onUrlChange, onUsernameChange, onPasswordChange,
                onDigestChange, onHiddenTitlesChange, onDiscoverCalendars, onCalendarSelected, onTestConnection,
                isManagedCalendar, passwordChangeInProgress, passwordChangeError, passwordChangeSuccess, onChangePassword,
                onClearPasswordChange, modifier, c, changed, changed1, changed2, modifier == null ? 1 << 23 : 0);
    }

    /** The settings' language choice. */
    public static void m(String languageCode, Function1 onLanguageSelected, Composer c, int changed) {
        // The selector receives 0 as its changed mask, so it compares languageCode and the
        // callback itself.
        LanguageSelectorKt.LanguageSelector(languageCode, onLanguageSelected, c, 0);
    }

    /** The settings' print mode choice. */
    public static void k(String druckmodus, Function1 onSelect, Composer c, int changed) {
        // The current print mode string and the selection callback are forwarded with the caller's
        // mask.
        de.obrevex.podologix.features.settings.ui.SettingsAccountKt.PrintModeSelector(druckmodus, onSelect, c, changed);
    }

    /** Whether an editor's draft still has the saved settings' content (settings area). */
    public static boolean R(Einstellungen draft, Einstellungen saved) {
        // Returns the repository's content comparison directly, with draft first and saved second.
        return de.obrevex.podologix.core.database.repository.SettingsRepositoryImplKt.hasSameContent(draft, saved);
    }

    /** The settings an editor's draft saves (settings area). */
    public static Einstellungen A(State uiState, Einstellungen saved, Einstellungen draft) {
        // Same delegation as m_2.S, so both give the same result for the same three inputs.
        return SettingsEditsKt.mergeEdits(uiState, saved, draft);
    }

    /** Kotlin's createListBuilder (the PDF card's sides of a foot condition). */
    public static kotlin.collections.builders.ListBuilder M() {
        // The cast relies on createListBuilder returning Kotlin's ListBuilder on the JVM; any
        // other list type would throw ClassCastException here.
        return (kotlin.collections.builders.ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
    }

    /** Kotlin's build of a list builder. */
    public static java.util.List D(kotlin.collections.builders.ListBuilder builder) {
        // build seals the builder: the returned list is read-only, and adding to the builder
        // afterwards throws UnsupportedOperationException.
        return kotlin.collections.CollectionsKt.build(builder);
    }

    /** Kotlin's listOf(element). */
    public static java.util.List S(Object element) {
        // Returns an immutable list of exactly one element, and a null element is allowed.
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * A settings section's card; a null modifier is the card's default. Its restart group: ArgumentComposable kind 0
     * restarts it.
     */
    public static void u(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 content, Composer c, int changed, int defaults) {
        // Fixed key for the section card's restart group.
        Composer composer = c.startRestartGroup(1735093417);
        // Only modifier, content and a zero mask reach the card. The caller's changed and defaults
        // masks are not forwarded to it; they are kept for the restart object.
        de.obrevex.podologix.features.settings.ui.RemindersCalDavScreenKt.PodologixSectionCardOf(modifier, content, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The content lambda passes through u2.f.of before being stored with modifier and both
            // masks, so the replay receives the caller's masks unchanged.
            scope.updateScope(new de.obrevex.podologix.core.ui.components.ArgumentComposable(modifier, u2.f.of(content),
                    changed, defaults));
        }
    }

    /** A settings section's heading; a null modifier is the heading's default. */
    public static void v(String title, androidx.compose.ui.Modifier modifier, Composer c, int changed) {
        // Defaults bit 2 is modifier's slot as SectionTitle's second parameter. A null modifier
        // sends 2, otherwise 0.
        de.obrevex.podologix.features.settings.ui.RemindersCalDavScreenKt.SectionTitle(title, modifier, c, changed, modifier == null ? 2 : 0);
    }

    /** The settings' account section. */
    public static void a(app.model.User user, String backupKey, boolean twoFactorEnabled, Function0 onShowBackupKey,
            Function0 onChangePassword, Function0 onTwoFactorClick, Function0 onLogout, Function0 onDeleteAccount, Composer c,
            int changed) {
        // The user, backup key, two-factor flag and all five callbacks go through unchanged.
        de.obrevex.podologix.features.settings.ui.SettingsAccountKt.AccountSection(user, backupKey, twoFactorEnabled,
                onShowBackupKey, onChangePassword, onTwoFactorClick, onLogout, onDeleteAccount, c, changed);
    }

    /** The backup key dialog. */
    public static void b(String backupKey, Function0 onClose, Composer c, int changed) {
        // The backup key string reaches the dialog as is.
        de.obrevex.podologix.features.settings.ui.BackupKeyDialogContentKt.BackupKeyDialog(backupKey, onClose, c, changed);
    }

    /** The account's password change dialog in its restart group (SettingsParamLambda kind 1 restarts it). */
    public static void e(boolean inProgress, String error, boolean success, Function0 onDismiss,
            kotlin.jvm.functions.Function2 onSubmit, Composer c, int changed) {
        // The fixed key identifies the password dialog's restart group.
        Composer composer = c.startRestartGroup(1244437166);
        // The dialog gets a zero mask and re-checks all five arguments itself.
        de.obrevex.podologix.features.settings.ui.SettingsAccountKt.ChangePasswordDialog(inProgress, error, success, onDismiss,
                onSubmit, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 1 tells the shared SettingsParamLambda to replay the password dialog. onSubmit
            // is a two-argument callback and passes through u2.e_2.of.
            scope.updateScope(new de.obrevex.podologix.features.settings.ui.SettingsParamLambda(inProgress, error,
                    success, u2.a_2.of(onDismiss), u2.e_2.of(onSubmit), changed, 1));
        }
    }

    /** The account deletion dialog. */
    public static void h(boolean inProgress, String error, String scheduledFor, Function0 onDismiss, Function1 onConfirm,
            Composer c, int changed) {
        // inProgress, error and scheduledFor reach the dialog unchanged with both callbacks.
        de.obrevex.podologix.features.settings.ui.SettingsAccountKt.DeleteAccountDialog(inProgress, error, scheduledFor,
                onDismiss, onConfirm, c, changed);
    }

    /** The two-factor switch-off dialog in its restart group (SettingsParamLambda kind 2 restarts it). */
    public static void i(boolean inProgress, String error, boolean success, Function0 onDismiss, Function1 onSubmit,
            Composer c, int changed) {
        // A different fixed key keeps this dialog's group distinct from the password dialog's.
        Composer composer = c.startRestartGroup(-1735263302);
        // As in e, the dialog receives a zero mask.
        de.obrevex.podologix.features.settings.ui.SettingsAccountKt.DisableTwoFactorDialog(inProgress, error, success,
                onDismiss, onSubmit, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Kind 2 makes the same SettingsParamLambda replay this dialog instead of the password
            // one. Here onSubmit takes one argument and passes through u2.c_2.of.
            scope.updateScope(new de.obrevex.podologix.features.settings.ui.SettingsParamLambda(inProgress, error,
                    success, u2.a_2.of(onDismiss), u2.c_2.of(onSubmit), changed, 2));
        }
    }

    /** The settings' logo row: the logo (or none), pick and remove. */
    public static void o(byte[] logoBytes, Function0 onPickLogo, Function0 onRemoveLogo, Composer c, int changed) {
        // The logo bytes and both callbacks go through unchanged.
        de.obrevex.podologix.features.settings.ui.SettingsPracticeKt.LogoRow(logoBytes, onPickLogo, onRemoveLogo, c, changed);
    }

    /** A theme colour's swatch button with its label and hex. */
    public static void g(String label, String hex, Function0 onClick, Composer c, int changed) {
        // The colour's label and hex string reach the swatch as given.
        de.obrevex.podologix.features.settings.ui.SettingsPracticeKt.ColorSwatch(label, hex, onClick, c, changed);
    }

    /** The main screen (route "main"): the main scaffold without bars, whose logout is onLogout. */
    public static void q(Function0 onLogout, Composer c, int changed) {
        // The cast requires the composition's LocalContext to be an Activity; any other Context
        // type throws ClassCastException.
        android.app.Activity activity = (android.app.Activity) c.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        // The lambda runs inside the caller's group with a zero mask. There is no restart group
        // here, so any recomposition of the main screen comes through the caller.
        new de.obrevex.podologix.app.LogoutContentLambda(onLogout, activity).invoke(c, 0);
    }

    /** The licence code dialog. */
    public static void n(boolean inProgress, Function0 onDismiss, Function1 onConfirm, Composer c, int changed) {
        // The dialog receives 0 as its changed mask and compares its three arguments itself.
        de.obrevex.podologix.features.settings.ui.LicenseDevicesScreenKt.LicenseCodeDialog(inProgress, onDismiss, onConfirm, c, 0);
    }

    /** The PayPal tier dialog. */
    public static void r(boolean inProgress, Function0 onDismiss, Function1 onConfirm, Composer c, int changed) {
        // As in n, the mask sent is 0 and the three arguments pass through unchanged.
        de.obrevex.podologix.features.settings.ui.LicenseDevicesScreenKt.PayPalTierDialog(inProgress, onDismiss, onConfirm, c, 0);
    }

    /**
     * The page scaffold (PodologixScreenLayout): title, subtitle, back, top-bar actions, floating action button,
     * content card and scrolling, modifier and content; the defaults mask's bits go to the layout's own defaults.
     */
    public static void t(String title, String subtitle, Function0 onNavigateBack, kotlin.jvm.functions.Function2 actions,
            kotlin.jvm.functions.Function2 floatingActionButton, boolean useContentCard, boolean scrollable,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 content, Composer c, int changed,
            int defaults) {
        // Remaps this method's defaults bits to the layout's parameter order, where modifier sits
        // second. Bits 2 to 64 (subtitle to scrollable) each shift up one place, and bit 128
        // (modifier) becomes 2. For example, defaults 130 (subtitle and modifier) becomes 4 | 2 =
        // 6. Bits 1 and 256 do not carry over.
        int layoutDefaults = ((defaults & 2) != 0 ? 4 : 0) | ((defaults & 4) != 0 ? 8 : 0) | ((defaults & 8) != 0 ? 16 : 0)
                | ((defaults & 16) != 0 ? 32 : 0) | ((defaults & 32) != 0 ? 64 : 0) | ((defaults & 64) != 0 ? 128 : 0)
                | ((defaults & 128) != 0 ? 2 : 0);
        // This key is also the one used to wrap content for the restart object below.
        Composer composer = c.startRestartGroup(-1589221245);
        // modifier moves to the layout's second position, and only bit 0 of the caller's mask is
        // passed, so the layout compares every argument itself.
        de.obrevex.podologix.core.ui.components.PodologixScreenLayoutKt.PodologixScreenLayout(title, modifier, subtitle,
                onNavigateBack, actions, floatingActionButton, useContentCard, scrollable, content, composer, changed & 1,
                layoutDefaults);
        // The page's restart group: the first commit's ColorPickerContent3 calls this again with the same values.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means no replay object is built and the layout recomposes only with its
        // caller.
        if (scope != null) {
            // Content that is already a g_2 is stored as is; any other content is wrapped in a new
            // g_2 with this group's key and true. The caller's original changed and defaults masks
            // are stored, not the remapped ones.
            scope.updateScope(new de.obrevex.podologix.core.ui.components.ColorPickerContent3(title, subtitle, onNavigateBack,
                    actions, floatingActionButton, useContentCard, scrollable, modifier,
                    content instanceof androidx.compose.runtime.internal.g_2 ? (androidx.compose.runtime.internal.g_2) content
                            : new androidx.compose.runtime.internal.g_2(-1589221245, content, true), changed, defaults));
        }
    }

    /** The PDF card's page; a null view model is the route's own. */
    public static void s(Function0 onNavigateBack, de.obrevex.podologix.features.pdf.ui.PdfCardViewModel viewModel,
            Composer c, int changed) {
        // The defaults mask sent is 0, so no parameter is marked as omitted and onNavigateBack and
        // viewModel go through as given.
        PdfExportScreenKt.PdfExportScreen(onNavigateBack, viewModel, c, changed, 0);
    }
}
