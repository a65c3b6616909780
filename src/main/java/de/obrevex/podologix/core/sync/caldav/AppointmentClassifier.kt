package de.obrevex.podologix.core.sync.caldav

import app.model.Appointment
import app.model.AppointmentType

/**
 * Conservative classification of appointments.
 *
 * Safety rule: when in doubt, always use PRACTICE. HOUSE_VISIT is only assigned
 * for an explicit house-visit keyword or when a clearly extractable name from the
 * ICS text does not appear in the location.
 */
object AppointmentClassifier {

    /**
     * Word boundaries keep words that merely contain "hb" or "hausbesuch" from matching.
     */
    private val HOUSE_VISIT_WORD = Regex("""\bhausbesuch\b""", RegexOption.IGNORE_CASE)
    private val HB_WORD = Regex("""\bhb\b""", RegexOption.IGNORE_CASE)

    /** Classifies an appointment into PRACTICE or HOUSE_VISIT. */
    fun classifyAppointment(appointment: Appointment, rawIcsBody: String?): AppointmentType {
        val text = listOfNotNull(appointment.title, appointment.description).joinToString(" ")

        // (c) House-visit signals → HOUSE_VISIT
        if (HOUSE_VISIT_WORD.containsMatchIn(text) || HB_WORD.containsMatchIn(text)) {
            // The keyword check runs before the location check, so a keyword gives HOUSE_VISIT
            // even with no location.
            return AppointmentType.HOUSE_VISIT
        }

        // (a) No location → PRACTICE
        val location = appointment.location?.trim()
        if (location.isNullOrBlank()) return AppointmentType.PRACTICE

        // (b) No rawIcsBody or not parseable → PRACTICE
        if (rawIcsBody.isNullOrBlank()) return AppointmentType.PRACTICE

        // Extract name candidate from rawIcsBody
        val firstLine = rawIcsBody
            .lineSequence()
            .firstOrNull { it.isNotBlank() }
            ?: return AppointmentType.PRACTICE

        // Everything up to the first digit is treated as a name candidate
        val trimmed = firstLine.trim()
        val firstDigitIdx = trimmed.indexOfFirst { it.isDigit() }
        // A leading digit (index 0) keeps the whole line, so "12 Uhr" is taken as the name
        // candidate.
        val namePart = if (firstDigitIdx > 0) {
            trimmed.substring(0, firstDigitIdx).trim()
        } else {
            trimmed
        }

        // Name is too short or empty → PRACTICE
        if (namePart.length < 3) return AppointmentType.PRACTICE

        val nameLower = namePart.lowercase()

        // Name appears in location → PRACTICE
        if (location.lowercase().contains(nameLower)) return AppointmentType.PRACTICE

        return AppointmentType.HOUSE_VISIT
    }
}
