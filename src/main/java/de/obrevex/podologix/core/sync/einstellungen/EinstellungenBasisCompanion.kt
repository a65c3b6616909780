package de.obrevex.podologix.core.sync.einstellungen

import domain.Settings
import kotlinx.serialization.KSerializer

/**
 * The private constructor means no instance can be made from outside this class. The methods are
 * reached through an existing instance.
 */
class EinstellungenBasisCompanion private constructor() {
    /**
     * The logo is passed in separately because it is not taken from Settings. All other fields are
     * copied one to one.
     */
    fun ausDomain(e: Settings, praxisLogoBase64: String?): EinstellungenBasis =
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

    /**
     * Always the same object, so callers outside may use either this method or
     * EinstellungenBasisSerializer directly.
     */
    fun serializer(): KSerializer<EinstellungenBasis> = EinstellungenBasisSerializer
}
