/*
 * Maps one argument to one result, with the case chosen by the integer given at construction, so a
 * single class serves as many one-argument lambdas. Most selectors read one EinstellungenBasis
 * field. Others test a string for content, configure a JsonBuilder, or forward to key and text
 * functions of UI classes. Each case casts p1 to the type it expects, so a mismatched argument
 * throws.
 */
package de.obrevex.podologix.core.sync.einstellungen

import androidx.navigation.B0_2
import de.obrevex.podologix.core.common.suche.CustomerWithMatch
import de.obrevex.podologix.features.appointments.ui.edit.DurationDropdownContent
import de.obrevex.podologix.features.appointments.ui.list.AppointmentListContent
import de.obrevex.podologix.features.auth.navigation.AuthChoiceScreen
import de.obrevex.podologix.features.auth.ui.LoginFormContent
import de.obrevex.podologix.features.caldav.ui.review.CalDavReviewGroupUiState
import de.obrevex.podologix.features.caldav.ui.review.ReviewContentLambda
import de.obrevex.podologix.features.customers.ui.detail.CustomerAppointmentsSheet
import de.obrevex.podologix.features.customers.ui.list.CustomerListScreenContent
import kotlinx.serialization.json.JsonBuilder
import app.model.Appointment
import app.model.Customer

/**
 * selector is fixed for the instance's lifetime; values outside 0 to 28 make invoke return Unit.
 */
class SettingsFieldSelector(
    private val selector: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.selector) {
                // Null, empty or whitespace-only text gives false, while "a" gives true; case 9
                // applies the same test.
                0 -> return !(p1 as String?).isNullOrBlank()
                1 -> return (p1 as EinstellungenBasis).secondaryColorHex
                2 -> return (p1 as EinstellungenBasis).fontScale
                3 -> return (p1 as EinstellungenBasis).syncIntervalMinutes
                4 -> return (p1 as EinstellungenBasis).appointmentRemindersEnabled
                5 -> return (p1 as EinstellungenBasis).appointmentReminderMinutesBefore
                6 -> return (p1 as EinstellungenBasis).praxisName
                7 -> return (p1 as EinstellungenBasis).praxisAnschrift
                8 -> return (p1 as EinstellungenBasis).praxisTelefon
                9 -> return !(p1 as String?).isNullOrBlank()
                10 -> return (p1 as EinstellungenBasis).languageCode
                11 -> return (p1 as EinstellungenBasis).praxisEmail
                // Yields the character count of the logo string, or null when no logo is set;
                // "QUJD" gives 4.
                12 -> return ((p1 as EinstellungenBasis).logoBase64)?.length
                13 -> return (p1 as EinstellungenBasis).caldavUrl
                14 -> return (p1 as EinstellungenBasis).caldavUsername
                15 -> return (p1 as EinstellungenBasis).caldavPassword
                16 -> return (p1 as EinstellungenBasis).caldavUseDigestAuth
                17 -> return (p1 as EinstellungenBasis).caldavHiddenTitles
                18 -> return (p1 as EinstellungenBasis).primaryColorHex
                // Sets ignoreUnknownKeys like the JSON builder in EinstellungenBasis; the case
                // returns nothing itself and falls through to the Unit at the end.
                19 -> (p1 as JsonBuilder).ignoreUnknownKeys = true
                20 -> return (p1 as Customer).recordId
                21 -> return DurationDropdownContent.ignoreText(p1 as String)
                22 -> return AppointmentListContent.appointmentKey(p1 as Appointment)
                23 -> return AuthChoiceScreen.navigateToRouteObject(p1 as B0_2)
                24 -> return LoginFormContent.ignoreText(p1 as String)
                25 -> return ReviewContentLambda.groupKey(p1 as CalDavReviewGroupUiState)
                26 -> return CustomerAppointmentsSheet.appointmentKey(p1 as Appointment)
                // Does nothing, so the call ends in the Unit return below.
                27 -> {}
                28 -> return CustomerListScreenContent.customerKey(p1 as CustomerWithMatch)
                else -> return Unit
        }
        // Only cases 19 and 27 reach this line; every other case returns inside the when.
        return Unit
    }
}
