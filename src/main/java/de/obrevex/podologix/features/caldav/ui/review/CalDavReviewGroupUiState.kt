package de.obrevex.podologix.features.caldav.ui.review

import app.model.Appointment
import app.model.AppointmentType
import app.model.Kunde as Customer

/** UI state of one group on the CalDAV review screen. */
data class CalDavReviewGroupUiState(
    val key: String,
    val editedVorname: String,
    val editedNachname: String,
    val appointments: List<Appointment>,
    /** Inferred appointment types of this group. */
    val inferredTypes: Map<String, AppointmentType>,
    /** Matched existing customer, or null. */
    val matchedKunde: Customer?,
    val linkMode: LinkMode,
    /** Existing customer explicitly selected for linking, or null. */
    val selectedExistingKundeId: String?,
    val customerSearchQuery: String,
    /** Type override for this group's appointments, or null. */
    val typeOverride: AppointmentType?,
    val isSelected: Boolean,
)
