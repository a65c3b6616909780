/*
 * Holds a flat, serializable copy of the practice settings as a JSON snapshot, including the logo
 * as Base64 and the CalDAV access data. ausDomain builds it from an Einstellungen value plus a
 * separately supplied logo. toJson writes it through the shared JSON instance, and ausJson reads
 * it back through the same instance, giving null instead of throwing on unreadable text.
 */
package de.obrevex.podologix.core.sync.einstellungen

import de.obrevex.podologix.core.common.model.Einstellungen
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Every property has a default, so keys missing from stored JSON fall back to them: decoding "{}"
 * gives fontScale 1f, syncIntervalMinutes 15 and caldavUseDigestAuth true. With the default
 * encoder settings, toJson leaves out properties that still equal their defaults.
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
) {
    /** This snapshot as the JSON text stored (encrypted) as the merge basis. */
    fun toJson(): String = JSON.encodeToString(serializer(), this)

    /**
     * JSON is the one configuration that both toJson and ausJson use, so ausJson can read text
     * that toJson wrote.
     */
    companion object {
        /** The basis' JSON form; unknown keys are skipped. */
        val JSON = Json { ignoreUnknownKeys = true }

        // Copies each field one to one from [e], except logoBase64, which comes only from
        // [praxisLogoBase64].
        fun ausDomain(e: Einstellungen, praxisLogoBase64: String?): EinstellungenBasis =
            EinstellungenBasis(
                languageCode = e.languageCode,
                primaryColorHex = e.primaryColorHex,
                secondaryColorHex = e.secondaryColorHex,
                fontScale = e.fontScale,
                syncIntervalMinutes = e.syncIntervalMinutes,
                appointmentRemindersEnabled = e.appointmentRemindersEnabled,
                appointmentReminderMinutesBefore = e.appointmentReminderMinutesBefore,
                praxisName = e.praxisName,
                praxisAnschrift = e.praxisAnschrift,
                praxisTelefon = e.praxisTelefon,
                praxisEmail = e.praxisEmail,
                logoBase64 = praxisLogoBase64,
                caldavUrl = e.caldavUrl,
                caldavUsername = e.caldavUsername,
                caldavPassword = e.caldavPassword,
                caldavUseDigestAuth = e.caldavUseDigestAuth,
                caldavHiddenTitles = e.caldavHiddenTitles,
            )

        /** Liefert null, wenn [text] nicht gelesen werden kann. */
        fun ausJson(text: String): EinstellungenBasis? =
            runCatching { EinstellungenBasis.JSON.decodeFromString(serializer(), text) }.getOrNull()
    }
}
