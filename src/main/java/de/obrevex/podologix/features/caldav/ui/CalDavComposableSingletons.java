/*
 * Builds five composable label lambdas once, in the static initializer, and hands each out through
 * its own getter, so every caller gets the same instance. Each lambda wraps one label singleton:
 * change password, test connection, import now, and the close and cancel labels of the
 * change-password dialog. ChangePasswordDialogContent reads the close label through getLambda_4
 * and ChangePasswordDismissButton reads the cancel label through getLambda_5.
 */
package de.obrevex.podologix.features.caldav.ui;

public final class CalDavComposableSingletons {
    /**
     * Single shared instance; the getters are instance methods, so callers reach the static
     * lambdas through INSTANCE.
     */
    public static final CalDavComposableSingletons INSTANCE = new CalDavComposableSingletons();
    private static u2.f lambda_1;
    private static u2.f lambda_2;
    private static u2.f lambda_3;
    private static u2.f lambda_4;
    private static u2.f lambda_5;

    static {
        // Each wrap pairs a fixed integer key with one label singleton; all five pass false as the
        // third argument.
        ChangePasswordButtonLabel changePasswordButtonLabel = ChangePasswordButtonLabel.INSTANCE;
        CalDavComposableSingletons.lambda_1 = new androidx.compose.runtime.internal.g_2(1902192400, changePasswordButtonLabel, false);
        TestConnectionButtonLabel testConnectionButtonLabel = TestConnectionButtonLabel.INSTANCE;
        CalDavComposableSingletons.lambda_2 = new androidx.compose.runtime.internal.g_2(701045453, testConnectionButtonLabel, false);
        ImportNowButtonLabel importNowButtonLabel = ImportNowButtonLabel.INSTANCE;
        CalDavComposableSingletons.lambda_3 = new androidx.compose.runtime.internal.g_2(-1013674378, importNowButtonLabel, false);
        ChangePasswordCloseButtonLabel changePasswordCloseButtonLabel = ChangePasswordCloseButtonLabel.INSTANCE;
        CalDavComposableSingletons.lambda_4 = new androidx.compose.runtime.internal.g_2(394224139, changePasswordCloseButtonLabel, false);
        ChangePasswordCancelButtonLabel changePasswordCancelButtonLabel = ChangePasswordCancelButtonLabel.INSTANCE;
        CalDavComposableSingletons.lambda_5 = new androidx.compose.runtime.internal.g_2(-511176678, changePasswordCancelButtonLabel, false);
    }

    /**
     * Returns the value set in the static block, so it is non-null once the class has been
     * initialised; the other four getters follow the same pattern.
     */
    public final u2.f getLambda_1$caldav_release() {
        return CalDavComposableSingletons.lambda_1;
    }

    public final u2.f getLambda_2$caldav_release() {
        return CalDavComposableSingletons.lambda_2;
    }

    public final u2.f getLambda_3$caldav_release() {
        return CalDavComposableSingletons.lambda_3;
    }

    public final u2.f getLambda_4$caldav_release() {
        return CalDavComposableSingletons.lambda_4;
    }

    public final u2.f getLambda_5$caldav_release() {
        return CalDavComposableSingletons.lambda_5;
    }
}
