/*
 * Keeps nine composable bodies, each wrapped once in g_2 with a fixed key and false, and exposes
 * them through getters that return the same static objects on every call.
 */
package de.obrevex.podologix.features.settings.ui;

public final class SettingsLambdaRegistry {
    public static final SettingsLambdaRegistry INSTANCE = new SettingsLambdaRegistry();
    /**
     * Entries 1, 2, 7 and 8 are typed u2.f and the rest u2.e_2; the getter return types follow the
     * same split, so a caller must use the matching type.
     */
    private static u2.f lambda_1 = new androidx.compose.runtime.internal.g_2(-1044264206, SyncReloadConfirmButton.INSTANCE, false);
    private static u2.f lambda_2 = new androidx.compose.runtime.internal.g_2(850069680, SyncReloadCancelButton.INSTANCE, false);
    private static u2.e_2 lambda_3 = new androidx.compose.runtime.internal.g_2(1796253323, SyncReloadTitleLambda.INSTANCE, false);
    private static u2.e_2 lambda_4 = new androidx.compose.runtime.internal.g_2(-1551547030, SyncReloadMessageLambda.INSTANCE, false);
    private static u2.e_2 lambda_5 = new androidx.compose.runtime.internal.g_2(-1004170056, SyncNowLabelLambda.INSTANCE, false);
    /**
     * Unlike the others this takes its body from SyncIconKt.getSyncIconContent() at class load, so
     * whatever that returns then stays in the field.
     */
    private static u2.e_2 lambda_6 = new androidx.compose.runtime.internal.g_2(-1489115305, SyncIconKt.getSyncIconContent(), false);
    private static u2.f lambda_7 = new androidx.compose.runtime.internal.g_2(2073560859, SyncReloadButtonContent.INSTANCE, false);
    private static u2.f lambda_8 = new androidx.compose.runtime.internal.g_2(-323989435, SyncStatusSectionContent.INSTANCE, false);
    /**
     * Wraps SettingsIconLambda.INSTANCE, whose color comes from the current ColorScheme.
     */
    private static u2.e_2 lambda_9 = new androidx.compose.runtime.internal.g_2(-208038630, SettingsIconLambda.INSTANCE, false);

    /**
     * Returns the same static object on every call.
     */
    public final u2.f getLambda_1$settings_release() {
        return lambda_1;
    }

    public final u2.f getLambda_2$settings_release() {
        return lambda_2;
    }

    public final u2.e_2 getLambda_3$settings_release() {
        return lambda_3;
    }

    public final u2.e_2 getLambda_4$settings_release() {
        return lambda_4;
    }

    public final u2.e_2 getLambda_5$settings_release() {
        return lambda_5;
    }

    public final u2.e_2 getLambda_6$settings_release() {
        return lambda_6;
    }

    public final u2.f getLambda_7$settings_release() {
        return lambda_7;
    }

    public final u2.f getLambda_8$settings_release() {
        return lambda_8;
    }

    public final u2.e_2 getLambda_9$settings_release() {
        return lambda_9;
    }
}
