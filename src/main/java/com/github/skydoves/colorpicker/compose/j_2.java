/*
 * Static helpers called by short names. They build new-appointment routes, turn byte arrays into
 * Base64 text and back, find the Hilt application component, and call the colour picker's
 * brightness slider through a method handle; the rest pass arguments to attendance, sync, licence
 * and document composables. j and h open a restart group around their target and register an
 * object that repeats the same call with the saved arguments when the group is invalidated. Where
 * a screen's view model may be null, the forwarder sets that parameter's defaults bit so the
 * screen falls back to its own.
 */
package com.github.skydoves.colorpicker.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import de.obrevex.podologix.core.ui.components.AttendanceStatusChipKt;
import de.obrevex.podologix.features.settings.ui.ConflictsSectionContentKt;
import de.obrevex.podologix.features.settings.ui.SyncStatusPartsKt;
import de.obrevex.podologix.features.settings.ui.SyncStatusSectionContent2Kt;
import java.util.List;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;

/**
 * R8 merged app composables, the app's Base64 helpers and a colour picker library composable into this class. The app members hand on
 * to the readable composables in core/ui/components; e hands on to the library like the layer for obfuscated
 * library names (README), with the defaults mask R8 kept as a constant.
 */
public final class j_2 {
    /**
     * The type list matches e's invokeExact: the eleven parameters, then the Composer, the two
     * change ints and the defaults mask; any mismatch throws WrongMethodTypeException.
     */
    private static final MethodHandle BRIGHTNESS_SLIDER = obf.Mh.find(BrightnessSliderKt.class,
            "BrightnessSlider-AXzc6Sc", void.class, Modifier.class, ColorPickerController.class, float.class,
            float.class, long.class, ImageBitmap.class, float.class, long.class, float.class, Paint.class,
            Color.class, Composer.class, int.class, int.class, int.class);
    /** Defaults: borderRadius through wheelPaint. */
    private static final int BRIGHTNESS_SLIDER_DEFAULTS = 0b1111111100;

    private j_2() {
    }

    /** The app component behind a receiver's context (Hilt's application component manager). */
    public static Object x(android.content.Context context) {
        // The application context is unwrapped first, so any context of the app reaches the same
        // component. The cast throws ClassCastException if the application does not implement
        // GeneratedComponentManager.
        return ((dagger.hilt.internal.GeneratedComponentManager<?>) dagger.hilt.android.internal.Contexts
                .getApplication(context.getApplicationContext())).generatedComponent();
    }

    /**
     * The route of a new appointment on the given day, for the given customer when set (defaults bit 2 leaves it
     * out); with no day (the calendar's button) the editor's own default.
     */
    public static String s(kotlinx.datetime.LocalDate date, String kundeId, int defaults) {
        // A null date gives the bare route whatever kundeId and defaults hold.
        if (date == null) {
            return "appointments/new";
        }
        String route = "appointments/new?date=" + date;
        // LocalDate prints in ISO form, so a date with kundeId "k1" and defaults 0 gives
        // "appointments/new?date=<yyyy-mm-dd>&kundeId=k1". Defaults 2, or a null kundeId, ends the
        // route after the date.
        return (defaults & 2) != 0 || kundeId == null ? route : route + "&kundeId=" + kundeId;
    }

    /** The app's Base64 encoding of bytes (keys, IVs, ciphertext) as text. */
    public static String B(byte[] bytes) {
        // The basic encoder uses the standard alphabet with padding and no line breaks; a null
        // array throws NullPointerException.
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }

    /** Decodes text that {@link #B} made. */
    public static byte[] w(String text) {
        // The basic decoder throws IllegalArgumentException on anything outside that alphabet,
        // such as line breaks or the URL-safe '-' and '_'.
        return java.util.Base64.getDecoder().decode(text);
    }

    /** One option of the attendance status row. */
    public static void c(String text, boolean selected, boolean enabled, Function0 onClick, Composer c, int changed) {
        AttendanceStatusChipKt.AttendanceStatusChip(text, selected, enabled, onClick, c, changed);
    }

    /** The attendance badge of an appointment card. */
    public static void a(app.model.AttendanceStatus status, androidx.compose.ui.Modifier modifier, Composer c,
            int changed) {
        // The trailing 0 is the defaults mask, so modifier is always the caller's value.
        de.obrevex.podologix.features.appointments.ui.list.AppointmentListScreensKt.AttendanceBadge(status, modifier, c,
                changed, 0);
    }

    /** The attendance choice of an appointment card. */
    public static void b(app.model.AttendanceStatus status, kotlin.jvm.functions.Function1 onStatusChange,
            androidx.compose.ui.Modifier modifier, boolean enabled, Composer c, int changed, int defaults) {
        de.obrevex.podologix.features.appointments.ui.list.AppointmentListScreensKt.AttendanceSelector(status,
                onStatusChange, modifier, enabled, c, changed, defaults);
    }

    /** The colour picker library's BrightnessSlider. */
    public static void e(Modifier modifier, ColorPickerController controller, float borderRadius, float borderSize,
            long borderColor, ImageBitmap wheelImage, float wheelRadius, long wheelColor, float wheelAlpha,
            Paint wheelPaint, Color initialColor, Composer c, int changed, int changed1) {
        try {
            // Counting modifier as 0, mask bits 2 to 9 cover borderRadius through wheelPaint, so
            // only modifier, controller and initialColor reach the slider from the caller.
            BRIGHTNESS_SLIDER.invokeExact(modifier, controller, borderRadius, borderSize, borderColor, wheelImage,
                    wheelRadius, wheelColor, wheelAlpha, wheelPaint, initialColor, c, changed, changed1,
                    BRIGHTNESS_SLIDER_DEFAULTS);
        } catch (Throwable t) {
            // invokeExact declares Throwable, so the catch lets e compile without a throws clause;
            // what leaves e comes from obf.Mh.sneaky(t).
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }

    /** A customer signs the open templates; a null view model is the screen's default. */
    public static void o(String kundeId, boolean nurNeuaufnahme, Function0 onBack,
            de.obrevex.podologix.features.dokumente.ui.DocumentListViewModel viewModel, Composer c, int changed) {
        // viewModel is SignDocumentsScreen's fourth parameter, so mask 8 (bit 3) lets a null fall
        // back to the screen's default; otherwise mask 0 keeps the given one.
        de.obrevex.podologix.features.dokumente.ui.DokumenteScreensKt.SignDocumentsScreen(
                kundeId, nurNeuaufnahme, onBack, viewModel, c, changed, viewModel == null ? 8 : 0);
    }

    /** The sync state's card (settings' sync status). */
    public static void m(boolean isSyncing, Composer c, int changed) {
        SyncStatusPartsKt.SyncStateCard(isSyncing, c, 0);
    }

    /** The last sync and the count of operations still to send. */
    public static void i(Long lastSuccessTimestamp, int pendingOperations, Composer c, int changed) {
        SyncStatusSectionContent2Kt.SyncStatusSectionContent(lastSuccessTimestamp, pendingOperations, c, 0);
    }

    /**
     * A notice with its dismiss button; the offline notice or an error, in the notice's restart group: a
     * recomposition runs ParameterizedContent, which calls this again with the same values.
     */
    public static void j(String text, Function0 onDismiss, boolean offline, Composer c, int changed, int defaults) {
        // The group key is a fixed constant, so each composition matches this call to the same
        // group in the slot table.
        Composer composer = c.startRestartGroup(-1947446911);
        SyncStatusPartsKt.SyncNotice(text, onDismiss, offline, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Only a non-null scope needs the restart object; it keeps both ints and the three
            // values, with onDismiss first passed through u2.a_2.of.
            scope.updateScope(new de.obrevex.podologix.features.settings.ui.ParameterizedContent(changed, defaults,
                    text, u2.a_2.of(onDismiss), offline));
        }
    }

    /** A label and its value on one row in their restart group (TextPairComposable kind 1 restarts it). */
    public static void h(String label, String value, Composer c, int changed) {
        Composer composer = c.startRestartGroup(-409382217);
        SyncStatusRowsKt.LabelValueRow(label, value, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // label, value and changed are captured so the restart repeats this exact call; a null
            // scope means nothing in the group can be invalidated.
            scope.updateScope(new de.obrevex.podologix.core.ui.components.TextPairComposable(label, value, changed, 1));
        }
    }

    /** The sync conflicts, one entry each. */
    public static void g(List conflicts, Composer c, int changed) {
        ConflictsSectionContentKt.ConflictsSectionContent(conflicts, c, 0);
    }

    /** The Play tier dialog over the loaded offers. */
    public static void l(int changed, Composer c, List offers, Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect,
            boolean inProgress) {
        de.obrevex.podologix.features.settings.ui.LicenseDevicesScreenKt.PlayTierDialog(offers, inProgress, onDismiss, onSelect, c, 0);
    }

    /** The sync status page; a null view model is the page's default. */
    public static void n(Function0 onPopBackStack, de.obrevex.podologix.features.settings.ui.SyncSettingsViewModel viewModel,
            Composer c, int changed) {
        // viewModel is the second parameter, so a null sets bit 1 (mask 2) and the page uses its
        // default.
        de.obrevex.podologix.features.settings.ui.SyncStatusScreenKt.SettingsSimpleBackScreen(onPopBackStack, viewModel, c,
                changed, viewModel == null ? 2 : 0);
    }
}
