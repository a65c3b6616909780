/*
 * Builds thirteen g_2 wrappers once, in the static initializer, each around one singleton
 * composable with its own fixed integer key. Getters return the same instance on every call. Seven
 * are typed SuspendAction and six ComposableContent. Callers in this package read them through
 * INSTANCE: ViewModelButton takes lambda_1, which wraps ReloadButton, and IgnoreConfirmContent and
 * IgnoreConfirmDialog take lambda_11 and lambda_12.
 */
package de.obrevex.podologix.features.caldav.ui.review;

import androidx.compose.runtime.internal.g_2;
import functions.ComposableContent;
import functions.SuspendAction;

public final class ComposableLambdas {
    public static final ComposableLambdas INSTANCE;
    private static SuspendAction lambda_1;
    private static ComposableContent lambda_2;
    private static SuspendAction lambda_3;
    private static SuspendAction lambda_4;
    private static ComposableContent lambda_5;
    private static SuspendAction lambda_6;
    private static SuspendAction lambda_7;
    private static SuspendAction lambda_8;
    private static ComposableContent lambda_9;
    private static ComposableContent lambda_10;
    private static ComposableContent lambda_11;
    private static ComposableContent lambda_12;
    private static SuspendAction lambda_13;

    static {
        INSTANCE = new ComposableLambdas();
        // Reading each INSTANCE field also runs that singleton class's own static initializer if
        // it has not run yet.
        ReloadButton reloadButton1 = ReloadButton.INSTANCE;
        // Each key is a distinct constant and each wrapper is created once, so a composable that
        // receives one sees the same object on every composition.
        ComposableLambdas.lambda_1 = new g_2(1167596273, reloadButton1, false);
        ComposableLambdas.lambda_2 = new g_2(1722693877, ReviewSpacerItem.INSTANCE, false);
        ComposableLambdas.lambda_3 = new g_2(-1270702962, CreateModeLabel.INSTANCE, false);
        ComposableLambdas.lambda_4 = new g_2(-714128315, LinkModeLabel.INSTANCE, false);
        ComposableLambdas.lambda_5 = new g_2(-983607589, ReviewChangeCustomerButton.INSTANCE, false);
        ComposableLambdas.lambda_6 = new g_2(991767173, AutomaticTypeLabel.INSTANCE, false);
        ComposableLambdas.lambda_7 = new g_2(-1010909060, PracticeTypeLabel.INSTANCE, false);
        ComposableLambdas.lambda_8 = new g_2(-1598371331, HouseVisitTypeLabel.INSTANCE, false);
        ComposableLambdas.lambda_9 = new g_2(189751170, ReviewIgnoreActionButton.INSTANCE, false);
        ComposableLambdas.lambda_10 = new g_2(1789943161, ReviewAcceptButton.INSTANCE, false);
        // lambda_11 reaches G8.k through IgnoreConfirmContent and lambda_12 through
        // IgnoreConfirmDialog, so swapping these two lines swaps what those two calls receive.
        ComposableLambdas.lambda_11 = new g_2(-699218603, ReviewIgnoreButton.INSTANCE, false);
        ComposableLambdas.lambda_12 = new g_2(281532179, ReviewCancelButton.INSTANCE, false);
        ComposableLambdas.lambda_13 = new g_2(-1464334610, IgnoreConfirmTitle.INSTANCE, false);
    }

    /**
     * Each getter only reads its static field, and nothing in this class reassigns a field after
     * the static initializer, so a getter never returns a different object.
     */
    public final SuspendAction getLambda_1$caldav_release() {
        return ComposableLambdas.lambda_1;
    }

    public final ComposableContent getLambda_2$caldav_release() {
        return ComposableLambdas.lambda_2;
    }

    public final SuspendAction getLambda_3$caldav_release() {
        return ComposableLambdas.lambda_3;
    }

    public final SuspendAction getLambda_4$caldav_release() {
        return ComposableLambdas.lambda_4;
    }

    public final ComposableContent getLambda_5$caldav_release() {
        return ComposableLambdas.lambda_5;
    }

    public final SuspendAction getLambda_6$caldav_release() {
        return ComposableLambdas.lambda_6;
    }

    public final SuspendAction getLambda_7$caldav_release() {
        return ComposableLambdas.lambda_7;
    }

    public final SuspendAction getLambda_8$caldav_release() {
        return ComposableLambdas.lambda_8;
    }

    public final ComposableContent getLambda_9$caldav_release() {
        return ComposableLambdas.lambda_9;
    }

    public final ComposableContent getLambda_10$caldav_release() {
        return ComposableLambdas.lambda_10;
    }

    public final ComposableContent getLambda_11$caldav_release() {
        return ComposableLambdas.lambda_11;
    }

    public final ComposableContent getLambda_12$caldav_release() {
        return ComposableLambdas.lambda_12;
    }

    public final SuspendAction getLambda_13$caldav_release() {
        return ComposableLambdas.lambda_13;
    }
}
