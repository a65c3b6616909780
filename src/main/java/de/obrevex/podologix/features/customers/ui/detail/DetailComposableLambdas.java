/*
 * Holds fourteen composable lambdas as static singletons, each built once when the class loads by
 * wrapping an icon or button body in g_2 with a fixed int key and false as third argument. Fields
 * typed Function2 wrap two-argument bodies taking a composer and flags, those typed Function3 wrap
 * three-argument ones, and getters with a customers_release suffix expose them. Two of them wrap
 * EditActionIcon and DeleteActionIcon, the same singletons EditDeleteBarContent uses directly.
 */
package de.obrevex.podologix.features.customers.ui.detail;

import androidx.compose.runtime.internal.g_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DetailComposableLambdas {
    public static final DetailComposableLambdas INSTANCE = new DetailComposableLambdas();

    /**
     * Each key is a distinct fixed integer passed as the first argument of g_2; the icon bodies
     * reuse their INSTANCE singletons rather than new objects.
     */
    private static Function2 lambda_1 = new g_2(-533747430, EditActionIcon.INSTANCE, false);

    private static Function2 lambda_2 = new g_2(147156739, DeleteActionIcon.INSTANCE, false);

    /**
     * Function3 fields wrap bodies obtained from the getters of the ButtonKt classes, whose return
     * values are passed straight into g_2.
     */
    private static Function3 lambda_3 = new g_2(1332567601, DeleteButtonKt.getDeleteButton(), false);

    private static Function3 lambda_4 = new g_2(415296563, CancelButtonKt.getCancelButton(), false);

    private static Function2 lambda_5 = new g_2(-750732360, DeleteConfirmTitleContent.INSTANCE, false);

    private static Function3 lambda_6 = new g_2(1371037535, NavigateButtonKt.getNavigateButton(), false);

    private static Function3 lambda_7 = new g_2(238222276, AnamnesisButtonKt.getAnamnesisButton(), false);

    private static Function3 lambda_8 = new g_2(733050151, CreateAppointmentTextButtonKt.getCreateAppointmentTextButton(), false);

    private static Function3 lambda_9 = new g_2(1132004025, EditButtonKt.getEditButton(), false);

    private static Function3 lambda_10 = new g_2(-1632337054, CreateAppointmentButtonKt.getCreateAppointmentButton(), false);

    private static Function3 lambda_11 = new g_2(-1975220863, ShowAllAppointmentsButtonKt.getShowAllAppointmentsButton(), false);

    private static Function3 lambda_12 = new g_2(-689215318, PrescriptionsButtonKt.getPrescriptionsButton(), false);

    private static Function3 lambda_13 = new g_2(1218318881, ShowAllPrescriptionsButtonKt.getShowAllPrescriptionsButton(), false);

    /**
     * lambda_14 wraps ActionIconContent, the one body here whose skip check goes through y_2
     * rather than Composer.
     */
    private static Function2 lambda_14 = new g_2(-1661383102, ActionIconContent.INSTANCE, false);

    /**
     * Every getter returns the shared static instance, so all callers receive the same object and
     * no wrapper is created per call.
     */
    public final Function2 getLambda_1$customers_release() {
        return lambda_1;
    }

    public final Function3 getLambda_10$customers_release() {
        return lambda_10;
    }

    public final Function3 getLambda_11$customers_release() {
        return lambda_11;
    }

    public final Function3 getLambda_12$customers_release() {
        return lambda_12;
    }

    public final Function3 getLambda_13$customers_release() {
        return lambda_13;
    }

    public final Function2 getLambda_14$customers_release() {
        return lambda_14;
    }

    public final Function2 getLambda_2$customers_release() {
        return lambda_2;
    }

    public final Function3 getLambda_3$customers_release() {
        return lambda_3;
    }

    public final Function3 getLambda_4$customers_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$customers_release() {
        return lambda_5;
    }

    public final Function3 getLambda_6$customers_release() {
        return lambda_6;
    }

    public final Function3 getLambda_7$customers_release() {
        return lambda_7;
    }

    public final Function3 getLambda_8$customers_release() {
        return lambda_8;
    }

    public final Function3 getLambda_9$customers_release() {
        return lambda_9;
    }
}
