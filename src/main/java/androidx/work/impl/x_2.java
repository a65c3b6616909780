// Layer for obfuscated library names (README): R8 merged ui's stringResource and kotlinx-datetime's
// toJavaInstant into x_2 (a class in a package of androidx.work); hands on to the real members. Y is the app's locale wrapper (MainActivity.attachBaseContext).
package androidx.work.impl;

import android.content.Context;
import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.Locale;

/**
 * Static adapters with no instances; the only shared state is the COMPOSABLE handle, resolved once
 * when the class initialises.
 */
public final class x_2 {
    private x_2() {
    }

    /** stringResource(id). */
    public static String Q(Composer c, int id) {
        // This must run during composition, because stringResource reads resources through the
        // Composer; the trailing 0 is the change mask.
        return StringResources_androidKt.stringResource(id, c, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String P(int id, Object[] formatArgs, Composer c) {
        return StringResources_androidKt.stringResource(id, formatArgs, c, 0);
    }

    /** kotlinx-datetime's LocalDate.toJavaLocalDate(). */
    public static java.time.LocalDate V(kotlinx.datetime.LocalDate date) {
        return kotlinx.datetime.ConvertersKt.toJavaLocalDate(date);
    }

    /** kotlinx-datetime's Instant.toJavaInstant(). */
    public static java.time.Instant U(kotlinx.datetime.Instant instant) {
        return kotlinx.datetime.ConvertersKt.toJavaInstant(instant);
    }

    /**
     * The context in the language the settings stored (podologix_locale/language_code, written by
     * LanguageCodeStore); without a stored code the context is returned as it is.
     */
    public static Context Y(Context base) {
        String code = base.getSharedPreferences("podologix_locale", Context.MODE_PRIVATE).getString("language_code", null);
        // Null and empty both mean no stored choice, so the context keeps the device's language.
        if (code == null || code.isEmpty()) {
            return base;
        }
        Locale locale = Locale.forLanguageTag(code);
        // The configuration is copied so that setLocale does not change the base context's own
        // configuration.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        // createConfigurationContext returns a new context, so a stored "de" yields a context that
        // resolves German resources while base is left unchanged.
        return base.createConfigurationContext(configuration);
    }

    /**
     * The parameter list must match composable$default exactly, since invokeExact below accepts no
     * conversion.
     */
    private static final java.lang.invoke.MethodHandle COMPOSABLE = obf.Mh.find(
            androidx.navigation.compose.NavGraphBuilderKt.class, "composable$default", void.class,
            androidx.navigation.NavGraphBuilder.class, String.class, java.util.List.class, java.util.List.class,
            kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function1.class,
            kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function4.class,
            int.class, Object.class);

    /** NavGraphBuilder.composable(route, arguments, content): the mask says which of the rest keep their defaults. */
    public static void j(androidx.navigation.NavGraphBuilder builder, String route,
            java.util.List<androidx.navigation.NamedNavArgument> arguments, kotlin.jvm.functions.Function4 content, int mask) {
        try {
            // Each null is cast to its declared parameter type because invokeExact compares static
            // types. The bits set in mask tell composable$default which of those parameters take
            // their defaults.
            COMPOSABLE.invokeExact(builder, route, arguments, (java.util.List) null, (kotlin.jvm.functions.Function1) null,
                    (kotlin.jvm.functions.Function1) null, (kotlin.jvm.functions.Function1) null,
                    (kotlin.jvm.functions.Function1) null, (kotlin.jvm.functions.Function1) null, content, mask, (Object) null);
        } catch (Throwable t) {
            // invokeExact declares Throwable, so it is caught here and passed to Mh.sneaky, whose
            // result is thrown.
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }
}
