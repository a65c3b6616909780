/*
 * Holds six composable bodies, each wrapped once in g_2 with its own fixed key and false, and
 * exposes them through getters that always return the same static object.
 */
package de.obrevex.podologix.features.settings.ui;

public final class SettingsLambdaHolder {
    public static final SettingsLambdaHolder INSTANCE = new SettingsLambdaHolder();
    /**
     * Three-argument bodies cast scope to ColumnScope or RowScope and unbox changed through
     * Number; a scope of another type throws ClassCastException.
     */
    private static u2.f lambda_1 = new androidx.compose.runtime.internal.g_2(1238037713, (u2.f) (scope, composer, changed) -> {
        RemindersCalDavScreenKt.SmsUnavailableContent((androidx.compose.foundation.layout.ColumnScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }, false);
    /**
     * Wraps the singleton directly instead of an adapting lambda, so no scope cast happens here.
     */
    private static u2.f lambda_2 = new androidx.compose.runtime.internal.g_2(2068789615, OpenAlarmSettingsButtonContent.INSTANCE, false);
    private static u2.f lambda_3 = new androidx.compose.runtime.internal.g_2(994438246, (u2.f) (scope, composer, changed) -> {
        NotificationPermissionButtonKt.NotificationPermissionButton((androidx.compose.foundation.layout.RowScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }, false);
    /**
     * The only two-parameter entry in this holder, typed u2.e_2 rather than u2.f.
     */
    private static u2.e_2 lambda_4 = new androidx.compose.runtime.internal.g_2(975254299, SmsReminderTemplateLabelLambda.INSTANCE, false);
    private static u2.f lambda_5 = new androidx.compose.runtime.internal.g_2(327313484, (u2.f) (scope, composer, changed) -> {
        SettingsOpenAlarmButtonContent.INSTANCE.invoke((androidx.compose.foundation.layout.RowScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }, false);
    private static u2.f lambda_6 = new androidx.compose.runtime.internal.g_2(-1094649405, (u2.f) (scope, composer, changed) -> {
        SmsRemindersPermissionButtonContent.INSTANCE.invoke((androidx.compose.foundation.layout.RowScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }, false);

    /**
     * Static fields are created once at class load; each getter returns that same instance, so
     * callers see a stable object across calls.
     */
    public final u2.f getLambda_1$settings_release() {
        return lambda_1;
    }

    public final u2.f getLambda_2$settings_release() {
        return lambda_2;
    }

    public final u2.f getLambda_3$settings_release() {
        return lambda_3;
    }

    public final u2.e_2 getLambda_4$settings_release() {
        return lambda_4;
    }

    public final u2.f getLambda_5$settings_release() {
        return lambda_5;
    }

    public final u2.f getLambda_6$settings_release() {
        return lambda_6;
    }
}
