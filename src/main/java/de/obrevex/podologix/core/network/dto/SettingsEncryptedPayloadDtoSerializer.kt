/*
 * Converts SettingsEncryptedPayloadDto to and from a structure of twelve elements. These are three
 * nullable strings, the long lastModified, a language code, two nullable colour strings, four
 * display and reminder settings, and the nested SettingsEncryptedDataDto at index 11, which is
 * handled by its own serializer object. The descriptor in init fixes names and indices and marks
 * only lastModified and encrypted as required. deserialize records arrived indices in a bit mask
 * and fails when either required one is missing. serialize always writes those two and skips the
 * others at their defaults unless the encoder requests defaults.
 */
package de.obrevex.podologix.core.network.dto

import kotlinx.serialization.internal.throwMissingFieldException
import app.sync.dto.*
import app.sync.dto.SettingsEncryptedDataDto
import app.sync.dto.SettingsEncryptedPayloadDto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `SettingsEncryptedPayloadDto$$serializer` : GeneratedSerializer<SettingsEncryptedPayloadDto> {
    /**
     * Set once in init; the index order there governs deserialize, serialize and childSerializers.
     */
    override val descriptor: SerialDescriptor

    override fun deserialize(
        decoder: Decoder
    ): SettingsEncryptedPayloadDto {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seenMask = 0
        var changeVector: String? = null
        var clientNonce: String? = null
        var syncHash: String? = null
        // Zero is only a starting value; the missing-field check rejects any input without
        // lastModified, so this zero never reaches the DTO.
        var lastModified = 0L
        // Stays null when the key is absent and becomes "de" when the DTO is built.
        var languageCode: String? = null
        var primaryColorHex: String? = null
        var secondaryColorHex: String? = null
        // The starting values are the DTO's defaults, which stand for absent keys.
        var fontScale = 1.0f
        var syncIntervalMinutes = 15
        var appointmentRemindersEnabled = true
        var appointmentReminderMinutesBefore = 15
        var encrypted: SettingsEncryptedDataDto? = null
        // True only when the decoder promises every element in index order, so all twelve are read
        // by fixed index.
        if (composite.decodeSequentially()) {
            val stringSerializer = String.serializer()
            changeVector = composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null)
            clientNonce = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null)
            syncHash = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null)
            lastModified = composite.decodeLongElement(descriptor, 3)
            // Read with the non-null string decoder, unlike the nullable strings around it.
            languageCode = composite.decodeStringElement(descriptor, 4)
            primaryColorHex = composite.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null)
            secondaryColorHex = composite.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null)
            fontScale = composite.decodeFloatElement(descriptor, 7)
            syncIntervalMinutes = composite.decodeIntElement(descriptor, 8)
            appointmentRemindersEnabled = composite.decodeBooleanElement(descriptor, 9)
            appointmentReminderMinutesBefore = composite.decodeIntElement(descriptor, 10)
            // Decoded through the nested structure's own serializer, with null passed because
            // there is no earlier value.
            encrypted = composite.decodeSerializableElement(descriptor, 11, `SettingsEncryptedDataDto$$serializer`, null)
            // All twelve bits are set (2^12 − 1 = 4095), so the required check below passes.
            seenMask = 4095
        } else {
            var reading = true
            while (reading) {
                // Returns the next present index in input order, or -1 when the structure ends;
                // any index above 11 is rejected.
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        changeVector = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), changeVector)
                        seenMask = seenMask or 1
                    }

                    1 -> {
                        clientNonce = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), clientNonce)
                        seenMask = seenMask or 2
                    }

                    2 -> {
                        syncHash = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), syncHash)
                        seenMask = seenMask or 4
                    }

                    3 -> {
                        lastModified = composite.decodeLongElement(descriptor, 3)
                        seenMask = seenMask or 8
                    }

                    4 -> {
                        // languageCode has no nullable serializer, so a present key always yields
                        // a string here.
                        languageCode = composite.decodeStringElement(descriptor, 4)
                        seenMask = seenMask or 16
                    }

                    5 -> {
                        primaryColorHex = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), primaryColorHex)
                        seenMask = seenMask or 32
                    }

                    6 -> {
                        secondaryColorHex = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), secondaryColorHex)
                        seenMask = seenMask or 64
                    }

                    7 -> {
                        fontScale = composite.decodeFloatElement(descriptor, 7)
                        seenMask = seenMask or 128
                    }

                    8 -> {
                        syncIntervalMinutes = composite.decodeIntElement(descriptor, 8)
                        seenMask = seenMask or 256
                    }

                    9 -> {
                        appointmentRemindersEnabled = composite.decodeBooleanElement(descriptor, 9)
                        seenMask = seenMask or 512
                    }

                    10 -> {
                        appointmentReminderMinutesBefore = composite.decodeIntElement(descriptor, 10)
                        seenMask = seenMask or 1024
                    }

                    11 -> {
                        // The nested DTO read so far is passed as the previous value; a key given
                        // twice reaches this branch again.
                        encrypted = composite.decodeSerializableElement(descriptor, 11, `SettingsEncryptedDataDto$$serializer`, encrypted)
                        seenMask = seenMask or 2048
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // 2056 is 8 + 2048, the bits for lastModified and encrypted. For input holding only
        // lastModified, seenMask is 8, and 8 and 2056 gives 8, not 2056, so it throws a
        // missing-field error built from the descriptor. With both keys present, the test passes
        // whatever else is absent.
        if (seenMask and 2056 != 2056) throwMissingFieldException(seenMask, 2056, descriptor)
        // Absent optional values fall back to defaults: languageCode becomes "de", and the number
        // and flag locals keep the initial 1.0, 15, true and 15 set above.
        return SettingsEncryptedPayloadDto(changeVector = changeVector, clientNonce = clientNonce, syncHash = syncHash, lastModified = lastModified!!, languageCode = languageCode ?: "de", primaryColorHex = primaryColorHex, secondaryColorHex = secondaryColorHex, fontScale = fontScale ?: 1.0f, syncIntervalMinutes = syncIntervalMinutes ?: 15, appointmentRemindersEnabled = appointmentRemindersEnabled ?: true, appointmentReminderMinutesBefore = appointmentReminderMinutesBefore ?: 15, encrypted = encrypted!!)
    }

    /**
     * lastModified and encrypted are written unconditionally. Every other element is written only
     * when the encoder asks for defaults at that index or the value differs from its default; for
     * example, syncIntervalMinutes 30 is written and 15 is skipped.
     */
    override fun serialize(encoder: Encoder, value: SettingsEncryptedPayloadDto) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.changeVector != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.changeVector)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.clientNonce != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.clientNonce)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.syncHash != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.syncHash)
        }
        composite.encodeLongElement(descriptor, 3, value.lastModified)
        // String inequality compares content, so only a code other than "de" is written when
        // defaults are dropped.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.languageCode != "de") {
            composite.encodeStringElement(descriptor, 4, value.languageCode)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.primaryColorHex != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.primaryColorHex)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.secondaryColorHex != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.secondaryColorHex)
        }
        // A font scale of exactly 1.0 is skipped, while any other value, such as 1.2, is written.
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.fontScale.compareTo(1.0f) != 0) {
            composite.encodeFloatElement(descriptor, 7, value.fontScale)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.syncIntervalMinutes != 15) {
            composite.encodeIntElement(descriptor, 8, value.syncIntervalMinutes)
        }
        // Skipped when true, its default, unless defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 9) || !value.appointmentRemindersEnabled) {
            composite.encodeBooleanElement(descriptor, 9, value.appointmentRemindersEnabled)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.appointmentReminderMinutesBefore != 15) {
            composite.encodeIntElement(descriptor, 10, value.appointmentReminderMinutesBefore)
        }
        // This element is required, so there is no default test; the nested DTO goes through its
        // own serializer, which may itself omit its default fields.
        composite.encodeSerializableElement(descriptor, 11, `SettingsEncryptedDataDto$$serializer`, value.encrypted)
        composite.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element in descriptor index order. The two int slots share one
     * instance, and index 4 uses the plain non-null string serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val changeVectorSerializer = stringSerializer.nullable
        val clientNonceSerializer = stringSerializer.nullable
        val syncHashSerializer = stringSerializer.nullable
        val primaryColorHexSerializer = stringSerializer.nullable
        val secondaryColorHexSerializer = stringSerializer.nullable
        val intSerializer = Int.serializer()
        return arrayOf(changeVectorSerializer, clientNonceSerializer, syncHashSerializer, Long.serializer(), stringSerializer, primaryColorHexSerializer, secondaryColorHexSerializer, Float.serializer(), intSerializer, Boolean.serializer(), intSerializer, `SettingsEncryptedDataDto$$serializer`)
    }

    /**
     * The DTO has no type parameters, so the inherited behaviour is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    /**
     * Must assign descriptor before any method runs. false marks lastModified and encrypted as
     * required, which matches the 2056 mask in deserialize.
     */
    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("de.obrevex.podologix.core.network.dto.SettingsEncryptedPayloadDto", this, 12)
        serialDescriptor.addElement("changeVector", true)
        serialDescriptor.addElement("clientNonce", true)
        serialDescriptor.addElement("syncHash", true)
        serialDescriptor.addElement("lastModified", false)
        serialDescriptor.addElement("languageCode", true)
        serialDescriptor.addElement("primaryColorHex", true)
        serialDescriptor.addElement("secondaryColorHex", true)
        serialDescriptor.addElement("fontScale", true)
        serialDescriptor.addElement("syncIntervalMinutes", true)
        serialDescriptor.addElement("appointmentRemindersEnabled", true)
        serialDescriptor.addElement("appointmentReminderMinutesBefore", true)
        serialDescriptor.addElement("encrypted", false)
        descriptor = serialDescriptor
    }
}
