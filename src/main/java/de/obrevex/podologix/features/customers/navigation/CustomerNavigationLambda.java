/*
 * Turns a NavController and a string argument into a no-argument callback. Its invoke forwards
 * both to one navigation helper chosen by index. Indices 0 to 7 return whatever their helper
 * returns, while every other index goes to the new-treatment helper and returns Unit.
 */
package de.obrevex.podologix.features.customers.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import de.obrevex.podologix.features.dokumente.navigation.SignDocumentsRoute;
import de.obrevex.podologix.features.prescriptions.navigation.PrescriptionListDestination;
import de.obrevex.podologix.features.treatments.navigation.TreatmentListDestination;
import kotlin.jvm.functions.Function0;

// Shared navigation callback (the customer detail's steps 0-5, signing 6, new prescription 7, new treatment 8);
// index selects the destination.
public final class CustomerNavigationLambda implements Function0 {
    public final int index;
    public final NavController navController;
    /**
     * Passed unchanged as the second argument to whichever helper the index selects.
     */
    public final String argument;

    public CustomerNavigationLambda(NavController navController, String argument, int i) {
        this.index = i;
        this.navController = navController;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                return CustomerDetailRoute.navigateToCustomerSection(this.navController, this.argument);
            case 1:
                return CustomerDetailRoute.navigateToCustomerPdf(this.navController, this.argument);
            case 2:
                return CustomerDetailRoute.navigateToCustomerEdit(this.navController, this.argument);
            case 3:
                return CustomerDetailRoute.navigateToAnamnesis(this.navController, this.argument);
            case 4:
                return CustomerDetailRoute.navigateToPrescriptions(this.navController, this.argument);
            case 5:
                return CustomerDetailRoute.navigateToNewAppointment(this.navController, this.argument);
            case 6:
                return SignDocumentsRoute.navigateToSign(this.navController, this.argument);
            case 7:
                return PrescriptionListDestination.navigateToNew(this.navController, this.argument);
            // Covers 8 and every other value not matched above, negatives included, so an
            // out-of-range index lands here rather than failing.
            default:
                // The cast needs a NavHostController at runtime; a plain NavController reaching
                // this branch throws ClassCastException.
                TreatmentListDestination.Companion.navigateToNewTreatment((NavHostController) this.navController, this.argument);
                return kotlin.Unit.INSTANCE;
        }
    }
}
