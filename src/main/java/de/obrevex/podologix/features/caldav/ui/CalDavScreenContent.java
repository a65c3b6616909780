/*
 * Captures every argument of the CalDav screen so the same call can be repeated later. The
 * captured values cover the server, user and password fields, calendar and account choice, sync
 * state and flags, and the callbacks. invoke ignores its second argument and converts the three
 * captured flag words through b_2.A. It then passes all captured values, the supplied composer and
 * the converted flags to x_2.d and returns L_2.a.
 */
package de.obrevex.podologix.features.caldav.ui;

import com.github.skydoves.colorpicker.compose.x_2;

import j2.L_2;

import java.util.List;

public final class CalDavScreenContent implements u2.e_2 {
    public final String $serverUrl;
    public final String $username;
    public final String $password;
    public final boolean $isLoading;
    public final String $calendarName;
    public final String $accountName;
    public final boolean $enabled;
    public final SyncState $syncState;
    public final List $calendars;
    public final u2.c_2 $onServerChange;
    public final u2.c_2 $onUsernameChange;
    public final u2.c_2 $onPasswordChange;
    public final u2.c_2 $onCalendarSelected;
    public final u2.c_2 $onSelectAccount;
    public final u2.a_2 $onRefresh;
    public final u2.c_2 $onEnabledChange;
    public final u2.a_2 $onSyncClick;
    public final boolean $canSave;
    public final boolean $showPassword;
    public final String $errorMessage;
    public final boolean $isSyncing;
    public final u2.c_2 $onChangePassword;
    public final u2.a_2 $onTestConnection;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * The three flag words come from the original call and are converted again through b_2.A each
     * time invoke runs.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$dirty;

    /**
     * Stores every argument by reference as given, so the calendar list and callback objects are
     * shared with the caller rather than copied here.
     */
    public CalDavScreenContent(String $serverUrl, String $username, String $password, boolean $isLoading, String $calendarName, String $accountName, boolean $enabled, SyncState $syncState, List $calendars, u2.c_2 $onServerChange, u2.c_2 $onUsernameChange, u2.c_2 $onPasswordChange, u2.c_2 $onCalendarSelected, u2.c_2 $onSelectAccount, u2.a_2 $onRefresh, u2.c_2 $onEnabledChange, u2.a_2 $onSyncClick, boolean $canSave, boolean $showPassword, String $errorMessage, boolean $isSyncing, u2.c_2 $onChangePassword, u2.a_2 $onTestConnection, androidx.compose.ui.Modifier $modifier, int $$changed, int $$changed1, int $$dirty) {
        this.$serverUrl = $serverUrl;
        this.$username = $username;
        this.$password = $password;
        this.$isLoading = $isLoading;
        this.$calendarName = $calendarName;
        this.$accountName = $accountName;
        this.$enabled = $enabled;
        this.$syncState = $syncState;
        this.$calendars = $calendars;
        this.$onServerChange = $onServerChange;
        this.$onUsernameChange = $onUsernameChange;
        this.$onPasswordChange = $onPasswordChange;
        this.$onCalendarSelected = $onCalendarSelected;
        this.$onSelectAccount = $onSelectAccount;
        this.$onRefresh = $onRefresh;
        this.$onEnabledChange = $onEnabledChange;
        this.$onSyncClick = $onSyncClick;
        this.$canSave = $canSave;
        this.$showPassword = $showPassword;
        this.$errorMessage = $errorMessage;
        this.$isSyncing = $isSyncing;
        this.$onChangePassword = $onChangePassword;
        this.$onTestConnection = $onTestConnection;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$dirty = $$dirty;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        // Only the first flag word gets its lowest bit set before conversion, so a value of 4
        // becomes 5; the other two words go in unchanged, and $force is never read.
        int changed = androidx.compose.runtime.b_2.A(this.$$changed | 1);
        int changed1 = androidx.compose.runtime.b_2.A(this.$$changed1);
        int dirty = androidx.compose.runtime.b_2.A(this.$$dirty);
        // Arguments follow the constructor's order, with the composer and the three converted flag
        // words appended at the end.
        x_2.d($serverUrl, $username, $password, $isLoading, $calendarName, $accountName, $enabled, $syncState, $calendars, $onServerChange, $onUsernameChange, $onPasswordChange, $onCalendarSelected, $onSelectAccount, $onRefresh, $onEnabledChange, $onSyncClick, $canSave, $showPassword, $errorMessage, $isSyncing, $onChangePassword, $onTestConnection, $modifier, composer, changed, changed1, dirty);
        return L_2.a;
    }
}
