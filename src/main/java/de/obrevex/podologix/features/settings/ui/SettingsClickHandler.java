/*
 * One no-argument handler class shared by many settings controls; each instance chooses its action
 * by the id given at construction. Every instance holds a single MutableState. Some ids delegate
 * to open, close or toggle helpers in the settings and treatment screens, while others write true,
 * false or null directly. Any id not listed from 0 to 28, negative ones included, falls to the
 * default branch and closes the date picker, so an unknown id does not fail but acts on whatever
 * state it holds.
 */
package de.obrevex.podologix.features.settings.ui;

import de.obrevex.podologix.features.treatments.ui.edit.CloseDatePickerContent;
import de.obrevex.podologix.features.treatments.ui.edit.OpenDatePickerContent;

public final class SettingsClickHandler implements u2.a_2 {
    /**
     * The value type depends on the id: ids 8 to 11, 20, 23 and 27 write a Boolean, and ids 24 to
     * 26 write null, so the state for those must accept null.
     */
    public final androidx.compose.runtime.MutableState state$delegate;
    /**
     * Fixed at construction, with no check against the kind of state passed, so each caller must
     * pair its id with a matching state.
     */
    public final int $id;

    public SettingsClickHandler(androidx.compose.runtime.MutableState state$delegate, int $id) {
        this.$id = $id;
        this.state$delegate = state$delegate;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                return SettingsScreenKt.openDeleteAccountDialog(state$delegate);
            case 1:
                return SettingsScreenKt.closeDeleteAccountDialog(state$delegate);
            case 2:
                return SettingsScreenKt.openChangePasswordDialog(state$delegate);
            case 3:
                return SettingsScreenKt.closeChangePasswordDialog(state$delegate);
            case 4:
                return SettingsScreenKt.openSignOutDialog(state$delegate);
            case 5:
                return SettingsScreenKt.closeSignOutDialog(state$delegate);
            case 6:
                // Id 6 is the one CancelSubscriptionButton builds, to hide the cancel-subscription
                // dialog (CancelSubscriptionButton, out with the licence files, holds the same hide).
                return SubscriptionSectionKt.dismissSubscriptionDialog(state$delegate);
            // Id 7 routes to the same dismiss helper as id 6; the two ids differ only in the
            // instances that carry them.
            case 7:
                return SubscriptionSectionKt.dismissSubscriptionDialog(state$delegate);
            // Ids 8 and 10 set true and ids 9 and 11 set false, directly on the state with no
            // helper; id 9 on a state holding true leaves it false.
            case 8:
                {
                    Boolean value = Boolean.TRUE;
                    state$delegate.setValue(value);
                    return j2.L_2.a;
                }
            case 9:
                {
                    Boolean value = Boolean.FALSE;
                    state$delegate.setValue(value);
                    return j2.L_2.a;
                }
            case 10:
                {
                    Boolean value = Boolean.TRUE;
                    state$delegate.setValue(value);
                    return j2.L_2.a;
                }
            case 11:
                {
                    Boolean value = Boolean.FALSE;
                    state$delegate.setValue(value);
                    return j2.L_2.a;
                }
            case 12:
                return ReminderSectionKt.toggleReminderPicker(state$delegate);
            case 13:
                return AccountSectionKt.openExportDialog(state$delegate);
            case 14:
                return AccountSectionKt.closeExportDialog(state$delegate);
            case 15:
                return AccountSectionKt.openImportDialog(state$delegate);
            case 16:
                return AccountSectionKt.closeImportDialog(state$delegate);
            case 17:
                return AccountSectionKt.toggleAdvancedSection(state$delegate);
            case 18:
                return SyncSectionKt.openSyncDialog(state$delegate);
            case 19:
                return SyncSectionKt.closeSyncDialog(state$delegate);
            case 20:
                {
                    Boolean value = Boolean.FALSE;
                    state$delegate.setValue(value);
                    return j2.L_2.a;
                }
            case 21:
                return ReloadDialogContent2.hideReloadDialog(state$delegate);
            case 22:
                return LanguageSectionKt.toggleLanguageMenu(state$delegate);
            case 23:
                {
                    Boolean value = Boolean.FALSE;
                    state$delegate.setValue(value);
                    return j2.L_2.a;
                }
            // Ids 24 to 26 each write null, so any reader of these states has to handle a null
            // value.
            case 24:
                state$delegate.setValue(null);
                return j2.L_2.a;
            case 25:
                state$delegate.setValue(null);
                return j2.L_2.a;
            case 26:
                state$delegate.setValue(null);
                return j2.L_2.a;
            case 27:
                {
                    Boolean value = Boolean.FALSE;
                    state$delegate.setValue(value);
                    return j2.L_2.a;
                }
            case 28:
                return OpenDatePickerContent.openDatePicker(state$delegate);
            default:
                return CloseDatePickerContent.closeDatePicker(state$delegate);
        }
    }
}
