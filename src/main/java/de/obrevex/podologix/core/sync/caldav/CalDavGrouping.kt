/*
 * Filters appointments by ignore patterns, extracts a two-word person name from each remaining
 * title, and groups appointments that share an order-independent name key. Each group is matched
 * to the first customer with the same sorted name tokens, and groups are ordered largest first.
 * Appointments whose titles yield no name end up in the unrecognized list.
 */
package de.obrevex.podologix.core.sync.caldav

import app.model.Appointment
import app.model.Kunde as Customer

internal object CalDavGrouping {
    private val titlePrefixes = listOf(
        "dr. med. ",
        "dr.med. ",
        "prof. dr. ",
        "prof.dr. ",
        "dr. ",
        "prof. "
    )

    private val nonCustomerKeywords = setOf(
        "urlaub",
        "meeting",
        "besprechung",
        "pause",
        "frei",
        "feiertag",
        "mittagspause",
        "geschlossen",
        "krank",
        "fortbildung",
        "team"
    )

    fun groupAppointments(
        appointments: List<Appointment>,
        ignorePatterns: List<String> = emptyList(),
        customers: List<Customer> = emptyList()
    ): CalDavGroupingResult {
        val filtered = appointments.filterNot { appointment ->
            val title = appointment.title?.trim()?.lowercase().orEmpty()
            // Empty titles are never ignored, and blank patterns are dropped, so a list made only
            // of blank patterns filters nothing.
            if (title.isEmpty() || ignorePatterns.isEmpty()) return@filterNot false
            val normalizedPatterns = ignorePatterns
                .map { it.trim().lowercase() }
                .filter { it.isNotEmpty() }
            normalizedPatterns.any { pattern -> title.contains(pattern) }
        }
        val extracted = filtered.mapNotNull { appt -> extractName(appt.title)?.let { appt to it } }
        // This inverts the test on the line above, so every filtered appointment lands in exactly
        // one of the two lists.
        val unrecognized = filtered.filterNot { appt -> extractName(appt.title) != null }
        // The map keeps insertion order and the later sort is stable, so equal-sized groups stay
        // in the order their first appointment appeared.
        val grouped = linkedMapOf<String, MutableList<Pair<Appointment, ExtractedNameCandidate>>>()
        extracted.forEach { (appt, nameInfo) ->
            grouped.getOrPut(nameInfo.normalizedKey) { mutableListOf() }.add(appt to nameInfo)
        }
        val result = grouped.map { (_, entries) ->
            val nameInfo = entries.first().second
            val items = entries.map { it.first }
            val matchedCustomer = matchCustomer(nameInfo, customers)
            AppointmentNameGroup(nameInfo, items, matchedCustomer)
        }.sortedByDescending { it.appointments.size }
        return CalDavGroupingResult(groups = result, unrecognized = unrecognized)
    }

    private fun extractName(title: String?): ExtractedNameCandidate? {
        var candidate = title?.takeIf { it.isNotBlank() } ?: return null
        // Only the text before ' - ' counts, so 'Dr. Anna Müller - Kontrolle' becomes 'Dr. Anna
        // Müller'.
        candidate = candidate.substringBefore(" - ").trim()
        if (candidate.isBlank()) return null

        val lowered = candidate.lowercase()
        if (nonCustomerKeywords.any { lowered.contains(it) }) return null

        var changed: Boolean
        // The loop repeats until no prefix matches, so stacked titles such as 'Dr. Prof. Anna
        // Meier' reduce to 'Anna Meier'.
        do {
            changed = false
            titlePrefixes.forEach { prefix ->
                if (candidate.startsWith(prefix, ignoreCase = true)) {
                    candidate = candidate.substring(prefix.length).trim()
                    changed = true
                }
            }
        } while (changed)

        val tokens = candidate.split("\\s+".toRegex()).filter { it.isNotBlank() }
        // Only the first two tokens are used, so 'Anna Maria Müller' yields Anna and Maria.
        if (tokens.size < 2) return null

        val first = tokens[0]
        val last = tokens[1]
        if (!isPersonName(first) || !isPersonName(last)) return null

        val key = nameTokens(first, last).joinToString(" ")

        return ExtractedNameCandidate(
            normalizedKey = key,
            vorname = first,
            nachname = last
        )
    }

    private fun matchCustomer(candidate: ExtractedNameCandidate, customers: List<Customer>): Customer? {
        val target = nameTokens(candidate.vorname, candidate.nachname)

        return customers.firstOrNull { customer ->
            val first = customer.vorname?.trim().orEmpty()
            val last = customer.nachname?.trim().orEmpty()
            // Customers missing either name never match.
            if (first.isBlank() || last.isBlank()) return@firstOrNull false
            nameTokens(first, last) == target
        }
    }

    /**
     * Accepts capitalized tokens made only of letters and hyphens, such as 'Meier-Schulz' or
     * 'Ülker', and rejects 'anna' or 'A1'.
     */
    private fun isPersonName(token: String): Boolean {
        if (token.isEmpty()) return false

        // Reject if any character is a number
        if (token.any { it.isDigit() }) return false

        // Must start with uppercase letter
        if (!token.first().isUpperCase()) return false

        // All characters must be letters or hyphens (no other special chars)
        return token.all { it.isLetter() || it == '-' }
    }

    // Lowercased name tokens, sorted so that word order does not matter
    private fun nameTokens(first: String, last: String): List<String> =
        (first.lowercase().split("\\s+".toRegex()) + last.lowercase().split("\\s+".toRegex()))
            .filter { it.isNotBlank() }
            .sorted()
}
