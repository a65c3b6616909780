package de.obrevex.podologix.features.customers.navigation;

import androidx.navigation.v0_2;
import de.obrevex.podologix.features.dokumente.navigation.SignDocumentsRoute;
import de.obrevex.podologix.features.prescriptions.navigation.PrescriptionListDestination;
import de.obrevex.podologix.features.treatments.navigation.TreatmentListDestination;
import kotlin.jvm.functions.Function0;

// Shared navigation callback; index selects the destination.
public final class CustomerNavigationLambda implements Function0 {
    public final int index;
    public final v0_2 navController;
    public final String argument;

    public CustomerNavigationLambda(v0_2 navController, String argument, int i) {
        this.index = i;
        this.navController = navController;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // The index is fixed per instance. Every branch passes the same argument to a different
        // navigation helper.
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
                return CustomerDetailRoute.navigateToBodyMap(this.navController, this.argument);
            case 5:
                return CustomerDetailRoute.navigateToCustomerDetail(this.navController, this.argument);
            case 6:
                return SignDocumentsRoute.navigateToSign(this.navController, this.argument);
            case 7:
                return PrescriptionListDestination.navigateToNew(this.navController, this.argument);
            // Index 8 and any other unmatched value go to the new-treatment destination.
            default:
                return TreatmentListDestination.navigateToNewTreatment(this.navController, this.argument);
        }
    }
}
