package de.obrevex.podologix.features.pdf.navigation;

import androidx.navigation.v0_2;

import de.obrevex.podologix.features.prescriptions.navigation.PrescriptionEditDestinationKt;
import de.obrevex.podologix.features.prescriptions.navigation.PrescriptionListDestinationKt;
import de.obrevex.podologix.features.prescriptions.navigation.PrescriptionNewDestinationKt;
import de.obrevex.podologix.features.settings.navigation.SettingsBackRoute;
import de.obrevex.podologix.features.settings.navigation.SettingsCaldavRoute;
import de.obrevex.podologix.features.settings.navigation.SettingsRoute;
import de.obrevex.podologix.features.settings.navigation.SettingsSimpleBackRoute;
import de.obrevex.podologix.features.settings.navigation.SettingsViewModelRoute;
import de.obrevex.podologix.features.statistics.navigation.StatisticsNavComposable;
import de.obrevex.podologix.features.statistics.navigation.StatisticsOverviewNavComposable;
import de.obrevex.podologix.features.treatments.navigation.TreatmentDetailDestinationKt;
import de.obrevex.podologix.features.treatments.navigation.TreatmentEditDestinationKt;
import de.obrevex.podologix.features.treatments.navigation.TreatmentListDestinationKt;

// Several navigation callbacks share this class; kind selects the one to run.
public final class PdfRouteDispatcher implements u2.a_2 {
    /**
     * Fixed at construction and decides which navigation callback this instance forwards to; it
     * never changes afterwards.
     */
    public final int kind;
    public final v0_2 navController;

    /**
     * The same navigation controller is passed to every target, so one instance can serve only the
     * route chosen by kind.
     */
    public PdfRouteDispatcher(v0_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Each value from 0 to 18 picks one route callback; any other value, negative or too
        // large, falls through to the treatment-detail back action, so adding a route means adding
        // a case before the default.
        switch (this.kind) {
            case 0:
                return PdfNavigationDestinationKt.
                        popBackStackAction$lambda$2(this.navController);
            case 1:
                return PrescriptionListDestinationKt.
                        navigateBack$lambda$0(this.navController);
            case 2:
                return PrescriptionEditDestinationKt.
                        navigateBack$lambda$0(this.navController);
            case 3:
                return PrescriptionNewDestinationKt.
                        navigateBack$lambda$0(this.navController);
            case 4:
                // Cases 4 to 7 open further settings screens rather than going back.
                return SettingsRoute.navigateToSyncStatus$lambda$0(this.navController);
            case 5:
                return SettingsRoute.navigateToCaldavReminders$lambda$0(this.navController);
            case 6:
                return SettingsRoute.navigateToLicenseDevices$lambda$0(this.navController);
            case 7:
                return SettingsRoute.navigateToTwoFactorSetup$lambda$0(this.navController);
            case 8:
                return SettingsBackRoute.navigateBack$lambda$0(this.navController);
            // Two distinct back callbacks live in the same settings route, which is why cases 8
            // and 9 differ only in the lambda index.
            case 9:
                return SettingsBackRoute.navigateBack$lambda$1(this.navController);
            case 10:
                return SettingsSimpleBackRoute.navigateBack$lambda$0(this.navController);
            case 11:
                return SettingsViewModelRoute.navigateBack$lambda$0(this.navController);
            case 12:
                return SettingsCaldavRoute.navigateBack$lambda$0(this.navController);
            case 13:
                return SettingsCaldavRoute.navigateToCaldavReview$lambda$0(this.navController);
            case 14:
                return StatisticsNavComposable.navigateBack$lambda$0(this.navController);
            case 15:
                return StatisticsNavComposable.navigateToMonthly$lambda$0(this.navController);
            case 16:
                return StatisticsOverviewNavComposable.navigateBack$lambda$0(this.navController);
            case 17:
                return TreatmentListDestinationKt.
                        navigateBack$lambda$0(this.navController);
            case 18:
                return TreatmentEditDestinationKt.
                        navigateBack$lambda$0(this.navController);
            // Reached for kind 19 and for every value no case above names.
            default:
                return TreatmentDetailDestinationKt.
                        navigateBack$lambda$0(this.navController);
        }
    }
}
