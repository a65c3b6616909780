/*
 * Forwards the app's Compose screens and components to the composables that implement them, with
 * the caller's Composer and changed masks passed on. The areas covered are settings edits, the
 * colour picker, backup, calendar, appointment review, reminders, anamnesis, sign-up and the home
 * cards. Two non-UI helpers sit alongside them, one for the clipboard and one for lazy values.
 * Where a view model may be null, a member sets that parameter's bit in the callee's defaults mask
 * so the callee supplies its own instance. Three members (k, H, M) wrap their callee in a restart
 * group of their own and register an object holding their arguments, so a recomposition can replay
 * exactly that call. Members share no state, and any of them may be called on its own in any
 * order.
 */
package com.github.skydoves.colorpicker.compose;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.runtime.Composer;
import app.model.Appointment;
import de.obrevex.podologix.core.ui.components.ColorPickerDialogKt;
import de.obrevex.podologix.features.appointments.ui.calendar.CalendarComposablesKt;
import de.obrevex.podologix.features.appointments.ui.calendar.CalendarViewMode;
import de.obrevex.podologix.features.appointments.ui.calendar.CalendarViewModel;
import de.obrevex.podologix.features.appointments.ui.list.AppointmentListScreensKt;
import de.obrevex.podologix.features.appointments.ui.list.AppointmentListViewModel;
import java.util.Map;
import de.obrevex.podologix.features.backup.ui.BackupSectionKt;
import de.obrevex.podologix.features.customers.ui.anamnesis.AnamnesisSectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import time.YearMonth;

/**
 * R8 merged app composables into this class; each member hands on to the readable composable in
 * core/ui/components or the area's ui package.
 */
public final class m_2 {
    /**
     * The class holds only static members, and the private constructor keeps it from being
     * instantiated.
     */
    private m_2() {
    }

    /** The settings an editor's draft saves (settings area; the same as x_2.A). */
    public static de.obrevex.podologix.core.common.model.Einstellungen S(androidx.compose.runtime.State uiState,
            de.obrevex.podologix.core.common.model.Einstellungen saved, de.obrevex.podologix.core.common.model.Einstellungen draft) {
        // All three arguments go to mergeEdits in the order uiState, saved, draft, so the result
        // is whatever that function builds from them, and this class adds no logic of its own.
        return de.obrevex.podologix.features.settings.ui.SettingsEditsKt.mergeEdits(uiState, saved, draft);
    }

    /** The colour picker dialog. */
    public static void G(long color, String title, String confirmText, String dismissText, Function1 onColorSelected,
            Function0 onDismiss, Composer c, int changed) {
        // The colour arrives as Compose's packed long colour value and goes on unchanged, as does
        // the changed mask, so the dialog's skipping logic sees the caller's stability bits as
        // they are.
        ColorPickerDialogKt.ColorPickerDialog(color, title, confirmText, dismissText, onColorSelected, onDismiss, c,
                changed);
    }

    /** The backup section: export, import (confirmed in a dialog), reminder and automatic backup. */
    public static void K(boolean isLoading, String userId, Function1 onExport, Function1 onImport, Instant lastBackup,
            int reminderIntervalDays, Function1 onReminderIntervalChange, boolean autoBackupEnabled, String folderName,
            Function1 onAutoBackupChange, Function1 onFolderPicked, Composer c, int changed, int changed1) {
        // Eleven value parameters need more stability bits than one changed int holds, so both of
        // the caller's masks (changed and changed1) are forwarded. The later parameters' bits live
        // in changed1.
        BackupSectionKt.BackupSection(isLoading, userId, onExport, onImport, lastBackup, reminderIntervalDays,
                onReminderIntervalChange, autoBackupEnabled, folderName, onAutoBackupChange, onFolderPicked, c, changed,
                changed1);
    }

    /** The backup reminder block (last backup and the interval chips) in its restart group (ArgumentComposable kind 1). */
    public static void k(Instant lastBackup, int intervalDays, Function1 onIntervalChange, Composer c, int changed) {
        // The fixed key identifies this group in the slot table across compositions. A different
        // key on a later composition would make Compose treat the group as new and drop what was
        // remembered inside it.
        Composer composer = c.startRestartGroup(-1520718353);
        // Passing 0 instead of the caller's mask tells the callee that nothing is known about its
        // arguments, so it compares all three itself.
        BackupSectionKt.BackupReminderRows(lastBackup, intervalDays, onIntervalChange, composer, 0);
        // endRestartGroup returns a scope only when Compose may need to rerun this group later.
        // With null, no restart object is registered and the group is only recomposed together
        // with its caller.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored values are the three arguments plus the caller's original changed mask,
            // so a restart calls back with exactly what this composition received.
            scope.updateScope(new de.obrevex.podologix.core.ui.components.ArgumentComposable(lastBackup, intervalDays,
                    onIntervalChange, changed));
        }
    }

    /** The automatic-backup block: switch, folder name and choose-folder button. */
    public static void j(boolean enabled, String folderName, Function1 onEnabledChange, Function1 onFolderPicked,
            Composer c, int changed) {
        // Arguments and mask go through unchanged, in the same order as the callee declares them.
        BackupSectionKt.AutoBackupSection(enabled, folderName, onEnabledChange, onFolderPicked, c, changed);
    }

    /** Copies text to the clipboard under the given label, then shows the confirmation text a caller hands in. */
    public static void Y(Context context, String label, String text, Object confirmation, int defaults) {
        // CLIPBOARD_SERVICE gives the system-wide ClipboardManager, so any Context works here.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // setPrimaryClip replaces whatever clip was on the clipboard before. The label describes
        // the clip and is not part of the copied text.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        // The toast appears only when confirmation is a String. Any other object, including null,
        // copies the text without showing anything, and defaults is not read.
        if (confirmation instanceof String) android.widget.Toast.makeText(context, (String) confirmation, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** kotlin.LazyKt.lazy: the value is built by the initializer on first use (synchronized). */
    public static Lazy f0(Function0 initializer) {
        // With no thread-safety mode given, the initializer runs at most once under a lock and its
        // result is cached. If it throws, nothing is cached and the next access runs it again.
        return LazyKt.lazy(initializer);
    }

    /** The calendar screen; a null view model is the screen's default (hiltViewModel). */
    public static void n(Function1 onNewAppointment, Function1 onEditAppointment, Function0 onNavigateBack,
            CalendarViewModel viewModel, Composer c, int changed) {
        // The last argument is CalendarScreen's defaults mask, where bit 0b1000 marks its fourth
        // parameter, viewModel, as omitted. A null viewModel therefore sends 8 and the screen
        // obtains its own, while a non-null one sends 0 and is used as passed.
        CalendarComposablesKt.CalendarScreen(onNewAppointment, onEditAppointment, onNavigateBack, viewModel, c, changed,
                viewModel == null ? 0b1000 : 0);
    }

    /** The calendar's month grid. */
    public static void E(YearMonth yearMonth, LocalDate selectedDate, Map appointmentsByDate, Function1 onDateSelected,
            Function1 onNewAppointment, Composer c, int changed) {
        // The map of appointments per date is handed over as is: nothing here copies, sorts or
        // filters it.
        CalendarComposablesKt.CalendarMonthGrid(yearMonth, selectedDate, appointmentsByDate, onDateSelected,
                onNewAppointment, c, changed);
    }

    /** The calendar's week view. */
    public static void Q(LocalDate selectedDate, Map appointmentsByDate, Function1 onDateSelected,
            Function1 onNewAppointment, Composer c, int changed) {
        // Takes the same selection and new-appointment callbacks as the month grid in E, so the
        // month and week views can share one set of handlers.
        CalendarComposablesKt.CalendarWeekView(selectedDate, appointmentsByDate, onDateSelected, onNewAppointment, c,
                changed);
    }

    /** The calendar's top bar: month, previous/next, today and the month/week toggle. */
    public static void o(YearMonth yearMonth, CalendarViewMode viewMode, Function0 onToggleView,
            Function0 onNavigatePrevious, Function0 onNavigateNext, Function0 onJumpToToday, Composer c, int changed) {
        CalendarComposablesKt.CalendarTopBar(yearMonth, viewMode, onToggleView, onNavigatePrevious, onNavigateNext,
                onJumpToToday, c, changed);
    }

    /** The appointment review; a null view model is the screen's default (hiltViewModel). */
    public static void h(Function0 onNavigateBack, AppointmentListViewModel viewModel, Composer c, int changed) {
        // Here the defaults bit is 0b10 because viewModel is AppointmentReviewScreen's second
        // parameter. A null viewModel sends 2 and the screen creates its own, otherwise 0 is sent.
        AppointmentListScreensKt.AppointmentReviewScreen(onNavigateBack, viewModel, c, changed,
                viewModel == null ? 0b10 : 0);
    }

    /** One appointment of the review, with its attendance choice. */
    public static void g(Appointment appointment, boolean isReadOnly, Function1 onAttendanceChange, Composer c,
            int changed) {
        // isReadOnly and the attendance callback reach the item unchanged; this layer does not
        // block changes itself.
        AppointmentListScreensKt.AppointmentListItem(appointment, isReadOnly, onAttendanceChange, c, changed);
    }

    /** The date above a day's appointments in the review. */
    public static void e(LocalDate date, Composer c, int changed) {
        AppointmentListScreensKt.AppointmentDateHeader(date, c, changed);
    }

    /** The review's empty view. */
    public static void s(Composer c, int changed) {
        AppointmentListScreensKt.AppointmentListEmpty(c, changed);
    }

    /**
     * The appointment reminder card (the written AppointmentReminderCard, which has no restart group of its own) in
     * its restart group: a recomposition runs ColorPickerDialogContent, which calls this again with the same values.
     */
    public static void H(boolean enabled, int minutesBefore, boolean exactAlarmAllowed, boolean notificationsGranted,
            Function1 onEnabledChange, Function1 onMinutesBeforeChange, Function0 onRequestExactAlarmPermission,
            Function0 onRequestNotificationPermission, Composer c, int changed) {
        Composer composer = c.startRestartGroup(-1330316592);
        // The card gets a zero changed mask, so it re-checks all eight arguments itself instead of
        // relying on the caller's bits.
        de.obrevex.podologix.features.settings.ui.RemindersCalDavScreenKt.AppointmentReminderCard(enabled, minutesBefore,
                exactAlarmAllowed, notificationsGranted, onEnabledChange, onMinutesBeforeChange,
                onRequestExactAlarmPermission, onRequestNotificationPermission, composer, 0);
        // A null scope means nothing inside the card can invalidate this group on its own, so no
        // replay object is needed.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // All eight arguments are stored with the caller's changed mask, not the 0 sent to the
            // card, so the replay hands H the original stability bits. The callbacks pass through
            // the of helpers before they are stored.
            scope.updateScope(new de.obrevex.podologix.features.settings.ui.ColorPickerDialogContent(enabled,
                    minutesBefore, exactAlarmAllowed, notificationsGranted, u2.c_2.of(onEnabledChange),
                    u2.c_2.of(onMinutesBeforeChange), u2.a_2.of(onRequestExactAlarmPermission),
                    u2.a_2.of(onRequestNotificationPermission), changed));
        }
    }

    /**
     * The SMS reminder card (the written SmsReminderCard, which has no restart group of its own) in its restart
     * group: a recomposition runs ColorPickerContent, which calls this again with the same values.
     */
    public static void M(boolean enabled, int hoursBefore, String template, boolean exactAlarmAllowed,
            boolean smsGranted, Function1 onEnabledChange, Function1 onHoursBeforeChange, Function1 onTemplateChange,
            Function0 onRequestExactAlarmPermission, Function0 onRequestSmsPermission, Composer c, int changed) {
        Composer composer = c.startRestartGroup(-1508254339);
        // As in H, the card receives a zero mask and compares all ten arguments itself, including
        // the template text.
        de.obrevex.podologix.features.settings.ui.RemindersCalDavScreenKt.SmsReminderCard(enabled, hoursBefore,
                template, exactAlarmAllowed, smsGranted, onEnabledChange, onHoursBeforeChange, onTemplateChange,
                onRequestExactAlarmPermission, onRequestSmsPermission, composer, 0);
        // A null scope means no restart object is registered, and the card only recomposes with
        // its caller.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores all ten arguments and the caller's changed mask, so a restart re-enters M
            // with identical inputs, including the current template string.
            scope.updateScope(new de.obrevex.podologix.features.settings.ui.ColorPickerContent(enabled, hoursBefore,
                    template, exactAlarmAllowed, smsGranted, u2.c_2.of(onEnabledChange), u2.c_2.of(onHoursBeforeChange),
                    u2.c_2.of(onTemplateChange), u2.a_2.of(onRequestExactAlarmPermission),
                    u2.a_2.of(onRequestSmsPermission), changed));
        }
    }

    /** Asks for the notification permission through the launcher (settings' reminder card). */
    public static void T(androidx.activity.result.ActivityResultLauncher launcher, Context context) {
        // The launcher and context go through unchanged; the decision whether to launch the
        // request is left to the callee.
        de.obrevex.podologix.features.settings.ui.RemindersCalDavScreenKt.requestNotificationPermission(launcher, context);
    }

    /** An anamnesis section's checkbox row. */
    public static void d(String title, boolean checked, Function0 onToggle, Composer c, int changed) {
        // The title, state and toggle go straight through; the row keeps no checked state of its
        // own.
        AnamnesisSectionsKt.CheckboxSection(title, checked, onToggle, c, changed);
    }

    /** An anamnesis section's row for both feet: the overall checkbox and a chip per side. */
    public static void b(String title, boolean any, Function0 onToggle, boolean left, Function0 onLeft, boolean right,
            Function0 onRight, Composer c, int changed) {
        // any, left and right are independent flags passed as given. This layer enforces no link
        // between the overall checkbox and the two side chips.
        AnamnesisSectionsKt.SideToggleSection(title, any, onToggle, left, onLeft, right, onRight, c, changed);
    }
    /** The home screen's logo: the practice's own, or the placeholder (the modifier is left at its default). */
    public static void v(android.graphics.Bitmap logo, String description, Object modifier, Composer c, int changed) {
        // Only logo, description and the Compose arguments reach HomeLogo.
        de.obrevex.podologix.app.HomeCardsKt.HomeLogo(logo, description, c, changed);
    }

    /** The home screen's system message card. */
    public static void N(de.obrevex.podologix.core.license.domain.SystemMessage message, Function0 onDismiss,
            Object modifier, Composer c, int changed) {
        de.obrevex.podologix.app.HomeCardsKt.SystemMessageBanner(message, onDismiss, c, changed);
    }

    /** The home screen's licence banner; its action is the caller's (opens settings). */
    public static void q(de.obrevex.podologix.core.license.domain.LicenseInfo info, boolean isReadOnly,
            Function0 onSettingsClick, Object modifier, Composer c, int changed) {
        de.obrevex.podologix.app.HomeCardsKt.LicenseBanner(info, isReadOnly, onSettingsClick, c, changed);
    }

    /** The AVV consent row (checkbox and text). */
    public static void i(boolean checked, Function1 onCheckedChange, Object modifier, Composer c, int changed) {
        // changed & 0x7e keeps bits 1 to 6, the three-bit stability slots of checked and
        // onCheckedChange, and clears bit 0 and every higher bit. For example, 0x1FF becomes 0x7E.
        de.obrevex.podologix.features.auth.ui.AuthScreensKt.AvvCheckboxRow(checked, onCheckedChange, c, changed & 0x7e);
    }

    /** The home screen's e-mail verification banner (R8 put the flags first and the state last). */
    public static void r(int changed, Composer c, Object modifier, Function0 onResendClick, boolean isEmailVerified) {
        // Arguments are reordered into the banner's own order (isEmailVerified, onResendClick,
        // composer, changed). Callers must still pass them in this method's reversed order.
        de.obrevex.podologix.app.HomeCardsKt.VerificationBanner(isEmailVerified, onResendClick, c, changed);
    }

    /** The home screen's account deletion banner. */
    public static void a(String deletionScheduledFor, Function0 onCancelClick, Object modifier, Composer c, int changed) {
        // The scheduled date string reaches the banner unformatted. x_2.Q holds the date
        // formatting that the home cards use.
        de.obrevex.podologix.app.HomeCardsKt.DeletionBanner(deletionScheduledFor, onCancelClick, c, changed);
    }

    /** The home screen's review card (appointments since the last review). */
    public static void O(int count, Function0 onReviewClick, Function0 onLaterClick, Object modifier, Composer c,
            int changed) {
        // count is forwarded as is, so the card receives zero or any other value exactly as given.
        de.obrevex.podologix.app.HomeCardsKt.ReviewCard(count, onReviewClick, onLaterClick, c, changed);
    }

    /** The home screen's backup reminder. */
    public static void l(boolean isDue, Function0 onBackupClick, Function0 onLaterClick, Object modifier, Composer c,
            int changed) {
        // isDue goes to the banner together with both callbacks.
        de.obrevex.podologix.app.HomeCardsKt.BackupReminderBanner(isDue, onBackupClick, onLaterClick, c, changed);
    }

    /** The home screen's next appointment card. */
    public static void F(Appointment appointment, String customerName, long primaryColor, long secondaryColor,
            Function0 onClick, Composer c, int changed) {
        // Both colours are packed Compose colour longs and pass through unchanged with the
        // appointment and customer name.
        de.obrevex.podologix.app.HomeCardsKt.NextAppointmentBanner(appointment, customerName, primaryColor,
                secondaryColor, onClick, c, changed);
    }

    /** One entry of the home menu. */
    public static void w(androidx.compose.ui.graphics.vector.ImageVector icon, String title, String subtitle,
            long primaryColor, long secondaryColor, Function0 onClick, Composer c, int changed) {
        // Uses the same packed colour longs as F, so menu entries and the appointment card can be
        // given identical colours.
        de.obrevex.podologix.app.HomeCardsKt.HomeMenuCard(icon, title, subtitle, primaryColor, secondaryColor, onClick,
                c, changed);
    }

    /** The home screen's footer: version and update check. */
    public static void P(String version, boolean isCheckingForUpdate, Function0 onCheckForUpdate, Composer c,
            int changed) {
        // isCheckingForUpdate is forwarded as is.
        de.obrevex.podologix.app.HomeCardsKt.VersionFooter(version, isCheckingForUpdate, onCheckForUpdate, c, changed);
    }

    /** The anamnesis page; a null view model is the page's default. */
    public static void c(Function0 onNavigateBack, de.obrevex.podologix.features.customers.ui.anamnesis.AnamneseViewModel viewModel,
            Composer c, int changed) {
        // Defaults value 2 marks viewModel, AnamnesisScreen's second parameter, as omitted when it
        // is null.
        de.obrevex.podologix.features.customers.ui.anamnesis.AnamnesisPartsKt.AnamnesisScreen(onNavigateBack, viewModel, c,
                changed, viewModel == null ? 2 : 0);
    }

    /** The calendar's weekday labels above the grid. */
    public static void R(Composer c, int changed) {
        // Takes no arguments beyond the Compose pair, so the labels depend only on what
        // WeekdayHeader reads itself.
        CalendarComposablesKt.WeekdayHeader(c, changed);
    }

    /**
     * The selected day's appointments: each opens on a click and has a delete action; the modifier is the agenda's
     * own (a full-width column).
     */
    public static void J(LocalDate selectedDate, java.util.List dayItems, Function1 onItemClick, Function1 onDeleteClick,
            androidx.compose.ui.Modifier modifier, Composer c, int changed) {
        // changed & 1 keeps only bit 0 of the caller's mask and clears every per-parameter
        // stability bit, so the agenda compares all of its arguments itself.
        CalendarComposablesKt.CalendarAgendaSection(selectedDate, dayItems, onItemClick, onDeleteClick, null, c, changed & 1);
    }
}
