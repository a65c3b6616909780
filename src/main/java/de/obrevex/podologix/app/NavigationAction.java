/*
 * Turns a NavHostController and a selector into a no-argument callback; invoke performs the one
 * navigation step the selector picks and returns j2.L_2.a. Forward steps go through helpers of the
 * app graph or of the login, register and recovery routes. Backward steps use the shared
 * NavigationHelpers, a route's own navigateBack, or popBackStack. The controller field is final,
 * so each action stays bound to the controller it was built with.
 */
package de.obrevex.podologix.app;

import androidx.navigation.NavHostController;
import de.obrevex.podologix.features.appointments.navigation.AppointmentReviewRouteContent;
import de.obrevex.podologix.features.appointments.navigation.EditAppointmentRouteContent;
import de.obrevex.podologix.features.appointments.navigation.NewAppointmentRouteContent;
import de.obrevex.podologix.features.auth.navigation.LoginRouteContent;
import de.obrevex.podologix.features.auth.navigation.RecoveryRouteContent;
import de.obrevex.podologix.features.auth.navigation.RegisterRouteContent;
import de.obrevex.podologix.features.customers.navigation.CustomersListRoute;
import navigation.NavigationHelpers;
import navigation.NavigationHelpersKt;

public final class NavigationAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    // Selects which navigation step invoke() performs.
    public final int selector;
    public final NavHostController navController;

    public NavigationAction(NavHostController navController, int selector) {
        this.selector = selector;
        this.navController = navController;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (selector) {
            // Selector 0 is the only one that reaches login, through LoginScreenRoute.
            case 0: { LoginScreenRoute.navigateToLogin(navController); return j2.L_2.a; }
            // Selectors 1 to 3, 21, 22 and 24 to 26 all call this same shared back step, so they
            // behave identically.
            case 1: { NavigationHelpers.INSTANCE.navigateBack(navController); return j2.L_2.a; }
            case 2: { NavigationHelpers.INSTANCE.navigateBack(navController); return j2.L_2.a; }
            case 3: { NavigationHelpers.INSTANCE.navigateBack(navController); return j2.L_2.a; }
            // Selectors 4 to 11 open the main destinations through AppNavGraphContent.
            case 4: { AppNavGraphContent.navigateToCustomers(navController); return j2.L_2.a; }
            case 5: { AppNavGraphContent.navigateToNewCustomer(navController); return j2.L_2.a; }
            case 6: { AppNavGraphContent.navigateToAppointments(navController); return j2.L_2.a; }
            case 7: { AppNavGraphContent.navigateToNewAppointment(navController); return j2.L_2.a; }
            case 8: { AppNavGraphContent.navigateToStatistics(navController); return j2.L_2.a; }
            case 9: { AppNavGraphContent.navigateToDocumentTemplates(navController); return j2.L_2.a; }
            case 10: { AppNavGraphContent.navigateToSettings(navController); return j2.L_2.a; }
            case 11: { AppNavGraphContent.navigateToAppointmentReview(navController); return j2.L_2.a; }
            // Selectors 12 to 14 go back through their route's own companion helper instead of the
            // shared one; 18 and 20 do the same for register and recovery.
            case 12: { AppointmentReviewRouteContent.Companion.navigateBack(navController); return j2.L_2.a; }
            case 13: { EditAppointmentRouteContent.Companion.navigateBack(navController); return j2.L_2.a; }
            case 14: { NewAppointmentRouteContent.Companion.navigateBack(navController); return j2.L_2.a; }
            // Selectors 15 to 17 and 19 move forward within the login, register and recovery flow.
            case 15: { LoginRouteContent.Companion.navigateToRegister(navController); return j2.L_2.a; }
            case 16: { LoginRouteContent.Companion.navigateToRecovery(navController); return j2.L_2.a; }
            case 17: { RegisterRouteContent.Companion.navigateToBackupKey(navController); return j2.L_2.a; }
            case 18: { RegisterRouteContent.Companion.navigateBack(navController); return j2.L_2.a; }
            case 19: { RecoveryRouteContent.Companion.navigateToBackupKeyRecovery(navController); return j2.L_2.a; }
            case 20: { RecoveryRouteContent.Companion.navigateBack(navController); return j2.L_2.a; }
            case 21: { NavigationHelpers.INSTANCE.navigateBack(navController); return j2.L_2.a; }
            case 22: { NavigationHelpers.INSTANCE.navigateBack(navController); return j2.L_2.a; }
            // Selector 23 opens the new-customer screen through the customers list route, not the
            // app graph helper used by selector 5.
            case 23: { CustomersListRoute.navigateToNewCustomer(navController); return j2.L_2.a; }
            case 24: { NavigationHelpers.INSTANCE.navigateBack(navController); return j2.L_2.a; }
            case 25: { NavigationHelpers.INSTANCE.navigateBack(navController); return j2.L_2.a; }
            case 26: { NavigationHelpers.INSTANCE.navigateBack(navController); return j2.L_2.a; }
            case 27: { NavigationHelpersKt.popBackStack(navController); return j2.L_2.a; }
            case 28: { NavigationHelpersKt.popBackStack(navController); return j2.L_2.a; }
            // Selectors 27, 28 and every unlisted value, such as 29 or -1, pop the back stack.
            default: { NavigationHelpersKt.popBackStack(navController); return j2.L_2.a; }
        }
    }
}
