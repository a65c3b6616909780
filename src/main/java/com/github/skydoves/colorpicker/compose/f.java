// R8 merged app members and library statics into f: the app members hand on to the readable code in the
// feature's ui package; the colour picker library's composables (colorpicker-compose, pinned in the pom) are
// forwarders as in the layer for obfuscated library names (README). R8 dropped their defaults-mask parameter and
// kept the mask as a constant, so the caller passes placeholders where a default applies and each forwarder
// hands the library that constant mask.
package com.github.skydoves.colorpicker.compose;

import androidx.biometric.BiometricPrompt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import app.model.Kunde;
import app.sync.dto.CustomerDownloadDto;
import crypto.Encryption;
import de.obrevex.podologix.core.common.suche.HiddenMatch;
import de.obrevex.podologix.core.sync.kunden.CustomerDownloadMappingKt;
import de.obrevex.podologix.features.customers.ui.detail.CustomerDetailBody;
import de.obrevex.podologix.features.customers.ui.detail.CustomerDetailPartsKt;
import de.obrevex.podologix.features.customers.ui.list.CustomerListPartsKt;
import de.obrevex.podologix.features.auth.ui.AuthTextFieldKt;
import de.obrevex.podologix.features.auth.ui.BiometricAuthCallback;
import java.lang.invoke.MethodHandle;
import javax.crypto.Cipher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Static entry points called by short names. Most methods pass their arguments straight to an app
 * function, while q and c reach the colour picker library through the two method handles created
 * here when the class initialises.
 */
public final class f {
    /**
     * q's invokeExact passes exactly these types: the seven parameters, then the Composer, its
     * change int and the defaults mask. Any difference between the call site and this list throws
     * WrongMethodTypeException at call time.
     */
    private static final MethodHandle HSV_PICKER = obf.Mh.find(HsvColorPickerKt.class, "HsvColorPicker-PIknLig",
            void.class, Modifier.class, ColorPickerController.class, ImageBitmap.class, Function1.class,
            boolean.class, Function1.class, Color.class, Composer.class, int.class, int.class);
    /**
     * Here the Composer is followed by two change ints and then the mask, matching the argument
     * order in c's invokeExact.
     */
    private static final MethodHandle ALPHA_SLIDER = obf.Mh.find(AlphaSliderKt.class, "AlphaSlider-I89wPZw",
            void.class, Modifier.class, ColorPickerController.class, float.class, float.class, long.class,
            ImageBitmap.class, float.class, long.class, float.class, Paint.class, long.class, long.class,
            float.class, Color.class, Composer.class, int.class, int.class, int.class);
    /** Defaults: wheelImageBitmap, drawOnPosSelected, drawDefaultWheelIndicator, initialColor. */
    private static final int HSV_PICKER_DEFAULTS = 0b1011100;
    /** Defaults: borderRadius through tileSize. */
    private static final int ALPHA_SLIDER_DEFAULTS = 0b1111111111100;

    private f() {
    }

    /** HsvColorPicker. */
    public static void q(Modifier modifier, ColorPickerController controller, ImageBitmap wheelImage,
            Function1 drawOnPosSelected, boolean drawDefaultWheelIndicator, Function1 onColorChanged,
            Color initialColor, Composer c, int changed) {
        try {
            // Counting modifier as 0, the mask's set bits 2, 3, 4 and 6 line up with wheelImage,
            // drawOnPosSelected, drawDefaultWheelIndicator and initialColor. The library therefore
            // uses its defaults for those four slots and takes only modifier, controller and
            // onColorChanged from the caller.
            HSV_PICKER.invokeExact(modifier, controller, wheelImage, drawOnPosSelected, drawDefaultWheelIndicator,
                    onColorChanged, initialColor, c, changed, HSV_PICKER_DEFAULTS);
        } catch (Throwable t) {
            // invokeExact declares Throwable, so this catch lets q compile without a throws
            // clause; what leaves q comes from obf.Mh.sneaky(t).
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }

    /** AlphaSlider. */
    public static void c(Modifier modifier, ColorPickerController controller, float borderRadius, float borderSize,
            long borderColor, ImageBitmap wheelImage, float wheelRadius, long wheelColor, float wheelAlpha,
            Paint wheelPaint, long tileOddColor, long tileEvenColor, float tileSize, Color initialColor, Composer c,
            int changed, int changed1) {
        try {
            // Mask bits 2 to 12 cover borderRadius through tileSize, so only modifier, controller
            // and initialColor reach the slider from the caller; the library uses its defaults for
            // the other eleven values.
            ALPHA_SLIDER.invokeExact(modifier, controller, borderRadius, borderSize, borderColor, wheelImage,
                    wheelRadius, wheelColor, wheelAlpha, wheelPaint, tileOddColor, tileEvenColor, tileSize,
                    initialColor, c, changed, changed1, ALPHA_SLIDER_DEFAULTS);
        } catch (Throwable t) {
            // Same handling as in q: the catch exists because invokeExact declares Throwable.
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }

    /** The sign-in screens' text field with its icon (keyboard type and IME action as raw values). */
    public static void f(String value, Function1 onValueChange, String label, ImageVector icon, int keyboardType,
            int imeAction, Modifier modifier, boolean isPassword, Composer c, int changed, int defaults) {
        // changed and defaults go through as the caller built them, so the caller's mask decides
        // which trailing parameters take AuthTextField's own defaults.
        AuthTextFieldKt.AuthTextField(value, onValueChange, label, icon, keyboardType, imeAction, modifier, isPassword,
                c, changed, defaults);
    }

    /** Shows the biometric prompt for the given cipher; the callback hands the authenticated cipher on. */
    public static void R(FragmentActivity activity, Cipher cipher, String title, String subtitle, String negativeText,
            Function1 onSuccess, Function0 onCancel) {
        // ContextCompat.getMainExecutor makes the prompt deliver its callbacks on the main thread,
        // so onSuccess and onCancel run there.
        BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
                new BiometricAuthCallback(onCancel, onSuccess));
        // With no device credential allowed, build() requires a non-empty title and negative
        // button text and throws IllegalArgumentException otherwise.
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder().setTitle(title)
                .setSubtitle(subtitle).setNegativeButtonText(negativeText).build();
        // The CryptoObject binds the cipher to this authentication; a successful result carries
        // the same CryptoObject back to the callback.
        prompt.authenticate(info, new BiometricPrompt.CryptoObject(cipher));
    }

    /** The local customer built from a server download (the customer sync). */
    public static Kunde K(CustomerDownloadDto dto, String userId, long syncedAt, byte[] key, Encryption encryption) {
        // All five arguments go unchanged to toKunde; K adds no checks of its own.
        return CustomerDownloadMappingKt.toKunde(dto, userId, syncedAt, key, encryption);
    }

    /** Customer detail body: hands on to CustomerDetailBody (customers). */
    public static void g(Kunde customer, java.util.List appointments, app.model.Appointment nextAppointment,
            java.util.List openPrescriptions, boolean prescriptionsAvailable, boolean readOnly, kotlin.jvm.functions.Function2 onAttendance,
            Function0 onAnamnesis, Function0 onTreatments, Function0 onPrescriptions, Function0 onDocuments, Function0 onExportPdf,
            Function0 onCreateAppointment, Function1 onEditAppointment, Modifier modifier, Composer c, int changed, int defaults) {
        // A new CustomerDetailBody takes all fifteen values and is invoked at once with this
        // composer and changed & 1, the lowest bit of the caller's flags.
        new CustomerDetailBody(customer, appointments, nextAppointment, openPrescriptions, prescriptionsAvailable, readOnly,
                onAttendance, onAnamnesis, onTreatments, onPrescriptions, onDocuments, onExportPdf, onCreateAppointment,
                onEditAppointment, modifier).invoke(c, changed & 1);
    }

    /** A labelled value of the customer detail: hands on to InfoRow. */
    public static void r(String label, String value, Function0 onClick, Composer c, int changed, int defaults) {
        CustomerDetailPartsKt.InfoRow(label, value, onClick, c, changed, defaults);
    }

    /** The customer's address as one line: hands on to addressLine. */
    public static String E(Kunde customer) {
        return CustomerDetailPartsKt.addressLine(customer);
    }

    /** An action button of the customer detail: hands on to DetailActionButton. */
    public static void a(String label, Function0 onClick, Composer c, int changed) {
        CustomerDetailPartsKt.DetailActionButton(label, onClick, c, changed);
    }

    /** An appointment's type badge: hands on to the top-level d. */
    public static void d(app.model.AppointmentType type, Composer c, int changed) {
        CustomerScreensKt.d(type, c, changed);
    }

    /** A customer's card in the list: hands on to CustomerCard. */
    public static void j(Kunde customer, HiddenMatch match, Function0 onClick, Composer c, int changed) {
        CustomerListPartsKt.CustomerCard(customer, match, onClick, c, changed);
    }

    /** The document templates. */
    public static void B(Function0 onBack, de.obrevex.podologix.features.dokumente.ui.DocumentSignViewModel viewModel, Composer c, int changed) {
        // viewModel is TemplatesScreen's second parameter, so mask 2 (bit 1) marks it as defaulted
        // when null and the screen supplies its own. A non-null view model gives mask 0 and is
        // used as passed.
        de.obrevex.podologix.features.dokumente.ui.TemplatesScreenKt.TemplatesScreen(onBack, viewModel, c, changed, viewModel == null ? 2 : 0);
    }

    /** The editor's button that adds a field of one type. */
    public static void o(app.model.FeldTyp typ, Modifier modifier, Function1 onAdd, Composer c, int changed) {
        de.obrevex.podologix.features.dokumente.ui.TemplatesScreenKt.FieldTypeButton(typ, modifier, onAdd, c, changed);
    }

    /** The fields of the shown page over its preview, each with its index in the draft; the chosen one marked. */
    public static void p(java.util.List fields, Integer selected, Modifier modifier, Composer c, int changed) {
        de.obrevex.podologix.features.dokumente.ui.TemplatesScreenKt.FieldOverlay(fields, selected, modifier, c, changed);
    }

    /** The chosen field's card: its size and its removal. */
    public static void n(de.obrevex.podologix.core.common.model.Formularfeld field, kotlin.jvm.functions.Function2 onSize,
            Function0 onRemove, Composer c, int changed) {
        de.obrevex.podologix.features.dokumente.ui.TemplatesScreenKt.FieldSizeCard(field, onSize, onRemove, c, changed);
    }

    /** A form field type's name. */
    public static int D(app.model.FeldTyp typ) {
        // The compiler's case numbers for FeldTyp (TypeSwitchMappings, its WhenMappings).
        switch (de.obrevex.podologix.features.dokumente.ui.TypeSwitchMappings.$EnumSwitchMapping$0[typ.ordinal()]) {
            // The table maps each FeldTyp ordinal to a case number, so these cases follow the
            // mapping, not the enum's order; a null typ throws NullPointerException at ordinal().
            case 1: return de.obrevex.podologix.R.string.dokumente_feld_unterschrift;
            case 2: return de.obrevex.podologix.R.string.dokumente_feld_datum;
            // Any case number other than 1 and 2 lands here and gets the customer-name label.
            default: return de.obrevex.podologix.R.string.dokumente_feld_kundenname;
        }
    }

    /** A point on the template's page as fractions of the page's size; null while the page has no size. */
    public static androidx.compose.ui.geometry.Offset C(Object position, Object size) {
        // Both arguments are plain Objects here, so no type check happens before pageFraction
        // receives them.
        return de.obrevex.podologix.features.dokumente.ui.TemplatesScreenKt.pageFraction(position, size);
    }

    /** Dagger's Preconditions.checkNotNullFromProvides: a provided value is never null. */
    public static Object H(Object value) {
        // Throwing here stops a null from entering the object graph, so the failure surfaces at
        // the provider rather than where the value is later used.
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    /** Dagger's Preconditions.checkBuilderRequirement: a builder's module was bound. */
    public static void G(Object requirement, Class<?> type) {
        // A non-null requirement returns silently; null throws with the module's dotted class
        // name, as in "a.B must be set".
        if (requirement == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }

    /** Stores a crash report under the keys CrashReportUploader reads; committed at once, the process ends next. */
    public static void N(android.content.Context context, report.PendingReport report) {
        context.getSharedPreferences("podologix_crash_reports", android.content.Context.MODE_PRIVATE).edit()
                .putBoolean("has_pending", true)
                .putString("exception_class", report.getExceptionClass())
                .putString("exception_message", report.getExceptionMessage())
                .putString("stack_trace", report.getStackTrace())
                .putString("app_version_name", report.getAppVersionName())
                .putLong("app_version_code", report.getAppVersionCode())
                .putString("os_version", report.getOsVersion())
                .putString("device_manufacturer", report.getDeviceManufacturer())
                .putString("device_model", report.getDeviceModel())
                .putString("user_id", report.getUserId())
                .commit();
    }

    /** Clears the stored crash report (the opt-in flag stays). */
    public static void I(android.content.Context context) {
        android.content.SharedPreferences.Editor editor =
                context.getSharedPreferences("podologix_crash_reports", android.content.Context.MODE_PRIVATE).edit();
        // This list must match the ten keys N writes; a key missing here would outlive a clear.
        for (String key : new String[] {"has_pending", "exception_class", "exception_message", "stack_trace",
                "app_version_name", "app_version_code", "os_version", "device_manufacturer", "device_model", "user_id"}) {
            editor.remove(key);
        }
        // One commit applies all removals together and writes them synchronously before returning.
        editor.commit();
    }

    /** hilt-navigation-compose's createHiltViewModelFactory(owner) (library member). */
    public static androidx.lifecycle.ViewModelProvider.Factory J(androidx.lifecycle.ViewModelStoreOwner owner,
            Composer c) {
        // owner picks the ViewModelStore the factory serves; the trailing 0 passes no change
        // flags.
        return androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, c, 0);
    }

    /**
     * The start's router (MainActivity's content inside the theme, PrimaryColorContent): the written
     * InitialRouter; the auth service, tracker and app lock are the app-lock view model's where they are null
     * (PrimaryColorContent passes none). ThemedColorContent restarts it.
     */
    public static void v(long color, de.obrevex.podologix.features.auth.data.AuthService state,
            tracking.ExternalActivityTracker callback, lock.AppLock options, Composer composer, int changed) {
        // The restart group lets the runtime rerun just this call: when the group is invalidated,
        // the scope registered below calls ThemedColorContent with the same five values.
        composer = composer.startRestartGroup(-1200434498);
        // Mask 3 sets bits 0 and 1, marking both leading nulls as defaulted so InitialRouter falls
        // back to its own values for them.
        de.obrevex.podologix.app.InitialRouterKt.InitialRouter(null, null, composer, 0, 3);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when nothing in the group can be invalidated, and then no
        // restart lambda is registered.
        if (scope != null) {
            scope.updateScope(new de.obrevex.podologix.app.ThemedColorContent(color, state, callback, options, changed));
        }
    }

    /** Writes a Boolean state (app.ActionHandlerFunction 0 delegates its false write here). */
    public static void w(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    /** The customer list's empty view. */
    public static void l(Composer c, int changed) {
        CustomerScreensKt.l(c, changed);
    }

    /** Hands the external-launch hook to the application's tracker while composed. */
    public static void s(Composer c, int changed) {
        de.obrevex.podologix.app.InitialRouterKt.installShareClaimHandler(c, changed);
    }

    /** A card holding one section's content (the section card of the settings and the customer detail). */
    public static void i(Modifier modifier, androidx.compose.runtime.internal.g_2 content, Composer c, int changed) {
        // The content object goes on as given; of the caller's flags, only the lowest bit, changed
        // & 1, is passed.
        de.obrevex.podologix.features.settings.ui.RemindersCalDavScreenKt.PodologixSectionCardOf(modifier, content, c, changed & 1);
    }

    /** The customer detail's open prescriptions card, with the button that shows them all. */
    public static void y(java.util.List openPrescriptions, Function0 onShowPrescriptions, Composer c, int changed) {
        // ColumnScopeInstance.INSTANCE is passed as the ColumnScope that PrescriptionsCard takes
        // as its first argument.
        CustomerDetailPartsKt.PrescriptionsCard(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE,
                openPrescriptions, onShowPrescriptions, c, changed & 1);
    }

    /** The settings page on the settings entry's view model (licence and devices); onProceed leaves it. */
    public static void t(Function0 onProceed, de.obrevex.podologix.features.settings.ui.SettingsViewModel viewModel,
            Composer c, int changed) {
        // viewModel comes first here, ahead of onProceed; the third argument is null, and mask 4
        // sets bit 2, marking that parameter as defaulted.
        de.obrevex.podologix.features.settings.ui.LicenseDevicesScreenKt.SettingsViewModelScreen(viewModel, onProceed, null, c,
                changed & 1, 4);
    }

    /** A document template's card: view, edit, remove and the intake switch. */
    public static void A(app.model.Dokumentvorlage vorlage, Function0 onAnsehen, Function0 onBearbeiten, Function0 onEntfernen,
            Function0 onNeuaufnahme, Composer c, int changed) {
        de.obrevex.podologix.features.dokumente.ui.TemplatesScreenKt.TemplateCard(vorlage, onAnsehen, onBearbeiten, onEntfernen,
                onNeuaufnahme, c, changed);
    }
}
