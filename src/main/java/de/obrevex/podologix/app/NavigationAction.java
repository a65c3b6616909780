package de.obrevex.podologix.app;

import de.obrevex.podologix.features.appointments.navigation.AppointmentCreateDestination;
import de.obrevex.podologix.features.appointments.navigation.AppointmentDetailDestination;
import de.obrevex.podologix.features.appointments.navigation.AppointmentEditDestination;
import de.obrevex.podologix.features.auth.navigation.AuthChoiceScreen;
import de.obrevex.podologix.features.auth.navigation.AuthNavigationRoutes;
import de.obrevex.podologix.features.auth.navigation.AuthStartScreen;
import de.obrevex.podologix.features.caldav.navigation.CalDavComposableRoute;
import de.obrevex.podologix.features.customers.navigation.CustomerBackRoute;
import de.obrevex.podologix.features.customers.navigation.CustomerDetailRoute;
import de.obrevex.podologix.features.customers.navigation.CustomerSearchRoute;
import de.obrevex.podologix.features.customers.navigation.CustomersListRoute;
import de.obrevex.podologix.features.customers.navigation.CustomersOverviewRoute;
import de.obrevex.podologix.features.dokumente.navigation.CustomerDocumentsRoute;
import de.obrevex.podologix.features.dokumente.navigation.DokumenteRoute;
import de.obrevex.podologix.features.dokumente.navigation.SignDocumentsRoute;

/**
 * Zero-argument callback that performs one navigation step on the captured controller. The
 * selector chooses the step.
 */
public final class NavigationAction implements u2.a_2 {
    // Selects which navigation step invoke() performs.
    public final int selector;
    public final androidx.navigation.v0_2 navController;

    public NavigationAction(androidx.navigation.v0_2 navController, int selector) {
        this.selector = selector;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Cases 1 to 3 all do the same generic back navigation. An unknown selector falls to
        // default, which pops the customer-documents route.
        switch (selector) {
            case 0: return LoginScreenRoute.navigateToLogin(navController);
            case 1: { navigation.NavControllerExtensions.navigateBack(navController); return j2.L_2.a; }
            case 2: { navigation.NavControllerExtensions.navigateBack(navController); return j2.L_2.a; }
            case 3: { navigation.NavControllerExtensions.navigateBack(navController); return j2.L_2.a; }
            case 4: return AppNavGraphContent.navigateToCustomers(navController);
            case 5: return AppNavGraphContent.navigateToNewCustomer(navController);
            case 6: return AppNavGraphContent.navigateToAppointments(navController);
            case 7: return AppNavGraphContent.navigateToNewAppointment(navController);
            case 8: return AppNavGraphContent.navigateToStatistics(navController);
            case 9: return AppNavGraphContent.navigateToDocumentTemplates(navController);
            case 10: return AppNavGraphContent.navigateToSettings(navController);
            case 11: return AppNavGraphContent.navigateToAppointmentReview(navController);
            case 12: return AppointmentDetailDestination.navigateBack(navController);
            case 13: return AppointmentEditDestination.navigateBack(navController);
            case 14: return AppointmentCreateDestination.navigateBack(navController);
            case 15: return AuthNavigationRoutes.navigateToRegister(navController);
            case 16: return AuthNavigationRoutes.navigateToRecovery(navController);
            case 17: return AuthStartScreen.navigateToBackupKey(navController);
            case 18: return AuthStartScreen.navigateBack(navController);
            case 19: return AuthChoiceScreen.navigateToBackupKeyRecovery(navController);
            case 20: return AuthChoiceScreen.navigateBack(navController);
            case 21: return CalDavComposableRoute.navigateBack(navController);
            case 22: return CustomerBackRoute.navigateBack(navController);
            case 23: return CustomersListRoute.navigateToNewCustomer(navController);
            case 24: return CustomerDetailRoute.navigateBack(navController);
            case 25: return CustomersOverviewRoute.navigateBack(navController);
            case 26: return CustomerSearchRoute.navigateBack(navController);
            case 27: return DokumenteRoute.popBackStack(navController);
            case 28: return SignDocumentsRoute.popBackStack(navController);
            default: return CustomerDocumentsRoute.popBackStack(navController);
        }
    }
}
