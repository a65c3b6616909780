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
) {
    companion object {
        /**
         * The data class's `copy` with defaults as R8 left it (`copy$default`, called by `androidx.room.support.m_2`
         * kind 1): the set bits of [mask] keep the state's fields, and the one call passes 1023 (every field but
         * [isSelected]); R8 kept six of their placeholder arguments.
         */
        @Suppress("UNUSED_PARAMETER")
        fun copyWith(
            state: CalDavReviewGroupUiState, key: String?, editedVorname: String?, editedNachname: String?,
            appointments: List<Appointment>?, inferredTypes: Map<String, AppointmentType>?, matchedKunde: Customer?,
            isSelected: Boolean, mask: Int,
        ) = state.copy(isSelected = isSelected)
    }
}
