package de.obrevex.podologix.core.sync.einstellungen

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so serialized settings with missing keys still decode. Empty color
 * strings and null fields stand for values that were never set.
 */
@Serializable
data class EinstellungenBasis(
    val languageCode: String? = null,
    val primaryColorHex: String = "",
    val secondaryColorHex: String = "",
    val fontScale: Float = 1f,
    val syncIntervalMinutes: Int = 15,
    val appointmentRemindersEnabled: Boolean = true,
    val appointmentReminderMinutesBefore: Int = 15,
    val praxisName: String? = null,
    val praxisAnschrift: String? = null,
    val praxisTelefon: String? = null,
    val praxisEmail: String? = null,
    val logoBase64: String? = null,
    val caldavUrl: String? = null,
    val caldavUsername: String? = null,
    val caldavPassword: String? = null,
    /** true = Digest-Auth, false = Basic-Auth */
    val caldavUseDigestAuth: Boolean = true,
    /**
     * CalDAV-Titel, die ausgeblendet werden sollen.
     */
    val caldavHiddenTitles: List<String> = emptyList(),
)
