/*
 * Turns one of twenty navigation steps into a single no-argument callback. A caller builds a
 * PdfRouteDispatcher with the NavHostController to act on and a kind number. Each later invoke()
 * runs the one static navigation call that kind picks, on that same controller. The object holds
 * no other state, so one instance can be invoked any number of times and repeats the same step
 * each time.
 */
package de.obrevex.podologix.features.pdf.navigation;

import androidx.navigation.NavHostController;

import de.obrevex.podologix.features.prescriptions.navigation.PrescriptionEditDestinationKt;
import de.obrevex.podologix.features.prescriptions.navigation.PrescriptionListDestinationKt;
import de.obrevex.podologix.features.prescriptions.navigation.PrescriptionNewDestinationKt;
import de.obrevex.podologix.features.settings.navigation.TwoFactorSetupRouteContent;
import de.obrevex.podologix.features.settings.navigation.RemindersCaldavRouteContent;
import de.obrevex.podologix.features.settings.navigation.SettingsRouteContent;
import de.obrevex.podologix.features.settings.navigation.SyncStatusRouteContent;
import de.obrevex.podologix.features.settings.navigation.LicenseDevicesRouteContent;
import de.obrevex.podologix.features.statistics.navigation.StatisticsNavComposable;
import de.obrevex.podologix.features.statistics.navigation.StatisticsOverviewNavComposable;
import de.obrevex.podologix.features.treatments.navigation.TreatmentDetailDestination;
import de.obrevex.podologix.features.treatments.navigation.TreatmentEditDestination;
import de.obrevex.podologix.features.treatments.navigation.TreatmentListDestination;

// Several navigation callbacks share this class (the back and forward steps of the PDF, prescription, settings,
// statistics and treatment routes; each route constructs its kind); kind selects the one to run.
public final class PdfRouteDispatcher implements u2.a_2 {
    /**
     * Fixed at construction and read on every invoke(). Values 0 through 18 pick an explicit case;
     * any other value, such as 19, 25 or -1, falls to the treatment-detail back step.
     */
    public final int kind;
    /**
     * Handed unchanged to whichever navigation call the kind selects.
     */
    public final NavHostController navController;

    /**
     * The controller comes first and the kind last. There is no range check, so an out-of-range
     * kind only shows up as the default branch.
     */
    public PdfRouteDispatcher(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 13 return whatever their callee returns. Kinds 14 onward ignore the callee's
        // result and return kotlin.Unit.INSTANCE, so every path yields a non-null object. Kinds 8
        // and 9 make the same call.
        switch (this.kind) {
            case 0:
                return PdfNavigationDestinationKt.
                        popBackStackAction(this.navController);
            case 1:
                return PrescriptionListDestinationKt.
                        navigateBackFromList(this.navController);
            case 2:
                return PrescriptionEditDestinationKt.
                        navigateBackFromEdit(this.navController);
            case 3:
                return PrescriptionNewDestinationKt.
                        navigateBackFromNew(this.navController);
            // Kinds 4 to 7 are the four steps out of the settings route, in this order: sync
            // status, CalDAV reminders, license devices, two-factor setup.
            case 4:
                return SettingsRouteContent.navigateToSyncStatus(this.navController);
            case 5:
                return SettingsRouteContent.navigateToCaldavReminders(this.navController);
            case 6:
                return SettingsRouteContent.navigateToLicenseDevices(this.navController);
            case 7:
                return SettingsRouteContent.navigateToTwoFactorSetup(this.navController);
            case 8:
                return TwoFactorSetupRouteContent.navigateBack(this.navController);
            case 9:
                return TwoFactorSetupRouteContent.navigateBack(this.navController);
            case 10:
                return SyncStatusRouteContent.navigateBack(this.navController);
            case 11:
                return LicenseDevicesRouteContent.navigateBack(this.navController);
            case 12:
                return RemindersCaldavRouteContent.navigateBack(this.navController);
            // The one onward step from the CalDAV reminders route; kind 12 just above is its back
            // step.
            case 13:
                return RemindersCaldavRouteContent.navigateToCaldavReview(this.navController);
            case 14:
                StatisticsNavComposable.Companion.navigateBack(this.navController);
                return kotlin.Unit.INSTANCE;
            case 15:
                StatisticsNavComposable.Companion.navigateToMonthly(this.navController);
                return kotlin.Unit.INSTANCE;
            case 16:
                StatisticsOverviewNavComposable.Companion.navigateBack(this.navController);
                return kotlin.Unit.INSTANCE;
            case 17:
                TreatmentListDestination.Companion.navigateBack(this.navController);
                return kotlin.Unit.INSTANCE;
            case 18:
                TreatmentEditDestination.Companion.navigateBack(this.navController);
                return kotlin.Unit.INSTANCE;
            default:
                TreatmentDetailDestination.Companion.navigateBack(this.navController);
                return kotlin.Unit.INSTANCE;
        }
    }
}
